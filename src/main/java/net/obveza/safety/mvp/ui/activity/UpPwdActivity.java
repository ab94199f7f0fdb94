/*
 * Screen for either changing an existing password or setting a first one, chosen by the "type"
 * intent extra: "1" shows old, new and confirm fields, while other values hide the new-password
 * row and title the screen as setting a password. initData reads the extras, adapts the labels,
 * registers the presenter's result callback and installs text watchers that enable the submit
 * button once each required field holds at least 6 characters. A submit click checks the network
 * and that the two entries match, then calls the presenter's setPwd. On code 0 the registered
 * callback returns the updated user with result code 2. Dagger injects the presenter in
 * setupActivityComponent.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerUpHeadComponent;
import net.obveza.safety.di.module.UpHeadModule;
import net.obveza.safety.mvp.contract.UpHeadContract;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.UserFragmentBean;
import net.obveza.safety.mvp.presenter.UpHeadPersenter;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.ClearEditText;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * 功能描述：设置 / 修改密码
 */
public class UpPwdActivity extends BaseActivity<UpHeadPersenter> implements UpHeadContract.View {
    @BindView(R.id.old_pwd)
    TextView oldPwd;
    @BindView(R.id.et_old_pwd)
    ClearEditText etOldPwd;
    @BindView(R.id.new_pwd)
    ClearEditText newPwd;
    @BindView(R.id.is_pwd)
    TextView isPwd;
    @BindView(R.id.ed_ispwd)
    ClearEditText edIspwd;
    @BindView(R.id.up_pwd)
    TextView upPwd;

    private RxPermissions mRxPermissions;

    /**
     * Mode from the "type" extra, "1" for change. initData and initWatch read it with
     * Integer.parseInt, so a non-numeric value throws there.
     */
    private String mType;

    /**
     * Per-field readiness flags set by the watchers: each is true while the first, new or confirm
     * entry has at least 6 characters, and the button state is derived from their combination.
     */
    private boolean mOld = false, mNew = false, mIs = false;

    private KProgressHUD mKProgressHUD;

    /**
     * User passed in the "user" extra. On success its hasPwd is set to 1 and it is sent back in
     * the result intent.
     */
    private UserFragmentBean mUser;
    @BindView(R.id.new_l)
    RelativeLayout newL;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;

