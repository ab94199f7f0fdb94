/*
 * Screen for binding, verifying or changing the user's phone number, driven by a numeric mode read
 * from the "type" intent extra. initData picks the mode and shows or hides the matching layout
 * sections. It also installs text watchers that gate the get-code and submit buttons, and
 * registers four result callbacks on the injected presenter. Clicks on submit and get-code send
 * presenter requests whose arguments depend on the mode. The callbacks then open the next screen,
 * restart the resend countdown or show the server message. The change-number flow runs through
 * this same activity: mode 2 opens mode 3, and a successful check there opens mode 4.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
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
import net.obveza.safety.mvp.widget.AlertDialog;
import net.obveza.safety.mvp.widget.ClearEditText;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * Implements the UpHeadContract view: the loading hooks are empty and showMessage shows a short
 * toast, while request results arrive through the callbacks registered in initData.
 */
public class BindPhoneActivity extends BaseActivity<UpHeadPersenter> implements UpHeadContract.View {

    private RxPermissions mRxPermissions;
    /**
     * The only view bound by annotation; initView() looks up all the others. It is hidden in mode
     * 3 and in the default mode, where the phone number comes from the user record instead of
     * being typed.
     */
    @BindView(R.id.b)
    LinearLayout phoneContainer;
    private ImageView back;
    private RelativeLayout lyt;
    private LinearLayout noBindPhone;
    private TextView title;
    //type=1
    private LinearLayout typeNo3;
    private ClearEditText bindPhone;
    private TextView bindPhoneTitle;

    //type=3
    private TextView type3;
    private LinearLayout type3L;


    //type=2
    private LinearLayout bindGuo;
    private TextView userMyphone;
    private TextView upPhone;


    //common
    private TextView bind;
    private ClearEditText bindPhoneYzm;
    private TextView bindGetYzm;

    private String mPwdphone;
    private UserFragmentBean mUser;
    /**
     * Runs the resend countdown; onDestroy clears its queue so no tick touches the views after the
     * screen is gone.
     */
    private Handler mHandler = new Handler() {
    };
    /**
     * Seconds left before the get-code button is re-enabled; reset to 60 on each successful code
     * request.
     */
    private int countdownSeconds = 60;
    /**
     * Screen mode parsed from the "type" extra; every branch in initData and onViewClicked
     * switches on it.
     */
    private int mT;
    /**
     * True when the phone input holds exactly 11 characters, or preset to true in modes whose
     * number comes from the user record; the submit button needs both this and mIsYzmNumEnable.
     */
    private boolean mIsPhoneNumEnable;
    /**
     * True when the code input holds exactly 4 characters.
     */
    private boolean mIsYzmNumEnable;
    /**
     * Number used by the latest request: the typed one in modes 1 and 4, the displayed one in mode
     * 3.
     */
    private String mPhone1;
    private AlertDialog myDialog;
    /**
     * Value of the "else" extra; it is read only in the default mode and passed on unchanged to
     * HasPwdActivity.
     */
    private String mAnElse;

    /**
     * Returns 0, like setNavigatorView and attachLayoutRes; the layout comes from
     * initView(Bundle), and the status bar is styled in initData.
     */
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

    /**
     * 注册按钮是否可用
     *
     * @param reg
     */
    private void focusRegisterButton(boolean reg) {
        if (reg) {
            bind.setEnabled(true);
            bind.setBackgroundResource(R.drawable.select_rect_corner_blue);
        } else {
            bind.setEnabled(false);
            bind.setBackgroundResource(R.drawable.shape_register_gray_bg);
        }
    }

