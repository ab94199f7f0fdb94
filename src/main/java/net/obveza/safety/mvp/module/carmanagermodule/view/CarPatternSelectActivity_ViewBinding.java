/*
 * Binds CarPatternSelectActivity's back icon, title and list fields to views found by id, and
 * nulls them on unbind. A second unbind throws, because the target is forgotten first.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class CarPatternSelectActivity_ViewBinding implements Unbinder {
  private CarPatternSelectActivity target;

  @UiThread
  public CarPatternSelectActivity_ViewBinding(CarPatternSelectActivity target) {
    // Looks in the window's decor view, so the layout must already be set for the required views
    // to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarPatternSelectActivity_ViewBinding(CarPatternSelectActivity target, View source) {
    this.target = target;

    // Every view is required: a missing id or wrong type raises an exception naming the quoted
    // field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPatternSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvMain = null;
  }
}
