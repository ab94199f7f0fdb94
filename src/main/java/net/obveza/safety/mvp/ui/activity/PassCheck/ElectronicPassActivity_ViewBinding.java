/*
 * Binds the pass activity's layout views to its fields and connects six clickable views to
 * onViewClicked. The constructor looks up each view in the source tree, and unbind reverses every
 * assignment. The clickable views are also kept in this object so that unbind can remove their
 * listeners.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;
import net.obveza.safety.mvp.widget.CreditView;

/**
 * Holds the activity until unbind; a null target means the bindings were already cleared.
 */
public class ElectronicPassActivity_ViewBinding implements Unbinder {
  private ElectronicPassActivity target;

  /**
   * Clickable views are kept here only so that unbind can detach their listeners.
   */
  private View view2131230802;

  private View view2131231771;

  private View view2131231786;

  private View view2131231379;

  private View view2131231575;

  private View view2131231948;

  /**
   * With no explicit source, views are looked up from the activity window's decor view.
   */
  @UiThread
  public ElectronicPassActivity_ViewBinding(ElectronicPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectronicPassActivity_ViewBinding(final ElectronicPassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so every id bound here must
    // exist in activity_electronic_pass.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131230802 = view;
    // DebouncingOnClickListener drops rapid repeat clicks and forwards the rest to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_license_detail, "field 'tvLicenseDetail' and method 'onViewClicked'");
    target.tvLicenseDetail = Utils.castView(view, R.id.tv_license_detail, "field 'tvLicenseDetail'", TextView.class);
    view2131231771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one step, and get no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLicenseCarType = Utils.findRequiredViewAsType(source, R.id.tv_license_car_type, "field 'tvLicenseCarType'", TextView.class);
    target.llLicenseType = Utils.findRequiredViewAsType(source, R.id.ll_license_type, "field 'llLicenseType'", LinearLayout.class);
    target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_Date, "field 'tvValidDate'", TextView.class);
    target.tvIdNum = Utils.findRequiredViewAsType(source, R.id.tv_id_num, "field 'tvIdNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
    view2131231786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passTitle = Utils.findRequiredViewAsType(source, R.id.pass_title, "field 'passTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pass_list_tv, "field 'passListTv' and method 'onViewClicked'");
    target.passListTv = Utils.castView(view, R.id.pass_list_tv, "field 'passListTv'", TextView.class);
    view2131231379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_pass, "field 'sendPass' and method 'onViewClicked'");
    target.sendPass = Utils.castView(view, R.id.send_pass, "field 'sendPass'", TextView.class);
    view2131231575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qrcode = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcode'", ImageView.class);
    target.credit = Utils.findRequiredViewAsType(source, R.id.credit, "field 'credit'", CreditView.class);
    target.xinyongdate = Utils.findRequiredViewAsType(source, R.id.xinyongdate, "field 'xinyongdate'", TextView.class);
    target.xyfen = Utils.findRequiredViewAsType(source, R.id.xyfen, "field 'xyfen'", TextView.class);
    target.xy = Utils.findRequiredViewAsType(source, R.id.xy, "field 'xy'", TextView.class);
    target.fen = Utils.findRequiredViewAsType(source, R.id.fen, "field 'fen'", TextView.class);
    target.jianjie = Utils.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", TextView.class);
    target.lj = Utils.findRequiredViewAsType(source, R.id.lj, "field 'lj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xinyong, "field 'xinyong' and method 'onViewClicked'");
    target.xinyong = Utils.castView(view, R.id.xinyong, "field 'xinyong'", RelativeLayout.class);
    view2131231948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field the constructor set and removes the six click listeners, so the views stop
   * calling into a finished activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ElectronicPassActivity target = this.target;
    // A second unbind fails fast instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvLicenseDetail = null;
    target.tvName = null;
    target.tvLicenseCarType = null;
    target.llLicenseType = null;
    target.tvValidDate = null;
    target.tvIdNum = null;
    target.tvLook = null;
    target.passTitle = null;
    target.passListTv = null;
    target.sendPass = null;
    target.qrcode = null;
    target.credit = null;
    target.xinyongdate = null;
    target.xyfen = null;
    target.xy = null;
    target.fen = null;
    target.jianjie = null;
    target.lj = null;
    target.xinyong = null;

    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131231771.setOnClickListener(null);
    view2131231771 = null;
    view2131231786.setOnClickListener(null);
    view2131231786 = null;
    view2131231379.setOnClickListener(null);
    view2131231379 = null;
    view2131231575.setOnClickListener(null);
    view2131231575 = null;
    view2131231948.setOnClickListener(null);
    view2131231948 = null;
  }
}
