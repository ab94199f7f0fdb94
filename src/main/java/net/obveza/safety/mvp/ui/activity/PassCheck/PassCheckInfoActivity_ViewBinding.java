/*
 * Binds the pass details layout into its activity. The back button and the update button are
 * looked up, stored in the activity and given click listeners that forward to its onViewClicked;
 * the eight text views are only looked up and assigned. The two clickable views are also kept here
 * so unbind can remove their listeners after the activity fields are cleared. A second unbind call
 * throws.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class PassCheckInfoActivity_ViewBinding implements Unbinder {
  private PassCheckInfoActivity target;

  private View viewIvBack;

  private View viewTvUpdate;

  @UiThread
  public PassCheckInfoActivity_ViewBinding(PassCheckInfoActivity target) {
    // Looks views up under the window's decor view, so the content layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassCheckInfoActivity_ViewBinding(PassCheckInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like every lookup here, this throws with the quoted field name if the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    viewTvUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener, so unbind only has to clear their fields.
    target.tvLicenseCity = Utils.findRequiredViewAsType(source, R.id.tv_license_city, "field 'tvLicenseCity'", TextView.class);
    target.tvLicenseName = Utils.findRequiredViewAsType(source, R.id.tv_license_name, "field 'tvLicenseName'", TextView.class);
    target.tvLicenseIdCard = Utils.findRequiredViewAsType(source, R.id.tv_license_id_card, "field 'tvLicenseIdCard'", TextView.class);
    target.tvLicenseRecord = Utils.findRequiredViewAsType(source, R.id.tv_license_record, "field 'tvLicenseRecord'", TextView.class);
    target.tvLicenseCarType = Utils.findRequiredViewAsType(source, R.id.tv_license_car_type, "field 'tvLicenseCarType'", TextView.class);
    target.tvLicenseFirstTime = Utils.findRequiredViewAsType(source, R.id.tv_license_first_time, "field 'tvLicenseFirstTime'", TextView.class);
    target.tvLicenseValidity = Utils.findRequiredViewAsType(source, R.id.tv_license_validity, "field 'tvLicenseValidity'", TextView.class);
    target.txlx = Utils.findRequiredViewAsType(source, R.id.txlx, "field 'txlx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassCheckInfoActivity target = this.target;
    // Makes unbind single-use; the local copy lets the fields be cleared after the reference is
    // nulled.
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
    target.txlx = null;

    // Listeners are detached through the saved references, since the activity fields were set to
    // null just above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvUpdate.setOnClickListener(null);
    viewTvUpdate = null;
  }
}
