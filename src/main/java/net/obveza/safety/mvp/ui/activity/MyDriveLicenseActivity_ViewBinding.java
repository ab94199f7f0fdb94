/*
 * Binds MyDriveLicenseActivity's fifteen @BindView fields to views in its layout by id, and clears
 * them again. The constructor looks up each id in the source view, checks its type and writes it
 * into the activity field. unbind nulls every one of those fields and refuses to run a second
 * time. No click listeners are installed here; the activity sets its own in setUpListener.
 */
package net.obveza.safety.mvp.ui.activity;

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

public class MyDriveLicenseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared on unbind; null means the bindings are already gone.
   */
  private MyDriveLicenseActivity target;

  @UiThread
  public MyDriveLicenseActivity_ViewBinding(MyDriveLicenseActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDriveLicenseActivity_ViewBinding(MyDriveLicenseActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the layout or the view
    // has another type. A layout change that drops or retypes one of these ids therefore fails
    // when binding.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvLicenseDetail = Utils.findRequiredViewAsType(source, R.id.tv_license_detail, "field 'tvLicenseDetail'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLicenseCarType = Utils.findRequiredViewAsType(source, R.id.tv_license_car_type, "field 'tvLicenseCarType'", TextView.class);
    target.llLicenseType = Utils.findRequiredViewAsType(source, R.id.ll_license_type, "field 'llLicenseType'", LinearLayout.class);
    target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_Date, "field 'tvValidDate'", TextView.class);
    target.tvIdNum = Utils.findRequiredViewAsType(source, R.id.tv_id_num, "field 'tvIdNum'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvLicenseState = Utils.findRequiredViewAsType(source, R.id.tv_license_state, "field 'tvLicenseState'", TextView.class);
    target.ivOrCode = Utils.findRequiredViewAsType(source, R.id.iv_or_code, "field 'ivOrCode'", ImageView.class);
    target.rlFine = Utils.findRequiredViewAsType(source, R.id.rl_fine, "field 'rlFine'", RelativeLayout.class);
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
    target.ivLicenseStateAsk = Utils.findRequiredViewAsType(source, R.id.iv_license_state_ask, "field 'ivLicenseStateAsk'", ImageView.class);
    target.ivScoreAsk = Utils.findRequiredViewAsType(source, R.id.iv_score_ask, "field 'ivScoreAsk'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDriveLicenseActivity target = this.target;
    // Throws on a second call, so each binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are cleared; the views themselves are left unchanged.
    target.ivBack = null;
    target.tvLicenseDetail = null;
    target.tvName = null;
    target.tvLicenseCarType = null;
    target.llLicenseType = null;
    target.tvValidDate = null;
    target.tvIdNum = null;
    target.tvLook = null;
    target.tvScore = null;
    target.tvLicenseState = null;
    target.ivOrCode = null;
    target.rlFine = null;
    target.rvArticle = null;
    target.ivLicenseStateAsk = null;
    target.ivScoreAsk = null;
  }
}
