/*
 * Connects MoneyActivity's view fields and click handling to its inflated layout. The constructor
 * looks up each required view by id, stores it in the activity's field, and for back, bt and
 * no_ord also installs a debouncing click listener that forwards to onViewClicked. unbind later
 * nulls the fields, detaches those three listeners, and may run only once.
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

public class MoneyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private MoneyActivity target;

  /**
   * Kept so unbind can still reach the view to remove its click listener after the activity's own
   * field has been nulled.
   */
  private View backView;

  private View btView;

  private View noOrdView;

  @UiThread
  public MoneyActivity_ViewBinding(MoneyActivity target) {
    // With no source given, views are searched from the window's decor view, so the activity's
    // content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyActivity_ViewBinding(final MoneyActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the layout has no view with this
    // id; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.yue = Utils.findRequiredViewAsType(source, R.id.yue, "field 'yue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt, "field 'bt' and method 'onViewClicked'");
    target.bt = Utils.castView(view, R.id.bt, "field 'bt'", TextView.class);
    btView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyRec = Utils.findRequiredViewAsType(source, R.id.money_rec, "field 'moneyRec'", RecyclerView.class);
    target.noOrder = Utils.findRequiredViewAsType(source, R.id.no_order, "field 'noOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.no_ord, "field 'noOrd' and method 'onViewClicked'");
    target.noOrd = Utils.castView(view, R.id.no_ord, "field 'noOrd'", LinearLayout.class);
    noOrdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the back and bt handlers, this one calls the no-argument onViewClicked overload,
        // so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyActivity target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.count = null;
    target.yue = null;
    target.bt = null;
    target.moneyRec = null;
    target.noOrder = null;
    target.noOrd = null;

    // The kept references are used because target.back and the other fields were just set to null.
    backView.setOnClickListener(null);
    backView = null;
    btView.setOnClickListener(null);
    btView = null;
    noOrdView.setOnClickListener(null);
    noOrdView = null;
  }
}
