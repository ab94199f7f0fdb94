/*
 * Looks up each view of the add-car screen in a source view, stores it in the matching field of an
 * AddCarsActivity, and clears those fields again on unbind. The constructor fills every field in
 * one pass, using ButterKnife's required lookups. The tv_next view also gets a click listener that
 * forwards to target.onViewClicked(). unbind() reverses this by nulling each field and detaching
 * that listener. It may run only once per binding.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.obveza.safety.R;

public class AddCarsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound; unbind() sets it to null, and a second unbind() call detects
     * that null.
     */
    private AddCarsActivity target;

    /**
     * Kept only so unbind() can remove the click listener it set; the other views need no
     * reference here because they carry no listener.
     */
    private View tvNextView;

    @UiThread
    public AddCarsActivity_ViewBinding(AddCarsActivity target) {
        // Uses the window's decor view as the lookup root, so every id is searched in the whole
        // activity layout; the activity's content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCarsActivity_ViewBinding(final AddCarsActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field when the id is missing from
        // source or the view is not of the requested class, so a layout change surfaces here at
        // bind time.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // This id comes from the easyphotos library's R class rather than the app's, so the layout
        // must contain a view carrying that library id.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.huantansheng.easyphotos.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", Toolbar.class);
        target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
        target.scanLl = Utils.findRequiredViewAsType(source, R.id.scan_ll, "field 'scanLl'", LinearLayout.class);
        target.tvSelectCarNumType = Utils.findRequiredViewAsType(source, R.id.tv_select_car_num_type, "field 'tvSelectCarNumType'", TextView.class);
        target.llCarNumType = Utils.findRequiredViewAsType(source, R.id.ll_car_num_type, "field 'llCarNumType'", LinearLayout.class);
        target.tvSelectCarNum = Utils.findRequiredViewAsType(source, R.id.tv_select_car_num, "field 'tvSelectCarNum'", TextView.class);
        target.etCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'etCarNum'", EditText.class);
        target.llCarNum = Utils.findRequiredViewAsType(source, R.id.ll_car_num, "field 'llCarNum'", LinearLayout.class);
        target.etCarEngineNum = Utils.findRequiredViewAsType(source, R.id.et_car_engine_num, "field 'etCarEngineNum'", EditText.class);
        target.llCarEngineNum = Utils.findRequiredViewAsType(source, R.id.ll_car_engine_num, "field 'llCarEngineNum'", RelativeLayout.class);
        target.etCarFrameNum = Utils.findRequiredViewAsType(source, R.id.et_car_frame_num, "field 'etCarFrameNum'", EditText.class);
        target.llCarFrameNum = Utils.findRequiredViewAsType(source, R.id.ll_car_frame_num, "field 'llCarFrameNum'", RelativeLayout.class);
        target.tvSelectCarType = Utils.findRequiredViewAsType(source, R.id.tv_select_car_type, "field 'tvSelectCarType'", TextView.class);
        target.tvSelectCarRequestDate = Utils.findRequiredViewAsType(source, R.id.tv_select_car_request_date, "field 'tvSelectCarRequestDate'", TextView.class);
        target.llCarRequestDate = Utils.findRequiredViewAsType(source, R.id.ll_car_request_date, "field 'llCarRequestDate'", LinearLayout.class);
        target.tvCarSeries = Utils.findRequiredViewAsType(source, R.id.tv_car_series, "field 'tvCarSeries'", TextView.class);
        target.llCarSeries = Utils.findRequiredViewAsType(source, R.id.ll_car_series, "field 'llCarSeries'", LinearLayout.class);
        target.tvSumit = Utils.findRequiredViewAsType(source, R.id.tv_sumit, "field 'tvSumit'", TextView.class);
        target.llAddCar = Utils.findRequiredViewAsType(source, R.id.ll_add_car, "field 'llAddCar'", LinearLayout.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RelativeLayout.class);
        target.ivAdkEngine = Utils.findRequiredViewAsType(source, R.id.iv_adk_engine, "field 'ivAdkEngine'", ImageView.class);
        target.ivAskFrame = Utils.findRequiredViewAsType(source, R.id.iv_ask_frame, "field 'ivAskFrame'", ImageView.class);
        target.cbUserAgreement = Utils.findRequiredViewAsType(source, R.id.cb_user_agreement, "field 'cbUserAgreement'", CheckBox.class);
        target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tvUserAgreement'", TextView.class);
        // tv_next is found as a plain View first because the same instance is needed both as the
        // typed field and as the listener holder kept in tvNextView.
        View view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so
        // a fast double tap calls onViewClicked() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.dian = Utils.findRequiredViewAsType(source, R.id.dian, "field 'dian'", TextView.class);
        target.carren = Utils.findRequiredViewAsType(source, R.id.carren, "field 'carren'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCarsActivity target = this.target;
        // Calling unbind() twice throws here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the binding no longer refers to the activity once
        // unbinding starts.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.statusBar = null;
        target.tvScan = null;
        target.scanLl = null;
        target.tvSelectCarNumType = null;
        target.llCarNumType = null;
        target.tvSelectCarNum = null;
        target.etCarNum = null;
        target.llCarNum = null;
        target.etCarEngineNum = null;
        target.llCarEngineNum = null;
        target.etCarFrameNum = null;
        target.llCarFrameNum = null;
        target.tvSelectCarType = null;
        target.tvSelectCarRequestDate = null;
        target.llCarRequestDate = null;
        target.tvCarSeries = null;
        target.llCarSeries = null;
        target.tvSumit = null;
        target.llAddCar = null;
        target.rvMain = null;
        target.ivAdkEngine = null;
        target.ivAskFrame = null;
        target.cbUserAgreement = null;
        target.tvUserAgreement = null;
        target.tvNext = null;
        target.dian = null;
        target.carren = null;

        // Removes the listener so the view no longer holds the anonymous listener, which captures
        // the activity.
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
