/*
 * Binds the view fields of ScanthingDriversLicenseActivity to views in its layout by id, following
 * ButterKnife's Unbinder contract. The two-argument constructor does every lookup under a given
 * root view, and the one-argument form uses the window's decor view as that root. Unlike the
 * ResultActivity binding, it attaches no listeners, so unbind only nulls the fields and marks the
 * binding spent. A second unbind throws.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class ScanthingDriversLicenseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind checks for null to detect a repeat call.
   */
  private ScanthingDriversLicenseActivity target;

  /**
   * Searches the whole window, so views anywhere in the content layout are found.
   */
  @UiThread
  public ScanthingDriversLicenseActivity_ViewBinding(ScanthingDriversLicenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing below source or if the view has another class. Fields
   * assigned before the failing lookup stay set.
   */
  @UiThread
  public ScanthingDriversLicenseActivity_ViewBinding(ScanthingDriversLicenseActivity target,
      View source) {
    this.target = target;

    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    // mCperture and mCperture1 are bound to activity_camera_aperture and
    // activity_camera_aperture1. Renaming either the fields or the ids means changing the strings
    // and ids here to match.
    target.mCperture = Utils.findRequiredViewAsType(source, R.id.activity_camera_aperture, "field 'mCperture'", ImageView.class);
    target.mCperture1 = Utils.findRequiredViewAsType(source, R.id.activity_camera_aperture1, "field 'mCperture1'", ImageView.class);
    target.topImage = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'topImage'", ImageView.class);
    target.bottomImage = Utils.findRequiredViewAsType(source, R.id.bottom_image, "field 'bottomImage'", ImageView.class);
    target.leftImage = Utils.findRequiredViewAsType(source, R.id.left_image, "field 'leftImage'", ImageView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.stampTv = Utils.findRequiredViewAsType(source, R.id.stamp_tv, "field 'stampTv'", TextView.class);
    target.tvLoadImage = Utils.findRequiredViewAsType(source, R.id.tv_load_image, "field 'tvLoadImage'", TextView.class);
    // statusBar is bound as a Toolbar, while statusBarTitle, bound last, is a separate TextView
    // with its own id.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", Toolbar.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.mReplay = Utils.findRequiredViewAsType(source, R.id.activity_camera_replay, "field 'mReplay'", TextView.class);
    target.mMakesure = Utils.findRequiredViewAsType(source, R.id.activity_camera_makesure, "field 'mMakesure'", TextView.class);
    target.takepicture = Utils.findRequiredViewAsType(source, R.id.takepicture, "field 'takepicture'", Button.class);
    target.panelTakePhoto = Utils.findRequiredViewAsType(source, R.id.panel_take_photo, "field 'panelTakePhoto'", RelativeLayout.class);
    // activityCameraView and focusIndex are taken as plain Views with no cast, so their layout
    // elements may be of any widget class.
    target.activityCameraView = Utils.findRequiredView(source, R.id.activity_camera_view, "field 'activityCameraView'");
    target.photoArea = Utils.findRequiredViewAsType(source, R.id.photo_area, "field 'photoArea'", LinearLayout.class);
    target.flashBtn = Utils.findRequiredViewAsType(source, R.id.flashBtn, "field 'flashBtn'", ImageView.class);
    target.cameraTop = Utils.findRequiredViewAsType(source, R.id.camera_top, "field 'cameraTop'", RelativeLayout.class);
    target.focusIndex = Utils.findRequiredView(source, R.id.focus_index, "field 'focusIndex'");
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonLayout'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.statusBarTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'statusBarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanthingDriversLicenseActivity target = this.target;
    // A repeated unbind throws rather than doing nothing, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field is null, so activity code that runs later must not use
    // them.
    target.surfaceView = null;
    target.mCperture = null;
    target.mCperture1 = null;
    target.topImage = null;
    target.bottomImage = null;
    target.leftImage = null;
    target.rightImage = null;
    target.descTv = null;
    target.stampTv = null;
    target.tvLoadImage = null;
    target.statusBar = null;
    target.tag = null;
    target.mReplay = null;
    target.mMakesure = null;
    target.takepicture = null;
    target.panelTakePhoto = null;
    target.activityCameraView = null;
    target.photoArea = null;
    target.flashBtn = null;
    target.cameraTop = null;
    target.focusIndex = null;
    target.buttonLayout = null;
    target.ivBack = null;
    target.statusBarTitle = null;
  }
}
