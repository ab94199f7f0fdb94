/*
 * Menu screen for the payment password. initData reads the passed user and a "type" extra, then
 * shows either the szzfmm row alone or the xgzfmm and wjzfmm rows; a click on a row starts the
 * next step with its own type code and the same user. setupActivityComponent builds the UpHead
 * component and also creates the RxPermissions handed out through getRxPermissions. The layout
 * comes from initView, and the other base-class hooks are left empty.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerUpHeadComponent;
import net.obveza.safety.di.module.UpHeadModule;
import net.obveza.safety.mvp.contract.UpHeadContract;
import net.obveza.safety.mvp.model.bean.UserFragmentBean;
import net.obveza.safety.mvp.presenter.UpHeadPersenter;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * 支付密码: type "0" (none yet) offers 设置支付密码, type "1" offers 修改支付密码 and 忘记支付密码.
 * The keypad steps themselves run in HasPwdActivity.
 */
public class HasPayPwdActivity extends BaseActivity<UpHeadPersenter> implements UpHeadContract.View {
    @BindView(R.id.szzfmm)
    RelativeLayout szzfmm;
    @BindView(R.id.xgzfmm)
    RelativeLayout xgzfmm;
    @BindView(R.id.wjzfmm)
    RelativeLayout wjzfmm;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Created in setupActivityComponent, so it is null until that hook has run.
     */
    private RxPermissions mRxPermissions;
    /**
     * The user passed in as "user"; it is forwarded unchanged to whichever screen a row opens, and
     * is null if the extra was absent.
     */
    private UserFragmentBean mUser;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        DaggerUpHeadComponent
                .builder()
                .upHeadModule(new UpHeadModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_has_pay_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        mUser = (UserFragmentBean) getIntent().getSerializableExtra("user");
        // Only the exact string "1" selects the change and forget rows; null, "0" or any other
        // value falls to the set-password row. Writing "1".equals(...) keeps a missing extra from
        // throwing.
        if ("1".equals(getIntent().getStringExtra("type"))) {
            szzfmm.setVisibility(View.GONE);
            xgzfmm.setVisibility(View.VISIBLE);
            wjzfmm.setVisibility(View.VISIBLE);
        } else {
            szzfmm.setVisibility(View.VISIBLE);
            xgzfmm.setVisibility(View.GONE);
            wjzfmm.setVisibility(View.GONE);
        }
    }

    /**
     * The three ids share one handler: the switch picks the target screen and its type, and the
     * shared tail adds the user and starts the screen.
     */
    @OnClick({R.id.szzfmm, R.id.xgzfmm, R.id.wjzfmm})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.szzfmm:
                // New password, then confirm: HasPwdActivity type "1" -> "2".
                intent = new Intent(this, HasPwdActivity.class);
                intent.putExtra("type", "1");
                break;
            case R.id.xgzfmm:
                // The old password is checked first (type "3"), then a new one is set.
                intent = new Intent(this, HasPwdActivity.class);
                intent.putExtra("type", "3");
                break;
            case R.id.wjzfmm:
                // Any type other than 1..4 is BindPhoneActivity's SMS check, which leads to type "1".
                intent = new Intent(this, BindPhoneActivity.class);
                intent.putExtra("type", "5");
                break;
            // The three bound ids never reach this case. The return also lets the compiler see
            // that intent is assigned before it is used below.
            default:
                return;
        }
        // Added after the switch so every branch forwards the same user object.
        intent.putExtra("user", mUser);
        startActivity(intent);
    }

    /**
     * This overload takes no view and is bound only to back; it closes this screen and returns to
     * the caller.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(getActivity(), message);
    }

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
    protected void setStatusBarStates() {

    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }
}
