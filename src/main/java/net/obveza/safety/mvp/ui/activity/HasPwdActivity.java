/*
 * Drives a three-step payment password flow in one activity, chosen by the "type" extra. "3"
 * checks the old password with the server, "1" takes a new password, and "2" asks for it again to
 * confirm. Digits from CustomerKeyboard go into PasswordEditText, and when six are entered
 * passwordFull either starts the next step as a new HasPwdActivity or calls the presenter. The
 * presenter's replies come back through the two callbacks registered in initData, which navigate
 * on code 0 and show the message otherwise. Each step forwards the "user" and "else" extras to the
 * next.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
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
import net.obveza.safety.mvp.model.bean.KeyPwdBean;
import net.obveza.safety.mvp.model.bean.UserFragmentBean;
import net.obveza.safety.mvp.presenter.UpHeadPersenter;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.CustomerKeyboard;
import net.obveza.safety.mvp.widget.PasswordEditText;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class HasPwdActivity extends BaseActivity<UpHeadPersenter> implements UpHeadContract.View , CustomerKeyboard.CustomerKeyboardClickListener , PasswordEditText.PasswordFullListener {
    @BindView(R.id.password_edit_text)
    PasswordEditText passwordEditText;
    @BindView(R.id.custom_key_board)
    CustomerKeyboard customKeyBoard;
    @BindView(R.id.has_pwd_title)
    TextView hasPwdTitle;
    @BindView(R.id.has_pwd_title2)
    TextView hasPwdTitle2;
    @BindView(R.id.has_pwd_title3)
    TextView hasPwdTitle3;
    @BindView(R.id.bind)
    TextView bind;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    /**
     * Created in setupActivityComponent and handed to the presenter side through getRxPermissions.
     */
    private RxPermissions mRxPermissions;
    /**
     * The "else" extra. When it equals "else", success leads to CashActivity; otherwise it leads
     * to UserInfoActivity.
     */
    private String mAnElse;
    private String mType;

    @Override
    public void click(String number) {
        // Digits are ignored while flag is 0, which the old-password check sets after the
        // too-many-attempts message. Delete still works.
        if (flag!=0){
            passwordEditText.addPassword(number);
        }
    }

    @Override
    public void delete() {
        passwordEditText.deleteLastPassword();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the window from interacting with the system input method, so entry goes through
        // the on-screen CustomerKeyboard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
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
        // No HUD is created while offline, so mKProgressHUD may stay null or keep an older
        // instance.
        if (!NetworkUtils.isConnected(getActivity())) return;
        // The HUD is cancellable, so the user can dismiss the spinner before the request finishes.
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
        // showLoading creates no HUD while offline
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(getActivity(),message);
    }
    private KProgressHUD mKProgressHUD;
    /**
     * Only zero versus non-zero matters. It starts at 5 and is set to 0 only in the isOld
     * callback.
     */
    int flag = 5;

    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void setStatusBarStates() {

    }

    /**
     * Set only in step "2", from the "pwd" extra. Both the match check and the bind request read
     * it.
     */
    private String mPwd;
    private UserFragmentBean mUser;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(HasPwdActivity.this, R.color.white);
        passwordEditText.setOnPasswordFullListener(this);
        customKeyBoard.setOnCustomerKeyboardClickListener(this);
        Intent intent = getIntent();
        mUser = (UserFragmentBean) intent.getSerializableExtra("user");
        mAnElse =  getIntent().getStringExtra("else");
        mType =  getIntent().getStringExtra("type");
        // Picks the title and hint visibility for the step. Any type other than "1" or "2" is
        // treated as the old-password check.
        if (mType.equals("1")){
            hasPwdTitle.setText("设置新密码,用于支付验证");
            hasPwdTitle2.setVisibility(View.VISIBLE);
            hasPwdTitle3.setVisibility(View.VISIBLE);
            bind.setVisibility(View.GONE);
        }else if (mType.equals("2")){
            hasPwdTitle.setText("请再次输入,已确认密码");
            hasPwdTitle2.setVisibility(View.GONE);
            hasPwdTitle3.setVisibility(View.GONE);
            bind.setVisibility(View.VISIBLE);
            mPwd = getIntent().getStringExtra("pwd");
        }else {
            hasPwdTitle.setText("请输入原6位支付密码");
            hasPwdTitle2.setVisibility(View.GONE);
            hasPwdTitle3.setVisibility(View.GONE);
            bind.setVisibility(View.GONE);
        }
        // Handles the server reply to setKeyPwd, sent from the bind button. Code 0 finishes the
        // flow; any other code toasts the server message.
        mPresenter.setPwd(new UpHeadPersenter.isSetKeyPwd() {
            @Override
            public void setPwd(KeyPwdBean keyPwdBean) {
                if (keyPwdBean.getCode()==0){
                    Intent intent;
                    // Putting the constant first makes a missing "else" extra fall through to the
                    // UserInfoActivity branch.
                    if ("else".equals(mAnElse)){
                        intent = new Intent(HasPwdActivity.this, CashActivity.class);
                        intent.putExtra("ispwd","1");
                    }else {
                        intent = new Intent(HasPwdActivity.this, UserInfoActivity.class);
                        // Updates the copy passed forward, so UserInfoActivity receives a user
                        // that already has a pay password.
                        mUser.setHasPayPwd(1);
                        intent.putExtra("user",mUser);
                    }
                    // CLEAR_TOP removes activities stacked above an existing instance of the
                    // target, which drops the earlier password steps from the back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }else {
                    ToastUtils.showShort(getActivity(),keyPwdBean.getMsg());
                }
            }
        });
        // Handles the reply to the old-password check. Code 0 opens step "1". Anything else shows
        // the message in red and clears the entry.
        mPresenter.setIsOld(new UpHeadPersenter.isOld() {
            @Override
            public void setPwd(BaseBean baseBean) {
                if (baseBean.getCode()==0){
                    // Cleared before leaving, so coming back to this screen shows an empty field.
                    passwordEditText.setText("");
                    Intent intent = new Intent(HasPwdActivity.this, HasPwdActivity.class);
                    intent.putExtra("type","1");
                    intent.putExtra("else",mAnElse);
                    intent.putExtra("user",mUser);
                    startActivity(intent);
                }else {
                    hasPwdTitle2.setVisibility(View.VISIBLE);
                    hasPwdTitle3.setVisibility(View.VISIBLE);
                    // An exact match on this server message sets flag to 0 and blocks further
                    // digits; any other error still allows another attempt.
                    if (baseBean.getMsg().equals("支付密码输错5次，明天再来或找回支付密码")){
                        flag = 0;
                    }
                    hasPwdTitle2.setText(baseBean.getMsg());
                    hasPwdTitle2.setTextColor(getResources().getColor(R.color.red_CE394B));
                    hasPwdTitle3.setTextColor(getResources().getColor(R.color.red_CE394B));
                    passwordEditText.setText("");
                }
            }
        });
    }

    @Override
    public void passwordFull(String password) {
        // Step "1" does not submit anything: it forwards the password as "pwd" to a new step-"2"
        // screen.
        if (mType.equals("1")){
            passwordEditText.setText("");
            Intent intent = new Intent(HasPwdActivity.this, HasPwdActivity.class);
            intent.putExtra("pwd",password);
            intent.putExtra("user",mUser);
            intent.putExtra("else",mAnElse);
            intent.putExtra("type","2");
            startActivity(intent);
        }else if (mType.equals("3")) {
            mPresenter.isOld(true,password);
        } else {
            // Example: step 1 entered 123456. Entering 123456 again enables bind with the blue
            // background; entering 123457 toasts the mismatch and clears the field.
            if (mPwd.equals(password)) {
                bind.setBackgroundResource(R.drawable.shape_blue);
                bind.setEnabled(true);
            } else {
                ToastUtils.showShort(getActivity(), "两次输入的密码不一致");
                passwordEditText.setText("");
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_has_pwd;
    }



    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        // This injection sets mPresenter, which initData and the click handler depend on.
        DaggerUpHeadComponent
               .builder()
               .upHeadModule(new UpHeadModule(this))
               .appComponent(appComponent)
               .build()
               .inject(this);
    }
    @OnClick({R.id.back, R.id.bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bind:
                // Submits the confirmed password, and the reply arrives in the setPwd callback
                // registered in initData.
                mPresenter.setKeyPwd(true,mPwd);
                break;
        }
    }
}
