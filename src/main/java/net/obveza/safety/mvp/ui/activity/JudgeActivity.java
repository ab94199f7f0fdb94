/*
 * Shows a list of JudgeBean entries fetched through HomePresenter. init checks connectivity, hides
 * the empty view, requests the data and registers a callback that builds a JudgeAdapter on
 * success. showMessage reveals the no_order view, and tapping it calls init again as a retry.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerHomeComponent;
import net.obveza.safety.di.module.HomeModule;
import net.obveza.safety.mvp.contract.HomeContract;
import net.obveza.safety.mvp.model.bean.JudgeBean;
import net.obveza.safety.mvp.presenter.HomePresenter;
import net.obveza.safety.mvp.ui.adapter.JudgeAdapter;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class JudgeActivity extends BaseActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.judge_rec)
    RecyclerView judgeRec;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.no_order)
    LinearLayout noOrder;
    private RxPermissions mRxPermissions;
    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void setStatusBarStates() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(JudgeActivity.this, R.color.white);
        init();
    }

    private void init() {
        // When offline it returns before hiding noOrder, so the previous empty-state visibility
        // stays and nothing is requested.
        if (!NetworkUtils.isConnected(getActivity())){
            ToastUtils.showShort(getActivity(),"网络不给力请，检查后重试");
            return;
        }
        noOrder.setVisibility(View.GONE);
        // The reply is handled by the Judge callback registered below; each retry through init
        // registers it again.
        mPresenter.getJudge(true,"2");
        mPresenter.setJudge(new HomePresenter.Judge() {
            @Override
            public void judge(JudgeBean judgeBean) {
                // A non-zero code leaves the list as it was; only showMessage switches to the
                // empty view.
                if (judgeBean.getCode()==0){
                    List<JudgeBean.ListBean> list = judgeBean.getList();
                    // A new adapter replaces any previous one on every successful reply.
                    JudgeAdapter judgeAdapter = new JudgeAdapter(list,getActivity());
                    judgeRec.setAdapter(judgeAdapter);
                    judgeRec.setLayoutManager(new LinearLayoutManager(getActivity()));
                }
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_judge;
    }

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Ignores the message text and only shows the no_order view, which also acts as the retry
        // button.
        noOrder.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter's view holders for judgeRec before the base class teardown runs.
        DefaultAdapter.releaseAllHolder(judgeRec);
        super.onDestroy();
        this.mRxPermissions = null;
    }

    @OnClick({R.id.back, R.id.no_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.no_order:
                // Retry repeats the full init path, including the connectivity check.
                init();
                break;
        }
    }
}
