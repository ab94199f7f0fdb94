/*
 * Binds AwardActivity's views with ButterKnife. The constructor looks up each required view by id
 * in the source tree and stores btGo, noOrder and noDer in the activity. Clicks on bt_go, no_der,
 * back and bt all go to the single onViewClicked handler, which tells them apart by view id.
 * unbind must run once, after which the activity's bound fields are null.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class AwardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the binding has already been released.
   */
  private AwardActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other View fields serve the same
   * purpose.
   */
  private View btGoView;

  private View noDerView;

  private View backView;

  private View btView;

  @UiThread
  public AwardActivity_ViewBinding(AwardActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AwardActivity_ViewBinding(final AwardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.bt_go, "field 'btGo' and method 'onViewClicked'");
    target.btGo = Utils.castView(view, R.id.bt_go, "field 'btGo'", TextView.class);
    btGoView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first one is handled,
    // so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noOrder = Utils.findRequiredViewAsType(source, R.id.no_order, "field 'noOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.no_der, "field 'noDer' and method 'onViewClicked'");
    target.noDer = Utils.castView(view, R.id.no_der, "field 'noDer'", LinearLayout.class);
    noDerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and bt have no field in the activity; only their click is wired.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt, "method 'onViewClicked'");
    btView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btGo = null;
    target.noOrder = null;
    target.noDer = null;

    btGoView.setOnClickListener(null);
    btGoView = null;
    noDerView.setOnClickListener(null);
    noDerView = null;
    backView.setOnClickListener(null);
    backView = null;
    btView.setOnClickListener(null);
    btView = null;
  }
}
