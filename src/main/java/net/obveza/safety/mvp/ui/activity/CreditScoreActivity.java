/*
 * Shows four tabs of credit score ranges under a white status bar, each tab backed by a
 * CreditFragment. initData builds the tab titles and the fragments in matching order and gives
 * both lists to a PagerAdapter. The TabLayout then takes its tabs from the ViewPager. Injection
 * wires a HomePresenter, but no method here calls it.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerHomeComponent;
import net.obveza.safety.di.module.HomeModule;
import net.obveza.safety.mvp.contract.HomeContract;
import net.obveza.safety.mvp.presenter.HomePresenter;
import net.obveza.safety.mvp.ui.adapter.PagerAdapter;
import net.obveza.safety.mvp.ui.fragment.CreditFragment;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class CreditScoreActivity extends BaseActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private RxPermissions mRxPermissions;
    @BindView(R.id.back)
    ImageView back;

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

    @NonNull
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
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

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void setUpData() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_credit_score;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        // Fragments for the pager, kept in the same order as titleList.
        ArrayList list=new ArrayList();
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("60-69");
        titleList.add("70-79");
        titleList.add("80-89");
        titleList.add("90-100");
        // Fragment ids run from 2 to 5, one per title: "60-69" gets "2" and "90-100" gets "5".
        // Adding a title adds the next id.
        for (int i = 2; i < titleList.size() + 2; i++) {

            // setFragmentId returns the fragment, so the configured instance is the one added.
            list.add(new CreditFragment().setFragmentId(i+""));
        }
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), titleList, list,2);
        viewpager.setAdapter(pagerAdapter);
        // TabLayout builds its tabs from the adapter's page titles, so this call must come after
        // setAdapter.
        tablayout.setupWithViewPager(viewpager);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
