/*
 * Collects a driving-school name, real name and ID-card number, and asks the injected presenter to
 * bind them as a student license. After ButterKnife binds the views, bindStudentsVerification
 * watches all three inputs and switches the submit view's background between enabled and disabled
 * looks. A click runs bindStudentLicense, which trims the inputs, checks them, and only then calls
 * the presenter. The presenter reports success through showSuccess, which opens
 * MyStudentLicenseActivity and closes this screen.
 */
package net.obveza.safety.mvp.module.licensemodule.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerLicenseCommonCompnent;
import net.obveza.safety.di.module.LicenseCommonModule;
import net.obveza.safety.mvp.model.bean.BindStudentsBean;
import net.obveza.safety.mvp.module.licensemodule.LicenseCommonContract;
import net.obveza.safety.mvp.module.licensemodule.presenter.LicenseCommonPresenter;
import net.obveza.safety.mvp.utils.AppUtils;
import net.obveza.safety.mvp.utils.LogUtils;
import net.obveza.safety.mvp.utils.PatternUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;
import net.obveza.safety.mvp.widget.stormwidget.statusbar.StatusBarView;

@ActivityScope
public class AddStudentLicenseActivity extends BaseActivity<LicenseCommonPresenter> implements LicenseCommonContract.View<BindStudentsBean> {
    private static final String TAG = "AddStudentLicenseActivity";
    /**
     * Trimmed copies of the inputs, overwritten on every submit attempt and passed to the
     * presenter only when all checks pass.
     */
    private String schoolName, realName, IDCardNumber;
    @BindView(R.id.et_drive_school)
    EditText etDriveSchool;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_id_num)
    EditText etIdNum;
    @BindView(R.id.tv_sumit)
    TextView tvSumit;

    @Override
    protected void setUpData() {
        // Logs true when mPresenter is still null at this point, false once injection has
        // happened.
        LogUtils.d(TAG, "获取的值 --> " + (mPresenter == null));
    }

    /**
     * 绑定学员驾照的数据判断
     */
    @SuppressLint("CheckResult")
    private void bindStudentsVerification() {
        // combineLatest emits only after each of the three text streams has emitted once;
        // RxBinding's textChanges emits the current text on subscribe, so an initial button state
        // is computed at once.
        Observable.combineLatest(RxTextView.textChanges(etDriveSchool),
                RxTextView.textChanges(etRealName),
                RxTextView.textChanges(etIdNum),
                new Function3<CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence mSchoolName, CharSequence mRealName, CharSequence mIdNum) throws Exception {
                        // Example: non-empty school and name with a 14-character ID gives false,
                        // and a 15-character ID gives true. This check neither trims nor
                        // pattern-checks, so spaces count as content here but not on submit.
                        return (!mSchoolName.toString().isEmpty()) && (!mRealName.toString().isEmpty()) && (!mIdNum.toString().isEmpty() && mIdNum.toString().length() >= 15);
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                LogUtils.d(TAG, " 是否可以点击 -->  " + aBoolean);
                // Only the background changes; the view stays clickable either way, which is why
                // bindStudentLicense repeats the checks.
                if (aBoolean) {
                    tvSumit.setBackgroundResource(R.drawable.botton_enable);
                } else {
                    tvSumit.setBackgroundResource(R.drawable.botton_noenable);
                }
            }
        });
    }

    /**
     * 点击绑定学员驾照证明
     */
    private void bindStudentLicense() {
        // The checks run in order and stop at the first failure with a toast, so only one prompt
        // shows per click.
        schoolName = etDriveSchool.getText().toString().trim();
        realName = etRealName.getText().toString().trim();
        IDCardNumber = etIdNum.getText().toString().trim();
        if (schoolName.isEmpty()) {
            ToastUtils.showShort(AddStudentLicenseActivity.this, "请输入驾校名称");
            return;
        }
        if (realName.isEmpty()) {
            ToastUtils.showShort(AddStudentLicenseActivity.this, "请输入真实姓名");
            return;
        }
        // Like the button state: 15 or more characters that PatternUtils accepts.
        if (IDCardNumber.length() >= 15 && PatternUtils.INSTANCE.checkIDNumber(IDCardNumber)) {
        } else {
            ToastUtils.showShort(AddStudentLicenseActivity.this, "请输入正确的身份证号");
            return;
        }
        // Reached only when school, name and ID all pass; the result arrives through showSuccess.
        mPresenter.bindStudentLicense(schoolName, realName, IDCardNumber);
    }

    /**
     * 打开添加学员驾照的界面
     *
     * @param activity
     */
    public static void startSelf(Activity activity) {
        activity.startActivity(new Intent(activity, AddStudentLicenseActivity.class));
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
    protected int attachLayoutRes() {
        return R.layout.activity_add_student_license;
    }

    @Override
    protected void setUpView() {
        // Must run before any bound view is used, including the text-change subscriptions started
        // at the end of this method.
        ButterKnife.bind(this);
        StatusBarUtils.transparencyBar(this);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.statusBarDarkModel(this, AppUtils.phoneBrand());
        ((StatusBarView) mStatusBar).setTitle("添加学员驾驶证明");
        ((StatusBarView) mStatusBar).setTitleTextSize(17);
        // 绑定学员驾照的数据判断
        bindStudentsVerification();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setUpListener() {
        //点击绑定学员驾照
        RxView.clicks(tvSumit).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                bindStudentLicense();
            }
        });
    }

    @Override
    protected void setStatusBarStates() {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter,
        // which bindStudentLicense relies on.
        DaggerLicenseCommonCompnent
                .builder()
                .appComponent(appComponent)
                .licenseCommonModule(new LicenseCommonModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showSuccess(BindStudentsBean mData) {
        ToastUtils.showShort(AddStudentLicenseActivity.this, "绑定成功");
        // Opens the license screen and finishes this one, so Back does not return to the filled-in
        // form.
        MyStudentLicenseActivity.startSelf(this);
        finish();
    }

    @Override
    public void showFail(int code, String msg) {

    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
