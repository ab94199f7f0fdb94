/*
 * Builds a tabbed pager from the presenter's judge callback. initData binds the views, registers
 * the callback, then calls init, which checks connectivity, hides no_order and requests the list.
 * A successful answer builds a new adapter and links the tabs to it. Any message from the
 * presenter reveals no_order, whose tap runs init again.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerHomeComponent;
import net.obveza.safety.di.module.HomeModule;
import net.obveza.safety.mvp.contract.HomeContract;
import net.obveza.safety.mvp.model.bean.JudgeBean;
import net.obveza.safety.mvp.presenter.HomePresenter;
import net.obveza.safety.mvp.ui.adapter.HandlePagerAdapter;
import net.obveza.safety.mvp.ui.fragment.HandleFragment;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;

/**
 * Accident handling steps (api/accident/handling/list, type 1): one HandleFragment tab per sort.
 * no_order shows on error; tapping it retries.
 */
public class HandleActivity extends BaseActivity<HomePresenter> implements HomeContract.View {

    private TabLayout tab;
    private ViewPager pager;
    private View noOrder;
    private RxPermissions mRxPermissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // HomeComponent supplies the HomePresenter; RxPermissions is created here so
        // getRxPermissions has a value.
        mRxPermissions = new RxPermissions(this);
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_handle;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        tab = findViewById(R.id.tab);
        pager = findViewById(R.id.pager);
        noOrder = findViewById(R.id.no_order);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // no_order doubles as the retry button.
        noOrder.setOnClickListener(v -> init());
        // The callback is registered before the first init so the first answer has a receiver.
        mPresenter.setJudge(new HomePresenter.Judge() {
            @Override
            public void judge(JudgeBean judgeBean) {
                // A non-zero code changes nothing, leaving any pages already shown in place.
                if (judgeBean.getCode() == 0) {
                    List<String> titles = new ArrayList<>();
                    List<Fragment> fragments = new ArrayList<>();
                    // Each list entry becomes one tab titled by its sort name, with its items
                    // handed to a new HandleFragment; titles and fragments stay index-aligned for
                    // the adapter.
                    for (JudgeBean.ListBean bean : judgeBean.getList()) {
                        HandleFragment fragment = new HandleFragment();
                        fragment.setData(bean.getItems());
                        titles.add(bean.getSortName());
                        fragments.add(fragment);
                    }
                    // Every successful load, for example after a retry, replaces the earlier
                    // adapter with a new one.
                    pager.setAdapter(new HandlePagerAdapter(getSupportFragmentManager(), titles, fragments));
                    tab.setupWithViewPager(pager);
                }
            }
        });
        init();
    }

    private void init() {
        // When offline, only a toast appears and no_order keeps its current visibility, so the
        // retry view stays available if it was showing.
        if (!NetworkUtils.isConnected(this)) {
            ToastUtils.showShort(this, "网络不给力请，检查后重试");
            return;
        }
        noOrder.setVisibility(View.GONE);
        mPresenter.getJudge(true, "1");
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
        // The text is ignored; any message from the presenter is treated as a failed load and
        // shows the retry view.
        noOrder.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mRxPermissions = null;
    }
}
