/*
 * Connects CarPagerFragment's view fields to the views of an inflated layout, and later releases
 * them. The constructor looks up each id under the given source view and assigns the cast result
 * straight into the matching fragment field, so the fragment can read these fields only after the
 * constructor has run. unbind then nulls the same fields and detaches this binder from the
 * fragment. Each binder is meant for one bind followed by one unbind.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class CarPagerFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private CarPagerFragment target;

  @UiThread
  public CarPagerFragment_ViewBinding(CarPagerFragment target, View source) {
    this.target = target;

    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    target.tvPenalty = Utils.findRequiredViewAsType(source, R.id.tv_penalty, "field 'tvPenalty'", TextView.class);
    target.tvPointNum = Utils.findRequiredViewAsType(source, R.id.tv_point_num, "field 'tvPointNum'", TextView.class);
    target.tvFirstQueryTime = Utils.findRequiredViewAsType(source, R.id.tv_first_query_time, "field 'tvFirstQueryTime'", TextView.class);
    target.tvNoViolation = Utils.findRequiredViewAsType(source, R.id.tv_no_violation, "field 'tvNoViolation'", TextView.class);
    target.tvViolationNum = Utils.findRequiredViewAsType(source, R.id.tv_violation_num, "field 'tvViolationNum'", TextView.class);
    target.llHasViolation = Utils.findRequiredViewAsType(source, R.id.ll_has_violation, "field 'llHasViolation'", LinearLayout.class);
    target.ivUpdateCar = Utils.findRequiredViewAsType(source, R.id.iv_update_car, "field 'ivUpdateCar'", ImageView.class);
    // rv_violation is cast to RelativeLayout, so changing that view's type in the layout requires
    // changing this class argument and the field type together.
    target.rvViolation = Utils.findRequiredViewAsType(source, R.id.rv_violation, "field 'rvViolation'", RelativeLayout.class);
    target.ivLimit = Utils.findRequiredViewAsType(source, R.id.iv_limit, "field 'ivLimit'", ImageView.class);
    target.tvInspectDays = Utils.findRequiredViewAsType(source, R.id.tv_inspect_days, "field 'tvInspectDays'", TextView.class);
    target.tvInspectNext = Utils.findRequiredViewAsType(source, R.id.tv_inspect_next, "field 'tvInspectNext'", TextView.class);
    target.llHasInspect = Utils.findRequiredViewAsType(source, R.id.ll_has_inspect, "field 'llHasInspect'", LinearLayout.class);
    target.llInspect = Utils.findRequiredViewAsType(source, R.id.ll_inspect, "field 'llInspect'", LinearLayout.class);
    target.tvInsuranceDays = Utils.findRequiredViewAsType(source, R.id.tv_insurance_days, "field 'tvInsuranceDays'", TextView.class);
    target.tvInsuranceNext = Utils.findRequiredViewAsType(source, R.id.tv_insurance_next, "field 'tvInsuranceNext'", TextView.class);
    target.llInsurance = Utils.findRequiredViewAsType(source, R.id.ll_insurance, "field 'llInsurance'", LinearLayout.class);
    target.llHas = Utils.findRequiredViewAsType(source, R.id.ll_has, "field 'llHas'", LinearLayout.class);
    target.ivViolationAsk = Utils.findRequiredViewAsType(source, R.id.iv_violation_ask, "field 'ivViolationAsk'", ImageView.class);
    target.ivInspectAsk = Utils.findRequiredViewAsType(source, R.id.iv_inspect_ask, "field 'ivInspectAsk'", ImageView.class);
    target.ivInsuranceAsk = Utils.findRequiredViewAsType(source, R.id.iv_insurance_ask, "field 'ivInsuranceAsk'", ImageView.class);
    target.llNoAccident = Utils.findRequiredViewAsType(source, R.id.ll_no_accident, "field 'llNoAccident'", LinearLayout.class);
    target.llHasAccident = Utils.findRequiredViewAsType(source, R.id.ll_has_accident, "field 'llHasAccident'", LinearLayout.class);
    // The description repeats the field's spelling, tvAccidnetCount, rather than the id's, so a
    // lookup error names the field as it is declared.
    target.tvAccidnetCount = Utils.findRequiredViewAsType(source, R.id.tv_accident_count, "field 'tvAccidnetCount'", TextView.class);
    // Bound as a TextView, so the view under iv_accident_add in the layout has to be a TextView or
    // a subclass of it.
    target.ivAccidentAdd = Utils.findRequiredViewAsType(source, R.id.iv_accident_add, "field 'ivAccidentAdd'", TextView.class);
    target.cartypeimg = Utils.findRequiredViewAsType(source, R.id.cartypeimg, "field 'cartypeimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPagerFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once
    // per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are nulled; the local copy keeps the fragment
    // reachable for the rest of this method.
    this.target = null;

    // Nulling every field drops the fragment's references to the old view tree, so a fragment that
    // outlives its view does not keep those views in memory. Any code that reads these fields
    // after unbind gets null.
    target.tvCarNumber = null;
    target.tvCarBrand = null;
    target.tvPenalty = null;
    target.tvPointNum = null;
    target.tvFirstQueryTime = null;
    target.tvNoViolation = null;
    target.tvViolationNum = null;
    target.llHasViolation = null;
    target.ivUpdateCar = null;
    target.rvViolation = null;
    target.ivLimit = null;
    target.tvInspectDays = null;
    target.tvInspectNext = null;
    target.llHasInspect = null;
    target.llInspect = null;
    target.tvInsuranceDays = null;
    target.tvInsuranceNext = null;
    target.llInsurance = null;
    target.llHas = null;
    target.ivViolationAsk = null;
    target.ivInspectAsk = null;
    target.ivInsuranceAsk = null;
    target.llNoAccident = null;
    target.llHasAccident = null;
    target.tvAccidnetCount = null;
    target.ivAccidentAdd = null;
    target.cartypeimg = null;
  }
}
