/*
 * Switches one content area between a caller-built normal view and four status views (loading, no
 * data, network error and a further state), each inflated from its stub only when first needed.
 * The constructor inflates a shell layout holding four ViewStubs and adds the subclass's view from
 * initNormalView after them. showPagerState hides every view that already exists and then shows
 * the one requested, inflating its stub through the matching set method on first use. The network
 * error view's reload control calls loadData, which hands off to the subclass's onLoad.
 */
package net.obveza.safety.mvp.widget.stormwidget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.obveza.safety.R;
import net.obveza.safety.mvp.utils.LogUtils;

public abstract class ContentStateLayout extends FrameLayout {
    private View mRootView;
    /**
     * Each status view stays null until its stub is inflated; the null checks in showPagerState
     * and the early returns in the set methods rely on that.
     */
    private View mOtherStateView, mNetWorkErrorView;
    private View mLoadingView, mNoDataView;
    private Context mContext;
    private ViewGroup mSuccessView;
    private static final String TAG = "ContentStateLayout";

    /**
     * Placeholders declared in content_state_all; each can be inflated only once, after which the
     * matching view field holds the result.
     */
    private ViewStub vs_loading, vs_network_error, vs_other_state, vs_no_data;

    public ContentStateLayout(Context context) {
        super(context);
        this.mContext = context;
        // Attaching to this makes the stubs children of this FrameLayout, so the findViewById
        // calls below can reach them.
        mRootView = inflate(mContext, R.layout.content_state_all, this);
        vs_loading = findViewById(R.id.vs_loading);
        vs_network_error = findViewById(R.id.vs_network_error);
        vs_other_state = findViewById(R.id.vs_other_state);
        vs_no_data = findViewById(R.id.vs_no_data);
        //创建成功布局
        mSuccessView = initNormalView();
        // initNormalView runs while this constructor is still executing, so an override cannot
        // rely on its own subclass's fields being set yet. The -1 values are MATCH_PARENT for
        // width and height. Because it is added last, the normal view is drawn above the status
        // views, which take the stubs' earlier places; this is why every non-NORMAL state sets it
        // GONE.
        addView(mSuccessView, new ViewGroup.LayoutParams(-1, -1));
    }

    /**
     * Must return the page's normal content; it is called once, from the constructor.
     */
    protected abstract ViewGroup initNormalView();

    /**
     * Invoked through loadData, including when the network error view's reload control is tapped.
     */
    public abstract void onLoad();

    public void loadData() {
        //加载数据
        onLoad();
    }

    /**
     * Returns null until the loading state has been shown or setLoadingView has run; the other
     * status getters behave the same way, while successView is set from construction.
     */
    public View loadView() {
        return mLoadingView;
    }

    public View netErrorView() {
        return mNetWorkErrorView;
    }

    public View successView() {
        return mSuccessView;
    }

    public View noDataView() {
        return mNoDataView;
    }


    public View otherView() {
        return mOtherStateView;
    }


    public enum PagerState {
        NORMAL, NODATA, LOADING, NETWORKERROR, OTHERSTATE
    }


    /**
     * @param loadingLayoutId loading布局
     */
    public void setLoadingView(int loadingLayoutId) {
        // A second call does nothing, because the stub has already been replaced by its inflated
        // layout and cannot be inflated again.
        if (mLoadingView != null) return;
        int id;

        // A layout id of 0 selects the built-in layout; the other set methods follow the same
        // rule.
        if (loadingLayoutId == 0) {
            id = R.layout.layout_loading_state;
        } else
            id = loadingLayoutId;
        vs_loading.setLayoutResource(id);
        mLoadingView = vs_loading.inflate();
    }

    public void setNoDataView(int noDataLayoutId) {
        if (mNoDataView != null) return;
        int id;
        if (noDataLayoutId == 0) {
            id = R.layout.layout_no_data_state;

        } else
            id = noDataLayoutId;
        vs_no_data.setLayoutResource(id);
        mNoDataView = vs_no_data.inflate();
    }

    public void setNetWorkErrorView(int networkErrLayoutId) {
        if (mNetWorkErrorView != null) return;
        int id;
        if (networkErrLayoutId == 0) {
            id = R.layout.layout_network_error_state;
        } else
            id = networkErrLayoutId;
        vs_network_error.setLayoutResource(id);
        mNetWorkErrorView = vs_network_error.inflate();
    }

