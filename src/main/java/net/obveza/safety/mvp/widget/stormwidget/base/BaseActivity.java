/*
 * Provides a base activity that builds each screen from a shell layout: optional status bar and
 * navigator stubs plus a container that receives a ContentStateLayout wrapping the subclass's
 * content. initData finds the shell views, inflates the bars, attaches the state layout and then
 * runs the subclass's view, data and listener setup hooks in that order. selectPagerState forwards
 * state changes to that layout, whose reload action calls setUpData again.
 */
package net.obveza.safety.mvp.widget.stormwidget.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.jess.arms.mvp.IPresenter;

import net.obveza.safety.R;
import net.obveza.safety.mvp.widget.stormwidget.ContentStateLayout;

public abstract class BaseActivity<P extends IPresenter> extends com.jess.arms.base.BaseActivity<P> {
    public final String TAG = this.getClass().getSimpleName();
    /**
     * 状态栏
     */
    protected View mStatusBar;
    /**
     * 导航栏
     */
    protected View mNavigatorView;
    protected RelativeLayout root;
    private ViewStub vs_status_bar, vs_navigator;
    private FrameLayout fl_container;
    /**
     * Null until initData has run; selectPagerState checks for this.
     */
    protected ContentStateLayout mContainerLayout;
    /**
     * The inflated attachLayoutRes content, set while the state layout is being constructed.
     */
    protected ViewGroup main;

    private void _setNavigatorView() {
        // A layout id of 0 means the screen has no navigator, leaving mNavigatorView null so
        // navigatorVisibility does nothing.
        if (setNavigatorView() == 0) return;
        vs_navigator.setLayoutResource(setNavigatorView());
        mNavigatorView = vs_navigator.inflate();
    }

    /**
     * 设置状态栏
     */
    private void _setStatusBarView() {
        if (setStatusBarView() == 0) return;
        // The null check keeps the status bar stub from being inflated twice.
        if (mStatusBar == null) {
            vs_status_bar.setLayoutResource(setStatusBarView());
            mStatusBar = vs_status_bar.inflate();
        }
    }

    private ContentStateLayout initMainLayout() {
        return new ContentStateLayout(this) {
            @Override
            protected ViewGroup initNormalView() {
                // Inflating with a null parent drops the root layout params of the content file;
                // ContentStateLayout supplies MATCH_PARENT on both axes when it adds this view.
                // Because this runs inside the ContentStateLayout constructor, main is already set
                // once initMainLayout returns.
                main = (ViewGroup) getLayoutInflater().inflate(attachLayoutRes(), null);
                return main;
            }

            @Override
            public void onLoad() {
                // Reloading from the network error view reruns the same data setup that initData
                // runs at start.
                setUpData();
            }
        };
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the shell layout that holds vs_status_bar, vs_navigator, fl_container and root,
        // which initData then looks up.
        return R.layout.activity_base;
    }

    /***
     * 目标view(即正文)
     */
    protected abstract int attachLayoutRes();


    /**
     * 初始化控件
     */
    protected abstract void setUpView();


    /**
     * 初始化数据
     */
    protected abstract void setUpData();

    /**
     * 初始化事件监听
     */
    protected abstract void setUpListener();

    /**
     * 设置状态栏状态
     */
    protected abstract void setStatusBarStates();

    /**
     * 设置状态栏布局layout id
     */
    protected abstract int setStatusBarView();

    /**
     * 设置导航栏布局layout id
     */
    protected abstract int setNavigatorView();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        vs_status_bar = this.findViewById(R.id.vs_status_bar);
        vs_navigator = this.findViewById(R.id.vs_navigator);
        fl_container = this.findViewById(R.id.fl_container);
        root = this.findViewById(R.id.root);
        // Status bar states are applied before any bar layout is inflated.
        setStatusBarStates();
        _setStatusBarView();
        _setNavigatorView();
        // The container is attached before setUpView so subclasses can look up views inside main;
        // setUpData then starts with the normal view showing and no status view inflated.
        mContainerLayout = initMainLayout();
        fl_container.addView(mContainerLayout);
        setUpView();
        setUpData();
        setUpListener();
    }


    /**
     * 页面状态切换
     */
    public void selectPagerState(ContentStateLayout.PagerState state, final int reloadId) {
        // Each state is passed through unchanged, and reloadId only matters for NETWORKERROR.
        switch (state) {
            case NETWORKERROR:
                if (mContainerLayout != null)
                    mContainerLayout.showPagerState(ContentStateLayout.PagerState.NETWORKERROR, reloadId);
                break;
            case LOADING:
                if (mContainerLayout != null) {
                    mContainerLayout.showPagerState(ContentStateLayout.PagerState.LOADING, reloadId);
                }
                break;
            case NORMAL:
                if (mContainerLayout != null)
                    mContainerLayout.showPagerState(ContentStateLayout.PagerState.NORMAL, reloadId);
                break;
            case OTHERSTATE:
                if (mContainerLayout != null)
                    mContainerLayout.showPagerState(ContentStateLayout.PagerState.OTHERSTATE, reloadId);
                break;
            case NODATA:
                if (mContainerLayout != null)
                    mContainerLayout.showPagerState(ContentStateLayout.PagerState.NODATA, reloadId);
                break;
        }
    }

    /**
     * 导航栏显示隐藏
     */
    public void navigatorVisibility(boolean visibility) {
        if (mNavigatorView != null)
            mNavigatorView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 状态栏显示隐藏
     */
    public void statusBarVisibility(boolean visibility) {
        if (mStatusBar != null)
            mStatusBar.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }


}
