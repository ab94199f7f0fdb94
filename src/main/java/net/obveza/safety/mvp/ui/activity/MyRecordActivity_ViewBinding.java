/*
 * ButterKnife binding for MyRecordActivity. The constructor looks up each bound view in the source
 * view and assigns it to the activity's fields. It also attaches debounced click listeners for
 * share, back and noOrd, and keeps those three views. unbind clears the fields and detaches the
 * listeners, and works only once per binding.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class MyRecordActivity_ViewBinding implements Unbinder {
  private MyRecordActivity target;

  /**
   * The three click views are kept so unbind can remove their listeners.
   */
  private View shareClickView;

  private View backClickView;

  private View noOrdClickView;

  @UiThread
  public MyRecordActivity_ViewBinding(MyRecordActivity target) {
    // Binds against the window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRecordActivity_ViewBinding(MyRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted description names the field in the message.
    target.vehicle = Utils.findRequiredViewAsType(source, R.id.vehicle, "field 'vehicle'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.recRecord = Utils.findRequiredViewAsType(source, R.id.rec_record, "field 'recRecord'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareClickView = view;
    // share and back both call onViewClicked(View), which branches on the clicked view's id.
    // DebouncingOnClickListener ignores further clicks that arrive before the current one is
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_ord, "field 'noOrd' and method 'onViewClicked'");
    target.noOrd = Utils.castView(view, R.id.no_ord, "field 'noOrd'", LinearLayout.class);
    noOrdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // noOrd calls the no-argument onViewClicked, which runs init again.
        target.onViewClicked();
      }
    });
    target.noOrder = Utils.findRequiredViewAsType(source, R.id.no_order, "field 'noOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecordActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vehicle = null;
    target.balance = null;
    target.day = null;
    target.recRecord = null;
    target.share = null;
    target.back = null;
    target.noOrd = null;
    target.noOrder = null;

    // Listeners are removed from the stored views before the references are dropped, so the views
    // no longer call into the activity.
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    noOrdClickView.setOnClickListener(null);
    noOrdClickView = null;
  }
}
