/*
 * Connects ElectActivity's fields to views in its layout and routes clicks on four of them to its
 * onViewClicked handler. Construction looks up each view, casts it to the field's type and
 * attaches a click listener; unbind then clears those fields and listeners, and may run only once
 * per binding.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class ElectActivity_ViewBinding implements Unbinder {
  private ElectActivity target;

  /**
   * Views that got listeners are kept here so unbind can detach them after the activity's fields
   * are cleared.
   */
  private View backView;

  private View sendlayoutView;

  private View mychecklayoutView;

  private View scoreViewView;

  @UiThread
  public ElectActivity_ViewBinding(ElectActivity target) {
    // With no root given, lookup starts at the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectActivity_ViewBinding(final ElectActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent from the layout, and the quoted text names
    // the field in the error message.
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", ImageView.class);
    target.qref = Utils.findRequiredViewAsType(source, R.id.qref, "field 'qref'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops further clicks until the main thread runs its posted reset, so
    // a fast double tap starts the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendlayout, "field 'sendlayout' and method 'onViewClicked'");
    target.sendlayout = Utils.castView(view, R.id.sendlayout, "field 'sendlayout'", LinearLayout.class);
    sendlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mychecklayout, "field 'mychecklayout' and method 'onViewClicked'");
    target.mychecklayout = Utils.castView(view, R.id.mychecklayout, "field 'mychecklayout'", LinearLayout.class);
    mychecklayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ScoreView, "field 'ScoreView' and method 'onViewClicked'");
    target.ScoreView = Utils.castView(view, R.id.ScoreView, "field 'ScoreView'", CreditScoreView.class);
    scoreViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectActivity target = this.target;
    // A second call throws, since the target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrcode = null;
    target.qref = null;
    target.back = null;
    target.sendlayout = null;
    target.mychecklayout = null;
    target.ScoreView = null;

    // Removing the listeners stops these anonymous listeners, which capture the activity, from
    // keeping it reachable through the views.
    backView.setOnClickListener(null);
    backView = null;
    sendlayoutView.setOnClickListener(null);
    sendlayoutView = null;
    mychecklayoutView.setOnClickListener(null);
    mychecklayoutView = null;
    scoreViewView.setOnClickListener(null);
    scoreViewView = null;
  }
}
