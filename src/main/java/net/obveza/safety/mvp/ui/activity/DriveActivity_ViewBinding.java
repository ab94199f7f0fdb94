/*
 * Connects DriveActivity's form fields (text views, ClearEditText inputs, layouts, a SwitchButton,
 * a CheckBox and image views) to views found under a root, and routes taps on eight views to the
 * activity's onViewClicked handlers. The clickable views are also kept in private fields, so
 * unbind can detach their listeners after it nulls every bound field. The constructor needs the
 * layout already inflated, and unbind may run only once.
 */
package net.obveza.safety.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;
import net.obveza.safety.mvp.widget.ClearEditText;
import net.obveza.safety.mvp.widget.switchbutton.SwitchButton;

public class DriveActivity_ViewBinding implements Unbinder {
  private DriveActivity target;

  /**
   * Each of these eight fields holds the same object as the matching clickable target field, so
   * unbind can still reach it after the target's field is nulled.
   */
  private View tvScanView;

  private View tvCityView;

  private View tvCardTypeView;

  private View tvUseTimeView;

  private View tvFirstGetTimeView;

  private View tvSumitView;

  private View ivBackView;

  private View tvNextView;

  @UiThread
  public DriveActivity_ViewBinding(DriveActivity target) {
    // Searches the activity's window decor view, so DriveActivity must have set its content view
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriveActivity_ViewBinding(final DriveActivity target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws when its id is absent, naming the field in the message, so
    // removing any of these ids from the layout breaks binding at construction.
    view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onViewClicked'");
    target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
    tvScanView = view;
    // Taps pass through ButterKnife's DebouncingOnClickListener and reach onViewClicked with the
    // tapped view, which the activity tells apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scanLl = Utils.findRequiredViewAsType(source, R.id.scan_ll, "field 'scanLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cityLl = Utils.findRequiredViewAsType(source, R.id.city_ll, "field 'cityLl'", LinearLayout.class);
    // These three inputs are checked as ClearEditText from the widget package, so a layout giving
    // these ids to another view type fails the cast.
    target.etDriverCard = Utils.findRequiredViewAsType(source, R.id.et_driver_card, "field 'etDriverCard'", ClearEditText.class);
    target.drivercardLl = Utils.findRequiredViewAsType(source, R.id.drivercard_ll, "field 'drivercardLl'", LinearLayout.class);
    target.etRecord = Utils.findRequiredViewAsType(source, R.id.et_record, "field 'etRecord'", ClearEditText.class);
    target.recordLl = Utils.findRequiredViewAsType(source, R.id.record_ll, "field 'recordLl'", LinearLayout.class);
    target.etRecordName = Utils.findRequiredViewAsType(source, R.id.et_record_name, "field 'etRecordName'", ClearEditText.class);
    target.recordnameLl = Utils.findRequiredViewAsType(source, R.id.recordname_ll, "field 'recordnameLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType' and method 'onViewClicked'");
    target.tvCardType = Utils.castView(view, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    tvCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cardtypeLl = Utils.findRequiredViewAsType(source, R.id.cardtype_ll, "field 'cardtypeLl'", LinearLayout.class);
    // etIslong is bound as a plain TextView, and swIllegal as the SwitchButton from the
    // switchbutton package.
    target.etIslong = Utils.findRequiredViewAsType(source, R.id.et_islong, "field 'etIslong'", TextView.class);
    target.swIllegal = Utils.findRequiredViewAsType(source, R.id.sw_illegal, "field 'swIllegal'", SwitchButton.class);
    target.islongLl = Utils.findRequiredViewAsType(source, R.id.islong_ll, "field 'islongLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime' and method 'onViewClicked'");
    target.tvUseTime = Utils.castView(view, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    tvUseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userfulLl = Utils.findRequiredViewAsType(source, R.id.userful_ll, "field 'userfulLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_first_get_time, "field 'tvFirstGetTime' and method 'onViewClicked'");
    target.tvFirstGetTime = Utils.castView(view, R.id.tv_first_get_time, "field 'tvFirstGetTime'", TextView.class);
    tvFirstGetTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.firsttimeLl = Utils.findRequiredViewAsType(source, R.id.firsttime_ll, "field 'firsttimeLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sumit, "field 'tvSumit' and method 'onViewClicked'");
    target.tvSumit = Utils.castView(view, R.id.tv_sumit, "field 'tvSumit'", TextView.class);
    tvSumitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The iv_back id is bound to the field named tvBack and cast to ImageView; ivBackView keeps it
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.iv_back, "field 'tvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cbUserAgreement = Utils.findRequiredViewAsType(source, R.id.cb_user_agreement, "field 'cbUserAgreement'", CheckBox.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
    target.rootMain = Utils.findRequiredViewAsType(source, R.id.root_main, "field 'rootMain'", LinearLayout.class);
    target.ivDriverCard = Utils.findRequiredViewAsType(source, R.id.iv_driver_card, "field 'ivDriverCard'", ImageView.class);
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    target.tvStudent = Utils.findRequiredViewAsType(source, R.id.tv_student, "field 'tvStudent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other seven listeners, this one calls the no-argument onViewClicked, so
        // DriveActivity must declare that overload, and the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DriveActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 29 bound fields are nulled so the activity holds no view references after unbinding.
    target.tvScan = null;
    target.scanLl = null;
    target.tvCity = null;
    target.cityLl = null;
    target.etDriverCard = null;
    target.drivercardLl = null;
    target.etRecord = null;
    target.recordLl = null;
    target.etRecordName = null;
    target.recordnameLl = null;
    target.tvCardType = null;
    target.cardtypeLl = null;
    target.etIslong = null;
    target.swIllegal = null;
    target.islongLl = null;
    target.tvUseTime = null;
    target.userfulLl = null;
    target.tvFirstGetTime = null;
    target.firsttimeLl = null;
    target.tvSumit = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.cbUserAgreement = null;
    target.tvUserAgreement = null;
    target.rootMain = null;
    target.ivDriverCard = null;
    target.ivRecord = null;
    target.tvStudent = null;
    target.tvNext = null;

    // Each kept view drops its listener, which refers to target, and then the kept reference
    // itself is released.
    tvScanView.setOnClickListener(null);
    tvScanView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvCardTypeView.setOnClickListener(null);
    tvCardTypeView = null;
    tvUseTimeView.setOnClickListener(null);
    tvUseTimeView = null;
    tvFirstGetTimeView.setOnClickListener(null);
    tvFirstGetTimeView = null;
    tvSumitView.setOnClickListener(null);
    tvSumitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
