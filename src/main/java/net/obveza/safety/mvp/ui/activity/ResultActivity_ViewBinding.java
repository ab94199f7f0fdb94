/*
 * Binds ResultActivity's fields to views found by id, and wires the back and no_ord views to
 * onViewClicked through debouncing click listeners. It keeps its own references to those two
 * views, so unbind can remove the listeners after nulling the activity's fields. unbind works once
 * and throws on a second call.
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

public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  /**
   * Holds the back view so its listener can still be cleared in unbind after target.back is
   * nulled.
   */
  private View view2131230802;

  /**
   * Holds the no_ord view for the same purpose.
   */
  private View view2131231347;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    // Shared temporary for the two views that need both a field and a listener.
    View view;
    target.resultRec = Utils.findRequiredViewAsType(source, R.id.result_rec, "field 'resultRec'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.noOrder = Utils.findRequiredViewAsType(source, R.id.no_order, "field 'noOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131230802 = view;
    // ButterKnife's debouncing listener drops clicks that arrive before its pending re-enable
    // runs. This comes on top of the activity's own one-second touch filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_ord, "field 'noOrd' and method 'onViewClicked'");
    target.noOrd = Utils.castView(view, R.id.no_ord, "field 'noOrd'", LinearLayout.class);
    view2131231347 = view;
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
    ResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultRec = null;
    target.title = null;
    target.noOrder = null;
    target.back = null;
    target.noOrd = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131231347.setOnClickListener(null);
    view2131231347 = null;
  }
}
