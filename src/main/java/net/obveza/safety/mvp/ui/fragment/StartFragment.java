/*
 * Drives the app's home tab. It shows a greeting, the license or student card, a credit gauge,
 * weather, traffic limits, car and pass shortcuts, an ad banner and a paged news list. Results
 * arrive through callbacks registered on the injected HomePresenter. init wires those callbacks
 * and fires the first news request, while onResume and the retry view request fresh home and
 * channel data. Login state, a first-start flag, the QR code and the pass count are read from
 * IsLogin or written to the "ycx" preferences. The fragment also starts the base-data zip download
 * service, optional or forced APK updates, a one-off city lookup, and continuous location uploads
 * once a car is picked.
 */
package net.obveza.safety.mvp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.obveza.safety.MyApplication;
import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerHomeComponent;
import net.obveza.safety.di.module.HomeModule;
import net.obveza.safety.mvp.contract.HomeContract;
import net.obveza.safety.mvp.model.api.service.HomeService;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.BaseDataBean;
import net.obveza.safety.mvp.model.bean.GpsBean;
import net.obveza.safety.mvp.model.bean.HomeChannel;
import net.obveza.safety.mvp.model.bean.HomeUserInfoBean;
import net.obveza.safety.mvp.model.bean.News;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.RecordsBean;
import net.obveza.safety.mvp.model.bean.VersionBean;
import net.obveza.safety.mvp.module.carmanagermodule.view.AddCarsActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.CarsManagerActivity;
import net.obveza.safety.mvp.module.licensemodule.view.MyStudentLicenseActivity;
import net.obveza.safety.mvp.presenter.HomePresenter;
import net.obveza.safety.mvp.ui.activity.AccidentActivity;
import net.obveza.safety.mvp.ui.activity.AppActivity;
import net.obveza.safety.mvp.ui.activity.CityActivity;
import net.obveza.safety.mvp.ui.activity.CreditActivity;
import net.obveza.safety.mvp.ui.activity.CreditScoreActivity;
import net.obveza.safety.mvp.ui.activity.DriveActivity;
import net.obveza.safety.mvp.ui.activity.HandleActivity;
import net.obveza.safety.mvp.ui.activity.JudgeActivity;
import net.obveza.safety.mvp.ui.activity.LoginActivity;
import net.obveza.safety.mvp.ui.activity.Main2Activity;
import net.obveza.safety.mvp.ui.activity.MoneyActivity;
import net.obveza.safety.mvp.ui.activity.MyDriveLicenseActivity;
import net.obveza.safety.mvp.ui.activity.MyqcrActivity;
import net.obveza.safety.mvp.ui.activity.OneYuanActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.CallBackListener;
import net.obveza.safety.mvp.ui.activity.PassCheck.DownloadZipService;
import net.obveza.safety.mvp.ui.activity.PassCheck.ElectActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.LoadingDialog;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckListActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCityActivity;
import net.obveza.safety.mvp.ui.activity.SearchActivity;
import net.obveza.safety.mvp.ui.activity.StudyActivity;
import net.obveza.safety.mvp.ui.activity.TankActivity;
import net.obveza.safety.mvp.ui.activity.WebActivity;
import net.obveza.safety.mvp.ui.adapter.HomeCradAdapter;
import net.obveza.safety.mvp.ui.adapter.NewsAdapter;
import net.obveza.safety.mvp.ui.adapter.StartCarAdapter;
import net.obveza.safety.mvp.utils.AppUtils;
import net.obveza.safety.mvp.utils.DownLoadUtils;
import net.obveza.safety.mvp.utils.GetGPSUtil;
import net.obveza.safety.mvp.utils.GlideUtils;
import net.obveza.safety.mvp.utils.GsonUtils;
import net.obveza.safety.mvp.utils.IntentSettingUtils;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.utils.LogUtils;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.PRDownloadUtils;
import net.obveza.safety.mvp.utils.PermissionUtil;
import net.obveza.safety.mvp.utils.ScreenUtil;
import net.obveza.safety.mvp.utils.StatusBarUtil;
import net.obveza.safety.mvp.utils.TimesUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.AlertDialog;
import net.obveza.safety.mvp.widget.CreditView;
import net.obveza.safety.mvp.widget.popuplayout.PopupLayout;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements HomeContract.View so HomePresenter can be injected into mPresenter via
 * setupFragmentComponent before initData runs; every mPresenter call below depends on that
 * injection having happened.
 */
