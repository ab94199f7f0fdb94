/*
 * Shows the annual inspection reminder for one car. The car id comes in as an intent extra, the
 * injected CarCommonPresenter is asked for that car's reminder, and showSuccess fills the day
 * count, the deadline sentence and the article list. initData runs in a fixed order: status bar,
 * adapter, request (only when an id is present), then listeners. The adapter has to exist before
 * setUpListener or showSuccess touch it. Tapping an article asks the presenter for that article's
 * news, and the IHomeInfo callback set on the presenter opens WebActivity with the NewsBean it
 * receives.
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
import net.obveza.safety.mvp.model.bean.car.AnnualRemindBean;
import net.obveza.safety.mvp.model.bean.car.ArticlesBean;
import net.obveza.safety.mvp.module.adapter.ArticlesAdapter;
import net.obveza.safety.mvp.module.carmanagermodule.CarManagerCommonContract;
import net.obveza.safety.mvp.module.carmanagermodule.interfaces.OnItemClickListener;
import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarCommonPresenter;
import net.obveza.safety.mvp.ui.activity.WebActivity;
import net.obveza.safety.mvp.utils.LogUtils;
import net.obveza.safety.mvp.utils.StatusBarUtil;
import net.obveza.safety.mvp.utils.TimesUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * 年检提醒
 */
public class AnnualRemindActivity extends BaseActivity<CarCommonPresenter> implements CarManagerCommonContract.View<AnnualRemindBean> {

    private static final String TAG = "AnnualRemindActivity";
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
    /**
     * Holds the last reminder passed to showSuccess, and showSuccess reads its fields back from
     * here.
     */
    private AnnualRemindBean mData;


    /**
     * Key of the car id extra, read with getStringExtra, so callers must put the id as a String or
     * it reads as null.
     */
    public final static String INTENT_CODE = "car_id";
    private ArticlesAdapter mAdapter;

    /**
     * Returns 0, while initView returns the real layout id for this screen.
     */
    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected void setUpView() {

    }

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_annual_remind;
    }

    /**
     * Builds a vertical list for the articles. This must run before setUpListener and showSuccess,
     * which both call methods on mAdapter.
     */
    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdapter = new ArticlesAdapter(this);
        rvArticle.setLayoutManager(manager);
        rvArticle.setAdapter(mAdapter);
    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected void setStatusBarStates() {
    }

    /**
     * Car id taken from the intent in initData; when it is null, no reminder request is sent.
     */
    private String carId;

    /**
     * Paints the status bar white and calls StatusBarUtil.setDarkMode on this activity.
     */
    private void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white));
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar();
        initAdapter();
        carId = getIntent().getStringExtra(INTENT_CODE);
        // Without a car id the request is skipped, so the texts and list keep whatever the layout
        // shows, but listeners are still wired.
        if (carId != null) {
            setUpDataOfNet();
        }
        setUpListener();
    }

    /**
     * Sends carId to the presenter's annualRemind; showSuccess is this view's method that takes
     * the resulting AnnualRemindBean.
     */
    private void setUpDataOfNet() {
        mPresenter.annualRemind(carId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    @Override
    public void setUpListener() {
        // When the presenter delivers a NewsBean, it is put under the "newsInfo" extra and
        // WebActivity is started with it.
        mPresenter.setIHomeInfo(new CarCommonPresenter.IHomeInfo() {
            @Override
            public void newsInfo(NewsBean data) {
                Intent intent = new Intent(AnnualRemindActivity.this, WebActivity.class);
                intent.putExtra("newsInfo", data);
                AnnualRemindActivity.this.startActivity(intent);
            }
        });
        // An article tap turns its id into a String by appending "" and passes it, with false as
        // the first argument, to getNewsInfo. The reply comes back through the IHomeInfo callback
        // above.
        mAdapter.onItemClickListener(new OnItemClickListener<ArticlesBean>() {
            @Override
            public void onItemClick(int position, ArticlesBean articlesBean) {
                LogUtils.d(TAG, "positon --> " + position + "ArticlesBean" + articlesBean.getArticleId());
                mPresenter.getNewsInfo(false, articlesBean.getArticleId() + "");
            }
        });

        // Each click on the back icon finishes this activity.
        RxView.clicks(ivBack).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    /**
     * Builds the car manager component from the app component and a module created with this view,
     * then injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarManagerCommonCompnent.builder()
                .appComponent(appComponent)
                .carManagerCommonModule(new CarManagerCommonModule(this))
                .build()
                .inject(this);
    }

    /**
     * Loading, message and launch hooks are empty, so presenter calls to them have no visible
     * effect here.
     */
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

    /**
     * Closing requested by the presenter simply finishes the activity.
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The day count is shown as plain text, for example 30 becomes "30". inspectNextDate goes
     * through Long.valueOf into TimesUtils.longTime2StringYMDCH, and the formatted date is placed
     * in a sentence asking the user to finish the safety inspection at an inspection agency before
     * it. The article list is then replaced with the bean's articles.
     */
    @Override
    public void showSuccess(AnnualRemindBean data) {
        this.mData = data;
        tvDays.setText(this.mData.getData().getInspectDays() + "");
        tvTimes.setText("请在" + TimesUtils.longTime2StringYMDCH(Long.valueOf(this.mData.getData().getInspectNextDate())) + "前至检验机构完成安全技术检验");
        mAdapter.refreshData(mData.getArticles());
    }

    /**
     * Failures and errors are ignored, so the screen stays as it was.
     */
    @Override
    public void showFail(int a, String error) {

    }

    @Override
    public void error(String message) {
    }

    /**
     * Pointer capture changes need no handling on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