    public void setOtherStateView(int otherStateLayoutId, int drawable, String text) {
        if (mOtherStateView != null)
            return;
        int id;
        if (otherStateLayoutId == 0) {
            id = R.layout.layout_other_state;
        } else {
            id = otherStateLayoutId;
        }
        vs_other_state.setLayoutResource(id);
        mOtherStateView = vs_other_state.inflate();
    }


    /**
     * reloadId is read only for NETWORKERROR, where it names the clickable view inside the error
     * layout; 0 selects R.id.tv_network_error. When hiding, views not yet inflated are skipped
     * rather than created.
     */
    public void showPagerState(PagerState state, final int reloadId) {
        switch (state) {
            case NORMAL:
                if (mSuccessView != null)
                    mSuccessView.setVisibility(VISIBLE);
                if (mLoadingView != null)
                    mLoadingView.setVisibility(GONE);
                if (mNetWorkErrorView != null)
                    mNetWorkErrorView.setVisibility(GONE);
                if (mOtherStateView != null)
                    mOtherStateView.setVisibility(GONE);
                if (mNoDataView != null)
                    mNoDataView.setVisibility(GONE);
                invalidate();
                break;
            case LOADING:
                if (mSuccessView != null)
                    mSuccessView.setVisibility(GONE);

                if (mNetWorkErrorView != null)
                    mNetWorkErrorView.setVisibility(GONE);
                if (mOtherStateView != null)
                    mOtherStateView.setVisibility(GONE);
                if (mNoDataView != null)
                    mNoDataView.setVisibility(GONE);
                if (mLoadingView == null) {
                    // Passing 0 means the built-in loading layout is used here, so a custom one
                    // must be set through setLoadingView before LOADING is first shown; later
                    // requests reuse the view by setting it VISIBLE.
                    setLoadingView(0);
                } else
                    mLoadingView.setVisibility(VISIBLE);
                break;
            case NODATA:
                if (mSuccessView != null)
                    mSuccessView.setVisibility(GONE);
                if (mLoadingView != null)
                    mLoadingView.setVisibility(GONE);
                if (mNetWorkErrorView != null)
                    mNetWorkErrorView.setVisibility(GONE);
                if (mOtherStateView != null)
                    mOtherStateView.setVisibility(GONE);
                if (mNoDataView == null) {
                    setNoDataView(0);
                } else
                    mNoDataView.setVisibility(VISIBLE);
                break;
            case NETWORKERROR:
                if (mLoadingView != null)
                    mLoadingView.setVisibility(GONE);
                if (mOtherStateView != null)
                    mOtherStateView.setVisibility(GONE);
                if (mSuccessView != null)
                    mSuccessView.setVisibility(GONE);
                if (mNoDataView != null)
                    mNoDataView.setVisibility(GONE);
                if (mNetWorkErrorView == null) {
                    setNetWorkErrorView(0);
                    // Example: with reloadId 0 the listener goes on R.id.tv_network_error; with
                    // any other value the error layout must contain a view with that id.
                    TextView tv = mNetWorkErrorView.findViewById(reloadId == 0 ? R.id.tv_network_error : reloadId);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtils.d();
                            loadData();
                        }
                    });

                } else {
                    mNetWorkErrorView.setVisibility(VISIBLE);
                    // A new listener is set on each call, replacing any listener previously
                    // attached to that view.
                    mNetWorkErrorView.findViewById(reloadId == 0 ? R.id.tv_network_error : reloadId).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadData();
                        }
                    });
                }

                break;
            case OTHERSTATE:
                if (mSuccessView != null)
                    mSuccessView.setVisibility(GONE);
                if (mLoadingView != null)
                    mLoadingView.setVisibility(GONE);
                if (mNetWorkErrorView != null)
                    mNetWorkErrorView.setVisibility(GONE);
                if (mNoDataView != null)
                    mNoDataView.setVisibility(GONE);
                if (mOtherStateView == null) {
                    // As with the other states, this path passes 0, so a custom layout only takes
                    // effect if setOtherStateView was called before OTHERSTATE was first shown.
                    setOtherStateView(0, 0, null);
                } else
                    mOtherStateView.setVisibility(VISIBLE);
                break;
        }
    }

}
