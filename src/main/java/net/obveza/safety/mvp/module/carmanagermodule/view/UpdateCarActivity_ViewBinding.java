/*
 * Binds UpdateCarActivity's view fields to views found by id, and later clears them. The
 * constructor looks up each required view and stores it on the target. unbind nulls the same
 * fields and can run only once per binding.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class UpdateCarActivity_ViewBinding implements Unbinder {
  private UpdateCarActivity target;

  @UiThread
  public UpdateCarActivity_ViewBinding(UpdateCarActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateCarActivity_ViewBinding(UpdateCarActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not of the given type; the
    // quoted field name is used in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.huantansheng.easyphotos.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", Toolbar.class);
    target.tvSelectCarType = Utils.findRequiredViewAsType(source, R.id.tv_select_car_type, "field 'tvSelectCarType'", TextView.class);
    target.llCarType = Utils.findRequiredViewAsType(source, R.id.ll_car_type, "field 'llCarType'", LinearLayout.class);
    target.tvSelectCarRequestDate = Utils.findRequiredViewAsType(source, R.id.tv_select_car_request_date, "field 'tvSelectCarRequestDate'", TextView.class);
    target.llCarRequestDate = Utils.findRequiredViewAsType(source, R.id.ll_car_request_date, "field 'llCarRequestDate'", LinearLayout.class);
    target.tvCarSeries = Utils.findRequiredViewAsType(source, R.id.tv_car_series, "field 'tvCarSeries'", TextView.class);
    target.llCarSeries = Utils.findRequiredViewAsType(source, R.id.ll_car_series, "field 'llCarSeries'", LinearLayout.class);
    target.tvSumit = Utils.findRequiredViewAsType(source, R.id.tv_sumit, "field 'tvSumit'", TextView.class);
    target.rootMain = Utils.findRequiredViewAsType(source, R.id.root_main, "field 'rootMain'", RelativeLayout.class);
    target.carren = Utils.findRequiredViewAsType(source, R.id.carren, "field 'carren'", EditText.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateCarActivity target = this.target;
    // A second unbind call throws here, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to these views once
    // unbound.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvClear = null;
    target.statusBar = null;
    target.tvSelectCarType = null;
    target.llCarType = null;
    target.tvSelectCarRequestDate = null;
    target.llCarRequestDate = null;
    target.tvCarSeries = null;
    target.llCarSeries = null;
    target.tvSumit = null;
    target.rootMain = null;
    target.carren = null;
    target.tvNext = null;
  }
}
