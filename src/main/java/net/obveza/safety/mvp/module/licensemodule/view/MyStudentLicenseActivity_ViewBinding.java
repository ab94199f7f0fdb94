/*
 * Connects MyStudentLicenseActivity's view fields to the widgets in its layout, and later releases
 * them. The one-argument constructor passes the window's decor view to the two-argument one. That
 * one looks up each id under the root view and stores the widget, cast to its field type, in the
 * activity. Utils.findRequiredViewAsType throws if an id is absent or the view has another type.
 * unbind sets every field and the stored target back to null, so it may run only once per binding.
 */
package net.obveza.safety.mvp.module.licensemodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class MyStudentLicenseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, and a null value means the bindings are
   * already cleared.
   */
  private MyStudentLicenseActivity target;

  @UiThread
  public MyStudentLicenseActivity_ViewBinding(MyStudentLicenseActivity target) {
    // The decor view is the root of the whole window, so this must run after the content view is
    // set, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStudentLicenseActivity_ViewBinding(MyStudentLicenseActivity target, View source) {
    this.target = target;

    // The string names the field in the exception message when the id is missing; note the field
    // tvLicenseDetail is filled from R.id.tv_detail, not an id matching its name.
    target.tvLicenseDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvLicenseDetail'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLicenseCarType = Utils.findRequiredViewAsType(source, R.id.tv_license_car_type, "field 'tvLicenseCarType'", TextView.class);
    target.llLicenseType = Utils.findRequiredViewAsType(source, R.id.ll_license_type, "field 'llLicenseType'", LinearLayout.class);
    target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_Date, "field 'tvValidDate'", TextView.class);
    target.tvIdNum = Utils.findRequiredViewAsType(source, R.id.tv_id_num, "field 'tvIdNum'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.tvLicenseSchool = Utils.findRequiredViewAsType(source, R.id.tv_license_school, "field 'tvLicenseSchool'", TextView.class);
    target.tvLicenseState = Utils.findRequiredViewAsType(source, R.id.tv_license_state, "field 'tvLicenseState'", TextView.class);
    target.ivOrCode = Utils.findRequiredViewAsType(source, R.id.iv_or_code, "field 'ivOrCode'", ImageView.class);
    target.rlFine = Utils.findRequiredViewAsType(source, R.id.rl_fine, "field 'rlFine'", RelativeLayout.class);
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudentLicenseActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing fields that may have been bound
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the binding keeps no reference to
    // the activity afterwards.
    this.target = null;

    // Nulling each view field lets the activity stop holding widgets once it is done with them.
    target.tvLicenseDetail = null;
    target.tvName = null;
    target.tvLicenseCarType = null;
    target.llLicenseType = null;
    target.tvValidDate = null;
    target.tvIdNum = null;
    target.tvLook = null;
    target.tvLicenseSchool = null;
    target.tvLicenseState = null;
    target.ivOrCode = null;
    target.rlFine = null;
    target.rvArticle = null;
  }
}
