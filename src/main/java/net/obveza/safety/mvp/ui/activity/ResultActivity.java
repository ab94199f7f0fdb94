/*
 * Shows search results for a word passed in through the launching Intent under the key "word".
 * initData reads the word and calls init, which checks connectivity, asks the HomePresenter to
 * search, and registers two callbacks. One callback fills the RecyclerView with the returned
 * articles; the other opens WebActivity with the details of a tapped article. showMessage reveals
 * the noOrd view, and tapping it calls init again with the same word, while the back view finishes
 * the activity. dispatchTouchEvent drops presses that come within a second of the last accepted
 * one.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.SearchBean;
import net.obveza.safety.mvp.presenter.HomePresenter;
import net.obveza.safety.mvp.ui.adapter.ResultAdapter;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * 搜索页面
 */
public class ResultActivity extends BaseActivity<HomePresenter> implements HomeContract.View {


    /**
     * Created in setupActivityComponent and handed out through getRxPermissions; onDestroy clears
     * it.
     */
    private RxPermissions mRxPermissions;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.result_rec)
    RecyclerView resultRec;
    @BindView(R.id.no_order)
    LinearLayout noOrder;
    @BindView(R.id.no_ord)
    LinearLayout noOrd;
    /**
     * Search word from the Intent, kept so the retry click can repeat the same search; it is null
     * if the extra is missing.
     */
    private String mWord;

    /**
     * When offline, this returns early with a toast, leaving noOrd's visibility as it was and
     * registering no callbacks.
     */
    private void init(String word) {
        if (!NetworkUtils.isConnected(getActivity())) {
            ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
            return;
        }
        // noOrd is hidden before the request, so a retry clears the earlier failure view.
        noOrd.setVisibility(View.GONE);
        mPresenter.search(true,word);
        title.setText(word);
        mPresenter.setIHomeInfo(new HomePresenter.IHomeInfo() {
            @Override
            public void newsInfo(NewsBean bean) {
                // Only a code of 0 opens the article; any other code is ignored with no feedback.
                if (bean.getCode() == 0) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    // The whole NewsBean travels as an Intent extra under "newsInfo", so it must
                    // be of a type that an Intent extra can carry.
                    intent.putExtra("newsInfo", bean);
                    startActivity(intent);
                }
            }

        });
        mPresenter.setIResult(new HomePresenter.IResult() {
            @Override
            public void result(SearchBean bean) {
                if (bean.getCode() == 0) {
                    List<SearchBean.ArticlesBean> articles = bean.getArticles();
                    // noOrder is hidden only when at least one article came back. With an empty
                    // list it keeps its current visibility, and the adapter is still set with zero
                    // items. The null checks cover a result that arrives after onDestroy has
                    // cleared these fields.
                    if (articles.size() > 0) {
                        if (noOrder != null) {
                            noOrder.setVisibility(View.GONE);
                        }
                    }
                    // A new adapter and layout manager replace the previous ones on every result,
                    // so a repeated search resets the list rather than appending to it.
                    ResultAdapter resultAdapter = new ResultAdapter(articles, getActivity());
                    if (resultRec != null) {
                        resultRec.setAdapter(resultAdapter);
                        resultRec.setLayoutManager(new LinearLayoutManager(getActivity()));
                    }
                    resultAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View view, int viewType, Object data, int position) {
                            // The position indexes into the articles of the same SearchBean the
                            // adapter was built from, so the two orders match. The id is sent as a
                            // string; for example, 42 becomes "42".
                            int articleId = bean.getArticles().get(position).getArticleId();
                            mPresenter.getNewsInfo(true, articleId + "");
                        }
                    });
                }
            }
        });
    }


    @Override
    protected void setStatusBarStates() {

    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        // Dagger builds the component from the app-wide AppComponent and a HomeModule for this
        // view, then inject fills mPresenter.
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_result;
    }

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        mWord = getIntent().getStringExtra("word");
        init(mWord);

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Any message from the presenter, whatever its text, only makes the noOrd retry view
        // visible; the string itself is never displayed.
        noOrd.setVisibility(View.VISIBLE);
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(resultRec);       //super.onDestroy()之后会unbind,所有view被置为null,所以必须在之前调用
        super.onDestroy();
        // These fields are nulled after super.onDestroy, and the null checks in the result
        // callback rely on that for results that arrive late.
        this.mRxPermissions = null;
        this.noOrd = null;
        this.mWord = null;
        this.resultRec = null;
        this.noOrder = null;
    }

    /**
     * Starts at creation time, so a press within the first second after the activity object is
     * created is also dropped.
     */
    private long lastClickTime=System.currentTimeMillis();
    /*防止快速点击*/
    private boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // Example: with the last accepted press at 10,000 ms, a press at 10,600 gives 600, which
        // is rejected and leaves lastClickTime unchanged. A press at 11,200 gives 1,200 and is
        // accepted. A negative difference, as after the clock moves backwards, is accepted too.
        long timeD = time - lastClickTime;
        if ( 0 <= timeD && timeD <= 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) { // 按下
            // Only ACTION_DOWN is filtered. Returning true consumes it so no view gets the press,
            // while the move and up events of the same gesture still pass through.
            if(isFastDoubleClick()) { //执行快速点击处理事件,并拦截此次事件
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @OnClick({R.id.back, R.id.no_ord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.no_ord:
                // The retry repeats the search with the stored word rather than asking for a new
                // one.
                init(mWord);
                break;
        }
    }

}
