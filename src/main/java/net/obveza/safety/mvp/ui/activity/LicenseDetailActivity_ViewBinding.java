/*
 * Assigns the nine views of a LicenseDetailActivity, namely the back image, the update button and
 * seven licence text views, to their fields. Each view is looked up by id under a root view, which
 * is the window's decor view when only the activity is given. No click listeners are set here,
 * because the activity wires its own in setUpListener. Each lookup fails at bind time when an id
 * is missing or the view is not the expected type. unbind nulls every field and may be called only
 * once.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class LicenseDetailActivity_ViewBinding implements Unbinder {
  private LicenseDetailActivity target;

  @UiThread
  public LicenseDetailActivity_ViewBinding(LicenseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LicenseDetailActivity_ViewBinding(LicenseDetailActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvLicenseCity = Utils.findRequiredViewAsType(source, R.id.tv_license_city, "field 'tvLicenseCity'", TextView.class);
    target.tvLicenseName = Utils.findRequiredViewAsType(source, R.id.tv_license_name, "field 'tvLicenseName'", TextView.class);
    target.tvLicenseIdCard = Utils.findRequiredViewAsType(source, R.id.tv_license_id_card, "field 'tvLicenseIdCard'", TextView.class);
    target.tvLicenseRecord = Utils.findRequiredViewAsType(source, R.id.tv_license_record, "field 'tvLicenseRecord'", TextView.class);
    target.tvLicenseCarType = Utils.findRequiredViewAsType(source, R.id.tv_license_car_type, "field 'tvLicenseCarType'", TextView.class);
    target.tvLicenseFirstTime = Utils.findRequiredViewAsType(source, R.id.tv_license_first_time, "field 'tvLicenseFirstTime'", TextView.class);
    target.tvLicenseValidity = Utils.findRequiredViewAsType(source, R.id.tv_license_validity, "field 'tvLicenseValidity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LicenseDetailActivity target = this.target;
    // Clearing target before the fields means a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvUpdate = null;
    target.tvLicenseCity = null;
    target.tvLicenseName = null;
    target.tvLicenseIdCard = null;
    target.tvLicenseRecord = null;
    target.tvLicenseCarType = null;
    target.tvLicenseFirstTime = null;
    target.tvLicenseValidity = null;
  }
}
