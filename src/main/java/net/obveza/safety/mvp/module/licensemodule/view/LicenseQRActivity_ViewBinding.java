/*
 * Finds the status bar and the license text view of LicenseQRActivity by id and stores them in its
 * fields, then nulls them on unbind. The one-argument constructor searches the window's decor
 * view, and ButterKnife's findRequiredViewAsType fails on a missing id or wrong view type.
 */
package net.obveza.safety.mvp.module.licensemodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;
import net.obveza.safety.mvp.widget.stormwidget.statusbar.StatusBarView;

public class LicenseQRActivity_ViewBinding implements Unbinder {
  private LicenseQRActivity target;

  @UiThread
  public LicenseQRActivity_ViewBinding(LicenseQRActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LicenseQRActivity_ViewBinding(LicenseQRActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarView.class);
    target.tvLicenseShow = Utils.findRequiredViewAsType(source, R.id.tv_license_show, "field 'tvLicenseShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LicenseQRActivity target = this.target;
    // Only one unbind is allowed; the second finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.tvLicenseShow = null;
  }
}
