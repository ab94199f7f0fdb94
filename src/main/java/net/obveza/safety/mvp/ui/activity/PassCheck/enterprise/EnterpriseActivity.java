/*
 * Shows the list returned by the presenter's carByUserList request and lets the user unbind an
 * entry by id or open an explanation page in WebsActivity. setupActivityComponent has Dagger
 * inject a MyDriveLicensePresenter. initData registers a callback for EnterpriseBean results, and
 * onResume requests the list each time the screen comes back to the foreground. The callback fills
 * the RecyclerView on code 0, clears the saved login and opens LoginActivity on code 100, and
 * otherwise shows the server message. unbindCar sends an unbind request and asks for the list
 * again when it succeeds.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck.enterprise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerMyLicenseComponent;
import net.obveza.safety.di.module.MyLicenseModule;
import net.obveza.safety.mvp.contract.MyLicenseContract;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.EnterpriseBean;
import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;
import net.obveza.safety.mvp.ui.activity.LoginActivity;
import net.obveza.safety.mvp.ui.activity.WebsActivity;
import net.obveza.safety.mvp.ui.adapter.CarByUserListAdapter;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class EnterpriseActivity  extends BaseActivity<MyDriveLicensePresenter> implements MyLicenseContract.View{
    @BindView(R.id.back)
    ImageView back;
    @BindView(com.huantansheng.easyphotos.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_bar)
    Toolbar statusBar;
    @BindView(R.id.rec)
    RecyclerView rec;
    @BindView(R.id.bt)
    TextView bt;
    /**
     * The progress HUD currently or last shown, kept so showLoading can avoid stacking a second
     * one and hideLoading can dismiss it.
     */
    private KProgressHUD mKProgressHUD;

    @Override
    protected int attachLayoutRes() {
        return 0;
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
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected void setStatusBarStates() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        // The callback stays registered for the activity's lifetime, so every list result lands
        // here, including the refreshes after unbindCar.
        mPresenter.setCarByUserListInterface(new MyDriveLicensePresenter.CarByUserListInterface() {
            @Override
            public void EnterpriseBean(EnterpriseBean bean) {

                if (bean.getCode()==0) {

                    // A new adapter and layout manager replace the old ones on each successful
                    // result, so the list is rebuilt whole rather than updated in place.
                    CarByUserListAdapter carByUserListAdapter = new CarByUserListAdapter(bean.getResult(), getActivity());
                    rec.setAdapter(carByUserListAdapter);
                    rec.setLayoutManager(new LinearLayoutManager(getActivity()));
                } else if (bean.getCode()==100){

                    // Code 100 clears the stored Token and time in the "ycx" preferences; commit
                    // writes synchronously, so the cleared values are saved before LoginActivity
                    // starts and this screen finishes.
                    SharedPreferences sp = getActivity().getSharedPreferences("ycx", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("Token", "");
                    edit.putString("time","");
                    edit.commit();
                    ArmsUtils.startActivity(LoginActivity.class);
                    finish();
                }
                else {
                    // Any other code shows the server's message as a short toast.
                    ToastUtils.showShort(getActivity(),bean.getMsg());
                }
            }

        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_enterprise;
    }

    /**
     * inject(this) fills mPresenter, which initData, onResume and unbindCar all dereference, so
     * injection must happen before any of them runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {


        DaggerMyLicenseComponent
                .builder()
                .appComponent(appComponent)
                .myLicenseModule(new MyLicenseModule(this))
                .build()
                .inject(this);
    }




    @Override
    public void showLoading() {

        // No HUD is shown while the device is offline, and a HUD already on screen is kept rather
        // than stacking another.
        if (!NetworkUtils.isConnected(getActivity()))
            return;

        if (mKProgressHUD != null && mKProgressHUD.isShowing())
            return;

        // The HUD spins indefinitely, dims the background by half and can be cancelled by the
        // user.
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

        // Dismisses only a HUD that is still showing, so a call after the user cancelled it, or
        // with no earlier showLoading, does nothing.
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showSuccess(Object o) {

    }

    /**
     * Sends the unbind request for carId with the given reason, then installs the result listener;
     * each call replaces the previous listener.
     */
    public void unbindCar(String carId,String unbindCause){
        mPresenter.unbindCar(carId,unbindCause);
        mPresenter.setBindCarInterface(new MyDriveLicensePresenter.BindCarInterface() {
            @Override
            public void BaseBean(BaseBean bean) {
                if (bean.getCode()==0) {
                    // On code 0 the list is requested again, and the fresh result redraws the
                    // RecyclerView through the callback set in initData.
                    mPresenter.carByUserList();


                }else {
                    Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * back closes the screen; bt opens WebsActivity with a fixed page address and title passed as
     * the "url" and "title" extras.
     */
    @OnClick({R.id.back, R.id.bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt:
                Intent intent = new Intent(getActivity(), WebsActivity.class);
                intent.putExtra("url","http://203.0.113.10:81/web/enterprise_bind/index.html");
                intent.putExtra("title","关联企业说明");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after the user returns from another
        // screen, and it also gives the first load, since initData only registers the callback.
        mPresenter.carByUserList();
    }

    /**
     * Returns this activity, which serves as the Context for the adapter, the preferences, the
     * toasts and the HUD.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
