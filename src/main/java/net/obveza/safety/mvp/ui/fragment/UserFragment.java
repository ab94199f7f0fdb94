/*
 * Drives the account page. On each resume, a logged-in user's profile is requested; a code-0
 * answer fills the counters, balance, name and avatar and is cached in mData. Code 100 clears the
 * stored token and opens login, and a logged-out user sees zeros and the default head. Taps reach
 * screens through two routes, onClick for listeners set in initData and the @OnClick methods, and
 * most of them open login when IsLogin reports no session. Logins started from the profile area
 * use request code 998, and onActivityResult continues them to the label screen.
 */
package net.obveza.safety.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerUserFragmentComponent;
import net.obveza.safety.di.module.UserFragmentModule;
import net.obveza.safety.mvp.contract.UserFragmentContract;
import net.obveza.safety.mvp.model.bean.UserFragmentBean;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarsManagerActivity;
import net.obveza.safety.mvp.presenter.UserFragmentPersenter;
import net.obveza.safety.mvp.ui.activity.AwardActivity;
import net.obveza.safety.mvp.ui.activity.BindBankActivity;
import net.obveza.safety.mvp.ui.activity.ContactActivity;
import net.obveza.safety.mvp.ui.activity.LabelActivity;
import net.obveza.safety.mvp.ui.activity.LoginActivity;
import net.obveza.safety.mvp.ui.activity.MoneyActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckListActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.SpeedOfProgresstActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.enterprise.EnterpriseActivity;
import net.obveza.safety.mvp.ui.activity.SettingActivity;
import net.obveza.safety.mvp.ui.activity.TankActivity;
import net.obveza.safety.mvp.ui.activity.UserInfoActivity;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.CircleImageView;

