/*
 * Shows one article passed in the intent extra "newsInfo" as a NewsBean: it loads the article's
 * page into the WebView, turns the semicolon-separated labels into tappable tags that open
 * ResultActivity, and lists related articles. Tapping a related article asks the presenter for
 * that article, and the IHomeInfo callback opens a new WebActivity with the result or toasts its
 * message. initView must set mNewsInfo before init runs, and onNewIntent repeats that pair for a
 * new intent. A handler-driven count that starts in onResume and stops in onPause reports the
 * article as read. The dian button opens a bottom share popup whose share actions all report to
 * one listener that closes the popup.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.MyApplication;
import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerHomeComponent;
import net.obveza.safety.di.module.HomeModule;
import net.obveza.safety.mvp.contract.HomeContract;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.presenter.HomePresenter;
import net.obveza.safety.mvp.ui.adapter.WebRelevantAdapter;
import net.obveza.safety.mvp.utils.DelHtml;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.popuplayout.PopupLayout;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * 网页详情页
 */
public class WebActivity extends BaseActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.relevant_rec)
    RecyclerView relevantRec;
    @BindView(R.id.dian)
    ImageView dian;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.fbl_history)
    FlexboxLayout fblHistory;
    @BindView(R.id.no_order)
    LinearLayout noOrder;
    @BindView(R.id.show)
    CoordinatorLayout show;
    @BindView(R.id.show_web)
    LinearLayout showWeb;
    @BindView(R.id.title)
    TextView title;
    private KProgressHUD mKProgressHUD;
    private RxPermissions mRxPermissions;
    private NewsBean mNewsInfo;
    private PopupLayout mPopupLayout;
    private UMShareListener mUMShareListener;

    /**
     * Counter that only the runnable in initTimer reads and advances; the loop in init declares
     * its own i, which hides this field inside that loop.
     */
    int i = 0;
    /**
     * Handler() binds to the Looper of the thread that builds the activity, so the runnables
     * posted by initTimer run on that thread.
     */
    private myHandler mHandler = new myHandler(this);

    /**
     * Overrides no handler methods; initTimer uses it only to post runnables, and onPause uses it
     * to remove them.
     */
    private static class myHandler extends Handler {
        private WeakReference<WebActivity> mActivity;

        private myHandler(WebActivity activity) {
            mActivity = new WeakReference<WebActivity>(activity);
        }

    }

    /**
     * 设置历史标签内容和背景
     *
     * @param s 标签文字
     */
    private void addHistoryViewda(final String s) {
        // Builds one tag view per label; padding and margin values are raw pixels, while
        // setTextSize(11) is in scaled pixels.
        final TextView textView = new TextView(getActivity());
        textView.setText(s);
        textView.setTextSize(11);
        textView.setPadding(15, 15, 15, 15);
        textView.setTextColor(getResources().getColor(R.color.gray_A4B2C3));
        textView.setBackgroundResource(R.drawable.bg_rectangle);
        // The view must be added before setMargin, because addView is what gives it
        // FlexboxLayout.LayoutParams; before that setMargin would find no such params and change
        // nothing.
        fblHistory.addView(textView);
        setMargin(textView, 0, 10, 30, 30);
        fblHistory.invalidate();
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final parameter s is captured, so each tag opens ResultActivity with its own
                // text as the "word" extra.
                Intent intent = new Intent(WebActivity.this, ResultActivity.class);
                intent.putExtra("word", s);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the page from mNewsInfo. Clicking no_order calls it again as a retry. When offline it
     * only shows a toast and returns, so noOrder stays as it was; the share listener is already
     * created.
     */
    private void init() {
        // Created before the connectivity check so it exists even on an offline pass. Its
        // callbacks close mPopupLayout, which onViewClicked assigns before showing the share
        // buttons that use this listener.
        mUMShareListener = new UMShareListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                mPopupLayout.dismiss();
                ToastUtils.showShort(getActivity(), "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                mPopupLayout.dismiss();
                ToastUtils.showShort(getActivity(), "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                mPopupLayout.dismiss();
                ToastUtils.showShort(getActivity(), "取消分享");
            }
        };
        if (!NetworkUtils.isConnected(getActivity())) {
            ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
            return;
        }
        // Hides the retry view that showMessage makes visible, even if mNewsInfo turns out to be
        // null.
        noOrder.setVisibility(View.GONE);
        if (mNewsInfo!=null){
            // A wide viewport makes the WebView honour the page's viewport meta tag instead of
            // laying the page out at the screen width.
            web.getSettings().setUseWideViewPort(true);
            // 支持javascript
            web.getSettings().setJavaScriptEnabled(true);
            // The article's relative URL is joined to a fixed host prefix, and the result is
            // passed through MyApplication.url before loading.
            String url = "http://203.0.113.10:81" + mNewsInfo.getArticle().getArticleUrl();
            web.loadUrl(MyApplication.url(url));
            // Setting a WebViewClient keeps link navigation inside this WebView instead of passing
            // it to another app.
            web.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    Log.i(TAG, "onPageFinished: ---------------结束-------------");
                    // The page can finish after unbind() has cleared the bound fields, so both
                    // views are checked for null first.
                    if (showWeb!=null&&fblHistory!=null) {
                        // The loading area is swapped for the tag area only when the page
                        // finishes, so the tags appear after the article.
                        showWeb.setVisibility(View.GONE);
                        fblHistory.setVisibility(View.VISIBLE);
                    }
                }
            });

            // For example, "a;b;" yields the tags "a" and "b", because String.split drops trailing
            // empty strings. A null label value adds no tags.
            String labels = (String) mNewsInfo.getArticle().getLabels();
            ArrayList<String> history = new ArrayList<>();
            if (labels != null) {
                String[] split = labels.split(";");
                for (String s : split) {
                    history.add(s);
                }
            }
            for (int i = 0; i < history.size(); i++) {
                String s = history.get(i);
                addHistoryViewda(s);
            }

            final List<NewsBean.RelatedBean> related = mNewsInfo.getRelated();
            WebRelevantAdapter relevantAdapter = new WebRelevantAdapter(related, this);
            relevantRec.setAdapter(relevantAdapter);
            relevantRec.setLayoutManager(new LinearLayoutManager(this));
            relevantAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                    // The position indexes the same list that was given to the adapter, so both
                    // must keep the same order.
                    int articleId = related.get(position).getArticleId();
                    // The result does not come back here. It arrives later through the IHomeInfo
                    // callback registered below.
                    mPresenter.getNewsInfo(true, articleId + "");
                }
            });
            if (mPresenter != null) {
                // The callback is registered only when a presenter is present, and each pass of
                // init replaces it.
                mPresenter.setIHomeInfo(new HomePresenter.IHomeInfo() {
                    @Override
                    public void newsInfo(NewsBean newsBean) {
                        // Code 0 counts as success. The whole NewsBean goes under "newsInfo", the
                        // key that initView reads.
                        if (newsBean.getCode() == 0) {
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            intent.putExtra("newsInfo", newsBean);
                            startActivity(intent);
                        } else {
                            ToastUtils.showShort(getActivity(), newsBean.getMsg());
                        }
                    }
                });
            }
        }
    }

    /**
     * Reports the article as read after about 16 seconds on the page. The first run comes 1 s
     * after posting with i at 0, and each run adds one until the run that finds i == 15 calls
     * read. onPause stops the count and i is never reset, so a later onResume reports again
     * after 1 s.
     */
    private void initTimer() {
        // Each step re-posts itself instead of looping, so every tick is a separate message and
        // removeCallbacksAndMessages(null) can cut the chain at any step.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (i == 15) {
                    if (mPresenter != null) {
                        // Reads mNewsInfo on the fifteenth tick after the count started; the
                        // article id is sent as a string.
                        mPresenter.read(false, mNewsInfo.getArticle().getArticleId() + "");
                    }
                } else {
                    i++;
                    initTimer();
                }
            }
        }, 1000);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Gives the base class the layout to inflate, before the views are bound.
        return R.layout.activity_web;
    }

    @Override
    protected void setUpView() {
    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected void setStatusBarStates() {

    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    protected void setUpData() {
    }

    @Override
    protected void setUpListener() {
    }

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets the status bar first, then initView reads the intent and builds the page.
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        initView();
    }

    private void initView() {
        // Returns null when the extra is absent; init then loads nothing but still hides the retry
        // view.
        mNewsInfo = (NewsBean) getIntent().getSerializableExtra("newsInfo");
        init();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to UMShareAPI, so share flows that go through another
        // activity can finish and reach mUMShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(relevantRec);//super.onDestroy()之前调用该方法
        super.onDestroy();
        // Closes any loading dialog that showLoading left open, so it does not outlive the
        // activity.
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
        mRxPermissions = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() in initView would still return the first intent and
        // reload the old article.
        setIntent(intent);
        // Runs the whole setup again, with the new intent, when this activity instance is reused.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Continues the read count from the current value of i.
        initTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume starts the count again from where it stopped.
        mHandler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.back, R.id.dian})
    public void onViewClicked(View view) {
        // back finishes the activity; dian builds the share content and shows the share popup.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.dian:
                UMImage image;
                // Covers is a comma-separated list and only the first entry becomes the thumbnail;
                // for example, "a.jpg,b.jpg" uses a.jpg. When covers is null, the app logo is
                // used.
                String cover = (String) mNewsInfo.getArticle().getCovers();
                if (cover != null) {
                    String[] ss = cover.split(",");
                    image = new UMImage(getActivity(), "http://203.0.113.10:81" + ss[0]);
                } else {
                    image = new UMImage(getActivity(), R.mipmap.logo);
                }
                // The shared link is the article page. The description is the article content with
                // HTML tags removed by DelHtml.
                final UMWeb web = new UMWeb("http://203.0.113.10:81" + mNewsInfo.getArticle().getArticleUrl());
                web.setTitle(mNewsInfo.getArticle().getTitle());
                web.setThumb(image);
                web.setDescription(DelHtml.delHTMLTag(mNewsInfo.getArticle().getContent()));
                final UMShareAPI umShareAPI = UMShareAPI.get(getActivity());
                // Inflated with no parent, so PopupLayout supplies the container.
                View inflate = View.inflate(getActivity(), R.layout.share_layout, null);
                LinearLayout wxShare = inflate.findViewById(R.id.wx_share);//微信
                wxShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (umShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .setCallback(mUMShareListener)
                                    .share();
                        } else {
                            ToastUtils.showShort(getActivity(), "请安装微信客户端");
                        }

                    }
                });
                LinearLayout pyqShare = inflate.findViewById(R.id.pyq_share);//朋友圈
                pyqShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The moments target is checked against the SHARE_MEDIA.WEIXIN client,
                        // because both targets use the same app.
                        if (umShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(web)
                                    .setCallback(mUMShareListener)
                                    .share();
                        } else {
                            ToastUtils.showShort(getActivity(), "请安装微信客户端");
                        }
                    }
                });
                LinearLayout wbShare = inflate.findViewById(R.id.wb_share);//微博
                wbShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean installWb = umShareAPI.isInstall(getActivity(), SHARE_MEDIA.SINA);
                        ShareAction action;
                        // Sharing to SINA goes ahead whether or not the client is installed.
                        // Without the client, a new UMWeb without a thumbnail is built, and its
                        // local name hides the outer web.
                        if (installWb) {
                            action = new ShareAction(getActivity())
                                    .setPlatform(SHARE_MEDIA.SINA)//传入平台
                                    .withMedia(web);
                        } else {
                            UMWeb web = new UMWeb("http://203.0.113.10:81" + mNewsInfo.getArticle().getArticleUrl());
                            web.setTitle(mNewsInfo.getArticle().getTitle());//标题
                            web.setDescription(DelHtml.delHTMLTag(mNewsInfo.getArticle().getContent()));//描述
                            action = new ShareAction(getActivity())
                                    .setPlatform(SHARE_MEDIA.SINA)//传入平台
                                    .withMedia(web);
                        }
                        // Both branches share the same callback, so the popup closes and a toast
                        // shows on every outcome.
                        action.setCallback(mUMShareListener)//回调监听器
                                .share();
                    }
                });
                LinearLayout qqShare = inflate.findViewById(R.id.qq_share);//QQ
                qqShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (umShareAPI.isInstall(getActivity(), SHARE_MEDIA.QQ)) {
                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ)
                                    .withMedia(web)
                                    .setCallback(mUMShareListener)
                                    .share();
                        } else {
                            ToastUtils.showShort(getActivity(), "请安装QQ客户端");
                        }
                    }
                });
                LinearLayout zqShare = inflate.findViewById(R.id.zq_share);//QQ空间
                zqShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The QZONE target is checked against the SHARE_MEDIA.QQ client.
                        if (umShareAPI.isInstall(getActivity(), SHARE_MEDIA.QQ)) {
                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QZONE)
                                    .withMedia(web)
                                    .setCallback(mUMShareListener)
                                    .share();
                        } else {
                            ToastUtils.showShort(getActivity(), "请安装QQ客户端");
                        }
                    }
                });

                LinearLayout ntf = inflate.findViewById(R.id.ntf);
                ntf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                LinearLayout wb = inflate.findViewById(R.id.wb);
                wb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                LinearLayout copy = inflate.findViewById(R.id.copy);
                copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                TextView dismiss = inflate.findViewById(R.id.dismiss);
                // A new popup is built on every tap of dian and replaces mPopupLayout, which the
                // share listener then closes.
                mPopupLayout = PopupLayout.init(this, inflate);
                mPopupLayout.setUseRadius(false);
                mPopupLayout.setDismissListener(new PopupLayout.DismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
                mPopupLayout.show(PopupLayout.POSITION_BOTTOM);
                dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the current popup without sharing; no toast is shown.
                        mPopupLayout.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mRxPermissions is created before injection, so getRxPermissions returns it from then
        // until onDestroy sets it to null.
        mRxPermissions = new RxPermissions(this);
        // The HomeModule receives this activity as the view, and inject fills mPresenter through
        // WebActivity_MembersInjector.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Ignores the message text and only shows the retry view; tapping that view runs init
        // again.
        noOrder.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // When offline, no dialog is made and mKProgressHUD keeps its earlier value.
        if (!NetworkUtils.isConnected(getActivity())) {
            return;
        }
        // Creates a cancellable spinner over a 50% dim and keeps it in mKProgressHUD so that
        // hideLoading and onDestroy can close it.
        mKProgressHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void hideLoading() {
        // showLoading creates no dialog when offline
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns null after onDestroy.
        return mRxPermissions;
    }

    /**
     * 设置margin的值
     */
    private void setMargin(View view, int left, int top, int right, int bottom) {
        // Changes only a view that already sits in a FlexboxLayout; any other layout params, or
        // none, leave the view untouched.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof FlexboxLayout.LayoutParams) {
            FlexboxLayout.LayoutParams p = (FlexboxLayout.LayoutParams) lp;
            p.leftMargin = left;
            p.topMargin = top;
            p.rightMargin = right;
            p.bottomMargin = bottom;
        }
    }

    /**
     * A no-argument overload. The view binding sends no_order clicks here and back and dian clicks
     * to onViewClicked(View).
     */
    @OnClick(R.id.no_order)
    public void onViewClicked() {
        init();
    }
}
