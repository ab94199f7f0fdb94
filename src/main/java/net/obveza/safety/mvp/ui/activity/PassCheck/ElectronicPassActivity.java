/*
 * Shows the signed-in user's electronic pass screen: a QR code decoded from stored Base64 text, an
 * animated credit gauge labelled from the "score" intent extra, and driver-license details fetched
 * through the injected presenter. initData starts the license request, and the presenter answers
 * through showSuccess. showSuccess either fills the card via updateView, sends the user to the
 * pass or login screen, or toasts the server message. mBean holds the last loaded license and is
 * shared by the number toggle, the expiry dialog and the detail and editor screens, which receive
 * it as JSON.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.functions.Consumer;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerMyLicenseComponent;
import net.obveza.safety.di.module.MyLicenseModule;
import net.obveza.safety.mvp.contract.MyLicenseContract;
import net.obveza.safety.mvp.model.bean.MyLicenseBean;
import net.obveza.safety.mvp.module.transactmodule.view.TransactProcessActivity;
import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;
import net.obveza.safety.mvp.ui.activity.CreditScoreActivity;
import net.obveza.safety.mvp.ui.activity.DriveActivity;
import net.obveza.safety.mvp.ui.activity.LicenseDetailActivity;
import net.obveza.safety.mvp.ui.activity.LoginActivity;
import net.obveza.safety.mvp.utils.AppUtils;
import net.obveza.safety.mvp.utils.GsonUtils;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.utils.LicenseUtils;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.SPUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.TimesUtils;
import net.obveza.safety.mvp.widget.AlertDialog;
import net.obveza.safety.mvp.widget.CreditView;

/**
 * 电子通行证
 */
