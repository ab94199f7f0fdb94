/*
 * Finds the four views of AddStudentLicenseActivity by id and stores them in its fields, and
 * clears those fields again on unbind. The one-argument constructor searches the activity window's
 * decor view; the two-argument form searches any given root. ButterKnife's findRequiredViewAsType
 * fails if an id is missing or has the wrong type, naming the field in its message.
 */
package net.obveza.safety.mvp.module.licensemodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class AddStudentLicenseActivity_ViewBinding implements Unbinder {
  private AddStudentLicenseActivity target;

  @UiThread
  public AddStudentLicenseActivity_ViewBinding(AddStudentLicenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStudentLicenseActivity_ViewBinding(AddStudentLicenseActivity target, View source) {
    this.target = target;

    target.etDriveSchool = Utils.findRequiredViewAsType(source, R.id.et_drive_school, "field 'etDriveSchool'", EditText.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etIdNum = Utils.findRequiredViewAsType(source, R.id.et_id_num, "field 'etIdNum'", EditText.class);
    target.tvSumit = Utils.findRequiredViewAsType(source, R.id.tv_sumit, "field 'tvSumit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddStudentLicenseActivity target = this.target;
    // Unbinding is allowed once; target is nulled the first time, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.etDriveSchool = null;
    target.etRealName = null;
    target.etIdNum = null;
    target.tvSumit = null;
  }
}
