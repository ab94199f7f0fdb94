/*
 * Runs both steps of password recovery on one screen, picked by the "type" extra. Step "1" takes
 * an 11-character phone number and a 4-character SMS code, asks the presenter to send the code and
 * runs a 60-second resend countdown. Step "2" reuses the same two fields as masked new-password
 * and confirmation entries of up to 12 characters. When the code is accepted, step 1 opens a
 * second copy of this activity as step "2" and waits for its result; when step 2's password change
 * succeeds it returns result 2 and both copies finish. Text watchers keep three boolean flags that
 * decide when the submit button is enabled, and init must read the extras before it installs the
 * watchers, since the watchers branch on mType.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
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
import net.obveza.safety.mvp.presenter.UpHeadPersenter;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.ClearEditText;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * Serves as the UpHeadContract view for UpHeadPersenter; the presenter is stored in mPresenter by
 * ForgetActivity_MembersInjector when setupActivityComponent injects this activity.
 */
public class ForgetActivity extends BaseActivity<UpHeadPersenter> implements UpHeadContract.View {
    @BindView(R.id.find_et_phone_number)
    ClearEditText findEtPhoneNumber;
    @BindView(R.id.find_et_verification_code)
    ClearEditText findEtVerificationCode;
    @BindView(R.id.find_tv_verification_time)
    TextView findTvVerificationTime;
    @BindView(R.id.find_tv_next_step)
    TextView findTvNextStep;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    /**
     * Used only to post and clear countdown ticks; it is created as a field of the activity, so
     * the ticks run on the main thread and can touch views.
     */
    private   Handler mHandler = new Handler(){};
    /**
     * "1" or "2", read from the intent; every branch that compares it calls equals on it, so the
     * starting intent must carry a "type" extra.
     */
    private  String mType;
    /**
     * In step 1 this is re-read from the phone field on every click; in step 2 it comes from the
     * extra that step 1 passes along.
     */
    private  String mPhone;
    private RxPermissions mRxPermissions;
    /**
     * Set only when showLoading finds a connection; otherwise the previous value is kept.
     */
    private KProgressHUD mKProgressHUD;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        // Builds the component with this activity as the view, and inject fills mPresenter, which
        // init uses right away.
        DaggerUpHeadComponent
                .builder()
                .upHeadModule(new UpHeadModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        // Reads the extras, configures the fields and registers the presenter callbacks.
        init();
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(getActivity(), message);
    }


    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showLoading() {
        // Offline, no HUD is shown, so mKProgressHUD keeps whatever it held before.
        if (!NetworkUtils.isConnected(getActivity())) {
            return;
        }
        // A cancellable spinner over a half-dimmed background; the user can dismiss it before the
        // request ends.
        mKProgressHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void hideLoading() {
        // Dismisses the most recently created HUD.
        mKProgressHUD.dismiss();
    }


    /**
     * @param enable 按钮是否可用
     */

    private void focusRegisterButton(boolean enable) {
        // Switches the enabled state and the background together, so the button only looks active
        // when it can be clicked.
        if (enable) {
            findTvNextStep.setEnabled(true);
            findTvNextStep.setBackgroundResource(R.drawable.select_rect_corner_blue);
        } else {
            findTvNextStep.setEnabled(false);
            findTvNextStep.setBackgroundResource(R.drawable.shape_register_gray_bg);
        }
    }

    private void init() {
        // initData has to run before watch, because watch picks its watchers from the mType that
        // initData reads.
        initData();
        watch();
        mPresenter.setIsValidate(new UpHeadPersenter.IsValidate() {
            @Override
            public void baseBean(BaseBean baseBean) {
                // Code 0 means the SMS code was accepted; step 2 is opened with request code 1,
                // which onActivityResult checks.
                if (baseBean.getCode() == 0) {
                    Intent intent = new Intent(ForgetActivity.this, ForgetActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("phone", mPhone);
                    startActivityForResult(intent, 1);
                } else {
                    // Clears the rejected code so the user has to enter it again.
                    findEtVerificationCode.setText("");
                    ToastUtils.showShort(getActivity(), baseBean.getMsg());
                }
            }
        });

    }

    private void initData() {
        mType = getIntent().getStringExtra("type");
        mPhone = getIntent().getStringExtra("phone");
        if (mType.equals("1")) {
            // The length caps of 11 and 4 match the exact lengths that the step-1 watchers
            // require.
            findEtPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            findEtVerificationCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            findTvVerificationTime.setVisibility(View.VISIBLE);
            findTvNextStep.setText("下一步");
            findEtPhoneNumber.setHint("请输入手机号");
            findEtVerificationCode.setHint("请输入短信验证码");
            title.setText("找回密码");
        } else {
            // In step 2 the first field holds the new password and the second its confirmation;
            // both are masked and capped at 12 characters.
            findEtPhoneNumber.setTransformationMethod(PasswordTransformationMethod.getInstance());
            findEtVerificationCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
            findEtPhoneNumber.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            findEtVerificationCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            findEtPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            findEtVerificationCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            findTvVerificationTime.setVisibility(View.GONE);
            findTvNextStep.setText("完成");
            findEtPhoneNumber.setHint("密码6-12位");
            findEtVerificationCode.setHint("请再次输入密码");
            title.setText("重设密码");
        }
        // Handles one reply in both steps: in step 1 a success starts the resend countdown, and in
        // step 2 a success closes the screen.
        mPresenter.setYzm(new UpHeadPersenter.Yzm() {
            @Override
            public void yzm(BaseBean baseBean) {
                if (baseBean.getCode() == 0) {
                    if (mType.equals("1")) {
                        // Resets the counter and drops any pending tick, so a second request does
                        // not start a second countdown running alongside the first.
                        i = 60;
                        mHandler.removeCallbacksAndMessages(null);
                        initTimer();
                    } else {
                        ToastUtils.showShort(getActivity(), "修改密码成功");
                        // Result 2 is the value step 1's onActivityResult waits for, so both
                        // screens close after the change.
                        setResult(2);
                        finish();
                    }
                } else {
                    ToastUtils.showShort(getActivity(), baseBean.getMsg());
                }
            }
        });
    }

    /**
     * Seconds left on the resend countdown; initTimer lowers it once per tick and every successful
     * code request resets it to 60.
     */
    int i = 60;

    /**
     * Each tick, posted 1000 ms later, lowers i and reposts itself while i stays above 0; starting
     * from 60, the first tick shows 59, and the 60th tick reaches 0, restores the label and makes
     * it clickable again.
     */
    private void initTimer() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Once the view bindings are cleared this field is null, and the chain of ticks
                // stops without touching views.
                if (findTvVerificationTime!=null){
                    i--;
                    if (i == 0) {
                        findTvVerificationTime.setText("获取验证码");
                        findTvVerificationTime.setClickable(true);
                    } else if (i > 0) {
                        findTvVerificationTime.setText(i + "秒后重试");
                        findTvVerificationTime.setClickable(false);
                        initTimer();
                    }
                }
            }
        }, 1000);
    }

    /**
     * True when the first field is valid: 11 characters in step 1, at least 6 in step 2.
     */
    private boolean mIsPhoneNumEnable;
    /**
     * Step 1 only: true when the SMS code has exactly 4 characters.
     */
    private boolean mIsPasswordEnable;
    /**
     * Step 2 only: true when the confirmation field has at least 6 characters.
     */
    private boolean mIsYzmEnable;

    /**
     * Each watcher updates its own flag and enables the button only if the other field's flag is
     * also set, so the fields can be filled in either order.
     */
    private void watch() {
        if (mType.equals("1")) {
            findEtPhoneNumber.setOnEditTextWatchChanged(new ClearEditText.OnEditTextWatchChanged() {
                @Override
                public void onEditextTextWatchChanged(String s) {
                    if (s.length() == 11) {
                        // Only a full 11-character number lets the user request a code.
                        findTvVerificationTime.setTextColor(getResources().getColor(R.color.blue_45A4F7));
                        findTvVerificationTime.setEnabled(true);
                        mIsPhoneNumEnable = true;
                        if (!TextUtils.isEmpty(findEtVerificationCode.getText().toString()) && mIsPasswordEnable) {
                            focusRegisterButton(true);
                        } else {
                            focusRegisterButton(false);
                        }
                    } else {
                        findTvVerificationTime.setTextColor(getResources().getColor(R.color.gray_ABABAB));
                        findTvVerificationTime.setEnabled(false);
                        mIsPhoneNumEnable = false;
                        focusRegisterButton(false);
                    }
                }
            });
            findEtVerificationCode.setOnEditTextWatchChanged(new ClearEditText.OnEditTextWatchChanged() {
                @Override
                public void onEditextTextWatchChanged(String s) {
                    if (s.length() == 4) {
                        mIsPasswordEnable = true;
                        if (mIsPhoneNumEnable) {
                            focusRegisterButton(true);
                        } else {
                            focusRegisterButton(false);
                        }
                    } else {
                        mIsPasswordEnable = false;
                        focusRegisterButton(false);
                    }
                }
            });
        } else {
            findEtPhoneNumber.setOnEditTextWatchChanged(new ClearEditText.OnEditTextWatchChanged() {
                @Override
                public void onEditextTextWatchChanged(String s) {
                    // Together with the 12-character cap this gives the 6 to 12 range shown in the
                    // hint.
                    if (s.length() >= 6) {
                        mIsPhoneNumEnable = true;
                        if (!TextUtils.isEmpty(findEtVerificationCode.getText().toString())&& mIsYzmEnable) {
                            focusRegisterButton(true);
                        } else {
                            focusRegisterButton(false);
                        }
                    } else {
                        mIsPhoneNumEnable = false;
                        focusRegisterButton(false);
                    }
                }
            });
            findEtVerificationCode.setOnEditTextWatchChanged(new ClearEditText.OnEditTextWatchChanged() {
                @Override
                public void onEditextTextWatchChanged(String s) {
                    if (s.length() >= 6) {
                        mIsYzmEnable = true;
                        if (mIsPhoneNumEnable) {
                            focusRegisterButton(true);
                        } else {
                            focusRegisterButton(false);
                        }
                    } else {
                        mIsYzmEnable = false;
                        focusRegisterButton(false);
                    }
                }
            });
        }
    }


    @Override
    protected void setUpView() {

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

    @Override
    protected void setUpData() {

    }

    @Override
    protected void setUpListener() {

    }


    @Override
    protected int attachLayoutRes() {
        return 0;
    }


    @OnClick({R.id.find_tv_verification_time, R.id.find_tv_next_step})
    public void onViewClicked(View view) {
        // Step 2 keeps the phone number from the extra, since its first field holds a password.
        if (mType.equals("1")) {
            mPhone = findEtPhoneNumber.getText().toString();
        }
        String yzm = findEtVerificationCode.getText().toString();
        switch (view.getId()) {
            case R.id.find_tv_verification_time:
                // Clears any old code before a new one is requested.
                findEtVerificationCode.setText("");
                if (!NetworkUtils.isConnected(getActivity())) {
                    ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
                    return;
                }
                // Catches numbers shorter than 11 characters, which the length filter cannot stop.
                if (!TextUtils.isEmpty(mPhone) && mPhone.length() == 11) {
                    mPresenter.getPwdYzm(true, mPhone, "2");
                } else {
                    ToastUtils.showShort(getActivity(), "手机号错误");
                }
                break;
            case R.id.find_tv_next_step:
                if (!NetworkUtils.isConnected(getActivity())) {
                    ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
                    return;
                }
                if (mType.equals("1")) {
                    mPresenter.isValidate(true, mPhone, "1", yzm);
                } else {
                    // Both entries must match exactly; the phone number and the new password are
                    // then sent to the presenter.
                    if (findEtPhoneNumber.getText().toString().equals(yzm)){
                        mPresenter.chengPwd(true,mPhone,yzm);
                    }else {
                        ToastUtils.showShort(getActivity(), "两次输入的密码不一致");
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches only step 2's success; if step 2 is left by its back button, it returns no
        // result 2, so step 1 stays open.
        if (requestCode == 1 && resultCode == 2) {
            finish();
        }
    }

    /**
     * Re-runs setup, re-reading extras from the new intent through getIntent() and re-registering
     * callbacks and watchers.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent in initData would keep returning the old intent and its old
        // extras.
        setIntent(intent);
        init();
    }


    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so none run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
