/*
 * Assigns each view field of CarTypeInfoEnsureActivity from the layout by resource id, and sets
 * them back to null on unbind. The one-argument form searches the window's decor view, so it works
 * only after setContentView has run, as onCreate does before ButterKnife.bind. Every lookup is
 * required and typed, so a missing or mismatched view fails when the binding is built.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class CarTypeInfoEnsureActivity_ViewBinding implements Unbinder {
  private CarTypeInfoEnsureActivity target;

  @UiThread
  public CarTypeInfoEnsureActivity_ViewBinding(CarTypeInfoEnsureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarTypeInfoEnsureActivity_ViewBinding(CarTypeInfoEnsureActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvCarSeries = Utils.findRequiredViewAsType(source, R.id.tv_car_series, "field 'tvCarSeries'", TextView.class);
    target.tvCardTypeLeft = Utils.findRequiredViewAsType(source, R.id.tv_card_type_left, "field 'tvCardTypeLeft'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvSumit = Utils.findRequiredViewAsType(source, R.id.tv_sumit, "field 'tvSumit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTypeInfoEnsureActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvLeft = null;
    target.tvCarSeries = null;
    target.tvCardTypeLeft = null;
    target.tvCarType = null;
    target.tvSumit = null;
  }
}
