/*
 * Dagger injects a DrivePresenter through the Drive component. initData shows the audit days,
 * wires back and next, and registers a DriveInfo callback on the presenter. Tapping next asks the
 * presenter for the driving licence. The callback then either toasts the server message for a
 * non-zero code, or opens PassCheckCarTypeActivity with the licence as JSON and finishes this
 * screen. showLoading and hideLoading manage one KProgressHUD for the presenter's requests.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerDriveComponent;
import net.obveza.safety.di.module.DriveModule;
import net.obveza.safety.mvp.contract.DriveContract;
import net.obveza.safety.mvp.model.bean.DriverBean;
import net.obveza.safety.mvp.presenter.DrivePresenter;
import net.obveza.safety.mvp.utils.GsonUtils;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * 通行证申请说明. Shows the steps and the chosen city's audit days; "下一步" loads the user's
 * driving licence and opens the car-type step with it as update_license.
 */
public class PassportDescriptionActivity extends BaseActivity<DrivePresenter>
    implements DriveContract.View {

    private TextView tvDay;
    private KProgressHUD mKProgressHUD;
    /**
     * Made in setupActivityComponent, so getRxPermissions returns null until that hook has run.
     */
    private RxPermissions mRxPermissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        DaggerDriveComponent
            .builder()
            .appComponent(appComponent)
            .driveModule(new DriveModule(this))
            .build()
            .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_passport_description;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        tvDay = findViewById(R.id.tv_day);
        // "day" is the audit time stored by PassCityActivity for the chosen city.
        tvDay.setText("提交后将在" + IsLogin.getday() + "个工作日内完成审核");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on the DriveInfo set below. setDriveInfo runs in the same initData call,
                // so the callback is in place before any tap can reach this line.
                mPresenter.getDrive(true);
            }
        });
        mPresenter.setDriveInfo(new DrivePresenter.DriveInfo() {
            @Override
            public void bindDrive(DriverBean driverBean) {
                // Any non-zero code counts as failure: the message is toasted and this screen
                // stays open, so next can be tapped again.
                if (driverBean.getCode() != 0) {
                    ToastUtils.showShort(getActivity(), driverBean.getMsg());
                    return;
                }
                // With no licence yet the car-type step starts without update_license.
                Intent intent = new Intent(getActivity(), PassCheckCarTypeActivity.class);
                if (driverBean.getDrivlic() != null) {
                    // Serialised with the shared Gson instance, so the next screen receives a
                    // String extra, not the licence object.
                    intent.putExtra("update_license", GsonUtils.getInstance().toJson(driverBean.getDrivlic()));
                }
                ArmsUtils.startActivity(intent);
                // Finishing here means back from the car-type step skips this description screen.
                finish();
            }
        });
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    protected void setStatusBarStates() {

    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(getActivity(), message);
    }

    @Override
    public void showLoading() {
        // When offline no spinner is shown at all, and hideLoading then finds no HUD showing and
        // does nothing.
        if (!NetworkUtils.isConnected(getActivity())) {
            return;
        }
        // Stops a second request from stacking another HUD over one already showing; the field
        // still points at the visible one, so hideLoading dismisses it.
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            return;
        }
        // Cancellable, so the back key can dismiss the HUD while the request continues.
        mKProgressHUD = KProgressHUD.create(getActivity())
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("加载中...")
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show();
    }

    @Override
    public void hideLoading() {
        // Checks isShowing, so a call with no earlier showLoading, or after the user cancelled the
        // HUD, does nothing.
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }
}
