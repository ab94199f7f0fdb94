/*
 * Screen showing the details of a student's driving license. startSelf opens it without extras, so
 * the screen loads its own data: setUpData asks the injected presenter for the info. The
 * presenter's answer comes back through showSuccess, which fills the nine text views, or through
 * showFail, which shows the message as a toast. setupActivityComponent builds a Dagger component
 * whose module receives this activity as its view and injects mPresenter. The text views are
 * attached by ButterKnife before data arrives.
 */
package net.obveza.safety.mvp.module.licensemodule.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerLicenseCommonCompnent;
import net.obveza.safety.di.module.LicenseCommonModule;
import net.obveza.safety.mvp.model.bean.StudentLicenseInfo;
import net.obveza.safety.mvp.module.licensemodule.LicenseCommonContract;
import net.obveza.safety.mvp.module.licensemodule.presenter.LicenseCommonPresenter;
import net.obveza.safety.mvp.utils.AppUtils;
import net.obveza.safety.mvp.utils.LicenseUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.TimesUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;
import net.obveza.safety.mvp.widget.stormwidget.statusbar.StatusBarView;

@ActivityScope
public class StudentLicenseDetailActivity extends BaseActivity<LicenseCommonPresenter> implements LicenseCommonContract.View<StudentLicenseInfo> {

    public static final String TAG = "StudentLicenseDetailActivity";

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_license_name)
    TextView tvLicenseName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_license_id_card)
    TextView tvIDCard;
    @BindView(R.id.tv_license_car_type)
    TextView tvLicenseCarType;
    @BindView(R.id.tv_license_first_time)
    TextView tvLicenseFirstTime;
    @BindView(R.id.tv_license_end_time)
    TextView tvLicenseEndTime;
    @BindView(R.id.tv_birth_date)
    TextView tvBirthDate;

    /**
     * Last non-null result passed to showSuccess.
     */
    private StudentLicenseInfo mData;

    /**
     * No extras are put in the intent, because the detail screen fetches its data itself.
     */
    public static void startSelf(Activity activity) {
        Intent intent = new Intent(activity, StudentLicenseDetailActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_student_license_detail;
    }

    @Override
    protected int setStatusBarView() {
        return R.layout.base_stateus_bar;
    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected void setUpView() {
        ButterKnife.bind(this);
        StatusBarUtils.transparencyBar(this);
        StatusBarUtils.statusBarDarkModel(this, AppUtils.phoneBrand());
        ((StatusBarView)mStatusBar).setTitle("学员驾驶证明详情");
        ((StatusBarView)mStatusBar).setTitleTextSize(17.0f);
    }

    @Override
    protected void setUpData() {
        // Starts the load; the outcome arrives asynchronously via showSuccess or showFail.
        mPresenter.studentLicenseInfo();
    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void setStatusBarStates() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // LicenseCommonModule(this) hands this activity to the module as the view; inject then
        // sets mPresenter through StudentLicenseDetailActivity_MembersInjector.
        DaggerLicenseCommonCompnent.builder()
                .appComponent(appComponent)
                .licenseCommonModule(new LicenseCommonModule(this))
                .build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showSuccess(StudentLicenseInfo data) {
        // A null result is ignored, leaving the views as they are.
        if (data == null) return;

        mData = data;
        updateView(data);
    }

    private void updateView(StudentLicenseInfo data) {
        // The city is fixed text, not read from the data.
        tvCity.setText("北京市");
        // getDatas() is called for each field, and it must not be null or these lines throw
        // NullPointerException.
        tvSchool.setText(data.getDatas().getDriverSchool());
        tvLicenseName.setText(data.getDatas().getRealName());
        tvSex.setText(data.getDatas().getGender());
        // The stored value is turned into a string, read with the pattern yyyyMMddHHmmss, and
        // written with yyyy-MM-dd; for example, 19900512000000 becomes 1990-05-12.
        tvBirthDate.setText(TimesUtils.time2StringTime(String.valueOf(data.getDatas().getBirthDate()), "yyyyMMddHHmmss", "yyyy-MM-dd"));
        // The certificate number passes through LicenseUtils.getSafelyDriversLincese before
        // display instead of being shown as stored.
        tvIDCard.setText(LicenseUtils.getSafelyDriversLincese(data.getDatas().getCertificateNum()));
        tvLicenseCarType.setText(data.getDatas().getQuadriyType());
        tvLicenseFirstTime.setText(TimesUtils.time2StringTime(String.valueOf(data.getDatas().getClaimDate()), "yyyyMMddHHmmss", "yyyy-MM-dd"));
        tvLicenseEndTime.setText(TimesUtils.time2StringTime(String.valueOf(data.getDatas().getValidDate()), "yyyyMMddHHmmss", "yyyy-MM-dd"));
    }

    @Override
    public void showFail(int code, String msg) {
        // The error code is ignored; only msg is shown, as a short toast.
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void error(String message) {

    }
}
