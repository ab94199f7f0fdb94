/*
 * Shows one violation record and a list of related articles. The record arrives as JSON in the
 * VIOLATION_DETAIL extra and is parsed in initData, then written into the time, reason, score and
 * money views. setUpView then asks the presenter for articles, which come back in showSuccess and
 * fill the adapter. Tapping an article asks the presenter for its news item, and the presenter's
 * IHomeInfo callback opens it in WebActivity.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.annotation.SuppressLint;
import android.app.Activity;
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

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.functions.Consumer;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerCarManagerComponent;
import net.obveza.safety.di.module.CarManagerModule;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.car.CarDetailBean;
import net.obveza.safety.mvp.model.bean.car.MoveBean;
import net.obveza.safety.mvp.model.bean.car.TypeBean;
import net.obveza.safety.mvp.module.adapter.ViolationMoveAdapter;
import net.obveza.safety.mvp.module.carmanagermodule.CarManagerContract;
import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarCommonPresenter;
import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarManagerPresenter;
import net.obveza.safety.mvp.ui.activity.WebActivity;
import net.obveza.safety.mvp.utils.StatusBarUtil;
import net.obveza.safety.mvp.utils.TimesUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class ViolationMoreActivity extends BaseActivity<CarManagerPresenter> implements CarManagerContract.View<MoveBean> {

    /**
     * Extra key shared with ViolationActivity, which stores a Gson-serialized LogListBean under
     * it.
     */
    public static String VIOLATION_DETAIL = "violation_detail";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_bar)
    Toolbar statusBar;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private ViolationMoveAdapter mAdapter;

    private CarDetailBean.LogListBean mCarBean;

    @Override
    protected int attachLayoutRes() {
        // Returns 0; the layout id for this screen is returned by initView instead.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields are bound only after super.onCreate has set the activity up.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_violation_more;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: mCarBean must be parsed before setUpView reads it, and setUpView creates
        // mAdapter, which setUpListener then registers a listener on.
        setStatusBar();
        getIntentData();
        setUpView();
        setUpListener();
    }

    private void getIntentData() {
        String stringExtra = getIntent().getStringExtra(VIOLATION_DETAIL);
        // Turns the JSON back into the LogListBean that ViolationActivity serialized.
        mCarBean = new Gson().fromJson(stringExtra, CarDetailBean.LogListBean.class);
    }

    @Override
    protected void setUpData() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void setUpListener() {
        // Registering this callback before any article can be tapped gives the getNewsInfo result
        // a handler that opens WebActivity.
        mPresenter.setIHomeInfo(new CarCommonPresenter.IHomeInfo() {
            @Override
            public void newsInfo(NewsBean mNewsBean) {
                Intent intent = new Intent(ViolationMoreActivity.this, WebActivity.class);
                intent.putExtra("newsInfo", mNewsBean);
                getActivity().startActivity(intent);
            }
        });
        mAdapter.onItemClickListener(new ViolationMoveAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MoveBean.ArticlesBean bean, int position) {
                // The article id is turned into a string for the request, and the reply reaches
                // newsInfo above.
                mPresenter.getNewsInfo(false, bean.getArticleId() + "");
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
    public void setUpView() {
        // The illegal time is converted to a string before TimesUtils formats it; score and money
        // are shown in their plain string form.
        tvTime.setText(TimesUtils.getTimeFormatOfString(mCarBean.getIllegalTime() + ""));
        tvReason.setText(mCarBean.getReason().toString());
        tvScore.setText(mCarBean.getScore() + "");
        tvMoney.setText(mCarBean.getMoney() + "");
        initAdapter();
        // Passes null to fetch the articles; the list arrives later in showSuccess, after the
        // adapter created just above exists.
        mPresenter.getMoveNews(null);
    }

    private void setStatusBar() {
        // White status bar with dark icons, so the icons stay visible on the white background.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white));
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    protected void setStatusBarStates() {

    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showFail(int errorCode, String errorMsg) {

    }

    @Override
    public void showSuccess(MoveBean mMoveBean) {
        // A null result is ignored and leaves the current list unchanged.
        if (mMoveBean != null) {
            mAdapter.initData(mMoveBean.getArticles());
        }
    }

    @Override
    public void initDictDataSuccess(String code, TypeBean typeBean) {

    }

    @Override
    public void initDictDataFail(String code, String msg) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarManagerComponent
                .builder()
                .appComponent(appComponent)
                .carManagerModule(new CarManagerModule(this))
                .build()
                .inject(this);
    }

    /**
     * Vertical list without spacing decoration; mAdapter is created here, so this must run before
     * setUpListener.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMain.setLayoutManager(layoutManager);
        mAdapter = new ViolationMoveAdapter(this);
        rvMain.setAdapter(mAdapter);
    }
}