public class ElectronicPassActivity extends BaseActivity<MyDriveLicensePresenter> implements
        MyLicenseContract.View<MyLicenseBean> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_license_detail)
    TextView tvLicenseDetail;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_license_car_type)
    TextView tvLicenseCarType;
    @BindView(R.id.ll_license_type)
    LinearLayout llLicenseType;
    @BindView(R.id.tv_valid_Date)
    TextView tvValidDate;
    @BindView(R.id.tv_id_num)
    TextView tvIdNum;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.pass_title)
    TextView passTitle;
    @BindView(R.id.pass_list_tv)
    TextView passListTv;
    @BindView(R.id.send_pass)
    TextView sendPass;
    @BindView(R.id.qrcode)
    ImageView qrcode;

    @BindView(R.id.credit)
    CreditView credit;
    @BindView(R.id.xinyongdate)
    TextView xinyongdate;
    @BindView(R.id.xyfen)
    TextView xyfen;
    @BindView(R.id.xy)
    TextView xy;
    @BindView(R.id.fen)
    TextView fen;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.lj)
    TextView lj;
    @BindView(R.id.xinyong)
    RelativeLayout xinyong;
    /**
     * Whether the full license number is shown; it starts false, which matches the masked number
     * that updateView writes.
     */
    private boolean look;
    /**
     * Request code used both for the license detail screen and for the license editor.
     */
    public static final int REQUEST_CODE = 1002;
    /**
     * License from the latest successful response; it stays null until showSuccess delivers one,
     * so every reader checks it first.
     */
    private MyLicenseBean.DrivlicBean mBean;
    /**
     * Intent extra key under which the license JSON is passed to LicenseDetailActivity.
     */
    public static final String LICENSE_DETAIL = "license_detail";
    /**
     * Spinner created by showLoading and dismissed by hideLoading; each new show replaces the
     * reference.
     */
    private KProgressHUD mKProgressHUD;
    /**
     * Expiry prompt, built the first time it is needed and then reused, so its buttons are wired
     * only once.
     */
    private AlertDialog licenseAlertDialog;
    /**
     * Preference store "showState", from which updateView reads the "first_replace_license" flag;
     * initData assigns it before the license request goes out.
     */
    private SPUtils mTransactSP;

    /**
     * Switches tvIdNum between the full license number and the masked form from LicenseUtils, and
     * swaps the eye icon to match; two taps bring back the masked view.
     */
    private void lookLicenseNum() {
        // license data not loaded yet
        if (mBean == null) {
            return;
        }
        look = !look;
        if (look) {
            tvIdNum.setText(mBean.getDrivlicNum());
            tvLook.setBackgroundResource(R.drawable.display_number);
        } else {
            tvLook.setBackgroundResource(R.drawable.hide_number);
            tvIdNum.setText(LicenseUtils.getSafelyDriversLincese(mBean.getDrivlicNum()));
        }
    }

    /**
     * Asks the user to renew an expired license: "我已换证" opens the editor with the current license,
     * and "还未换证" opens the transaction process flow with the arguments 1 and 4.
     */
    private void showLicenseStateDialog() {
        if (licenseAlertDialog == null) {
            licenseAlertDialog = new AlertDialog(this).builder().setMsg("您的驾驶证已过期,请尽快换证..").setPositiveButton("我已换证",
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            startActivityOfEditor();
                        }
                    }).setNegativeButton("还未换证", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TransactProcessActivity.startSelf(getActivity(), 1, 4);
                }
            });
        }
        licenseAlertDialog.show();
    }

    /**
     * Opens DriveActivity for a result; a loaded license goes along as JSON under UPDATE_LICENSE,
     * and otherwise the editor opens with no data.
     */
    private void startActivityOfEditor() {
        Intent intent = new Intent(getActivity(), DriveActivity.class);
        if (mBean != null) {
            String json = GsonUtils.getInstance().toJson(mBean);
            intent.putExtra(DriveActivity.UPDATE_LICENSE, json);
        }
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Needs a response whose getDrivlic() is non-null, which showSuccess checks before calling.
     * Validity reads "长期" when isLongteam is 1; otherwise validDate is reformatted by TimesUtils.
     * The expiry prompt appears only while the "first_replace_license" flag is false and the state
     * is exactly "已过期".
     */
    private void updateView(MyLicenseBean bean) {
        mBean = bean.getDrivlic();
        tvName.setText(mBean.getRealName());
        tvIdNum.setText(LicenseUtils.getSafelyDriversLincese(mBean.getDrivlicNum()));
        tvLicenseCarType.setText(mBean.getQuadrivType());
        if (mBean.getIsLongteam() == 1) {
            tvValidDate.setText("长期");
        } else {
            String s = TimesUtils.stringTime2StringYMD(mBean.getValidDate());
            tvValidDate.setText(s);
        }
        if (!mTransactSP.getBoolean("first_replace_license")) {
            if (mBean.getState().equals("已过期")) {
                showLicenseStateDialog();
            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
        // Dismisses only a spinner that exists and is visible, so calling it before any
        // showLoading, or twice, does nothing.
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // White status bar, with dark status icons set according to the phone brand.
        StatusBarUtils.setStatusBarColor(this,R.color.white );
        StatusBarUtils.statusBarDarkModel(this, AppUtils.phoneBrand());

        // The stored QR code is Base64 text: it is decoded to bytes, then to a Bitmap, which is
        // handed to Glide. An empty string leaves the image view untouched.
        if (!IsLogin.getQrcode().isEmpty()) {
            byte[] bit = Base64.decode(IsLogin.getQrcode(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bit, 0, bit.length);
            Glide.with(getActivity()).load(bitmap).into(qrcode);
        }

        /** 换证提醒页面 */
        mTransactSP = SPUtils.Companion.getInstance("showState");
        // The answer arrives in showSuccess, and updateView reads mTransactSP, so the store is
        // assigned before this call.
        mPresenter.getLicenseInfo();
        // Each click on tvLook runs lookLicenseNum through this RxView subscription.
        if (tvLook != null) {
            RxView.clicks(tvLook).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    lookLicenseNum();
                }
            });
        }
        Intent intent = getIntent();
        // The score defaults to 0 when no extra is given, and 0 falls in the lowest label band.
        float score = intent.getFloatExtra("score", 0);
        if (credit != null) {

            // Tapping the gauge replays the 2.5-second fill animation up to the same score.
            credit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    credit.startAnimator(score, 2500L);

                }
            });
            credit.setNoLogin(true);
            credit.startAnimator(score, 2500L);
            // The bands are half-open: up to 59, then (59,69], (69,79], (79,89] and (89,100]. For
            // example, 75 fails the first two tests and gets "信用良好", while 59.5 lands in "信用中等". A
            // score above 100 matches no branch, so no label is set.
            if (score <= 59) {
                credit.setLabelText("信用较差");
            } else if (score <= 69 && score > 59) {
                credit.setLabelText("信用中等");
            } else if (score <= 79 && score > 69) {
                credit.setLabelText("信用良好");
            } else if (score <= 89 && score > 79) {
                credit.setLabelText("信用优秀");
            } else if (score <= 100 && score > 89) {
                credit.setLabelText("信用极好");
            }
        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_electronic_pass;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module that holds this
        // view; inject then assigns mPresenter, which initData uses to request the license.
        DaggerMyLicenseComponent
                .builder()
                .appComponent(appComponent)
                .myLicenseModule(new MyLicenseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // No spinner is shown while offline, and none is added while one is already visible, so
        // overlapping requests share a single spinner.
        if (!NetworkUtils.isConnected(getActivity())) {
            return;
        }
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            return;
        }
        // An indeterminate spinner over a half-dimmed screen; setCancellable(true) lets the user
        // dismiss it.
        mKProgressHUD = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(.5f)
                .show();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showSuccess(MyLicenseBean myLicenseBean) {
        // Code 0 with a license fills the card, while code 0 without one opens PassCityActivity
        // and leaves this screen open. Code 100 clears Token and time in the "ycx" preferences,
        // opens the login screen and finishes. Any other code shows the server message.
        if (myLicenseBean.getCode() == 0) {
            if (myLicenseBean.getDrivlic() != null) {
                updateView(myLicenseBean);
            } else {
                ArmsUtils.startActivity(PassCityActivity.class);
            }
        } else if (myLicenseBean.getCode() == 100) {
            SharedPreferences sp1 = getActivity().getSharedPreferences("ycx",  Context.MODE_PRIVATE );
            SharedPreferences.Editor edit = sp1.edit();
            edit.putString("Token", "");
            edit.putString("time", "");
            // commit writes synchronously, so the cleared token is stored before the login screen
            // starts.
            edit.commit();
            ArmsUtils.startActivity(LoginActivity.class);
            finish();
        }else{
            Toast.makeText(this, myLicenseBean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Back finishes the screen. License detail opens for a result, with mBean as JSON when it is
     * loaded. xinyong opens the credit score page, pass_list_tv opens the pass list, and send_pass
     * opens PassCityActivity. tv_look matches no case here; its toggle comes from the RxView
     * subscription in initData.
     */
    @OnClick({R.id.back, R.id.tv_license_detail, R.id.tv_look, R.id.pass_list_tv, R.id.send_pass, R.id.xinyong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_license_detail:
                Intent intent = new Intent(getActivity(), LicenseDetailActivity.class);
                if (mBean != null) {
                    String json = GsonUtils.getInstance().toJson(mBean);
                    intent.putExtra(LICENSE_DETAIL, json);
                }
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.xinyong:
                ArmsUtils.startActivity(CreditScoreActivity.class);
                break;
            case R.id.pass_list_tv:
                ArmsUtils.startActivity(PassCheckListActivity.class);
                break;
            case R.id.send_pass:
                ArmsUtils.startActivity(PassCityActivity.class);
                break;
        }
    }
}
