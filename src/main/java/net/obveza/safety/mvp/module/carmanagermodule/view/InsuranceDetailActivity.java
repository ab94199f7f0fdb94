/*
 * Shows insurance renewal details for one car: the days left, the next renewal date and a list of
 * related articles, each of which can open a news page. initData runs setup in a fixed order:
 * status bar, adapter, reading car_id, requesting data from the presenter, then registering
 * listeners. setUpListener comes after initAdapter because it registers on mAdapter. The presenter
 * answers through showSuccess, which fills the views. An article tap asks the presenter for news,
 * and the IHomeInfo callback opens WebActivity with the result.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.functions.Consumer;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerCarManagerCommonCompnent;
import net.obveza.safety.di.module.CarManagerCommonModule;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.car.ArticlesBean;
import net.obveza.safety.mvp.model.bean.car.InsuranceRemindBean;
import net.obveza.safety.mvp.module.adapter.ArticlesAdapter;
import net.obveza.safety.mvp.module.carmanagermodule.CarManagerCommonContract;
import net.obveza.safety.mvp.module.carmanagermodule.interfaces.OnItemClickListener;
import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarCommonPresenter;
import net.obveza.safety.mvp.ui.activity.WebActivity;
import net.obveza.safety.mvp.utils.LogUtils;
import net.obveza.safety.mvp.utils.StatusBarUtil;
import net.obveza.safety.mvp.utils.TimesUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class InsuranceDetailActivity extends BaseActivity<CarCommonPresenter> implements CarManagerCommonContract.View<InsuranceRemindBean> {

    /**
     * Intent extra key for the car id. Without it, no request is sent and the views stay empty.
     */
    public static final String INTENT_CODE = "car_id";
    private static final String TAG = "InsuranceDetailActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_bar)
    Toolbar statusBar;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.rv_article)
    RecyclerView rvArticle;


    private String carId;
    private ArticlesAdapter mAdapter;
    /**
     * The last response given to showSuccess, kept after the views are filled.
     */
    private InsuranceRemindBean mData;


    @SuppressLint("CheckResult")
    @Override
    public void setUpListener() {

        // The presenter delivers fetched article news through this callback rather than through
        // showSuccess, so it must be set before any article is tapped.
        mPresenter.setIHomeInfo(new CarCommonPresenter.IHomeInfo() {
            @Override
            public void newsInfo(NewsBean newsBean) {
                Intent intent = new Intent(InsuranceDetailActivity.this, WebActivity.class);
                intent.putExtra("newsInfo", newsBean);
                startActivity(intent);
            }
        });

        mAdapter.onItemClickListener(new OnItemClickListener<ArticlesBean>() {
            @Override
            public void onItemClick(int position, ArticlesBean articlesBean) {
                LogUtils.d(TAG, "positon --> " + position + "ArticlesBean" + articlesBean.toString());

                // The article id is turned into text by concatenation before it is passed to the
                // presenter.
                mPresenter.getNewsInfo(false, articlesBean.getArticleId() + "");
            }
        });

        RxView.clicks(ivBack).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }


    @Override
    protected void setUpData() {

    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    protected void setStatusBarStates() {

    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdapter = new ArticlesAdapter(this);
        rvArticle.setLayoutManager(manager);
        rvArticle.setAdapter(mAdapter);
    }

    private void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white));
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarManagerCommonCompnent
                .builder()
                .appComponent(appComponent)
                .carManagerCommonModule(new CarManagerCommonModule(this))
                .build()
                .inject(this);
    }

    /**
     * The layout is supplied here; attachLayoutRes returns 0.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_insurance_detail;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar();
        initAdapter();
        // This is null when the extra is absent, and the check below then skips the request.
        carId = getIntent().getStringExtra(INTENT_CODE);

        if (carId != null) {
            setUpDataOfNet();
        }
        setUpListener();

    }

    private void setUpDataOfNet() {
        // The answer arrives in showSuccess.
        mPresenter.insuranceRemind(carId);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @Override
    public void showSuccess(InsuranceRemindBean data) {
        upDateView(data);
    }

    private void upDateView(InsuranceRemindBean data) {
        this.mData = data;
        // The day count becomes text by concatenation. The next date is passed through
        // Long.valueOf and formatted by TimesUtils, then wrapped in a prompt to complete renewal
        // before that date.
        tvDays.setText(this.mData.getData().getInsuranceDays() + "");
        tvTimes.setText("请在" + TimesUtils.longTime2StringYMDCH(Long.valueOf(this.mData.getData().getInsuranceNextDate())) + "前办理");
        // The articles from this response replace what the adapter showed.
        mAdapter.refreshData(this.mData.getArticles());

    }

    @Override
    public void showFail(int code, String message) {

    }

    @Override
    public void error(String message) {

    }
}
