/*
 * Binds the eight form views of the accident screen to the activity's fields. The one-argument
 * constructor searches the activity's decor view. Each lookup uses a layout id and requires a view
 * of the stated class, and the quoted field name is used to describe a missing or mistyped view.
 * unbind sets every bound field back to null so the activity no longer holds its views.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class AddAccidentActivity_ViewBinding implements Unbinder {
  private AddAccidentActivity target;

  @UiThread
  public AddAccidentActivity_ViewBinding(AddAccidentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAccidentActivity_ViewBinding(AddAccidentActivity target, View source) {
    this.target = target;

    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvAddictionDate = Utils.findRequiredViewAsType(source, R.id.tv_addiction_date, "field 'tvAddictionDate'", TextView.class);
    target.tvAddictionAddress = Utils.findRequiredViewAsType(source, R.id.tv_addiction_address, "field 'tvAddictionAddress'", EditText.class);
    target.tvAccidentDuty = Utils.findRequiredViewAsType(source, R.id.tv_accident_duty, "field 'tvAccidentDuty'", TextView.class);
    target.tvAccidentStatus = Utils.findRequiredViewAsType(source, R.id.tv_accident_status, "field 'tvAccidentStatus'", TextView.class);
    target.tvAccidentReason = Utils.findRequiredViewAsType(source, R.id.tv_accident_reason, "field 'tvAccidentReason'", EditText.class);
    target.tvSumit = Utils.findRequiredViewAsType(source, R.id.tv_sumit, "field 'tvSumit'", TextView.class);
    target.tvAccidentNumber = Utils.findRequiredViewAsType(source, R.id.tv_accident_number, "field 'tvAccidentNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAccidentActivity target = this.target;
    // A second unbind finds target already null and throws here rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind call fail at the check
    // above.
    this.target = null;

    target.tvCarNum = null;
    target.tvAddictionDate = null;
    target.tvAddictionAddress = null;
    target.tvAccidentDuty = null;
    target.tvAccidentStatus = null;
    target.tvAccidentReason = null;
    target.tvSumit = null;
    target.tvAccidentNumber = null;
  }
}
