/*
 * Shows the student's license details and a list of articles. setUpData asks the presenter for the
 * license info, and showSuccess stores it in mData before updataInfoView fills the views and the
 * adapter. Clicks on the QR image, confirm button, detail text, article rows and the look toggle
 * open other screens or switch the ID number between masked and full. mData, look and mAdapter are
 * shared between these handlers. The detail and look handlers do nothing until mData is set, and
 * the item listener needs the adapter that setUpView creates.
 */
package net.obveza.safety.mvp.module.licensemodule.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import io.reactivex.functions.Consumer;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerLicenseCommonCompnent;
import net.obveza.safety.di.module.LicenseCommonModule;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.StudentLicenseInfo;
import net.obveza.safety.mvp.model.bean.car.ArticlesBean;
import net.obveza.safety.mvp.module.adapter.ArticlesAdapter;
import net.obveza.safety.mvp.module.carmanagermodule.interfaces.OnItemClickListener;
import net.obveza.safety.mvp.module.licensemodule.LicenseCommonContract;
import net.obveza.safety.mvp.module.licensemodule.presenter.LicenseCommonPresenter;
import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;
import net.obveza.safety.mvp.ui.activity.DriveActivity;
import net.obveza.safety.mvp.ui.activity.WebActivity;
import net.obveza.safety.mvp.utils.AppUtils;
import net.obveza.safety.mvp.utils.LicenseUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.TimesUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;
import net.obveza.safety.mvp.widget.stormwidget.statusbar.StatusBarView;

/**
 * Description: 我的学员驾驶证明的界面
 */
