/*
 * Shows a search button and a tab strip whose pages come from a channel list fetched by the
 * injected HomePresenter. initData styles the toolbar and calls init, which checks connectivity,
 * hides the retry view and requests channels. A reply with code 0 builds one child page and one
 * tab title per channel. showMessage reveals the retry view, and tapping that view runs init
 * again.
 */
package net.obveza.safety.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerHomeComponent;
import net.obveza.safety.di.module.HomeModule;
import net.obveza.safety.mvp.contract.HomeContract;
import net.obveza.safety.mvp.model.bean.HomeChannel;
import net.obveza.safety.mvp.presenter.HomePresenter;
import net.obveza.safety.mvp.ui.activity.SearchActivity;
import net.obveza.safety.mvp.ui.adapter.PagerAdapter;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtil;
import net.obveza.safety.mvp.utils.ToastUtils;

public class StudyFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.tb)
    TabLayout tb;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.no_order)
    LinearLayout noOrder;
    @BindView(R.id.Toobar)
    Toolbar Toobar;
    private RxPermissions mRxPermissions;
    private KProgressHUD mKProgressHUD;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Created here, before injection, from the hosting activity, so getActivity must be
        // non-null when the component is set up. getRxPermissions returns this same instance.
        mRxPermissions = new RxPermissions(getActivity());

        // Injection fills mPresenter; HomeModule is given this fragment as the view side of the
        // contract.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    private void init() {
        // Without a connection only a toast is shown. noOrder keeps whatever visibility it had, so
        // a retry view that is already on screen stays tappable.
        if(!NetworkUtils.isConnected(getActivity())){
            ToastUtils.showShort(getActivity(),"网络不给力请，检查后重试");
            return;
        }
        noOrder.setVisibility(View.GONE);
        mPresenter.getHomeChannel(false, "");
        mPresenter.setIHomeChannel(new HomePresenter.IHomeChannel() {
            @Override
            public void channel(HomeChannel homeChannel) {
                // Only code 0 rebuilds the pages; any other code leaves the current adapter and
                // tabs as they were.
                if (homeChannel.getCode() == 0) {
                    List<HomeChannel.ListBean> list = homeChannel.getList();
                    ArrayList<Fragment> arrayList = new ArrayList<>();
                    ArrayList<String> list1 = new ArrayList<>();
                    // Titles and fragments are appended in step, so title i labels page i. For
                    // example, two channels A and B give two pages built from their sortIds, with
                    // tabs A then B.
                    for (int i = 0; i < list.size(); i++) {
                        String sortName = list.get(i).getSortName();
                        Integer sortId = list.get(i).getSortId();
                        list1.add(sortName);
                        arrayList.add(StudyFragments.DemoFragments(sortId));
                    }
                    // getChildFragmentManager is used because the pages live inside this fragment
                    // rather than directly in the activity.
                    PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager(), list1, arrayList, 2);
                    vp.setAdapter(pagerAdapter);
                    //关联
                    tb.setupWithViewPager(vp);
                }
            }
        });
    }

    //如果你需要在 Presenter 中使用 RxPermissions 就需要通过此方法获取
    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message text is ignored; any message simply shows the retry view.
        noOrder.setVisibility(View.VISIBLE);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ceshi, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Status bar styling runs before loading, whatever the network state is.
        StatusBarUtil.setGradientColor(getActivity(),Toobar);
        init();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick({R.id.search, R.id.no_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.no_order:
                // Tapping the retry view repeats the whole load, including the connectivity check.
                init();
                break;
        }
    }

}