public class StartFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    private static final String TAG = "startfragment";
    @BindView(R.id.city)
    TextView city;
    @BindView(R.id.zhuangtai)
    TextView zhuangtai;
    @BindView(R.id.jiashizheng)
    RelativeLayout licenseCard;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.chat_ll)
    LinearLayout chatLl;
    @BindView(R.id.event_ll)
    LinearLayout eventLl;
    @BindView(R.id.liao)
    LinearLayout liao;
    @BindView(R.id.chuxing)
    LinearLayout chuxing;
    @BindView(R.id.study_ll)
    LinearLayout studyLl;
    @BindView(R.id.study)
    TextView study;
    @BindView(R.id.notice_ll)
    LinearLayout noticeLl;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.news_rec)
    RecyclerView newsRec;
    @BindView(R.id.no_order)
    LinearLayout noOrder;
    @BindView(R.id.gengduo)
    LinearLayout gengduo;
    @BindView(R.id.erweima)
    ImageView erweima;
    @BindView(R.id.xuefa)
    LinearLayout xuefa;
    /**
     * News page number, 1-based. It is reset to 1 on pull-to-refresh and raised before each
     * load-more request; the page size is always sent as "10".
     */
    int page = 1;
    @BindView(R.id.credit)
    CreditView credit;
    @BindView(R.id.wendu)
    TextView wendu;
    @BindView(R.id.f)
    TextView f;
    @BindView(R.id.fen)
    TextView fen;
    @BindView(R.id.xianxing)
    TextView xianxing;
    @BindView(R.id.lj)
    TextView lj;
    @BindView(R.id.zheng)
    TextView zheng;
    @BindView(R.id.stop_date)
    TextView stopDate;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.Toobar)
    Toolbar Toobar;
    @BindView(R.id.weizhang)
    TextView weizhang;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.search)
    ImageView search;
    @BindView(R.id.mashang)
    TextView mashang;
    @BindView(R.id.id_stickynavlayout_topview)
    AppBarLayout idStickynavlayoutTopview;
    @BindView(R.id.id_stickynavlayout_innerscrollview)
    CoordinatorLayout idStickynavlayoutInnerscrollview;
    @BindView(R.id.banner)
    XBanner banner;
    /**
     * Category id sent with every getNews call; it stays 0 because nothing here changes it.
     */
    private int mId = 0;

    @BindView(R.id.xinyong)
    RelativeLayout xinyong;
    @BindView(R.id.xinyongdate)
    TextView xinyongdate;
    @BindView(R.id.xyfen)
    TextView xyfen;
    @BindView(R.id.xy)
    TextView xy;
    @BindView(R.id.sssssssss)
    RelativeLayout sssssssss;
    @BindView(R.id.lj2)
    TextView lj2;
    @BindView(R.id.xueyuan)
    RelativeLayout xueyuan;
    @BindView(R.id.car_layout)
    RelativeLayout carLayout;
    @BindView(R.id.start_date)
    TextView startDate;
    @BindView(R.id.jiaxiao)
    TextView jiaxiao;
    @BindView(R.id.chexing)
    TextView chexing;
    @BindView(R.id.car_list)
    RecyclerView carList;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.lj3)
    TextView lj3;
    @BindView(R.id.Ts)
    RelativeLayout Ts;
    @BindView(R.id.person_top)
    RelativeLayout personTop;
    /**
     * Backing list handed to NewsAdapter; item clicks index into it and refresh clears it, so it
     * must stay the same list instance the adapter was built with.
     */
    private List<News.ListBean> mList = new ArrayList<>();
    private NewsAdapter mNewsAdapter;

    /**
     * Bound to the main looper so messages from the download service callback, which may run off
     * the UI thread, land on the UI thread; messages are only passed to the default Handler
     * handling.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Total article count reported by the last successful news response; load-more uses it to
     * compute how many 10-item pages exist.
     */
    private int mTotalCount;
    Unbinder unbinder;
    /**
     * Last non-negative credit score shown on the gauge; the gauge click replays the animation to
     * it, and the pass-check click forwards it as the "score" extra.
     */
    private float score;
    /**
     * Connection to the zip download service; kept so a later startDownload or onDestroy can
     * unbind it before the reference is dropped.
     */
    private ServiceConnection serviceConnection;
    private AMapLocationClientOption mLocationOption;
    /**
     * Continuous location client created by initLoc; onDestroy and any later initLoc stop and
     * destroy it so two clients never report at once.
     */
    private AMapLocationClient mLocationClient;
    private LoadingDialog loadingDialog;


    /**
     * Keeps the colour's RGB and scales only its alpha by fraction, truncating. For an opaque
     * colour (alpha 255) and fraction 0.5, alpha becomes (int)127.5 = 127. fraction is expected in
     * 0..1; above 1 the alpha exceeds 255 before argb packs it.
     */
    private int changeAlpha(int color, float fraction) {

        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }
    private RxPermissions mRxPermissions;
    private View mStatusbar;
    /**
     * Sends only the version name to the presenter; the answer arrives through the
     * CheckVersionCallBack registered in init, which must be registered before the response comes
     * back for the dialog to appear.
     */
    private void checkVersion(){
        LogUtils.d(TAG, "versionCode --> " + AppUtils.versionCode());
        LogUtils.d(TAG, "versionName --> " + AppUtils.versionName());
        String versionCode = AppUtils.versionCode() + "";
        mPresenter.checkVersion(AppUtils.versionName());
    }
    /**
     * Returns the instance created in setupFragmentComponent, so it is non-null once injection has
     * run.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * Order matters here: view-bound widgets used by the guide and toolbar must already exist, the
     * loading dialog is created before any request, then base data is requested and finally the
     * home callbacks and first news page are set up in init.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setGradientColor(getActivity(), Toobar);
        // Two highlight pages over the pass-check views, tagged with one label so the guide
        // library can track it as a single guide across launches.
        NewbieGuide.with(getActivity())
                .setLabel("guide1")
                .addGuidePage(GuidePage.newInstance().addHighLight(passcheckLl).setLayoutRes(R.layout.guide_simple))
                .addGuidePage(GuidePage.newInstance().addHighLight(passcheckIcon).setLayoutRes(R.layout.passcheck_guide))
                .show();
        // i is the AppBarLayout's vertical offset, 0 when fully expanded and down to minus the
        // total scroll range when collapsed.
        idStickynavlayoutTopview.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

                // Fades the toolbar colour in as the bar collapses. With a scroll range of 300 and
                // i = -150, the fraction is 150/300 = 0.5, giving half of the colour's alpha.
                // Math.abs makes the negative offset a positive fraction.
                Toobar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.blue_04B4F4),
                        Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange()));
                // The toolbar is shown only after at least 50 px of collapse; e.g. i = -30 keeps
                // it GONE and i = -50 makes it VISIBLE.
                if (i <= -50) {
                    Toobar.setVisibility(View.VISIBLE);
                } else if (i > -50) {
                    Toobar.setVisibility(View.GONE);
                }

            }
        });
        loadingDialog = new LoadingDialog(getActivity());

        // Base data and its zip download start here, before init's network check, so they are
        // requested even when init returns early.
        jurisdiction();
        init();


    }


    /**
     * Optional-update popup and its child views, built once on the first initUpdateSoftDialog and
     * reused on later calls.
     */
    private PopupLayout unMondatoryDialog;
    private View unMondatoryView;
    private TextView updateVersionName, updateContenView, updateNowSubmit;
    private ImageView updateCloseView;
    /**
     * Registers every presenter callback this screen reacts to, then starts the version check and
     * first news page. Calling it again, as the retry view does, replaces the callbacks and
     * creates a new adapter over the same mList.
     */
    private void  init(){
        // With no connection, nothing below is wired and no request is sent; the retry view bound
        // to no_order calls init again.
        if(!NetworkUtils.isConnected(getActivity())){
            ToastUtils.showShort(getActivity(),"网络不给力请，检查后重试");
            return;
        }
        checkVersion();
        noOrder.setVisibility(View.GONE);
        city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CityActivity.class);
                intent.putExtra("type", "1");
                // Request code 0; the chosen city returns through onActivityResult, which matches
                // on the result code, not this request code.
                startActivityForResult(intent, 0);
            }
        });
        // Fires page 1 before the IHomeNews callback below is set; the response is handled only if
        // the presenter delivers it after setIHomeNews has run.
        mPresenter.getNews(true, "" + mId, page + "", "10");
        mNewsAdapter = new NewsAdapter(mList, getContext());
        newsRec.setLayoutManager(new LinearLayoutManager(getContext()));
        newsRec.setAdapter(mNewsAdapter);
        mPresenter.setIHomeNews(new HomePresenter.IHomeNews() {
            @Override
            public void news(News news) {
                // Code 0 means success; any other code only shows the server message and leaves
                // the list unchanged.
                if (news.getCode() == 0) {
                    mTotalCount = news.getTotalCount();
                    List<News.ListBean> list = news.getList();
                    // An empty page leaves the empty view as it is; results are appended, so pages
                    // accumulate until a refresh clears mList.
                    if (list.size() > 0) {
                        noOrder.setVisibility(View.GONE);
                    }

                    mNewsAdapter.addData(list);
                } else {
                    ToastUtils.showShort(getContext(), news.getMsg());
                }

            }
        });
        // A tap does not open the article directly; it asks for article details, and the IHomeInfo
        // callback below opens WebActivity when those details arrive.
        mNewsAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // position indexes mList, so this relies on the adapter showing exactly the
                // contents of mList.
                int articleId = mList.get(position).getArticleId();
                mPresenter.getNewsInfo(true,articleId+"");
            }
        });
        // Shared by news taps and banner items with locMode 3; both request details through
        // getNewsInfo and end here.
        mPresenter.setIHomeInfo(new HomePresenter.IHomeInfo() {
            @Override
            public void newsInfo(NewsBean newsBean) {
                if(newsBean.getCode()==0){
                    Intent intent = new Intent(getContext(), WebActivity.class);
                    intent.putExtra("newsInfo",newsBean);
                    startActivity(intent);
                }else {
                    ToastUtils.showShort(getContext(),newsBean.getMsg());
                }
            }
        });
        // Each pull-up advances page first, then checks it against the page count.
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                // (mTotalCount + 9) / 10 is the number of 10-item pages rounded up. With 25
                // articles there are 34/10 = 3 pages: pages 2 and 3 are requested, and the pull
                // that makes page 4 ends paging. With 0 articles there are 0 pages, so the first
                // pull ends paging.
                if ((mTotalCount + 9) / 10 < page) {
                    smart.finishLoadMoreWithNoMoreData();
                } else {
                    mPresenter.getNews(true, "" + mId, page + "", "10");
                }
                // Stops the load-more spinner immediately; the request is asynchronous and its
                // result is appended later by the news callback.
                refreshlayout.finishLoadMore();
            }
        });
        // Resets to page 1 and empties the list before requesting, so the callback repopulates
        // from scratch rather than appending to old items.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                mList.clear();
                mNewsAdapter.notifyDataSetChanged();
                mPresenter.getNews(true, "" + mId, page + "", 10 + "");
                refreshlayout.finishRefresh();
            }
        });
        // Replays the gauge animation to the stored score; 1500 * 5 / 3 is integer arithmetic,
        // 7500 / 3 = 2500 ms, the same duration used when the score first arrives.
        credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                credit.startAnimator(score, 1500 *5 / 3);
            }
        });
        // Main home-info handler. It updates stored login data, car cards, weather, the credit
        // gauge and license card, and the ad banner. The license card takes one of three branches:
        // logged in without a license record, logged out, or logged in with one.
        mPresenter.setBannerData(new HomePresenter.HomeBannnerData() {
            @Override
            public void bannerData(HomeUserInfoBean bit) {
                if (bit.getCode() == 0) {

                    if (bit==null) return;
                    // When the server reports a logged-out session, the saved token and its time
                    // are blanked in the "ycx" preferences.
                    if (bit.isLoginStatus()){
                        lj.setVisibility(View.GONE);
                    }else {
                        SharedPreferences preferences = getActivity().getSharedPreferences("ycx", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("Token", "");
                        editor.putString("time", "");
                        editor.commit();
                    }

                    // Kept for click handlers: the license card, QR button, "more" grid and
                    // pass-check entries all read mMBean, and they treat it as null until this
                    // first succeeds.
                    mMBean = bit;
                    // Saves the QR code string into preferences for use outside this fragment; it
                    // is written only when present, so an older value survives a response without
                    // one.
                    if (bit.getQrcode()!=null){
                        String Mac = bit.getQrcode();
                        SharedPreferences preferences = getActivity().getSharedPreferences("ycx", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("qrcode",Mac );
                        editor.commit();
                    }


                    // Defaults to the license card; the logged-in branch below switches to the
                    // student card only when a driver certificate is present.
                    xueyuan.setVisibility(View.GONE);
                    licenseCard.setVisibility(View.VISIBLE);
                    List<HomeUserInfoBean.CarListBean> cars = bit.getCars();
                    List<HomeUserInfoBean.CarListBean> carList1 = bit.getCarList();
                    // Labels depend on the locally stored login state, not on the server's login
                    // status checked above.
                    if (IsLogin.isLogin()) {
                        weizhang.setText("请添加车辆信息");
                        mashang.setText("添加车辆");
                        passcheckLogin.setText("了解详情");
                        passsize.setVisibility(View.VISIBLE);
                    }else {
                        weizhang.setText("请先登录");
                        mashang.setText("马上登录");
                        passcheckLogin.setText("马上登录");
                        passsize.setVisibility(View.GONE);
                    }

                    // Stores the pass count under "size" and shows it in the pass-check label; the
                    // label is hidden when logged out, as set just above.
                    if (bit.getCitypassBean()!=null){
                        HomeUserInfoBean.citypass mPassBean = bit.getCitypassBean();
                        int mSize = mPassBean.getTotalCount();
                        SharedPreferences preferences = getActivity().getSharedPreferences("ycx", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("size",mSize);
                        editor.commit();

                        if(mPassBean!=null){
                            passsize.setText("持有通行证："+mSize+"个");
                            }

                    }


                    // The add-car entry is hidden once the user has five or more cars; a null list
                    // counts as none.
                    if (cars != null && cars.size() >= 5) {
                        carLayout.setVisibility(View.GONE);
                    } else {
                        carLayout.setVisibility(View.VISIBLE);
                    }
                    if (cars != null && cars.size() > 0) {
                        // The car-picker popup appears only while the stored start type is 1; its
                        // close button sets it to 2, so closing it suppresses it from then on.
                        if (IsLogin.getStartapptype_Car() == 1) {
                            View inflate = View.inflate(mContext, R.layout.startcar_layout, null);
                            RecyclerView mPopItemRec = (RecyclerView) inflate.findViewById(R.id.pop_item_rec);
                            StartCarAdapter adapter = new StartCarAdapter(cars, getActivity());

                            mPopItemRec.setAdapter(adapter);
                            mPopItemRec.setLayoutManager(new LinearLayoutManager(getActivity()));
                            TextView mPopItemBt = (TextView) inflate.findViewById(R.id.pop_item_bt);
                            PopupLayout mPopupLayout = PopupLayout.init(mContext, inflate);
                            mPopupLayout.setUseRadius(true);
                            mPopupLayout.setDismissListener(new PopupLayout.DismissListener() {
                                @Override
                                public void onDismiss() {
                                }
                            });
                            // Width of 315, with the second argument requesting it as
                            // density-independent units per PopupLayout's API.
                            mPopupLayout.setWidth(315, true);
                            mPopupLayout.show(PopupLayout.POSITION_CENTER);
                            mPopItemBt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mPopupLayout.dismiss();
                                    IsLogin.setStartapptype_Car(2);
                                }
                            });
                            // Choosing a car records it as the driving car, remembers its id for
                            // location uploads, and asks for fine location; location tracking
                            // starts only after the permission is granted.
                            adapter.setCarByUserListInterface(new StartCarAdapter.CarByUserListInterface() {
                                @Override
                                public void EnterpriseBean(HomeUserInfoBean.CarListBean CarListBean) {
                                    // carId must be set before initLoc starts, because every
                                    // location fix checks it before uploading.
                                    carId = CarListBean.getCarId() + "";
                                    mPresenter.drivecarSet(carId, CarListBean.getPlateTerritory(), CarListBean.getPlateNum());
                                    PermissionUtil.requestPermission(getActivity(), new PermissionUtil.IPermissionListener() {
                                        @Override
                                        public void permissionDenied() {
                                            // On denial the dialog's cancel button finishes the
                                            // host activity, and its settings button opens the
                                            // system settings screen.
                                            new AlertDialog(getActivity()).builder().setGone()
                                                    .setTitle("权限申请")
                                                    .setMsg("为了正常使用App需要给予权限,请前往设置开启")
                                                    .setNegativeButton("取消", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            getActivity().finish();
                                                        }
                                                    })
                                                    .setPositiveButton("设置", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            IntentSettingUtils.getInstance(getActivity()).startSystenSetting();
                                                        }
                                                    }).show();
                                        }

                                        @Override
                                        public void permissionGranted() {
                                            // Grant starts continuous location reporting through
                                            // initLoc, which uploads each fix for carId.
                                            initLoc();
                                        }
                                    }, Manifest.permission.ACCESS_FINE_LOCATION);
                                    mPopupLayout.dismiss();
                                }
                            });
                        }

                    }
                    // The horizontal card list shows carList entries, a separate list from the one
                    // used by the picker popup; tapping any card opens car management.
                    if (carList1 != null && carList1.size() > 0) {
                        carList.setVisibility(View.VISIBLE);
                        HomeCradAdapter mCradAdapter = new HomeCradAdapter(carList1, getActivity());
                        carList.setAdapter(mCradAdapter);
                        carList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        mCradAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                            @Override
                            public void onItemClick(View view, int viewType, Object data, int position) {
                                ArmsUtils.startActivity(CarsManagerActivity.class);
                            }
                        });
                    } else {
                        carList.setVisibility(View.GONE);
                    }
                    // Re-registered on every response; the handler reads login state at tap time,
                    // so it sends logged-out users to login.
                    carLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (IsLogin.isLogin()) {
                                Intent intent = new Intent(getActivity(), AddCarsActivity.class);
                                intent.putExtra("start","1");
                                ArmsUtils.startActivity(intent);
                            } else {
                                ArmsUtils.startActivity(LoginActivity.class);
                            }
                        }
                    });

                    // Greeting built from the response's timestamp field and nickname; the
                    // branches below may overwrite it with a different suffix.
                    nameTv.setText(mMBean.getTimestamp()+"!" + bit.getNick());
                    // Weather and limits are skipped while the city label holds the
                    // location-failure text, so stale values stay visible in that case.
                    if (!city.getText().toString().equals("定位失败")) {
                        if (bit.getLimit() != null) {
                            xianxing.setText("今日限行：" + bit.getLimit());
                        }
                        if (bit.getTemperature() != null && bit.getWeather() != null) {
                            wendu.setText(bit.getTemperature() + "°C " + bit.getWeather());
                            // Weather icons are loaded from the app's server host with the
                            // relative path from the response appended.
                            Glide.with(getActivity()).load("http://203.0.113.10:81" + bit.getWeatherIcon()).into(icon);
                        }
                    }


                    // First branch: logged in and no license record. Only the credit score and
                    // either the student-license card or a bind-license prompt are shown.
                    if (IsLogin.isLogin()&&bit.getDrivlic() == null) {
                        credit.setNoLogin(true);
                        // getCreditScore is parsed as a float; a non-numeric value makes
                        // Float.valueOf throw.
                        Float v = Float.valueOf(bit.getCreditScore());
                        xyfen.setText(v + "");
                        // Negative scores are displayed but not animated, and the score field
                        // keeps its earlier value.
                        if (!(v < 0)) {
                            credit.startAnimator(v, 2500);
                            score = v;
                        }
                        // Label bands: below 60, 60 to 69, 70 to 79, 80 to 89, 90 to 100. For
                        // example 72 gives the "good" label; above 100 no label is set.
                        if (v < 60) {
                            credit.setLabelText("信用较差");
                        } else if (v <= 69 && v >= 60) {
                            credit.setLabelText("信用中等");
                        } else if (v <= 79 && v >= 70) {
                            credit.setLabelText("信用良好");
                        } else if (v <= 89 && v >= 80) {
                            credit.setLabelText("信用优秀");
                        } else if (v <= 100 && v >= 90) {
                            credit.setLabelText("信用极好");
                        }
                        // A driver certificate swaps the license card for the student card and
                        // shows the certificate's vehicle type, school and dates.
                        if (bit.getDriverCertificate()!=null){
                            xueyuan.setVisibility(View.VISIBLE);
                            licenseCard.setVisibility(View.GONE);
                            chexing.setText(bit.getDriverCertificate().getQuadriyType());
                            jiaxiao.setText("驾校："+bit.getDriverCertificate().getDriverSchool());
                            // Dates arrive as yyyyMMddHHmmss numbers and are shown as yyyy.MM.dd.
                            String stopDateText= TimesUtils.time2StringTime(bit.getDriverCertificate().getValidDate() + "", "yyyyMMddHHmmss", "yyyy.MM.dd");
                            String startDateText= TimesUtils.time2StringTime(bit.getDriverCertificate().getClaimDate() + "", "yyyyMMddHHmmss", "yyyy.MM.dd");
                            startDate.setText("起始日期："+startDateText);
                            stopDate.setText("截止日期："+stopDateText);
                            xueyuan.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    MyStudentLicenseActivity.startSelf(getActivity());
                                }
                            });
                        }else {
                            xueyuan.setVisibility(View.GONE);
                            licenseCard.setVisibility(View.VISIBLE);
                            // No certificate: the card shows a bind prompt, and both action views
                            // lead to DriveActivity for binding a license.
                            sssssssss.setBackgroundResource(R.drawable.jiazhaofen_11);
                            xinyongdate.setText("评分日期：" + bit.getCreditScoreDate());
                            LogUtils.d(TAG, "creditScore B --> " + v);
                            nameTv.setText(mMBean.getTimestamp()+"!");
                            zhuangtai.setText("请绑定驾驶证");
                            erweima.setVisibility(View.GONE);
                            jifen.setText("- - -");
                            f.setVisibility(View.GONE);
                            lj.setVisibility(View.GONE);
                            lj2.setText("马上绑定");
                            lj.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent= new Intent(getActivity(), DriveActivity.class);
                                    startActivity(intent);
                                }
                            });
                            lj2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent= new Intent(getActivity(), DriveActivity.class);
                                    startActivity(intent);
                                }
                            });
                        }
                    }else if(!IsLogin.isLogin()||bit.getDrivlic() == null){
                        credit.setNoLogin(false);
                        sssssssss.setBackgroundResource(R.drawable.jiazhaofen_11);
                        nameTv.setText("去登录 >");
                        nameTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Only acts while the greeting is still the login prompt; the
                                // listener stays attached after login, so the text check keeps it
                                // from opening login again.
                                if (nameTv.getText().toString().equals("去登录 >")){
                                    // Request code 998; the result goes through onActivityResult
                                    // like the other requests.
                                    startActivityForResult(new Intent(getActivity(), LoginActivity.class),998);
                                }
                            }
                        });
                        zhuangtai.setText("请先登录");
                        xyfen.setText("- - -");
                        xy.setText("请先登录");
                        jifen.setText("- - -");
                        f.setVisibility(View.GONE);
                        erweima.setVisibility(View.GONE);
                        lj.setVisibility(View.VISIBLE);
                        lj2.setVisibility(View.VISIBLE);
                        lj.setText("马上登录");
                        lj2.setText("马上登录");
                        lj.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ArmsUtils.startActivity(LoginActivity.class);

                            }
                        });
                        lj2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ArmsUtils.startActivity(LoginActivity.class);
                            }
                        });
                    } else {
                        credit.setNoLogin(true);
                        Float v = Float.valueOf(bit.getCreditScore());
                        xyfen.setText(v + "");
                        LogUtils.d(TAG, "获取的信用风 ===" + v);
                        if (!(v < 0)) {
                            credit.startAnimator(v, 2500);
                            score = v;
                        }
                        if (v < 60) {
                            credit.setLabelText("信用较差");
                        } else if (v <= 69 && v >= 60) {
                            credit.setLabelText("信用中等");
                        } else if (v <= 79 && v >= 70) {
                            credit.setLabelText("信用良好");
                        } else if (v <= 89 && v >= 80) {
                            credit.setLabelText("信用优秀");
                        } else if (v <= 100 && v >= 90) {
                            credit.setLabelText("信用极好");
                        }
                        // The QR button is shown here; a later state check may hide it again.
                        erweima.setVisibility(View.VISIBLE);
                        // This local String shadows the float score field; the field was already
                        // set by the animation step above.
                        String score = bit.getDrivlic().getScore();
                        // Maps the points string n from "0" to "10" onto background jiazhaofen_(11
                        // - n); "11" and "12" both map to jiazhaofen_0. For example "3" picks
                        // jiazhaofen_8. Any other string leaves the previous background.
                        if (score.equals("0")){
                            sssssssss.setBackgroundResource(R.drawable.jiazhaofen_11);
                        }
                        if (score.equals("1")){
                            sssssssss.setBackgroundResource(R.drawable.jiazhaofen_10);
                        }
                        if (score.equals("2")){
                            sssssssss.setBackgroundResource(R.drawable.jiazhaofen_9);
                        }
                        if (score.equals("3")){
                            sssssssss.setBackgroundResource(R.drawable.jiazhaofen_8);
                        }
                        if (score.equals("4")){
                            sssssssss.setBackgroundResource(R.drawable.jiazhaofen_7);
                        }
                        if (score.equals("5")){
                            sssssssss.setBackgroundResource(R.drawable.jiazhaofen_6);
                        }
                        if (score.equals("6")){
                            sssssssss.setBackgroundResource(R.drawable.jiazhaofen_5);
                        }
                        if (score.equals("7")){
                            sssssssss.setBackgroundResource(R.drawable.jiazhaofen_4);
                        }
                        if (score.equals("8")){
                            sssssssss.setBackgroundResource(R.drawable.jiazhaofen_3);
                        }
                        if (score.equals("9")){
                            sssssssss.setBackgroundResource(R.drawable.jiazhaofen_2);
                        }
                        if (score.equals("10")){
                            sssssssss.setBackgroundResource(R.drawable.jiazhaofen_1);
                        }
                        if (score.equals("11")){
                            sssssssss.setBackgroundResource(R.drawable.jiazhaofen_0);
                        }
                        if (score.equals("12")){
                            sssssssss.setBackgroundResource(R.drawable.jiazhaofen_0);
                        }
                        jifen.setText(score);
                        zhuangtai.setText("驾驶证状态：\n" + bit.getDrivlic().getState());
                        // The license state string selects the card colour and the QR icon. The
                        // exact "normal" and "probation" states keep the QR shown, any state
                        // ending with the "expires in N days" suffix turns the card yellow, and
                        // "expired" or "invalid" grey the card and hide the QR.
                        if (bit.getDrivlic().getState().equals("正常")){
                            erweima.setVisibility(View.VISIBLE);
                            licenseCard.setBackgroundResource(R.drawable.background_gradient_h);
                            erweima.setBackgroundResource(R.drawable.erweima);
                        }
                        if (bit.getDrivlic().getState().equals("实习")){
                            erweima.setVisibility(View.VISIBLE);
                            licenseCard.setBackgroundResource(R.drawable.home_bg_green);
                            erweima.setBackgroundResource(R.drawable.erweima_green);
                        }
                        if (bit.getDrivlic().getState().endsWith("天后过期")){
                            erweima.setVisibility(View.VISIBLE);
                            licenseCard.setBackgroundResource(R.drawable.home_bg_yellow);
                            erweima.setBackgroundResource(R.drawable.erweima);
                        }
                        if (bit.getDrivlic().getState().equals("已过期")){
                            erweima.setVisibility(View.GONE);
                            licenseCard.setBackgroundResource(R.drawable.home_bg_gray);
                        }
                        if (bit.getDrivlic().getState().equals("失效")){
                            erweima.setVisibility(View.GONE);
                            licenseCard.setBackgroundResource(R.drawable.home_bg_gray);
                        }
                        xinyongdate.setText("评分日期：" + bit.getCreditScoreDate());
                        // Greets with only the last two characters of the real name, so the name
                        // must be at least two characters long.
                        String realName = mMBean.getDrivlic().getRealName();
                        nameTv.setText(mMBean.getTimestamp()+"!" + realName.substring(realName.length()-2,realName.length()));
                        date.setText("清分日期：" + bit.getDrivlic().getNextDate());
                        lj.setVisibility(View.GONE);
                        lj2.setVisibility(View.GONE);
                    }
                    // Banner rebuilt on every successful response; it autoplays only when there is
                    // more than one ad, and an empty list sets up a static banner.
                    final List<HomeUserInfoBean.AdImgsBean> adImgs = bit.getAdImgs();
                    banner.setAutoPlayAble(adImgs.size() > 1);
                    banner.setIsClipChildrenMode(true);
                    banner.setBannerData(adImgs);
                    // Banner height is half the screen width, a 2:1 frame; on a 1080 px wide
                    // screen it is 540 px tall.
                    banner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getInstance(getActivity()).getScreenWidth()/2));
                    banner.setPageTransformer(Transformer.Default);
                    banner.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            GlideUtils.loadImg(getActivity(), adImgs.get(position).getImage(), view);
                        }
                    });
                    banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                        @Override
                        public void onItemClick(XBanner banner, Object model, View view, int position) {
                            String locContent = adImgs.get(position).getLocContent();
                            int locMode = adImgs.get(position).getLocMode();
                            // locMode 2 treats locContent as a screen key for getLocmode, and 3
                            // treats it as an article id to fetch details. Other modes do nothing.
                            if (locMode == 2) {
                                getLocmode(locContent);
                            } else if (locMode == 3) {
                                mPresenter.getNewsInfo(true,locContent);

                            }

                        }
                    });
                } else {
                    ToastUtils.showShort(getContext(), bit.getMsg());
                }
            }
        });
        // The channel response supplies the server's city; while the start type is 1, it also
        // starts a one-off GPS city check, first requesting location permission if needed.
        mPresenter.setIHomeChannel(new HomePresenter.IHomeChannel() {
            @Override
            public void channel(HomeChannel channel) {
                if (channel.getCode() == 0) {
                    if (channel.getLocationData() != null) {
                        city.setText(channel.getLocationData().getCityName());
                        if (IsLogin.getStartapptype() == 1) {
                            if (ContextCompat.checkSelfPermission(
                                    getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                                    != PackageManager.PERMISSION_GRANTED) {
                                // Fragment-level request with code 200, so the result comes to
                                // this fragment's onRequestPermissionsResult and not the
                                // activity's.
                                requestPermissions(new String[]{
                                        Manifest.permission.ACCESS_FINE_LOCATION
                                }, 200);
                            } else {
                                startLocaion();
                            }

                        }
                    }
                }
            }
        });
        // A forced update takes precedence over an optional one; the soft URL is appended to the
        // server host to form the APK link.
        mPresenter.OnCheckVersionListener(new HomePresenter.CheckVersionCallBack() {
            @Override
            public void versionInfo(VersionBean versionBean) {
                if(versionBean.isForced()){
                    String ustr = "http://203.0.113.10:81/"+versionBean.getSoftUrl();
                    initForceUpdate(ustr);
                }else if(versionBean.isUpdate()){
                    String url = "http://203.0.113.10:81/"+versionBean.getSoftUrl();
                    LogUtils.d(TAG, "获取值  ---> http://203.0.113.10:81"+versionBean.getSoftUrl());
                    initUpdateSoftDialog(url, versionBean.getContent());
                }
            }
        });


    }

    // Opens the screen named by a banner's jump target
    private void getLocmode(String locContent) {
        // Each key is tested separately and at most one matches. Balance and oil screens fall back
        // to login when logged out. Keys such as "illegal" and "my_car", and unknown keys, start
        // nothing.
        if (locContent.equals("index")) {
            ArmsUtils.startActivity(Main2Activity.class);
        }
        if (locContent.equals("study")) {
            ArmsUtils.startActivity(StudyActivity.class);
        }
        if (locContent.equals("illegal")) {
        }
        if (locContent.equals("accident")) {
            ArmsUtils.startActivity(HandleActivity.class);
        }
        if (locContent.equals("judgement")) {
            ArmsUtils.startActivity(JudgeActivity.class);
        }
        if (locContent.equals("checking")) {
            ArmsUtils.startActivity(OneYuanActivity.class);
        }
        if (locContent.equals("my_car")) {
        }
        if (locContent.equals("my_balance")) {
            ArmsUtils.startActivity(IsLogin.isLogin() ? MoneyActivity.class : LoginActivity.class);
        }
        if (locContent.equals("my_oil")) {
            ArmsUtils.startActivity(IsLogin.isLogin() ? TankActivity.class : LoginActivity.class);
        }
    }

    /**
     * One-off city check, guarded by the same start type 1 as its caller. It reads the device
     * coordinates from the network provider, asks a reverse-geocoding endpoint for the city and
     * offers to switch when it differs from the label.
     */
    private void startLocaion() {
        if (IsLogin.getStartapptype() == 1) {
            String url = GetGPSUtil.getInstance().getLngAndLatWithNetwork(getActivity());
            // A dedicated Retrofit instance with Gson conversion and RxJava2 call adapting,
            // because this endpoint lives on a different base URL from the app's own API.
            HomeService service = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(MyApplication.url("http://api.map.baidu.com/"))
                    .build().create(HomeService.class);
            // The request runs on the IO scheduler and its result is delivered on the main thread,
            // since onNext touches views and shows a dialog. Errors are swallowed silently.
            service.getPosition("json", url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GpsBean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(GpsBean gpsBean) {

                    // The dialog is offered only for a non-null, non-empty city that differs from
                    // the current label; a matching city does nothing.
                    if (!TextUtils.equals(city.getText().toString(), gpsBean.getResult().getAddressComponent().getCity())) {
                        if (gpsBean.getResult().getAddressComponent().getCity() != null) {
                            if (!city.getText().toString().equals(gpsBean.getResult().getAddressComponent().getCity())) {
                                if (!gpsBean.getResult().getAddressComponent().getCity().isEmpty()) {
                                    new AlertDialog(StartFragment.this.getActivity())
                                            .builder()
                                            .setGone()
                                            .setMsg("您当前位置在" + gpsBean.getResult().getAddressComponent().getCity() + "是否切换到该城市？")
                                            .setNegativeButton("取消", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Declining sets the start type to 2, which stops
                                                    // both the channel callback and this method from
                                                    // checking the city again.
                                                    IsLogin.setStartapptype(2);
                                                }
                                            })
                                            .setPositiveButton("切换", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Accepting updates the label, sends the city to the
                                                    // server with the device identifier, and reloads
                                                    // home data once the server replies with code 0.
                                                    city.setText(gpsBean.getResult().getAddressComponent().getCity());
                                                    mPresenter.setCity(false, gpsBean.getResult().getAddressComponent().getCity(), IsLogin.getMacAddress());
                                                    mPresenter.setIread(new HomePresenter.Iread() {
                                                        @Override
                                                        public void read(BaseBean bean) {
                                                            if(bean.getCode()==0){
                                                                mPresenter.getHomes(true);
                                                            }
                                                        }
                                                    });
                                                }
                                            }).show();
                                }

                            }

                        }
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Last successful home-info response; null until the first one arrives, and click handlers
     * check it before reading license or pass data.
     */
    private HomeUserInfoBean mMBean;

    @BindView(R.id.fen_1)
    TextView fen1;
    @BindView(R.id.passcheck_login)
    TextView passcheckLogin;
    @BindView(R.id.passsize)
    TextView passsize;
    @BindView(R.id.passcheck_icon)
    LinearLayout passcheckIcon;
    @BindView(R.id.passcheck_ll)
    RelativeLayout passcheckLl;
    Unbinder unbinder1;


    /**
     * Home info and channel data are requested on every resume, so coming back from login, binding
     * or city screens refreshes the cards.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getHomes(true);
        mPresenter.getHomeChannel(false, "1");
    }

    /**
     * Retry entry: reloads home and channel data and reruns init, which also refetches the current
     * news page.
     */
    @OnClick(R.id.no_order)
    public void onViewClicked() {
        mPresenter.getHomes(true);
        mPresenter.getHomeChannel(false, "1");
        init();

    }

    /**
     * Latest optional-update URL; the download button, registered only once, reads this field so
     * later dialogs download the current URL.
     */
    private String updateSoftUrl;

    /**
     * On API 28 and above the PRDownloadUtils path is used; below that, a DownLoadUtils instance
     * is created with a file name derived from the URL.
     */
    private void downLoadApk(String url){
        if(Build.VERSION.SDK_INT >= 28){
            PRDownloadUtils.INSTANCE(mContext).downLoadAPk(url);
        }else{
            new DownLoadUtils(mContext, url,DownLoadUtils.getApkName(url));
        }
    }

    /**
     * Shows the optional-update popup unless a download is running or the URL is empty. The view
     * and popup are built once and reused, and only the text and stored URL change between calls.
     */
    private void initUpdateSoftDialog(String updateSoftUrl, String content) {
        // The non-short-circuit | evaluates both download flags; either being true shows a
        // "downloading" toast instead of the dialog.
        if(DownLoadUtils.upDateState | PRDownloadUtils.DOWNLOAD_STATE){
            ToastUtils.showShort(mContext, "正在下载中...");
            return;
        }
        if(updateSoftUrl == null || updateSoftUrl.isEmpty()){
            return;
        }
        this.updateSoftUrl = updateSoftUrl;
        // Inflated once; the four child views are kept for later calls that reuse the popup.
        if(unMondatoryView==null){
            unMondatoryView = LayoutInflater.from(mContext).inflate(R.layout.dialog_not_mandatory,null);
            updateCloseView =  unMondatoryView.findViewById(R.id.iv_back);
            updateVersionName =  unMondatoryView.findViewById(R.id.tv_update_title);
            updateContenView =  unMondatoryView.findViewById(R.id.tv_update_content);
            updateNowSubmit =  unMondatoryView.findViewById(R.id.tv_update_now);
        }
        // The popup, its download click and its close click are wired only on first creation, so
        // later calls cannot register duplicate listeners.
        if(unMondatoryDialog==null){
            unMondatoryDialog = PopupLayout.init(mContext,unMondatoryView);
            unMondatoryDialog.setUseRadius(true);
            // Fixed 270 by 294 size, with the flag asking PopupLayout to treat these as
            // density-independent units.
            unMondatoryDialog.setWidth(270,true);
            unMondatoryDialog.setHeight(294,true);
            unMondatoryDialog.setDismissListener(new PopupLayout.DismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            updateNowSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtils.d(TAG," 下载更新软件 --> "+ StartFragment.this.updateSoftUrl);
                    downLoadApk(StartFragment.this.updateSoftUrl);
                    unMondatoryDialog.dismiss();
                }
            });
            // Close-button handling lives in setUpdateListener and is attached here, once, after
            // the popup exists so the dismiss call has a target.
            setUpdateListener();
        }
        updateContenView.setText(content);
        unMondatoryDialog.show(PopupLayout.POSITION_CENTER);
    }

    /**
     * Forced update dialog: it cannot be cancelled and its only button starts the APK download. It
     * is skipped with a toast while a download is already running.
     */
    private void initForceUpdate(String url){
        if(DownLoadUtils.upDateState | PRDownloadUtils.DOWNLOAD_STATE){
            ToastUtils.showShort(mContext, "正在下载中...");
            return;
        }
        new AlertDialog(mContext).builder().setTitle("更新提示").setMsg("您的版本过低，部分功能无法使用，请升级至最新版本")
                .setCancelable(false)
                .setPositiveButton("现在更新", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        downLoadApk(url);
                    }
                }).show();
    }

    /**
     * Requests base data and registers its callback. On success, the returned data version is
     * stored and its zip file download is started through the bound service.
     */
    private void jurisdiction() {

        mPresenter.getBaseData("");

        mPresenter.setBaseDataInterface(new HomePresenter.BaseDataInterface() {
            @Override
            public void baseData(BaseDataBean bean) {
                // On first app start the "oneStart" flag is written as "yes", whatever the
                // response code is.
                if (IsLogin.isOneStartApp()) {
                    SharedPreferences preferences = getActivity().getSharedPreferences("ycx", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("oneStart", "yes");
                    editor.commit();
                }
                if (bean.getCode() == 0) {
                    SharedPreferences preferences = getActivity().getSharedPreferences("ycx", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putLong("version", bean.getResult().getVersion());
                    editor.commit();
                    // The file path is relative; startDownload prefixes the server host before
                    // handing it to the service.
                    startDownload(bean.getResult().getBaseDataFile());
                    if (bean.getResult().getIsForceUpdate().equals("1")) {
                    }
                }
            }
        });
    }

    /**
     * The returned subscription is not kept, so the click stream lives as long as the close view;
     * calling this only once per popup avoids stacking subscriptions.
     */
    @SuppressLint("CheckResult")
    private void setUpdateListener() {
        RxView.clicks(updateCloseView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                LogUtils.d(TAG,"更新窗口 --> 取消 ");
                if (unMondatoryDialog != null) {
                    unMondatoryDialog.dismiss();
                }
            }
        });
    }



    /**
     * Binds DownloadZipService with the zip URL in the intent and listens for progress.
     * BIND_AUTO_CREATE creates the service on bind if it is not running.
     */
    private void startDownload(String path) {
        // Any earlier binding is released first, so at most one connection from this fragment is
        // bound at a time.
        if (serviceConnection != null) {
            getActivity().unbindService(serviceConnection);
            serviceConnection = null;
        }
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast assumes the service returns its own Binder subclass from onBind.
                DownloadZipService.Binder binder = (DownloadZipService.Binder) service;
                final DownloadZipService downloadZipService = binder.getService();
                downloadZipService.setUpdateProgressListner(new CallBackListener() {
                    @Override
                    public void CallBack(int progress, Object data) {
                        // Each progress callback posts a message with what = 1 to the main-looper
                        // handler; the progress value and data are not forwarded.
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                });

            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        Intent intent = new Intent(getActivity(), DownloadZipService.class);
        // Extra key "zipurl" carries the full URL, the server host plus the relative path from
        // base data.
        intent.putExtra("zipurl", "http://203.0.113.10:81" + path);
        if (serviceConnection != null) {
            getActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Handles the shortcut, card and search views. R.id.city is not in this list; city taps go
     * through the listener set in init.
     */
    @OnClick({R.id.chat_ll, R.id.chuxing, R.id.study_ll,
            R.id.notice_ll, R.id.event_ll, R.id.liao, R.id.jiashizheng, R.id.xuefa, R.id.gengduo, R.id.erweima
            , R.id.passcheck_ll, R.id.xinyong, R.id.passcheck_icon, R.id.search})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.search: {
                intent = new Intent(mContext, SearchActivity.class);
                startActivity(intent);
                break;
            }

            case R.id.study_ll: {
                intent = new Intent(getContext(), StudyActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.notice_ll: {
                if (IsLogin.isLogin()) {
                    Intent intent1 = new Intent(getContext(), CreditActivity.class);
                    startActivityForResult(intent1,1);
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }

                break;
            }
            case R.id.chat_ll: {
                MobclickAgent.onEvent(getActivity(), "homeCar");

                if (IsLogin.isLogin()) {
                    intent = new Intent(getActivity(), CarsManagerActivity.class);
                    startActivity(intent);
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }

                break;
            }
            // The license card opens the license detail when a license record is loaded, and the
            // bind-license screen otherwise, including before any home info has arrived.
            case R.id.jiashizheng:
                if(!IsLogin.isLogin()){
                    ArmsUtils.startActivity(LoginActivity.class);
                }else {
                    if(mMBean!=null&&mMBean.getDrivlic()!=null){
                        intent = new Intent(getActivity(), MyDriveLicenseActivity.class);
                        startActivity(intent);
                    }else {
                        MobclickAgent.onEvent(getActivity(), "homeDriver");
                        intent = new Intent(getActivity(), DriveActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            // Opens the QR screen with the whole home-info bean only for logged-in users with a
            // license. Logged-in users without one get no action, and nothing happens before home
            // info has loaded.
            case R.id.erweima:
                if(mMBean!=null){
                    if(IsLogin.isLogin()&&mMBean.getDrivlic()!=null){
                        intent = new Intent(getActivity(), MyqcrActivity.class);
                        intent.putExtra("bit", mMBean);
                        startActivity(intent);
                    }else if(IsLogin.isLogin()&&mMBean.getDrivlic()==null){

                    }else {
                        ArmsUtils.startActivity(LoginActivity.class);
                    }
                }
                break;
            case R.id.city:
                MobclickAgent.onEvent(getActivity(), "homeCity");
                Intent intent1 = new Intent(getActivity(), CityActivity.class);
                intent1.putExtra("city", city.getText().toString());
                intent1.putExtra("type", "1");
                // Started through the activity, so the result goes to the activity's
                // onActivityResult rather than this fragment's.
                getActivity().startActivityForResult(intent1, 0);
                break;
            case R.id.chuxing:
            case R.id.xuefa:
            case R.id.liao: {
                ToastUtils.showShort(getActivity(), "开发中..");
                break;
            }
            case R.id.event_ll: {
                intent = new Intent(getActivity(), AccidentActivity.class);
                startActivity(intent);
                break;
            }
            // The "more" screen gets type "1" when logged in with a license, "2" when logged in
            // without one, and "3" when logged out or before home info has loaded.
            case R.id.gengduo: {
                intent = new Intent(getActivity(), AppActivity.class);
                String type = "3";
                if (mMBean != null) {
                    if (IsLogin.isLogin() && mMBean.getDrivlic() != null) {
                        type = "1";
                    } else if (IsLogin.isLogin()) {
                        type = "2";
                    } else {
                        type = "3";
                    }
                }
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            }

            case R.id.xinyong:
                if (IsLogin.isLogin()) {
                    ArmsUtils.startActivity(CreditScoreActivity.class);
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                break;
            // With a license, the elect screen is opened with the last credit score as a float
            // extra; without one, the user is sent to pick a pass city.
            case R.id.passcheck_ll:
                MobclickAgent.onEvent(getActivity(), "homePassCheck");

                if (IsLogin.isLogin()) {
                    if (mMBean != null && mMBean.getDrivlic() != null) {
                        intent = new Intent(getActivity(), ElectActivity.class);
                        intent.putExtra("score",score);
                        startActivity(intent);
                    } else {
                        ArmsUtils.startActivity(PassCityActivity.class);

                    }
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }

                break;
            // The pass list opens only when the stored pass data has at least one entry; otherwise
            // the user is sent to pick a pass city.
            case R.id.passcheck_icon:
                if(IsLogin.isLogin()){
                    if(mMBean!=null&&mMBean.getCitypassBean()!=null&&mMBean.getCitypassBean().getList().size()>0){
                        intent = new Intent(getActivity(), PassCheckListActivity.class);
                        startActivity(intent);
                    }else {
                        ArmsUtils.startActivity(PassCityActivity.class);
                    }

                }else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                break;
        }
    }






    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Both releases happen before super.onDestroy while getActivity is still available; the
     * location client is stopped before it is destroyed.
     */
    @Override
    public void onDestroy() {
        if (serviceConnection != null) {
            getActivity().unbindService(serviceConnection);
            serviceConnection = null;
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }


    /**
     * Presenter messages are only logged, not shown to the user.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Log.i("wyt", "showMessage: " + message);
    }

    /**
     * Matches on result codes only. RESULT_CITY copies the chosen city into the label, and result
     * code 2 switches the host's navigation bar to tab index 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == CityActivity.RESULT_CITY) {
            // data must be non-null when the result code is RESULT_CITY.
            String aDefault = data.getStringExtra("city");
            city.setText(aDefault);

        }
        if (resultCode == 2) {
            ((Main2Activity) getActivity()).getNavigationBar().selectTab(1);
        }
    }

    /**
     * Id of the car chosen in the picker popup, as a string; location fixes are uploaded only
     * while it is non-empty.
     */
    private String carId;

    /**
     * Starts high-accuracy location every 2000 ms, with mock locations disabled. Each successful
     * fix is uploaded as a one-element track list for carId.
     */
    private void initLoc() {
        // Any earlier client is stopped and destroyed before being replaced, so picking another
        // car does not leave two clients reporting.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getActivity());
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        // Only fixes with error code 0 are uploaded; failed fixes and null results
                        // are dropped without retry.
                        if (!carId.isEmpty()) {
                            // The fix time is formatted in the device's default time zone as a
                            // 14-digit yyyyMMddHHmmss string, then parsed to a long, so it is sent
                            // as a number.
                            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                            Date date = new Date(amapLocation.getTime());
                            String time = df.format(date);
                            List<RecordsBean> list = new ArrayList<>();
                            // Accuracy, bearing and speed are floats, converted through their
                            // string form to avoid widening noise: 12.3f becomes 12.3 rather than
                            // 12.300000190734863.
                            RecordsBean bean = new RecordsBean(
                                    amapLocation.getLongitude(),
                                    amapLocation.getLatitude(),
                                    Double.parseDouble(amapLocation.getAccuracy() + ""),
                                    amapLocation.getAltitude(),
                                    Double.parseDouble(amapLocation.getBearing() + ""),
                                    Double.parseDouble(amapLocation.getSpeed() + ""),
                                    Long.parseLong(time));
                            list.add(bean);
                            mPresenter.record(IsLogin.getUserId(), carId, GsonUtils.getInstance().toJson(list));
                        }

                    }
                }
            }
        });
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        // Continuous mode (setOnceLocation false) with a 2000 ms interval yields roughly one
        // upload every two seconds while the fragment lives.
        mLocationOption.setInterval(2000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }



    /**
     * Handles only request code 200 from the channel callback. An empty result array, as when the
     * request is interrupted, is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 200: {
                if (grantResults.length == 0) {
                    return;
                }
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startLocaion();
                } else {
                    // Denial sets the start type to 2 so the city check is not retried, then
                    // offers manual city selection.
                    IsLogin.setStartapptype(2);
                    new AlertDialog(getActivity()).builder().setGone()
                            .setTitle("定位失败")
                            .setMsg("请检查权限是否设置或者网络是否良好")
                            .setNegativeButton("继续学习", null)
                            .setPositiveButton("选择城市", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent1 = new Intent(getActivity(), CityActivity.class);
                                    intent1.putExtra("type", "1");
                                    // Started without a request code, so a city chosen here does
                                    // not come back to onActivityResult.
                                    startActivity(intent1);
                                }
                            }).show();
                }
                return;
            }
        }
    }

    private KProgressHUD mKProgressHUD;

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Runs before initData. The RxPermissions instance is created before injection, so
     * getRxPermissions has a value once the presenter is built with this view.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        mRxPermissions=new RxPermissions(getActivity());
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_start, container, false);
    }

}
