/*
 * Shows one news category as a paged list that supports pull-to-refresh and load-more. initData
 * reads the category id from the arguments built by DemoFragments and sends the first request. It
 * builds the adapter and registers two presenter callbacks: one appends each successful page, the
 * other opens a tapped article in WebActivity or toasts its message. Load-more asks for pages of
 * ten until the total from the last response runs out, and refresh clears the list and starts
 * again at page one.
 */
package net.obveza.safety.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerHomeComponent;
import net.obveza.safety.di.module.HomeModule;
import net.obveza.safety.mvp.contract.HomeContract;
import net.obveza.safety.mvp.model.bean.News;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.presenter.HomePresenter;
import net.obveza.safety.mvp.ui.activity.WebActivity;
import net.obveza.safety.mvp.ui.adapter.NewsAdapter;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.ToastUtils;

public class StudyFragments extends BaseFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.rec)
    RecyclerView rec;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.no_order)
    LinearLayout noOrder;
    private RxPermissions mRxPermissions;
    private NewsAdapter mStudyAdapter;
    private int page = 1;
    private int mId;
    /**
     * Total item count from the latest code-0 response; load-more uses it to decide when to stop.
     */
    private int mTotalCount;
    /**
     * The id is nested in a bundle under "b" instead of sitting directly in the arguments.
     * initData reads it back through the same two keys, so both places must change together.
     */
    public static StudyFragments DemoFragments(int id) {
        StudyFragments fragments = new StudyFragments();
        Bundle b = new Bundle();
        b.putInt("id", id);
        Bundle bundle = new Bundle();
        bundle.putBundle("b", b);
        fragments.setArguments(bundle);
        return fragments;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void hideLoading() {
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs arguments built by DemoFragments; if the "b" bundle is absent, getBundle returns
        // null and this line throws.
        mId = getArguments().getBundle("b").getInt("id");
        // The first request sends an empty page string and false, whereas load-more and refresh
        // send a page number and true.
        mPresenter.getNews(false, mId + "", "", "10");
        List<News.ListBean> list = new ArrayList<>();
        mStudyAdapter = new NewsAdapter(list, getActivity());
        rec.setAdapter(mStudyAdapter);
        rec.setLayoutManager(new LinearLayoutManager(getContext()));
        mStudyAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Looks the item up by position in the list given to the adapter above, then asks
                // for its details; the answer arrives through the IHomeInfo callback below.
                int articleId = list.get(position).getArticleId();
                mPresenter.getNewsInfo(true, articleId+"");
            }
        });
        mPresenter.setIHomeNews(new HomePresenter.IHomeNews() {

            @Override
            public void news(News news) {
                // Only code 0 changes anything; any other code leaves the list and mTotalCount as
                // they were.
                if (news.getCode() == 0) {
                    mTotalCount = news.getTotalCount();
                    List<News.ListBean> list = news.getList();
                    if (list.size()>0){
                        noOrder.setVisibility(View.GONE);
                    }
                    // addData appends, so pages accumulate; refresh empties the adapter before
                    // asking again.
                    mStudyAdapter.addData(list);
                }
            }
        });
        mPresenter.setIHomeInfo(new HomePresenter.IHomeInfo() {
            @Override
            public void newsInfo(NewsBean newsBean) {
                if (newsBean.getCode() == 0) {
                    Intent intent = new Intent(getContext(), WebActivity.class);
                    intent.putExtra("newsInfo", newsBean);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(getContext(), newsBean.getMsg());
                }
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The total is rounded up to whole pages of ten. For example, 25 items give
                // (25+9)/10 = 3, so pages 2 and 3 are fetched and page 4 ends loading; 0 items
                // give 0 and stop at once.
                page++;
                // page has already been incremented here; a last partial page still counts.
                if (((mTotalCount + 9)/Integer.parseInt("10"))< page) {
                    smart.finishLoadMoreWithNoMoreData();
                } else {
                    mPresenter.getNews(true, mId+"", page + "", "10");
                }
                // The footer stops as soon as the request is sent, not when the page arrives.
                refreshLayout.finishLoadMore();
            }
        });
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // mTotalCount keeps its old value until the new page-one answer replaces it.
                page = 1;
                mStudyAdapter.getInfos().clear();
                mStudyAdapter.notifyDataSetChanged();
                mPresenter.getNews(true, mId+"", page+"", "10");
                refreshLayout.finishRefresh();
            }
        });

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_demo, container, false);
    }

    @Override
    public void onDestroyView() {
        DefaultAdapter.releaseAllHolder(rec);//super.onDestroyView()之前调用该方法
        super.onDestroyView();
        // After this, getRxPermissions returns null until setupFragmentComponent runs again.
        this.mRxPermissions = null;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // HomeModule gets this fragment as its view, and the injection fills the mPresenter that
        // initData and every listener rely on.
        mRxPermissions = new RxPermissions(getActivity());
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // When offline, no spinner is shown, so hideLoading has nothing to dismiss.
        boolean connected = NetworkUtils.isConnected(getActivity());
        if (!connected){
            return;
        }
        // A new HUD is created only when none exists or the last one has closed, so repeated calls
        // do not stack spinners; the user can cancel it.
        if (null == mKProgressHUD || !mKProgressHUD.isShowing()) {
            mKProgressHUD = KProgressHUD.create(getContext())
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("加载中...")
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        }
    }

    private KProgressHUD mKProgressHUD;
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(getActivity(),message);
    }
}