    /**
     * 一分钟倒计时
     */
    private void initTimer() {
        // Each tick is posted one second later and reschedules itself. Starting from 60, the
        // button shows 59 down to 1 and is re-enabled with its original label on the sixtieth
        // tick, about 60 seconds after the request.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null button ends the chain without rescheduling.
                if (bindGetYzm != null) {
                    countdownSeconds--;
                    if (countdownSeconds == 0) {
                        bindGetYzm.setText("获取验证码");
                        bindGetYzm.setEnabled(true);
                        return;
                    }
                    if (countdownSeconds > 0) {
                        bindGetYzm.setText(countdownSeconds + "秒后重试");
                        bindGetYzm.setEnabled(false);
                        initTimer();
                    }
                }
            }
        }, 1000);
    }

    /**
     * Looks up every view except phoneContainer, which the binding sets; initData calls it before
     * any of these fields are touched.
     */
    private void initView() {
        back = (ImageView) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        noBindPhone = (LinearLayout) findViewById(R.id.no_bind_phone);
        lyt = (RelativeLayout) findViewById(R.id.lyt);
        bindPhoneTitle = (TextView) findViewById(R.id.bind_phone_title);
        typeNo3 = (LinearLayout) findViewById(R.id.type_no3);
        bindPhone = (ClearEditText) findViewById(R.id.bind_phone);
        type3L = (LinearLayout) findViewById(R.id.type3_l);
        type3 = (TextView) findViewById(R.id.type3);
        bindPhoneYzm = (ClearEditText) findViewById(R.id.bind_phone_yzm);
        bindGetYzm = (TextView) findViewById(R.id.bind_getYzm);
        bind = (TextView) findViewById(R.id.bind);
        bindGuo = (LinearLayout) findViewById(R.id.bind_guo);
        userMyphone = (TextView) findViewById(R.id.user_myphone);
        upPhone = (TextView) findViewById(R.id.up_phone);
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
    protected int attachLayoutRes() {
        return 0;
    }

    /**
     * Creates the helper returned by getRxPermissions, then builds the Dagger component with this
     * activity passed to the module. That injection supplies the mPresenter that initData
     * dereferences.
     */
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


    /**
     * Only supplies the layout id; it is a different overload from the private initView() that
     * finds the views.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //沉浸式
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        // Views must be found before the mode branches below set their visibility and text.
        initView();
        // Built once and reused for every response with code 103.
        myDialog = new AlertDialog(this).builder();
        //1==绑定手机号码  2==已绑定手机号码  3==验证原手机号码  4==更改手机号码  其他==安全验证
        mT = Integer.parseInt(getIntent().getStringExtra("type"));
        // The "type" extra must be a numeric string because it is parsed with Integer.parseInt
        // just above. The title set here is kept only in modes 1 and 2.
        title.setText("绑定手机号");
        if (mT == 1) {
            //未绑定手机号
            typeNo3.setVisibility(View.VISIBLE);
            // Mode 1 shows the phone and code inputs; the user record is kept so the new number
            // can be stored in it after binding succeeds.
            noBindPhone.setVisibility(View.VISIBLE);
            bindGuo.setVisibility(View.GONE);
            bindPhoneTitle.setText("绑定手机号码后,可通过手机号码和密码登录");
            bind.setText("绑定");
            lyt.setVisibility(View.VISIBLE);
            mUser = (UserFragmentBean) getIntent().getSerializableExtra("user");
            type3L.setVisibility(View.GONE);
        } else if (mT == 2) {
            //已绑定
            noBindPhone.setVisibility(View.GONE);
            // Mode 2 only shows the current number from the "pwdphone" extra, plus the change
            // button that opens mode 3.
            bindGuo.setVisibility(View.VISIBLE);
            mPwdphone = getIntent().getStringExtra("pwdphone");
            mUser = (UserFragmentBean) getIntent().getSerializableExtra("user");
            userMyphone.setText(mPwdphone);
        } else if (mT == 3) {
            //更换手机号码
            phoneContainer.setVisibility(View.GONE);
            // Mode 3 has no phone input, so the phone flag and the get-code button start enabled.
            // The number shown in type3 comes from the user record, so the "user" extra must not
            // be null.
            mIsPhoneNumEnable = true;
            bindGetYzm.setEnabled(true);
            bindGetYzm.setTextColor(getResources().getColor(R.color.blue_45A4F7));
            title.setText("验证手机号");
            noBindPhone.setVisibility(View.VISIBLE);
            bindGuo.setVisibility(View.GONE);
            lyt.setVisibility(View.GONE);
            bind.setText("下一步");
            mUser = (UserFragmentBean) getIntent().getSerializableExtra("user");
            type3.setText(mUser.getUser().getPhone());
            type3L.setVisibility(View.VISIBLE);
            typeNo3.setVisibility(View.GONE);
        } else if (mT == 4) {
            //更改手机号
            typeNo3.setVisibility(View.VISIBLE);
            // Mode 4 reuses mode 1's inputs, but submit passes true instead of false to bindPhone.
            type3L.setVisibility(View.GONE);
            bindGuo.setVisibility(View.GONE);
            noBindPhone.setVisibility(View.VISIBLE);
            title.setText("更改手机号");
            bindPhoneTitle.setText("更换手机号后下次登录可使用新手机号登录");
            lyt.setVisibility(View.VISIBLE);
            bind.setText("确定");
            mUser = (UserFragmentBean) getIntent().getSerializableExtra("user");
        } else {
            //默认进入安全验证页面
            mIsPhoneNumEnable = true;
            // Like mode 3, the default mode uses the number on record; it also keeps the "else"
            // extra for the next screen.
            bindGetYzm.setEnabled(true);
            bindGetYzm.setTextColor(getResources().getColor(R.color.blue_45A4F7));
            title.setText("安全验证");
            bindPhoneTitle.setText("短信验证，已确保本人操作");
            noBindPhone.setVisibility(View.VISIBLE);
            bindGuo.setVisibility(View.GONE);
            lyt.setVisibility(View.VISIBLE);
            bind.setText("下一步");
            mUser = (UserFragmentBean) getIntent().getSerializableExtra("user");
            mAnElse = getIntent().getStringExtra("else");
            type3.setText(mUser.getUser().getPhone());
            type3L.setVisibility(View.VISIBLE);
            typeNo3.setVisibility(View.GONE);
            phoneContainer.setVisibility(View.GONE);
        }


        //button是否可用
        bindPhone.setOnEditTextWatchChanged(new ClearEditText.OnEditTextWatchChanged() {
            @Override
            public void onEditextTextWatchChanged(String str) {
                // Enables the get-code button only at exactly 11 characters. For example, 10
                // characters grays it out and forces submit off. 11 characters re-enables it and
                // turns submit on only if the code field already holds 4 characters.
                if (str.length() != 11) {
                    bindGetYzm.setEnabled(false);
                    bindGetYzm.setTextColor(getResources().getColor(R.color.gray_ABABAB));
                    mIsPhoneNumEnable = false;
                } else {
                    bindGetYzm.setEnabled(true);
                    bindGetYzm.setTextColor(getResources().getColor(R.color.blue_45A4F7));
                    //是否启用注册按钮
                    mIsPhoneNumEnable = true;
                    if (TextUtils.isEmpty(bindPhoneYzm.getText().toString()) || !mIsYzmNumEnable) {
                        focusRegisterButton(false);
                    } else {
                        focusRegisterButton(true);
                    }
                    return;
                }
                focusRegisterButton(false);
            }
        });


        bindPhoneYzm.setOnEditTextWatchChanged(new ClearEditText.OnEditTextWatchChanged() {
            @Override
            public void onEditextTextWatchChanged(String str) {
                // Submit turns on only when the code has 4 characters and the phone flag is set;
                // any other length turns it off.
                if (str.length() != 4) {
                    mIsYzmNumEnable = false;
                } else {
                    mIsYzmNumEnable = true;
                    if (mIsPhoneNumEnable) {
                        focusRegisterButton(true);
                        return;
                    }
                }
                focusRegisterButton(false);
            }
        });

        //获取验证码成功的回调
        mPresenter.setYzm(new UpHeadPersenter.Yzm() {
            @Override
            public void yzm(BaseBean baseBean) {
                // On success the counter is reset and pending ticks are removed before restarting,
                // so repeated requests do not run two countdowns at once.
                if (baseBean.getCode() == 0) {
                    countdownSeconds = 60;
                    mHandler.removeCallbacksAndMessages(null);
                    initTimer();
                } else {
                    // Code 103 opens the shared dialog; any other failure shows the server message
                    // as a toast.
                    if (baseBean.getCode() == 103) {
                        //当手机号已存在时
                        myDialog.setGone()
                                .setMsg("\n" + "该手机号已被其他账号绑定，请您换绑\n其他手机号" + "\n")
                                .setPositiveButton("取消/换绑其他手机号", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Clearing the input fires the phone watcher with an empty
                                        // string, and 0 != 11 disables both the get-code and
                                        // submit buttons.
                                        bindPhone.setText("");
                                    }
                                })
                                .show();
                    } else {
                        ToastUtils.showShort(getActivity(), baseBean.getMsg());
                    }
                }

            }
        });

        //安全验证成功的回调
        mPresenter.setPwd(new UpHeadPersenter.isVa() {
            @Override
            public void setPwd(BaseBean baseBean) {
                // On success the code input is cleared and HasPwdActivity opens with type "1", the
                // "else" value and the user record; this screen is not finished and stays in the
                // back stack.
                if (baseBean.getCode() == 0) {
                    //跳转到原密码是否无的页面
                    bindPhoneYzm.setText("");
                    Intent intent = new Intent(BindPhoneActivity.this, HasPwdActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("else", mAnElse);
                    intent.putExtra("user", mUser);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(BindPhoneActivity.this, baseBean.getMsg());
                }
            }
        });

        //绑定手机号码成功的回调
        mPresenter.setBindPhone(new UpHeadPersenter.BindPhone() {
            @Override
            public void baseBean(BaseBean baseBean) {
                if (baseBean.getCode() == 0) {
                    ToastUtils.showShort(BindPhoneActivity.this, "手机号绑定成功");
                    Intent intent = new Intent(BindPhoneActivity.this, UserInfoActivity.class);
                    // The typed number is written into the user record before the record is passed
                    // to UserInfoActivity; then this screen finishes.
                    mPhone1 = bindPhone.getText().toString();
                    mUser.getUser().setPhone(mPhone1);
                    intent.putExtra("user", mUser);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showShort(BindPhoneActivity.this, baseBean.getMsg());
                }
            }
        });

        //validate成功的回调
        mPresenter.setIsValidate(new UpHeadPersenter.IsValidate() {
            @Override
            public void baseBean(BaseBean baseBean) {
                if (baseBean.getCode() == 0) {
                    // Opens a new instance of this activity in mode 4 with the same user so a new
                    // number can be entered; this instance is not finished.
                    Intent intent = new Intent(BindPhoneActivity.this, BindPhoneActivity.class);
                    intent.putExtra("type", "4");
                    intent.putExtra("user", mUser);
                    startActivity(intent);
                } else ToastUtils.showShort(BindPhoneActivity.this, baseBean.getMsg());
            }
        });


    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(getActivity(), message);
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
    public void onDestroy() {
        // Removing pending ticks first keeps the countdown runnable from running after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @OnClick({R.id.bind, R.id.up_phone, R.id.bind_getYzm})
    public void onViewClicked(View view) {
        // One handler serves three buttons; the submit and get-code cases branch on mT, so each
        // mode sends its own request shape.
        switch (view.getId()) {
            case R.id.bind://绑定/下一步
                //验证验证码
            {
                // Mode 1 binds the typed number with false, and mode 4 with true. Mode 3 verifies
                // the displayed number with "2", and the remaining modes validate the code alone.
                if (mT == 1) {
                    mPhone1 = bindPhone.getText().toString();
                    String s = bindPhoneYzm.getText().toString();
                    mPresenter.bindPhone(false, mPhone1, s);
                } else if (mT == 3) {
                    mPhone1 = type3.getText().toString();
                    String s = bindPhoneYzm.getText().toString();
                    mPresenter.isValidate(true, mPhone1, "2", s);
                } else if (mT == 4) {
                    //更新手机号
                    mPhone1 = bindPhone.getText().toString();
                    String s = bindPhoneYzm.getText().toString();
                    mPresenter.bindPhone(true, mPhone1, s);
                } else {
                    // Hides the soft keyboard first when some view has focus; a null focus skips
                    // this step.
                    View view1 = getActivity().getCurrentFocus();
                    if (view1 != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(view1.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    String s = bindPhoneYzm.getText().toString();
                    mPresenter.validate(true, s);
                }
            }
            break;
            case R.id.up_phone: {
                //更换手机号码
                Intent intent = new Intent(this, BindPhoneActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("user", mUser);
                startActivity(intent);
            }
            break;
            case R.id.bind_getYzm: {
                // Without a network the request is skipped and the countdown does not start.
                if (!NetworkUtils.isConnected(getActivity())) {
                    ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
                    return;
                }
                // Moves focus to the code input so the user can type the code next.
                bindPhoneYzm.requestFocus();
                mPhone1 = bindPhone.getText().toString();
                // Both numbers are read up front. Modes 1 and 4 send the typed one with "3", mode
                // 3 sends the displayed one with "4", and other modes send the displayed one
                // through the two-argument overload.
                String s = type3.getText().toString();
                if (mT == 1) {
                    mPresenter.getYzm(true, mPhone1, "3");
                } else if (mT == 3) {
                    mPresenter.getYzm(true, s, "4");
                } else if (mT == 4) {
                    mPresenter.getYzm(true, mPhone1, "3");
                } else {
                    mPresenter.getYzm(true, s);
                }
            }
            break;
            default:
                break;
        }

    }

    /**
     * The back view's binding calls this no-argument overload, which is separate from the
     * three-button handler above.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
