/*
 * Lets the user edit a nickname and hands the updated user back to the calling screen.
 * setupActivityComponent injects the presenter. initData then reads the "type" and "user" extras,
 * pre-fills the field, installs a width-limited input filter and registers the success callback
 * with the presenter. Pressing commit sends the text through upNick. On a reply with code 0, the
 * callback copies the submitted name into the user bean and finishes with result code 2. mUserName
 * is shared state: onViewClicked writes it before the request and the callback reads it.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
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
import net.obveza.safety.mvp.model.bean.HeadBean;
import net.obveza.safety.mvp.model.bean.UserFragmentBean;
import net.obveza.safety.mvp.presenter.UpHeadPersenter;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.ClearEditText;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class UpNameActivity extends BaseActivity<UpHeadPersenter> implements UpHeadContract.View {
    private RxPermissions mRxPermissions;
    /**
     * Taken from the "type" extra and passed unchanged to upNick.
     */
    private String mType;
    /**
     * Starts as the existing nickname. On commit it is replaced with the submitted text, which the
     * success callback then writes into mUser.
     */
    private String mUserName;
    private KProgressHUD mKProgressHUD;
    private UserFragmentBean mUser;
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.user_name_tv)
    ClearEditText userNameTv;
    @BindView(R.id.tb_commit)
    TextView tbCommit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Created before injection and handed out through getRxPermissions.
        mRxPermissions = new RxPermissions(this);
        DaggerUpHeadComponent //如找不到该类,请编译一下项目
                .builder()
                .upHeadModule(new UpHeadModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);

        InputFilter filter=new InputFilter() {
            // Width budget in units: a char below code 128 costs 1 and any other char costs 2, so
            // 32 ASCII letters or 16 CJK characters fit.
            int maxlen=32;
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //source:准备追加的字符  dest:输入之前文本框内容  dstart:输入之前光标的位置
                int destlen = 0;
                // Sums the cost of the text already in the field before any new input is counted.
                for (int i = 0; i < dest.length(); i++) {
                    if ((int) (dest.charAt(i)) < 128) {
                        destlen++;
                    }else{
                        destlen++;
                        destlen++;
                    }
                    // If the existing text alone is over the limit, the filter rejects the new input.
                    if (destlen > maxlen) {
                        return "";
                    }
                }
                int sourcelen=0;
                // Accepts source characters one at a time while the budget allows. When a
                // character pushes the total past 32, sourcelen-- cancels the loop's increment, so
                // that character is dropped and the loop stops. Example: "abc" (3) plus 20 CJK
                // chars reaches 31 after 14 chars; the 15th would make 33, so subSequence(0, 14)
                // keeps 14.
                for (; destlen <= maxlen && sourcelen < source.length(); sourcelen++) {
                    if ((int) (source.charAt(sourcelen)) < 128) {
                        destlen++;
                    }else{
                        destlen++;
                        destlen++;
                    }
                    if (destlen > maxlen) {
                        sourcelen--;
                    }
                }
                return source.subSequence(0, sourcelen);
            }
        };

        mType = getIntent().getStringExtra("type");
        mUser = (UserFragmentBean) getIntent().getSerializableExtra("user");
        // The caller must pass a "user" extra whose nested user is non-null, or this line throws.
        mUserName=mUser.getUser().getNickName();
        // A null nickname leaves the field empty. Otherwise the cursor is placed after the
        // pre-filled name.
        if (mUserName!=null){
            userNameTv.setText(mUserName);
            userNameTv.setSelection(mUserName.length());
        }
        // The filter is installed after setText, so a stored nickname over the budget still shows
        // in full; only later edits are limited.
        userNameTv.setFilters(new InputFilter[]{filter});

        // Runs when the nickname request replies. Code 0 updates the bean and returns it under
        // "user" with result code 2. Any other code shows the server's message and keeps the
        // screen open.
        mPresenter.setBannerData(new UpHeadPersenter.UpName() {
            @Override
            public void headBean(HeadBean headBean) {
                if (headBean.getCode()==0){
                    Intent intent=new Intent();
                    // mUserName holds the text sent from onViewClicked, so the returned bean
                    // carries the name just submitted.
                    mUser.getUser().setNickName(mUserName);
                    intent.putExtra("user",mUser);
                    setResult(2,intent);
                    finish();
                }else {
                    ToastUtils.showShort(UpNameActivity.this, headBean.getMsg());
                }
            }
        });

        // When offline, the user is told so; the intent and result callback are already set up.
        if (!NetworkUtils.isConnected(getActivity())){
            ToastUtils.showShort(getActivity(),"网络不给力请，检查后重试");
            return;
        }

    }

    @Override
    protected int attachLayoutRes() {
        return 0;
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
    protected void setUpView() {

    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void setUpData() {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showLoading() {
        // No HUD is created while offline, and in that case onViewClicked never sends a request.
        if (!NetworkUtils.isConnected(getActivity())){
            return;
        }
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
        // Dismisses the HUD built by the latest showLoading.
        mKProgressHUD.dismiss();
    }

    @Override
    public void showMessage(@NonNull String s) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies the nickname layout whose ids match the @BindView fields above.
        return R.layout.activity_up_name;
    }

    /**
     * back finishes without setting a result. tb_commit first requires a connection, then sends
     * the field text only when it is non-empty, and otherwise prompts for a nickname.
     */
    @OnClick({R.id.back, R.id.tb_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tb_commit:
                if (!NetworkUtils.isConnected(getActivity())){
                    ToastUtils.showShort(getActivity(),"网络不给力请，检查后重试");
                    return;
                }
                // Stored in the field rather than a local because the success callback reads it.
                mUserName = userNameTv.getText().toString();
                if (!TextUtils.isEmpty(mUserName))
                    mPresenter.upNick(true,mType,mUserName);
                else
                    ToastUtils.showShort(this, "请输入昵称");
                break;
        }
    }
}
