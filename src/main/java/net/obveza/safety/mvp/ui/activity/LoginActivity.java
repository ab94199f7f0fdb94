/*
 * Runs the phone login screen, with a password mode and a verification-code mode, plus WeChat
 * login through UMShareAPI. initData starts the screen in code mode, pre-fills the last saved
 * phone, registers presenter callbacks and installs text watchers through watch(). Those watchers
 * and the checkbox listener share the m*Enable flags and the type field, and together they decide
 * whether tvLogin is enabled. Clicks go to the presenter, which answers through the registered
 * callbacks. A successful login writes the token to the "ycx" SharedPreferences, sets result 998
 * and finishes. A Handler drives the resend countdown, and onDestroy cancels it.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.obveza.safety.MyApplication;
import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerLoginComponent;
import net.obveza.safety.di.module.LoginModule;
import net.obveza.safety.mvp.contract.LoginContract;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.LoginBean;
import net.obveza.safety.mvp.model.bean.WxBean;
import net.obveza.safety.mvp.presenter.LoginPresenter;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.SoftInputUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.utils.UmengUtils;
import net.obveza.safety.mvp.widget.ClearEditText;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

import storm_lib_kotlin.utils.StringUtils;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<LoginPresenter>
    implements View.OnClickListener, LoginContract.View
{

    /**
     * Created lazily by showLoading and reused by hideLoading, so it stays null until the first
     * load begins.
     */
    private KProgressHUD mKProgressHUD;

    /**
     * Butter Knife fills these views from the layout. linePwd and lineYzm hold the two input rows,
     * and the current mode shows only one of them at a time.
     */
    @BindView(R.id.et_login_phone_number)
    ClearEditText etLoginPhoneNumber;
    @BindView(R.id.et_login_pwd)
    ClearEditText etLoginPwd;
    @BindView(R.id.et_login_Yzm)
    ClearEditText etLoginYzm;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.login_iv_pwd_exit)
    ImageView loginIvPwdExit;
    @BindView(R.id.tv_chat_login)
    TextView tvChatLogin;
    @BindView(R.id.cb)
    CheckBox cb;
    @BindView(R.id.find_tv_verification_time)
    Button findTvVerificationTime;
    @BindView(R.id.line_pwd)
    LinearLayout linePwd;
    @BindView(R.id.line_yzm)
    LinearLayout lineYzm;
    @BindView(R.id.find_tv_wjmm)
    TextView findTvWjmm;

    @BindView(R.id.fftk)
    TextView fftk;
    @BindView(R.id.ystk)
    TextView ystk;
    @BindView(R.id.qiye)
    ImageView qiye;

    /**
     * Holds the phone text read at the last code request or login tap. On success it is the value
     * stored as "userPhone".
     */
    private String mPhone;
    /**
     * In mode 1 this holds the password field text, and in mode 2 it holds the code field text.
     */
    private String mYzm;
    /**
     * Set by the password watcher when the entry is at least 6 characters long.
     */
    private boolean mIsPasswordEnable;
    /**
     * Set when the phone entry is exactly 11 characters, either by a watcher or by the pre-fill in
     * initData.
     */
    private boolean mIsPhoneNumEnable;
    /**
     * Set by the code watcher only when the entry is exactly 4 characters.
     */
    private boolean mIsYzmEnable;
    private RxPermissions mRxPermissions;
    /**
     * Mode 1 is password login and mode 2 is code login. watch() and the tv_login branch both read
     * it, so it must be set before watch() runs.
     */
    private int type = 1;

    /**
     * An anonymous subclass with no overrides. It is used only to post the countdown Runnable and
     * to clear it.
     */
    private Handler mHandler = new Handler()
    {
    };

    /**
     * Enables or disables tvLogin and swaps its background drawable to match. Every enablement
     * check in this class ends here.
     */
    private void focusRegisterButton(boolean enable)
    {
        if (enable)
        {
            tvLogin.setEnabled(true);
            tvLogin.setBackgroundResource(R.drawable.select_rect_corner_blue);
        }
        else
        {
            tvLogin.setEnabled(false);
            tvLogin.setBackgroundResource(R.drawable.shape_register_gray_bg);
        }
    }

    /**
     * Reads the phone saved by the last successful password or code login. When no phone was
     * saved, it returns an empty string.
     */
    private static String getUserPhone()
    {
        SharedPreferences preferences = MyApplication.getApplication()
            .getSharedPreferences("ycx",
            Context.MODE_PRIVATE);

        return preferences.getString("userPhone", "");
    }

    @Override
    protected int attachLayoutRes()
    {
        return 0;
    }

    /**
     * Forces code mode before watch() runs, so the code-mode watchers are installed first.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        StatusBarUtils.transparencyBar(getActivity());
        etLoginPwd.setText("");
        type = 2;
        tvForgetPassword.setText("账号登录");
        linePwd.setVisibility(View.GONE);
        lineYzm.setVisibility(View.VISIBLE);
        loginIvPwdExit.setOnClickListener(this);
        tvForgetPassword.setOnClickListener(this);
        findTvVerificationTime.setOnClickListener(this);
        tvChatLogin.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        // A saved phone is used only when it is 11 characters long. In that case the phone flag is
        // set directly, because setText alone is not relied on to set it, and the code button is
        // made active at once.
        if (getUserPhone().length() == 11)
        {
            etLoginPhoneNumber.setText(getUserPhone());
            etLoginPhoneNumber.setSelection(getUserPhone().length());
            mIsPhoneNumEnable = true;
            findTvVerificationTime.setTextColor(getResources().getColor(R.color
                .blue_45A4F7));
            findTvVerificationTime.setEnabled(true);
        }
        watch();


        mPresenter.setYzm(new LoginPresenter.Yzm()
        {
            @Override
            public void yzm(BaseBean bean)
            {
                // A zero code means the request succeeded and needs no action. Any other code
                // shows the server message.
                if (bean.getCode() == 0)
                {
                }
                else
                {
                    ToastUtils.showShort(LoginActivity.this, bean
                        .getMsg());
                }
            }
        });
        mPresenter.setBannerData(new LoginPresenter.GetData()
        {
            @Override
            public void bannerData(LoginBean loginBean)
            {
                // On success the user id goes to UmengUtils, and Token, userid and userPhone are
                // saved. commit() writes them synchronously before result 998 is returned and the
                // screen closes. On failure both secret fields are cleared so the user must
                // retype.
                if (loginBean.getCode() == 0)
                {
                    UmengUtils.onLogin(loginBean.getUserId() + "");
                    SharedPreferences preferences = getSharedPreferences("ycx",
                        Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("Token",
                        loginBean.getToken());
                    editor.putString("userid", loginBean
                        .getUserId() + "");
                    editor.putString("userPhone", mPhone + "");
                    editor.commit();
                    setResult(998);
                    ToastUtils.showShort(LoginActivity.this,
                        "登录成功");
                    finish();
                }
                else
                {
                    ToastUtils.showShort(LoginActivity.this,
                        loginBean.getMsg());
                    etLoginYzm.setText("");
                    etLoginPwd.setText("");
                }
            }
        });
        mPresenter.setGetToken(new LoginPresenter.GetToken()
        {
            @Override
            public void bannerData(WxBean bean)
            {
                // WeChat success stores only Token. The userid and userPhone entries from an
                // earlier phone login are left as they were.
                if (bean.getCode() == 0)
                {
                    setResult(998);
                    ToastUtils.showShort(
                        LoginActivity.this,
                        "登录成功");
                    SharedPreferences preferences = getSharedPreferences("ycx",
                        Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor =
                        preferences.edit();
                    editor.putString("Token", bean.getToken());
                    editor.commit();
                    finish();
                }
                else
                {
                    ToastUtils.showShort(LoginActivity.this,
                        bean.getMsg());
                }
            }
        });
        cb.setOnCheckedChangeListener(new CompoundButton
            .OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean
                isChecked)
            {
                // The flag is stored so the text watchers can see it later. The rule here is:
                // checked, a valid phone, and either a valid password or a valid code.
                mCbIsChecked = isChecked;
                focusRegisterButton((isChecked && mIsPasswordEnable
                    && mIsPhoneNumEnable)
                    || (isChecked && mIsYzmEnable && mIsPhoneNumEnable));
            }
        });

    }

    @Override
    public Activity getActivity()
    {
        return this;
    }

    /**
     * Countdown seconds for the code button. A new code request resets it to 60.
     */
    int i = 60;

    /**
     * Each run waits one second, decrements i and shows it, then schedules itself again. Starting
     * from 60, the first tick shows "59s" and a later tick shows "0s". The next run finds i == 0,
     * restores the label and re-enables the button, so the button stays locked for about 61
     * seconds. The null check stops updates once the view is gone.
     */
    private void initTimer()
    {
        mHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (findTvVerificationTime != null)
                {
                    if (i == 0)
                    {
                        findTvVerificationTime.setText("获取验证码");
                        findTvVerificationTime.setEnabled(true);
                    }
                    else
                    {
                        i -= 1;
                        findTvVerificationTime.setText(i + "s");
                        findTvVerificationTime.setEnabled(false);
                        initTimer();
                    }
                }
            }
        }, 1000);
    }

    /**
     * Starts as true so the login button can be enabled before the checkbox is ever touched.
     */
    private boolean mCbIsChecked = true;

    /**
     * Installs the watchers for the current type. It runs again on every mode switch, so the new
     * mode's rules drive enablement from then on.
     */
    private void watch()
    {
        if (type == 1)
        {
            etLoginPhoneNumber.setOnEditTextWatchChanged(new ClearEditText
                .OnEditTextWatchChanged()
            {
                @Override
                public void onEditextTextWatchChanged(String text)
                {
                    // An 11-character phone is not enough by itself: the password field must also
                    // be non-empty, at least 6 characters long, and the checkbox must be checked.
                    // For example, an 11-character phone with the password "abc" leaves the button
                    // disabled.
                    if (text.length() != 11)
                    {
                        mIsPhoneNumEnable = false;
                        focusRegisterButton(false);
                    }
                    else
                    {
                        mIsPhoneNumEnable = true;
                        //如果密码也输入了的话，就激活(判断是否选中)
                        if (!TextUtils.isEmpty(etLoginPwd.getText()
                            .toString()))
                        {
                            if (mIsPasswordEnable && mCbIsChecked)
                            {
                                focusRegisterButton(true);
                            }
                            else
                            {
                                focusRegisterButton(false);
                            }
                        }
                        else
                        {
                            focusRegisterButton(false);
                        }
                    }
                }
            });
            etLoginPwd.setOnEditTextWatchChanged(new ClearEditText
                .OnEditTextWatchChanged()
            {
                @Override
                public void onEditextTextWatchChanged(String text)
                {
                    // Fewer than 6 characters disables login. Otherwise the button follows the
                    // phone flag and the checkbox.
                    if (text.length() < 6)
                    {
                        mIsPasswordEnable = false;//手机号或密码有一个没有输入
                        focusRegisterButton(false);
                    }
                    else
                    {
                        mIsPasswordEnable = true;
                        if (mIsPhoneNumEnable && mCbIsChecked)
                        {
                            focusRegisterButton(true);
                        }
                        else
                        {
                            focusRegisterButton(false);
                        }
                    }
                }
            });
        }
        else
        {
            etLoginPhoneNumber.setOnEditTextWatchChanged(new ClearEditText
                .OnEditTextWatchChanged()
            {
                @Override
                public void onEditextTextWatchChanged(String text)
                {
                    // In code mode, the phone length also controls the send-code button. It turns
                    // blue and becomes clickable only at exactly 11 characters.
                    if (text.length() != 11)
                    {
                        findTvVerificationTime.setTextColor(getResources()
                            .getColor(R.color.gray_ABABAB));
                        findTvVerificationTime.setEnabled(false);
                        mIsPhoneNumEnable = false;
                        focusRegisterButton(false);
                    }
                    else
                    {
                        findTvVerificationTime.setTextColor(getResources()
                            .getColor(R.color.blue_45A4F7));
                        findTvVerificationTime.setEnabled(true);
                        mIsPhoneNumEnable = true;
                        //如果验证码也输入了的话，就激活(判断是否选中)
                        if (!TextUtils.isEmpty(etLoginYzm.getText()
                            .toString()))
                        {
                            if (mIsYzmEnable && mCbIsChecked)
                            {
                                focusRegisterButton(true);
                            }
                            else
                            {
                                focusRegisterButton(false);
                            }
                        }
                        else
                        {
                            focusRegisterButton(false);
                        }
                    }
                }
            });
            etLoginYzm.setOnEditTextWatchChanged(new ClearEditText
                .OnEditTextWatchChanged()
            {
                @Override
                public void onEditextTextWatchChanged(String text)
                {
                    // Login is allowed only when the code is exactly 4 characters, the phone is
                    // valid and the checkbox is checked.
                    if (text.length() != 4)
                    {
                        mIsYzmEnable = false;//验证码没有输入完整
                        focusRegisterButton(false);
                    }
                    else
                    {
                        mIsYzmEnable = true;
                        if (mIsPhoneNumEnable && mCbIsChecked)
                        {
                            focusRegisterButton(true);
                        }
                        else
                        {
                            focusRegisterButton(false);
                        }
                    }
                }
            });
        }


    }

    @Override
    protected void setUpView()
    {

    }


    @Override
    protected void setUpData()
    {
    }

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState)
    {
        return R.layout.activity_login_2;
    }

    @Override
    protected void setUpListener()
    {

    }

    @Override
    protected void setStatusBarStates()
    {

    }

    @Override
    protected int setNavigatorView()
    {
        return 0;
    }

    @Override
    protected int setStatusBarView()
    {
        return 0;
    }


    /**
     * RxPermissions is created here, before Dagger injects the presenter, so getRxPermissions has
     * a value once injection is done.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent)
    {
        mRxPermissions = new RxPermissions(this);
        DaggerLoginComponent.builder()
            .appComponent(appComponent)
            .loginModule(new LoginModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void showLoading()
    {
        // A new HUD is built only when none is showing, so repeated calls do not stack dialogs. It
        // can be cancelled by the user.
        if (mKProgressHUD == null || !mKProgressHUD.isShowing())
        {
            mKProgressHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        }
    }

    @Override
    public void hideLoading()
    {
        if (mKProgressHUD != null)
        {
            mKProgressHUD.dismiss();
        }
    }


    @Override
    public RxPermissions getRxPermissions()
    {
        return mRxPermissions;
    }

    UMAuthListener mAuthListener = new UMAuthListener()
    {
        @Override
        public void onStart(SHARE_MEDIA share_media)
        {

        }

        // Takes the "uid", "openid", "profile_image_url" and "name" entries from the WeChat
        // profile map and passes them to the presenter. The presenter's reply arrives in the
        // GetToken callback.
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String,
            String> map)
        {
            String unionid = map.get("uid");
            String openid = map.get("openid");
            String iconurl = map.get("profile_image_url");
            String name = map.get("name");
            mPresenter.wxLogin(true, unionid, openid, iconurl, name);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable)
        {
            // When characters 4 to 8 of the error message equal "2008", a fixed hint is shown. For
            // any other error, the raw message is shown.
            if (throwable.getMessage().substring(4, 8).equals("2008"))
            {
                ToastUtils.showShort(LoginActivity.this,
                    "请安装微信客户端");
            }
            else
            {
                ToastUtils.showShort(LoginActivity.this,
                    throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i)
        {

        }
    };

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.login_iv_pwd_exit:
                MobclickAgent.onEvent(this, "loginClose");
                finish();
                break;
            case R.id.tv_forget_password:
                // Each tap switches the mode. It clears the field that is being hidden, swaps the
                // visible row and the toggle label, and reinstalls the watchers.
                if (type == 1)
                {
                    etLoginPwd.setText("");
                    type = 2;
                    tvForgetPassword.setText("账号登录");
                    linePwd.setVisibility(View.GONE);
                    lineYzm.setVisibility(View.VISIBLE);
                    watch();
                }
                else if (type == 2)
                {
                    etLoginYzm.setText("");
                    type = 1;
                    tvForgetPassword.setText("快捷登录");
                    linePwd.setVisibility(View.VISIBLE);
                    lineYzm.setVisibility(View.GONE);
                    watch();
                }
                break;

            case R.id.find_tv_verification_time:
                MobclickAgent.onEvent(this, "getVerificationCode");

                // The phone is checked three ways before a code is requested: it must be
                // non-empty, exactly 11 characters and accepted by StringUtils.isMobile. Focus
                // moves to the code field even if the check fails.
                if (!NetworkUtils.isConnected(getActivity()))
                {
                    ToastUtils.showShort(getActivity(),
                        "网络不给力请，检查后重试");
                }
                else
                {
                    mPhone = etLoginPhoneNumber.getText().toString();
                    etLoginYzm.requestFocus();
                    if (TextUtils.isEmpty(mPhone) || mPhone.length() != 11
                        || !StringUtils.INSTANCE.isMobile(mPhone))
                    {
                        ToastUtils.showShort(this,
                            "手机号码不正确");
                    }
                    else
                    {
                        // Resetting i to 60 restarts the countdown from the top. The button is
                        // disabled at once and any running countdown is replaced.
                        findTvVerificationTime.setEnabled(false);
                        mHandler.removeCallbacksAndMessages(null);
                        i = 60;
                        initTimer();
                        mPresenter.getYzm(true, mPhone, "1");
                    }
                }
                break;

            case R.id.tv_chat_login://微信登录
                if (!NetworkUtils.isConnected(getActivity()))
                {
                    ToastUtils.showShort(getActivity(),
                        "网络不给力请，检查后重试");
                }
                else
                {
                    UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA
                        .WEIXIN, mAuthListener);
                }
                break;

            case R.id.tv_login:
                // The keyboard is hidden before any check. Here only an empty phone is rejected,
                // because full validation is expected to have already kept the button disabled.
                SoftInputUtils.hideSoftInput(this, tvLogin);
                if (!NetworkUtils.isConnected(getActivity()))
                {
                    ToastUtils.showShort(getActivity(),
                        "网络不给力请，检查后重试");
                }
                else
                {
                    if (type == 1)
                    {
                        mPhone = etLoginPhoneNumber.getText().toString();
                        if (TextUtils.isEmpty(mPhone))
                        {
                            ToastUtils.showShort(this,
                                "手机号码不正确");
                        }
                        else
                        {
                            mYzm = etLoginPwd.getText().toString();
                            // In password mode the code argument is empty and the password is
                            // passed third. In code mode the order is reversed. type is passed as
                            // "1" or "2".
                            mPresenter.postLogin(false, "", mPhone, mYzm, type
                                + "");
                        }
                    }
                    else
                    {
                        mPhone = etLoginPhoneNumber.getText().toString();
                        if (TextUtils.isEmpty(mPhone))
                        {
                            ToastUtils.showShort(this,
                                "手机号码不正确");
                        }
                        else
                        {
                            mYzm = etLoginYzm.getText().toString();
                            mPresenter.postLogin(false, mYzm, mPhone, "", type
                                + "");
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message)
    {
        ToastUtils.showShort(this, message);
    }

    /**
     * Forwards results to UMShareAPI, so the WeChat authorization started by tv_chat_login can
     * complete and reach mAuthListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable
        Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy()
    {
        // Removes the pending countdown Runnable so it stops rescheduling itself after the screen
        // is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Logs the page event on every resume, not only on first creation.
        MobclickAgent.onEvent(getActivity(), "loginPage");
    }

    /**
     * The privacy policy link has its own handler. It passes a relative portal path and a title to
     * WebsActivity.
     */
    @OnClick(R.id.ystk)
    public void onViewClicked()
    {
        Intent intent = new Intent(this, WebsActivity.class);
        intent.putExtra("url", "/portal/privacypolicy.html");
        intent.putExtra("title", "隐私政策");
        startActivity(intent);
    }


    /**
     * Each case builds its intent. The default case returns early, so startActivity always
     * receives an intent that has been assigned. The enterprise page uses an absolute URL, while
     * the terms page uses a relative portal path.
     */
    @OnClick({R.id.fftk, R.id.find_tv_wjmm, R.id.qiye})
    public void onViewClicked(View view)
    {
        Intent intent;
        switch (view.getId())
        {
            case R.id.find_tv_wjmm:
                MobclickAgent.onEvent(getActivity(), "forgetPassword");
               // The "type" extra "1" is passed to ForgetActivity.
               intent = new Intent(this, ForgetActivity.class);
               intent.putExtra("type", "1");
                break;
            case R.id.fftk:
                intent = new Intent(this, WebsActivity.class);
                intent.putExtra("url", "/portal/termsofservice.html");
                intent.putExtra("title", "服务条款");
                break;
            case R.id.qiye:
                intent = new Intent(getActivity(), WebsActivity.class);
                intent.putExtra("url",
                    "http://203.0.113.10:81/web/enterprise_sys/index.html");
                intent.putExtra("title", "企业申请");
                break;
            default:
                return;
        }


        startActivity(intent);
    }
}
