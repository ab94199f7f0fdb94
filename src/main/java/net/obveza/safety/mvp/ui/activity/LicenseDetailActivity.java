/*
 * Shows one driver's licence record and lets the user open an edit screen for it. The record
 * arrives as JSON in the "license_detail" intent extra. getIntentDetail keeps the raw string and
 * parses it into mBean, and initData fills the text views when parsing happened and wires the back
 * and update buttons. The update button starts DriveActivity for a result and passes the same JSON
 * along. When that screen returns RESULT_OK, its result intent goes back to this screen's caller
 * and this screen closes.
 */
package net.obveza.safety.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.functions.Consumer;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerMyLicenseComponent;
import net.obveza.safety.di.module.MyLicenseModule;
import net.obveza.safety.mvp.contract.MyLicenseContract;
import net.obveza.safety.mvp.model.bean.MyLicenseBean;
import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;
import net.obveza.safety.mvp.utils.LicenseUtils;
import net.obveza.safety.mvp.utils.StatusBarUtil;
import net.obveza.safety.mvp.utils.TimesUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class LicenseDetailActivity extends BaseActivity<MyDriveLicensePresenter> implements MyLicenseContract.View {
    public static final String TAG = "LicenseDetailActivity";
    //启动activity需要的code
    public static final int REQUEST_CODE = 1003;
    //记录来自activity的Intent中包含的用于更新数据的json字符串
    String intentJson = "";
    /**
     * Stays null when the extra is missing or empty. setUpView reads it without a null check, so
     * it may only run after a successful parse.
     */
    MyLicenseBean.DrivlicBean mBean;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.tv_license_city)
    TextView tvLicenseCity;
    @BindView(R.id.tv_license_name)
    TextView tvLicenseName;
    @BindView(R.id.tv_license_id_card)
    TextView tvLicenseIdCard;
    @BindView(R.id.tv_license_record)
    TextView tvLicenseRecord;
    @BindView(R.id.tv_license_car_type)
    TextView tvLicenseCarType;
    @BindView(R.id.tv_license_first_time)
    TextView tvLicenseFirstTime;
    @BindView(R.id.tv_license_validity)
    TextView tvLicenseValidity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyLicenseComponent
                .builder()
                .appComponent(appComponent)
                .myLicenseModule(new MyLicenseModule(this))
                .build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Field binding happens after super.onCreate, and the view fields are null until this
        // call.
        ButterKnife.bind(this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSuccess(Object o) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_license_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white));
        getIntentDetail();
        //数据不为null时填充界面
        if (null != mBean) {
            setUpView();
        }
        setUpListener();
    }

    @Override
    protected void setUpData() { }

    /**
     * The Disposable returned by the click subscription is not kept, which is what the CheckResult
     * suppression covers, so the subscription is never disposed here.
     */
    @Override
    @SuppressLint("CheckResult")
    public void setUpListener() {
        //返回键
        RxView.clicks(ivBack).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        //button
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateLicense();
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    public void setUpView() {
        //城市
        tvLicenseCity.setText(mBean.getIssueCityName());
        //真实姓名
        tvLicenseName.setText(mBean.getRealName());
        //身份证
        tvLicenseIdCard.setText(LicenseUtils.getSafelyDriversLicenseOf4(mBean.getDrivlicNum()));
        //档案编号
        tvLicenseRecord.setText(LicenseUtils.getSafelyDriversLicenseOf4(mBean.getProfileNum()));
        //车型
        tvLicenseCarType.setText(mBean.getQuadrivType());
        //初领日期
        tvLicenseFirstTime.setText(TimesUtils.stringTime2StringYMD(Long.valueOf(mBean.getClaimDate())));
        //有效截至时间
        int isLongteam = mBean.getIsLongteam();
        // Only an isLongteam of exactly 1 shows the fixed long-term label. Any other value, 0 or 2
        // for example, formats the valid date.
        if (1 != isLongteam) {
            tvLicenseValidity.setText(TimesUtils.stringTime2StringYMD(mBean.getValidDate()));
        } else {
            tvLicenseValidity.setText("长期");
        }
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

    /**
     * A null or empty extra leaves intentJson empty and mBean null, so the screen shows no data
     * and the update screen opens without an extra.
     */
    private void getIntentDetail() {
        Intent intent = getIntent();
        String modelStr = intent.getStringExtra("license_detail");
        if (null != modelStr && !modelStr.isEmpty()) {
            intentJson = modelStr;
            // A string that is not valid JSON for the bean makes Gson throw here, during initData.
            mBean = new Gson().fromJson(modelStr, MyLicenseBean.DrivlicBean.class);
        }
    }

    /**
     * Uses REQUEST_CODE so onActivityResult can recognise the answer. The JSON is forwarded under
     * DriveActivity.UPDATE_LICENSE only when one was received.
     */
    private void updateLicense() {
        Intent licenseIntent = new Intent(this, DriveActivity.class);
        if (!intentJson.isEmpty()) {
            licenseIntent.putExtra(DriveActivity.UPDATE_LICENSE, intentJson);
        }
        startActivityForResult(licenseIntent, REQUEST_CODE);
    }

    //接收更新的activity返回的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results other than RESULT_OK, are ignored, and this screen
        // stays open.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            callBackResult(data);
            // Finishing after setResult returns the updated data directly to whoever opened this
            // screen instead of showing the old record.
            finish();
        }
    }


    /**
     * Passes the child's result intent through unchanged as this activity's own RESULT_OK result.
     */
    private void callBackResult(Intent data) {
        setResult(RESULT_OK, data);
    }


}
