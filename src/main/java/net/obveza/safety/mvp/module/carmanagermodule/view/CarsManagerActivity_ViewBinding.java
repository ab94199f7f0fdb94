/*
 * Connects CarsManagerActivity's view fields to the views of its layout and clears them later. The
 * two-argument constructor looks up each id under source and fails, naming the field in the
 * message, when a view is missing or has another type. unbind nulls every field and works only
 * once: a second call throws IllegalStateException because target is already null.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class CarsManagerActivity_ViewBinding implements Unbinder {
  private CarsManagerActivity target;

  @UiThread
  public CarsManagerActivity_ViewBinding(CarsManagerActivity target) {
    // Searches the whole window, so the activity's content must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarsManagerActivity_ViewBinding(CarsManagerActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddCar = Utils.findRequiredViewAsType(source, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", Toolbar.class);
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", TabLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.llHasCar = Utils.findRequiredViewAsType(source, R.id.ll_has_car, "field 'llHasCar'", RelativeLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.btnAddCar = Utils.findRequiredViewAsType(source, R.id.btn_add_car, "field 'btnAddCar'", Button.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarsManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeat call fails the null check above instead
    // of clearing fields again.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvAddCar = null;
    target.statusBar = null;
    target.tlTitle = null;
    target.flContent = null;
    target.llHasCar = null;
    target.main = null;
    target.btnAddCar = null;
    target.ivLoading = null;
    target.tvLoading = null;
  }
}