    /**
     * The layout is supplied by initView, so these three base hooks return 0.
     */
    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_up_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        mUser = (UserFragmentBean) getIntent().getSerializableExtra("user");
        mType = getIntent().getStringExtra("type");
        // Type 1 means change: the first field is relabelled as the old password and the
        // new-password row is shown. Any other value treats the first field as the new password
        // and hides that row, leaving only it and the confirm field.
        if (Integer.parseInt(mType) == 1) {
            oldPwd.setText("原密码");
            etOldPwd.setHint("请输入原密码");
            newL.setVisibility(View.VISIBLE);
            title.setText("修改密码");
        } else {
            oldPwd.setText("密码");
            etOldPwd.setHint("密码为6-12位");
            //设置密码
            newL.setVisibility(View.GONE);
            title.setText("设置密码");
        }
        // When offline, initData returns here, so neither the result callback nor the field
        // watchers are installed for this screen.
        if (!NetworkUtils.isConnected(getActivity())) {
            ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
            return;
        }
        //设置密码 回调
        mPresenter.setPwd(new UpHeadPersenter.SetPwd() {
            @Override
            public void setPwd(BaseBean baseBean) {
                if (baseBean.getCode() == 0) {
                    ToastUtils.showShort(getActivity(), "设置成功");
                    Intent intent = new Intent();
                    // Marks the cached user as having a password and returns it to the caller with
                    // result code 2 before closing.
                    mUser.getUser().setHasPwd(1);
                    intent.putExtra("user", mUser);
                    setResult(2, intent);
                    finish();
                } else {
                    ToastUtils.showShort(getActivity(), baseBean.getMsg());
                }
            }
        });
        initWatch();
    }

    private void initWatch() {
        // Set mode watches two fields, and the button is enabled only while both reach 6
        // characters. For example, with the confirm field already holding "123456", typing a sixth
        // character into the first field sets mOld and enables the button; deleting one disables
        // it again.
        if (Integer.parseInt(mType)==0){
            etOldPwd.setOnEditTextWatchChanged(new ClearEditText.OnEditTextWatchChanged() {
                @Override
                public void onEditextTextWatchChanged(String textChanged) {
                    if (textChanged.length() < 6) {
                        mOld = false;
                    } else {
                        mOld = true;
                        if (!TextUtils.isEmpty(etOldPwd.getText().toString()) && mIs) {
                            focusRegisterButton(true);
                            return;
                        }
                    }
                    focusRegisterButton(false);

                }
            });
            edIspwd.setOnEditTextWatchChanged(new ClearEditText.OnEditTextWatchChanged() {
                @Override
                public void onEditextTextWatchChanged(String textChanged) {
                    if (textChanged.length() < 6) {
                        mIs = false;
                    } else {
                        mIs = true;
                        if (mOld) {
                            focusRegisterButton(true);
                            return;
                        }
                    }
                    focusRegisterButton(false);
                }
            });
        }else {
            // Change mode needs all three flags. Each watcher updates its own flag and then
            // re-evaluates the button from the other flags.
            etOldPwd.setOnEditTextWatchChanged(new ClearEditText.OnEditTextWatchChanged() {
                @Override
                public void onEditextTextWatchChanged(String textChanged) {
                    if (textChanged.length() < 6) {
                        mOld = false;
                    } else {
                        mOld = true;
                        if (!TextUtils.isEmpty(newPwd.getText().toString())&& mNew && mIs) {
                            focusRegisterButton(true);
                            return;
                        }
                    }
                    focusRegisterButton(false);

                }
            });
            newPwd.setOnEditTextWatchChanged(new ClearEditText.OnEditTextWatchChanged() {
                @Override
                public void onEditextTextWatchChanged(String textChanged) {
                    if (textChanged.length() < 6) {
                        mNew = false;
                    } else {
                        mNew = true;
                        if (!TextUtils.isEmpty(isPwd.getText().toString()) && mOld && mIs) {
                            focusRegisterButton(true);
                            return;
                        }
                    }
                    focusRegisterButton(false);

                }
            });
            edIspwd.setOnEditTextWatchChanged(new ClearEditText.OnEditTextWatchChanged() {
                @Override
                public void onEditextTextWatchChanged(String textChanged) {
                    if (textChanged.length() < 6) {
                        mIs = false;
                    } else {
                        mIs = true;
                        if (mOld&&mNew) {
                            focusRegisterButton(true);
                            return;
                        }
                    }
                    focusRegisterButton(false);
                }
            });
        }
    }

    /**
     * 提交按钮 是否可用状态
     */
    private void focusRegisterButton(boolean isEnable) {
        // Enabled state and background change together, so the button looks disabled whenever
        // clicks are blocked.
        if (isEnable) {
            upPwd.setEnabled(true);
            upPwd.setBackgroundResource(R.drawable.select_rect_corner_blue);
        } else {
            upPwd.setEnabled(false);
            upPwd.setBackgroundResource(R.drawable.shape_register_gray_bg);
        }
    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setStatusBarStates() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The RxPermissions instance is created here and exposed through getRxPermissions. The
        // Dagger build then injects mPresenter, with UpHeadModule receiving this activity as the
        // contract view.
        mRxPermissions = new RxPermissions(this);
        DaggerUpHeadComponent.builder()
                .upHeadModule(new UpHeadModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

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
    public void showLoading() {
        if (!NetworkUtils.isConnected(getActivity())) {
            return;
        }
        // Cancellable spinner over a half-dimmed background. The instance is kept so that
        // hideLoading can dismiss it.
        mKProgressHUD = KProgressHUD.create(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

    }

    @Override
    public void hideLoading() {
        mKProgressHUD.dismiss();
    }

    @OnClick(R.id.up_pwd)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.up_pwd:
                // The network is rechecked on every submit, independently of the check in
                // initData.
                if (!NetworkUtils.isConnected(getActivity())) {
                    ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
                    return;
                }
                //修改密码
                if (mType.equals("1")) {
                    String oldPwdStr = etOldPwd.getText().toString();
                    String newPwdStr = newPwd.getText().toString();
                    String isPwdStr = edIspwd.getText().toString();
                    if (newPwdStr.equals(isPwdStr)) {
                        if (newPwdStr.length() > 5) {
                            mPresenter.setPwd(true, isPwdStr, oldPwdStr);
                        } else {
                            ToastUtils.showShort(getActivity(), "密码长度6-12位");
                        }
                    } else {
                        ToastUtils.showShort(getActivity(), "两次密码不一致");
                    }
                }
                //设置密码
                else {
                    // Set mode: the first field holds the new password, and it is sent with an
                    // empty old password when it equals the confirm entry. Length is enforced only
                    // through the watchers that gate the button.
                    String oldPwdStr = etOldPwd.getText().toString();
                    String newPwdStr = edIspwd.getText().toString();
                    if (oldPwdStr.equals(newPwdStr)) {
                        mPresenter.setPwd(true, newPwdStr, "");
                    } else {
                        ToastUtils.showShort(getActivity(), "两次密码不一致");
                    }
                }

                break;
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // The back arrow closes the screen without setting a result.
        finish();
    }
}