@ActivityScope
public class MyStudentLicenseActivity extends BaseActivity<LicenseCommonPresenter> implements LicenseCommonContract.View<StudentLicenseInfo> {
    public static final String TAG = "MyStudentLicenseActivity";
    @BindView(R.id.ll_license_type)
    LinearLayout llLicenseType;
    @BindView(R.id.tv_detail)
    TextView tvLicenseDetail;
    @BindView(R.id.rl_fine)
    RelativeLayout rlFine;
    @BindView(R.id.iv_or_code)
    ImageView ivOrCode;
    @BindView(R.id.rv_article)
    RecyclerView rvArticle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_license_car_type)
    TextView tvLicenseCarType;
    @BindView(R.id.tv_id_num)
    TextView tvIdNum;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.tv_valid_Date)
    TextView tvValidDate;
    @BindView(R.id.tv_license_school)
    TextView tvLicenseSchool;
    @BindView(R.id.tv_license_state)
    TextView tvLicenseState;
    /**
     * Last result from showSuccess; null until then, and the detail and look handlers check it.
     */
    private StudentLicenseInfo mData;
    private ArticlesAdapter mAdapter;
    /**
     * True while the full ID number is shown; flipped by lookIdCardNum.
     */
    public boolean look = false;

    /**
     * 初始化学员驾照的资讯列表
     */
    private void initAdapter() {
        // The list never scrolls on its own: this manager refuses vertical scrolling and nested
        // scrolling is turned off below.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdapter = new ArticlesAdapter(this);
        rvArticle.setLayoutManager(manager);
        rvArticle.setNestedScrollingEnabled(false);
        rvArticle.setHasFixedSize(true);
        rvArticle.setFocusable(false);
        rvArticle.setAdapter(mAdapter);
    }

    @Override
    protected void setUpData() {
        // The result comes back through showSuccess.
        mPresenter.studentLicenseInfo();
    }

    public static void startSelf(Activity activity) {
        activity.startActivity(new Intent(activity, MyStudentLicenseActivity.class));
    }

    /**
     * 设置点击事件
     */
    @SuppressLint("CheckResult")
    @Override
    protected void setUpListener() {
        RxView.clicks(ivOrCode).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // LICENSE_TYPE_STUDENT makes LicenseQRActivity show the student title and text.
                LicenseQRActivity.startSelf(MyStudentLicenseActivity.this, LicenseQRActivity.LICENSE_TYPE_STUDENT);
            }
        });
        ((StatusBarView) mStatusBar).setOnConfirmClickListener(new StatusBarView.OnConfirmClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(MyStudentLicenseActivity.this, DriveActivity.class);
                startActivity(intent);
            }
        });
        // 设置点击详情
        RxView.clicks(tvLicenseDetail).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The detail screen opens only after license data has arrived.
                if (mData == null) {
                    return;
                }
                StudentLicenseDetailActivity.startSelf(MyStudentLicenseActivity.this);
            }
        });
        // 获取首页资讯
        mPresenter.setIHomeInfo(new MyDriveLicensePresenter.IHomeInfo() {
            @Override
            public void newsInfo(NewsBean newsBean) {
                Intent intent = new Intent(MyStudentLicenseActivity.this, WebActivity.class);
                intent.putExtra("newsInfo", newsBean);
                startActivity(intent);
            }
        });
        // 条目点击
        mAdapter.onItemClickListener(new OnItemClickListener<ArticlesBean>() {
            @Override
            public void onItemClick(int position, ArticlesBean data) {
                // Appending "" turns the article id into the String the presenter takes.
                mPresenter.getNewsInfo(false, data.getArticleId() + "");
            }
        });
        //看和隐藏身份证号码
        RxView.clicks(tvLook).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                lookIdCardNum();
            }
        });
    }

    /**
     * 看和隐藏身份证号码
     */
    private void lookIdCardNum() {
        if (mData == null || mData.getDatas() == null) {
            return;
        }
        // The assignment flips look before it is tested. Starting from false, the first tap sets
        // it to true and shows the full number with the display_number icon; the next tap sets it
        // back to false and masks the number again.
        if (look = !look) {
            tvIdNum.setText(mData.getDatas().getCertificateNum());
            tvLook.setBackgroundResource(R.drawable.display_number);
        } else {
            tvLook.setBackgroundResource(R.drawable.hide_number);
            // The number is masked by LicenseUtils rather than hidden, so part of it stays visible
            // as that helper decides.
            tvIdNum.setText(LicenseUtils.getSafelyDriversLincese(mData.getDatas().getCertificateNum()));
        }
    }

    /**
     * 更新学员驾驶证的信息
     *
     * @param mData
     */
    private void updataInfoView(StudentLicenseInfo mData) {
        if (mData == null || mData.getDatas() == null) {
            return;
        }
        // 名字和准驾车型
        tvName.setText(mData.getDatas().getRealName());
        tvLicenseCarType.setText(mData.getDatas().getQuadriyType());
        // Each refresh shows the masked number with the hide icon.
        tvLook.setBackgroundResource(R.drawable.hide_number);
        // 身份证号码
        tvIdNum.setText(LicenseUtils.getSafelyDriversLincese(this.mData.getDatas().getCertificateNum()));
        // 领证日期和有效期
        String mClaimDate = String.valueOf(mData.getDatas().getClaimDate());
        String mValidDate = String.valueOf(mData.getDatas().getValidDate());
        mClaimDate = TimesUtils.time2StringTime(mClaimDate, "yyyyMMddHHmmss", "yyyy-MM-dd");
        mValidDate = TimesUtils.time2StringTime(mValidDate, "yyyyMMddHHmmss", "yyyy-MM-dd");
        tvValidDate.setText(mClaimDate + "~" + mValidDate);
        // 驾校和驾照状态
        tvLicenseSchool.setText(mData.getDatas().getDriverSchool());
        tvLicenseState.setText(mData.getDatas().getState());
        // Rows are replaced only when the list is non-empty, so an empty result leaves the earlier
        // rows in place.
        if (mData.getArticles().size() > 0) {
            mAdapter.refreshData(mData.getArticles());
        }
    }

    /**
     * 学员驾驶证明信息
     *
     * @param driverlicBean
     */
    @Override
    public void showSuccess(StudentLicenseInfo driverlicBean) {
        // Stored before the views update, so the click handlers see the same data that is shown.
        this.mData = driverlicBean;
        updataInfoView(mData);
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
        return R.layout.activity_my_student_license;
    }

    @Override
    protected void setUpView() {
        ButterKnife.bind(this);
        StatusBarUtils.transparencyBar(this);
        StatusBarUtils.statusBarDarkModel(this, AppUtils.phoneBrand());
        ((StatusBarView) mStatusBar).setTitle("学员驾驶证明");
        ((StatusBarView) mStatusBar).setTitleTextSize(17);
        ((StatusBarView) mStatusBar).setConfirmVisible(View.VISIBLE);
        ((StatusBarView) mStatusBar).setConfirmText("我已拿本");
        ((StatusBarView) mStatusBar).setConfirmTextSize(15);
        // Runs after ButterKnife.bind because it configures rvArticle.
        initAdapter();
    }

    @Override
    protected void setStatusBarStates() {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which setUpData and the listeners call.
        DaggerLicenseCommonCompnent
                .builder()
                .appComponent(appComponent)
                .licenseCommonModule(new LicenseCommonModule(this))
                .build()
                .inject(this);
    }
}