public class UserFragment extends BaseFragment<UserFragmentPersenter> implements View.OnClickListener, UserFragmentContract.View {
    Unbinder unbinder;
    @BindView(R.id.img_iv)
    CircleImageView imgIv;
    @BindView(R.id.inlogin)
    RelativeLayout inlogin;
    @BindView(R.id.money)
    LinearLayout money;
    Unbinder unbinder1;
    @BindView(R.id.passcheck_count)
    TextView passcheckCount;
    @BindView(R.id.passcheck)
    RelativeLayout passcheck;
    @BindView(R.id.vehicle)
    TextView vehicle;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.bank)
    RelativeLayout bank;
    @BindView(R.id.tank)
    LinearLayout tank;
    @BindView(R.id.collmy)
    RelativeLayout collmy;
    @BindView(R.id.enterprise)
    RelativeLayout enterprise;
    @BindView(R.id.my_rewaed_l)
    RelativeLayout myRewaedL;
    @BindView(R.id.my_friend)
    RelativeLayout myFriend;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.setting)
    RelativeLayout setting;
    @BindView(R.id.passcheck_in)
    LinearLayout passcheckIn;
    @BindView(R.id.oil)
    TextView oil;
    @BindView(R.id.user_fragment)
    LinearLayout userFragment;
    private RxPermissions mRxPermissions;
    /**
     * Sent as an intent extra, so UserFragmentBean must be Serializable or Parcelable for these
     * putExtra calls to compile.
     */
    private UserFragmentBean mData;

    private KProgressHUD mKProgressHUD;
    @BindView(R.id.ll_my_car)
    LinearLayout llMyCar;

    @Override
    public void onClick(View v) {
        // Handles only the six views given this listener in initData.
        switch (v.getId()) {

            case R.id.inlogin:
                if (IsLogin.isLogin()) {
                    // A logged-in user whose profile has not arrived yet is sent to login again;
                    // otherwise the cached profile is passed to the user info screen.
                    if (mData == null) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        // Started for a result so onActivityResult can follow a successful login
                        // with the label screen.
                        startActivityForResult(intent, userLogin);
                        return;
                    }
                    int isOK = mData.getCode();
                    if (isOK == 0) {
                        Intent intent = new Intent(getContext(), UserInfoActivity.class);
                        intent.putExtra("user", mData);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivityForResult(intent, userLogin);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(intent, userLogin);
                }

                break;


            case R.id.collmy:
                Intent intent1 = new Intent(getContext(), ContactActivity.class);
                startActivity(intent1);
                break;

            case R.id.my_rewaed_l:
                if (IsLogin.isLogin()) {
                    Intent intent2 = new Intent(getContext(), AwardActivity.class);
                    startActivity(intent2);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(intent, userLogin);
                }

                break;

            case R.id.my_friend:

                if (IsLogin.isLogin()) {

                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(intent, userLogin);
                }

                break;

            case R.id.setting:
                Intent intent4 = new Intent(getContext(), SettingActivity.class);
                startActivity(intent4);
                break;
            case R.id.ll_my_car:
                enterOfToCars();
                break;
        }
    }

    /**
     * 我的车辆
     */
    private void enterOfToCars() {
        // Unlike the profile area, this login is opened without a request code, so the label step
        // in onActivityResult does not follow it.
        if (!IsLogin.isLogin()){
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        startActivity(new Intent(getActivity(), CarsManagerActivity.class));
    }

    @Override
    public void onResume() {
        // Runs on every return to this fragment, so the page reloads, for example after coming
        // back from login or settings.
        super.onResume();
        if (IsLogin.isLogin()) {
            mPresenter.getUserinfo(true);
            // The callback is registered again on every resume, and the presenter keeps the last
            // one given.
            mPresenter.setBannerData(new UserFragmentPersenter.GetData() {
                @Override
                public void bannerData(UserFragmentBean data) {
                    if (data.getCode() == 0) {
                        // The pass check count comes from IsLogin.getSize(), not from this
                        // response.
                        passcheckCount.setText(IsLogin.getSize() + "");
                        // mData is set only here, by a code-0 response. The money and bank entries
                        // ask for it again while it is null.
                        mData = data;
                        oil.setText(data.getOil() + "");
                        vehicle.setText(data.getCarCount() + "");
                        balance.setText(IsLogin.double2String(data.getBalance()));
                        UserFragmentBean.UserBean user = mData.getUser();
                        String nickName = user.getNickName();
                        String headImg = user.getHeadImg();
                        username.setText(nickName);
                        // The avatar is circle-cropped with a placeholder. The transformed image
                        // is kept in the disk cache while the memory cache is skipped, so each
                        // load reads from disk or network.
                        RequestOptions options = RequestOptions
                                .circleCropTransform()
                                .placeholder(R.drawable.default_user_head)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .skipMemoryCache(true);
                        // Addresses beginning with http are loaded as given; any other value is
                        // treated as a path and appended to a fixed server base.
                        if (headImg!=null&&headImg.startsWith("http")){
                            Glide.with(getContext())
                            .load(headImg)
                            .apply(options)
                            .into(imgIv);
                        }else {
                            Glide.with(getContext())
                                    .load("http://203.0.113.10:81"+headImg)
                                    .apply(options)
                                    .into(imgIv);
                        }
                    } else if(data.getCode() == 100){
                        // commit writes the empty token synchronously, before the toast and the
                        // login screen appear. Codes other than 0 and 100 change nothing on
                        // screen.
                        SharedPreferences safety = getActivity().getSharedPreferences("ycx", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = safety.edit();
                        edit.putString("Token", "");
                        edit.commit();
                        ToastUtils.showShort(getContext(), "身份已过期请重新登录");
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                }
            });


        } else {
            // Logged-out users see zero counters, a prompt in place of the name and the default
            // head image.
            passcheckCount.setText("0");
            vehicle.setText("0");
            balance.setText("0");
            oil.setText("0");
            username.setText("请登录");
            imgIv.setImageDrawable(getResources().getDrawable(R.drawable.default_user_head));
        }
    }

    /**
     * Serves both as the request code for login and as the result code onActivityResult expects
     * back.
     */
    private static final int userLogin = 998;

    /** LoginActivity answers 998 on success; the label screen then finishes the login. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 998; a cancelled login, or any other result, does nothing here.
        if (requestCode == userLogin && resultCode == 998) {
            startActivity(new Intent(getActivity(), LabelActivity.class));
        }
    }


    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only these six views go through onClick; the remaining entries are wired by the @OnClick
        // methods below.
        inlogin.setOnClickListener(this);
        collmy.setOnClickListener(this);
        myRewaedL.setOnClickListener(this);
        myFriend.setOnClickListener(this);
        setting.setOnClickListener(this);
        llMyCar.setOnClickListener(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // UserFragmentModule gets this fragment as its view, and the injection supplies the
        // presenter used by onResume and the click handlers.
        mRxPermissions = new RxPermissions(getActivity());
        DaggerUserFragmentComponent
                .builder()
                .appComponent(appComponent)
                .userFragmentModule(new UserFragmentModule(this))
                .build()
                .inject(this);
    }


    /**
     * Messages sent through the view contract are not displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {



    }


    @OnClick({R.id.money, R.id.tank, R.id.passcheck_in, R.id.passcheck, R.id.enterprise})
    public void onViewClicked(View view) {
        // Branches that start their own intent leave target null and return at the check below;
        // the others name a screen for ArmsUtils to open.
        Class target = null;
        switch (view.getId()) {

            case R.id.money:
                // When offline, MoneyActivity opens at once with no extras, ahead of the login and
                // profile checks.
                boolean connected = NetworkUtils.isConnected(getActivity());
                if (!connected) {
                    ArmsUtils.startActivity(MoneyActivity.class);
                    return;
                }
                // Without a cached profile this tap only asks for it again; the user must tap once
                // more after it arrives.
                if (IsLogin.isLogin() && mData == null) {
                    mPresenter.getUserinfo(true);
                    return;
                }
                if (IsLogin.isLogin()) {
                    Intent intent = new Intent(getActivity(), MoneyActivity.class);
                    // Both extras become strings by concatenation, so a value of 1 arrives as "1".
                    intent.putExtra("ispwd", mData.getHasPayPwd() + "");
                    intent.putExtra("isphone", mData.getUser().getPhone() + "");
                    intent.putExtra("user", mData);
                    startActivity(intent);
                } else {
                    target = LoginActivity.class;
                }
                break;
            case R.id.tank:
                if (IsLogin.isLogin()) {
                    Intent intent = new Intent(getActivity(), TankActivity.class);
                    startActivity(intent);
                } else {
                    target = LoginActivity.class;
                }
                break;

            case R.id.passcheck_in:
                if (IsLogin.isLogin()) {
                    target = PassCheckListActivity.class;
                } else {
                    target = LoginActivity.class;
                }
                break;

            case R.id.enterprise:
                if (IsLogin.isLogin()) {
                    target = EnterpriseActivity.class;
                } else {
                    target = LoginActivity.class;
                }
                break;
            case R.id.passcheck:
                if (IsLogin.isLogin()) {
                    target = SpeedOfProgresstActivity.class;
                } else {
                    target = LoginActivity.class;
                }
                break;
        }
        if (target == null) {
            return;
        }
        ArmsUtils.startActivity(target);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

            NewbieGuide.with(getActivity())
                    .setLabel("guide2")
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(passcheckIn)
                            .setLayoutRes(R.layout.guide_passcount))
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(passcheck)
                            .setLayoutRes(R.layout.guide_user_passcheck))
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(enterprise)
                            .setLayoutRes(R.layout.guide_user_enter))
                    .show();
        }
    }

    @OnClick(R.id.bank)
    public void onViewClicked() {
        // Login comes first, then a cached profile; a tap that finds no profile only asks for it
        // again.
        if (!IsLogin.isLogin()){
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        if (mData == null) {
            mPresenter.getUserinfo(true);
            return;
        }
        //有银行卡
        if (mData.getHasBankcard() == 1) {
            Intent intent = new Intent(getActivity(), BindBankActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("user",mData);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), BindBankActivity.class);
            intent.putExtra("type", "0");
            intent.putExtra("user",mData);
            startActivity(intent);
        }
    }


}
