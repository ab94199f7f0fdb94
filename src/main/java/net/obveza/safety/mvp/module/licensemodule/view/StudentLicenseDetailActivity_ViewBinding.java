/*
 * Connects StudentLicenseDetailActivity's nine @BindView text fields to the TextViews in its
 * layout, and later releases them. The one-argument constructor passes the window's decor view to
 * the two-argument one. That one finds each id under the root view and assigns it to the matching
 * field. Utils.findRequiredViewAsType throws if an id is absent or is not a TextView. unbind
 * clears the stored target first and then every field, so a second call throws
 * IllegalStateException.
 */
package net.obveza.safety.mvp.module.licensemodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class StudentLicenseDetailActivity_ViewBinding implements Unbinder {
  private StudentLicenseDetailActivity target;

  @UiThread
  public StudentLicenseDetailActivity_ViewBinding(StudentLicenseDetailActivity target) {
    // The decor view holds the whole window, so the content view must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentLicenseDetailActivity_ViewBinding(StudentLicenseDetailActivity target, View source) {
    this.target = target;

    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvLicenseName = Utils.findRequiredViewAsType(source, R.id.tv_license_name, "field 'tvLicenseName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // The field tvIDCard is filled from R.id.tv_license_id_card, a name that differs from the
    // field's.
    target.tvIDCard = Utils.findRequiredViewAsType(source, R.id.tv_license_id_card, "field 'tvIDCard'", TextView.class);
    target.tvLicenseCarType = Utils.findRequiredViewAsType(source, R.id.tv_license_car_type, "field 'tvLicenseCarType'", TextView.class);
    target.tvLicenseFirstTime = Utils.findRequiredViewAsType(source, R.id.tv_license_first_time, "field 'tvLicenseFirstTime'", TextView.class);
    target.tvLicenseEndTime = Utils.findRequiredViewAsType(source, R.id.tv_license_end_time, "field 'tvLicenseEndTime'", TextView.class);
    target.tvBirthDate = Utils.findRequiredViewAsType(source, R.id.tv_birth_date, "field 'tvBirthDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentLicenseDetailActivity target = this.target;
    // Guards against unbinding twice; after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity keeps no references to these widgets after unbinding.
    target.tvCity = null;
    target.tvSchool = null;
    target.tvLicenseName = null;
    target.tvSex = null;
    target.tvIDCard = null;
    target.tvLicenseCarType = null;
    target.tvLicenseFirstTime = null;
    target.tvLicenseEndTime = null;
    target.tvBirthDate = null;
  }
}
