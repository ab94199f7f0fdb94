/*
 * Shows the handling steps for a case chosen by a source type and an info type. setUpView reads
 * both types from the launching intent, picks a header image, asks for location permission and
 * reads the position; setUpData then passes the types and coordinates to the presenter. The
 * presenter answers through showSuccess, which shows either the no-data page or the list in
 * TransactAdapter, and a button can load the default item set instead. Adapter callbacks open a
 * full-screen detail dialog, a map-app popup, an image viewer or a phone call. The views of the
 * detail dialog are looked up again each time it opens, so its listeners always act on the latest
 * dialog.
 */
package net.obveza.safety.mvp.module.transactmodule.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerTransactCommonComponent;
import net.obveza.safety.di.module.TransactCommonModule;
import net.obveza.safety.mvp.model.bean.TransactBean;
import net.obveza.safety.mvp.module.adapter.AddressAdapter;
import net.obveza.safety.mvp.module.adapter.TransactAdapter;
import net.obveza.safety.mvp.module.transactmodule.TransactCommonContract;
import net.obveza.safety.mvp.module.transactmodule.presenter.TransactCommonPresenter;
import net.obveza.safety.mvp.ui.activity.DonwImgActivity;
import net.obveza.safety.mvp.ui.adapter.RenewalAdapter;
import net.obveza.safety.mvp.ui.adapter.RenewalDataAdapter;
import net.obveza.safety.mvp.utils.AppUtils;
import net.obveza.safety.mvp.utils.GetGPSUtil;
import net.obveza.safety.mvp.utils.IntentSettingUtils;
import net.obveza.safety.mvp.utils.LogUtils;
import net.obveza.safety.mvp.utils.RoundedCornersTransform;
import net.obveza.safety.mvp.utils.ScreenUtils;
import net.obveza.safety.mvp.utils.SoftInstallUtils;
import net.obveza.safety.mvp.utils.StatusBarUtil;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.utils.UIUtils;
import net.obveza.safety.mvp.widget.AlertDialog;
import net.obveza.safety.mvp.widget.popuplayout.RenewalDialog;
import net.obveza.safety.mvp.widget.stormwidget.ContentStateLayout;
import net.obveza.safety.mvp.widget.stormwidget.MapPopWindow;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;
import net.obveza.safety.mvp.widget.stormwidget.statusbar.StatusBarView;

/**
 * Acts as the contract view for TransactBean results; mPresenter is filled when
 * setupActivityComponent runs inject(this), which goes through
 * TransactProcessActivity_MembersInjector.
 */
public class TransactProcessActivity extends BaseActivity<TransactCommonPresenter> implements TransactCommonContract.View<TransactBean> {
    //不需要底部导航栏
    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    /**
     * Log tag used by every LogUtils call in this class.
     */
    public static final String TAG = "TransactProcessActivity";


    /**
     * The main list; it gets its adapter only once data is shown, either in showSuccess or through
     * the default-data button.
     */
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    private TransactAdapter mAdapter;


    /**
     * Source type 1 to 4, as listed on changeImageState; it stays 0 when the intent carries no
     * value.
     */
    private int sourceType;
    /**
     * Only matters for the header image when sourceType is 1, and it is always passed to the
     * presenter.
     */
    private int infoType;


    //获取箱子的图片id
    int resouce = 0;
    /**
     * Views from the detail dialog layout, assigned in initView each time a dialog is inflated.
     */
    private ImageView mItemImg;
    private TextView mItemTitle;
    /**
     * 集合
     */
    private CoordinatorLayout mIdStickynavlayoutInnerscrollview;
    /**
     * 头布局
     */
    private AppBarLayout mIdStickynavlayoutTopview;
    //获取箱子的图片,文字,关闭的按钮
    private ImageView mImg;
    private TextView mTitle;
    private ImageView mClose;
    /**
     * 头布局
     */
    private Toolbar mTb;
    /**
     * 返回
     */
    private ImageView mBack;
    /**
     * recyclerView
     */
    private RecyclerView mRec;

    /**
     * Request code for the platform CALL_PHONE request made from the dialog list;
     * onRequestPermissionsResult matches on it.
     */
    private static final int REQUEST_PHONE_PERMISSION = 0;
    /**
     * Both stay null while fine location is not granted and are sent to the presenter as they are.
     */
    private String mLat;
    private String mLng;
    /**
     * Used for the location permission; rxPermissions below is used for the phone permission.
     */
    private RxPermissions mRxPermission;
    private MapPopWindow mapPopWindow;
    private LinearLayout ll_pop_root;
    /**
     * Holds the number from the dialog list while the permission request is pending, so it can be
     * dialed once the permission is granted.
     */
    private String mPhone;
    //接口返回的数据
    private TransactBean mData;
    //检测是否有电话内程序的权限
    private RxPermissions rxPermissions;

    /**
     * Order matters: ButterKnife.bind must run before statusBarMain and ivTopBg are used, the
     * intent extras must be read before changeImageState, and mAdapter is created in setUpAdapter
     * before any listener is attached to it.
     */
    @Override
    protected void setUpView() {
        //设置加载View
        mContainerLayout.setLoadingView(R.layout.state_loading_transact);
        //无数据
        mContainerLayout.setNoDataView(R.layout.state_no_transact_process);
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);
        statusBarMain.setStateBarBackgroundColor(R.color.transparent);
        statusBarMain.setActionBarBackgroundColor(R.color.transparent);
        setUpAppBar();
        Intent mIntent = getIntent();
        // A missing or zero extra leaves the field at 0, and changeImageState then sets no
        // background.
        int intExtra = mIntent.getIntExtra("source_type", 0);
        int infoType = mIntent.getIntExtra("infoType", 0);
        if (intExtra != 0) {
            sourceType = intExtra;
        }
        if (infoType != 0) {
            this.infoType = infoType;
        }
        updateTitle();
        changeImageState();
        mRxPermission = new RxPermissions(this);
        // checkPermission may already read the position if the permission is granted; the call
        // after it reads it again, including below Android 6.0, where checkPermission returns at
        // once.
        checkPermission();
        getLngOrLat();
        setUpAdapter();
        //初始化popwindow
        mapPopWindow = new MapPopWindow(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_replace_license_process;
    }


    private void setUpAppBar() {
    }

    @Override
    protected void setStatusBarStates() {
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
    }


    private void updateTitle() {

    }

    /**
     * 根据条件改变图片的显示状态
     * 源类型(1期满换证,2违章,3年审,4保险)
     */
    private void changeImageState() {
        // For example, sourceType 1 with infoType 5 picks the zero-score image, infoType 4 picks
        // the out-of-time image, and any other infoType picks the lapse image.
        if (sourceType == 1) {
            //诚信分为0分

            resouce = infoType == 5 ? R.drawable.bg_license_score_zero:
                    //驾驶证身份证超过60天
                    infoType == 4 ? R.drawable.bg_license_out_time : R.drawable.bg_license_lapse;
        } else if (sourceType == 2) {
            resouce = R.drawable.bg_violation;
        } else if (sourceType == 4) {
            resouce = R.drawable.bg_insurance;
        } else if (sourceType == 3) {
            resouce = R.drawable.bg_annual;
        }
        // Left unchanged for types outside 1 to 4; the same value is used later as the header
        // image of the detail dialog.
        if (resouce != 0) {
            ivTopBg.setBackgroundResource(resouce);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTransactCommonComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .transactCommonModule(new TransactCommonModule(this)) //请将TransactCommonModule()第一个首字母改为小写
                .build()
                .inject(this);
    }

    @Override
    protected void setUpData() {
        // Sends the coordinates held at that moment, with longitude before latitude; both are null
        // when location is not granted.
        mPresenter.aboutTransactInfo(sourceType, infoType, mLng, mLat);
    }

    @Override
    @SuppressLint("CheckResult")
    protected void setUpListener() {
        // Shows the default data set in the main list; it does nothing until a result with default
        // data has arrived.
        tv_default_transact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d(TAG, "点击跳转 ------ 北京 ");
                if (mData != null && mData.getDefaultData() != null) {
                    StatusBarUtils.statusBarLightMode(TransactProcessActivity.this);
                    selectPagerState(ContentStateLayout.PagerState.NORMAL, 0);
                    // Traffic data is handed over before the items so the adapter has both when it
                    // refreshes.
                    mAdapter.supData(mData.getTrff());
                    mAdapter.refreshData(mData.getDefaultData());
                    rvMain.setAdapter(mAdapter);
                }
            }
        });
        mAdapter.setCallPhone(new AddressAdapter.CallPhone() {
            @Override
            public void callPhone(String phoneNumber) {
                LogUtils.d(TAG, " 获取的电话号码 -- " + phoneNumber);
                // The main list asks for permission through RxPermissions and confirms in a dialog
                // before dialing.
                callPhoneNumber(phoneNumber);
            }
        });
        mAdapter.onLngOrLatListener(new AddressAdapter.OnLngOrLatListener() {
            @Override
            public void onLngOrLat(String lat, String lng, String address) {
                // The popup is only offered when at least one of the two checked map apps is
                // installed; otherwise a toast is shown.
                if (!SoftInstallUtils.INSTANCE.isInstallBaiduMap(AppUtils.appContext())
                        && !SoftInstallUtils.INSTANCE.isInstallGaodeMap(AppUtils.appContext())) {
                    ToastUtils.showShort(TransactProcessActivity.this, "您未安装任何地图软件");
                    return;
                }
                // An open popup is not replaced, so a second tap while it is showing is ignored.
                if (mapPopWindow != null && !mapPopWindow.isShowing()) {
                    mapPopWindow.setPoint(lat, lng);
                    mapPopWindow.setLocationName(address);
                    mapPopWindow.setAnimationStyle(R.style.pop_anim);
                    mapPopWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
                            UIUtils.getNavigationHeight(TransactProcessActivity.this));
                }
            }
        });
        //查看更多监听
        mAdapter.OnLoadMoreListener(new TransactAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(TransactBean.DatasBean data, int type, int position, int itemType) {

                // This local string shadows the field; the numeric field is read through the outer
                // instance.
                String sourceType = getSourceType(TransactProcessActivity.this.sourceType);
                // type selects the dialog title, while itemType selects what the dialog list shows
                // in content.
                String s = itemTitle(type);
                // A new layout is inflated each time and initView rebinds the dialog fields to it,
                // so initView must run before content and before the back and close listeners are
                // set.
                final View view = View.inflate(TransactProcessActivity.this, R.layout.pop_layout, null);
                initView(view);
                content(resouce, sourceType, s, itemType, mData, position);
                final RenewalDialog dialog = RenewalDialog.getInstance().init(TransactProcessActivity.this, view);
                // The dialog fills the whole screen.
                dialog.setWidth(ScreenUtils.getScreenWidth(TransactProcessActivity.this),false);
                dialog.setHeight(ScreenUtils.getScreenHeight(TransactProcessActivity.this),false);
                dialog.show();
                // The back button on the toolbar and the close button both only dismiss the
                // dialog.
                mBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                mClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        mAdapter.OnItemClickListener(new TransactAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String imgPath) {
                LogUtils.d(TAG, "获取的图片地址" + imgPath);
                Intent intent = new Intent(TransactProcessActivity.this, DonwImgActivity.class);
                // The adapter supplies a relative path; it is appended to a fixed server base
                // before being passed to the image viewer.
                intent.putExtra("imgPath", "http://203.0.113.10:81" + imgPath);
                startActivity(intent);
            }
        });
    }

    /**
     * 绑定布局并且进行动图隐藏
     */
    private void content(int until, final String s, String itemTitle, final int type, final TransactBean data, int posstion) {
        // As the header scrolls, the toolbar fades in: with offset -100 and a total scroll range
        // of 200 the fraction is 0.5, so white gets alpha 127. The toolbar is shown from offset
        // -50 downward and hidden above that.
        mIdStickynavlayoutTopview.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {//verticalOffset代表的是当前滑动的距离
                mTb.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1.0F) / appBarLayout.getTotalScrollRange()));
                if (verticalOffset <= -50) {
                    mTb.setVisibility(View.VISIBLE);
                } else if (verticalOffset > -50) {
                    mTb.setVisibility(View.GONE);
                }
            }
        });
        // Only the two top corners are rounded, with a 15 dp radius, and a blue placeholder shows
        // while the image loads.
        RoundedCornersTransform bg = new RoundedCornersTransform(this, ArmsUtils.dip2px(this, 15));
        bg.setNeedCorner(true, true, false, false);//对ImageView四个圆角可选择性的设置 左上，右上，左下，右下
        RequestOptions error = new RequestOptions()
                .placeholder(R.color.blue_45A4F7)
                .transform(bg);
        // Loads the drawable resource id passed in as until, which is the header image chosen in
        // changeImageState.
        Glide.with(this)
                .asBitmap()
                .load(until)
                .apply(error)
                .into(mImg);
        mTitle.setText(itemTitle);

        // itemTitle is the label from itemTitle(type); the source name in s is not shown by this
        // method.
        mItemTitle.setText(itemTitle);
        // Only itemType 1 and 2 fill the dialog list; any other value leaves it empty, with just
        // the image and titles set.
        if (type == 1) {
            // Uses the regular items when there are any and the default items otherwise, matching
            // whichever set the main list shows, so position indexes into that set.
            TransactBean.DatasBean item = (data.getDatas().isEmpty() ? data.getDefaultData() : data.getDatas()).get(posstion);
            // With no details or no traffic data the method returns early and the dialog list
            // stays empty.
            if (item.getDetails() == null) return;
            RenewalDataAdapter adapter = new RenewalDataAdapter(item.getDetails(), this);
            mRec.setAdapter(adapter);
            mRec.setLayoutManager(new LinearLayoutManager(this));
        } else if (type == 2) {
            if (data.getTrff() == null) return;
            RenewalAdapter adapter = new RenewalAdapter(data.getTrff());
            mRec.setAdapter(adapter);
            mRec.setLayoutManager(new LinearLayoutManager(this));
            //监听
            adapter.onLngOrLatListener(new AddressAdapter.OnLngOrLatListener() {
                @Override
                public void onLngOrLat(String lat, String lng, String address) {
                    if (!SoftInstallUtils.INSTANCE.isInstallBaiduMap(AppUtils.appContext())
                            && !SoftInstallUtils.INSTANCE.isInstallGaodeMap(AppUtils.appContext())) {
                        ToastUtils.showShort(TransactProcessActivity.this, "您未安装任何地图软件");
                        return;
                    }
                    if (mapPopWindow != null && !mapPopWindow.isShowing()) {
                        mapPopWindow.setPoint(lat, lng);
                        mapPopWindow.setLocationName(address);
                        mapPopWindow.setAnimationStyle(R.style.pop_anim);
                        // The popup is anchored to the dialog's root view, not the activity root
                        // used in setUpListener, so that it appears above the dialog.
                        mapPopWindow.showAtLocation(ll_pop_root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
                                UIUtils.getNavigationHeight(TransactProcessActivity.this));
                    }
                }
            });
            //电话
            adapter.OnCallPhoneListener(new RenewalAdapter.CallPhoneListener() {
                @Override
                public void Call(String phone) {
                    // The number is saved before the request because onRequestPermissionsResult
                    // has no other way to get it.
                    mPhone = phone;
                    if (ContextCompat.checkSelfPermission(TransactProcessActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        //申请权限
                        ActivityCompat.requestPermissions(TransactProcessActivity.this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PHONE_PERMISSION);
                    } else {
                        callPhone(phone);
                    }
                }
            });
        }
    }

    /**
     * 根据类别获取显示标题
     *
     * @param type
     * @return
     */
    private String itemTitle(int type) {
        // Maps types 1 to 5 to fixed titles; any other value gives an empty string.
        if (type == 1) {
            return "相关规定类型";
        } else if (type == 2) {
            return "办理材料";
        } else if (type == 3) {
            return "办理地址";
        } else if (type == 4) {
            return "办理费用";
        } else if (type == 5) {
            return "办理时间";
        }
        return "";
    }

    /**
     * 直接拨打电话
     *
     * @param phone
     */
    private void callPhone(String phone) {
        // ACTION_CALL dials at once without a confirmation step, so callers check the CALL_PHONE
        // permission first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }


    /**
     * 根据传名称的不同显示不同的数据
     *
     * @param type
     * @return
     */
    private String getSourceType(int type) {
        // Maps source types 1 to 4 to fixed labels; any other value, including the default 0,
        // gives an empty string.
        if (type == 1) {
            return "期满换证";
        } else if (type == 2) {
            return "违章处理";
        } else if (type == 3) {
            return "车辆年检";
        } else if (type == 4) {
            return "车辆保险";
        }
        return "";
    }

    /**
     * Looks up the dialog views in the newly inflated layout and overwrites the fields, so any
     * older dialog views are no longer referenced.
     */
    private void initView(View inflate) {
        mIdStickynavlayoutInnerscrollview = (CoordinatorLayout) inflate.findViewById(R.id.id_stickynavlayout_innerscrollview);
        mIdStickynavlayoutTopview = (AppBarLayout) inflate.findViewById(R.id.id_stickynavlayout_topview);
        mImg = (ImageView) inflate.findViewById(R.id.img);
        mClose = (ImageView) inflate.findViewById(R.id.close);
        mItemImg = (ImageView) inflate.findViewById(R.id.item_img);
        mItemTitle = (TextView) inflate.findViewById(R.id.item_title);
        mTb = (Toolbar) inflate.findViewById(R.id.tb);
        mBack = (ImageView) inflate.findViewById(R.id.back);
        mTitle = (TextView) inflate.findViewById(R.id.title);
        mRec = (RecyclerView) inflate.findViewById(R.id.rec);
        ll_pop_root = (LinearLayout) inflate.findViewById(R.id.pop_root);
    }

    private void getLngOrLat() {
        //检查是否申请了权限
        if (!mRxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            mLng = null;
            mLat = null;
        } else {
            //获取经纬度
            String lngAndLatWithNetwork = GetGPSUtil.getInstance().getLngAndLatWithNetwork(this);
            // Takes a string in the form "lat,lng": for example "39.9,116.4" gives mLat "39.9" and
            // mLng "116.4".
            mLat = lngAndLatWithNetwork.substring(0, lngAndLatWithNetwork.indexOf(","));
            LogUtils.d(TAG, "经纬度 --> " + lngAndLatWithNetwork);
            LogUtils.d(TAG, "纬度--> " + mLat);
            mLng = lngAndLatWithNetwork.substring(lngAndLatWithNetwork.indexOf(",") + 1);
            LogUtils.d(TAG, "经度 --> " + mLng);
            LogUtils.d(TAG, "lng--> " + mLng + "  lat " + mLat);
        }
    }

    @SuppressLint("CheckResult")
    private void checkPermission() {
        //判断是否是Android6.0及以上版本,判断是否需要运行时权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // Granted: the position is read at once. Denied with a rationale available: nothing
        // happens. Denied without a rationale: a dialog offers to open the system settings.
        if (mRxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            getLngOrLat();
        } else {
            mRxPermission
                    .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(permission -> {
                        if (permission.granted) {
                            getLngOrLat();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            //当禁止了权限后,并且再次进行提示
                        } else {
                            new AlertDialog(this)
                                    .setGone()
                                    .setMsg("获取办理地点需要位置权限,请前往设置")
                                    .setNegativeButton("取消", null)
                                    .setPositiveButton("设置", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            AppUtils.startSystemSetting(TransactProcessActivity.this);
                                        }
                                    })
                                    .show();
                        }
                    });
        }
    }

    /**
     * 跳转到Activity
     */
    public static void startSelf(Activity activity, int sourceType, int infoType) {
        Intent intent = new Intent(activity, TransactProcessActivity.class);
        intent.putExtra("source_type", sourceType);
        intent.putExtra("infoType", infoType);
        activity.startActivity(intent);
    }

    /**
     * 改变透明渐变效果
     *
     * @param baseColor
     * @param fraction
     * @return
     */
    private int changeAlpha(int baseColor, float fraction) {
        // Keeps red, green and blue and scales only the alpha: with alpha 255 and fraction 0.2 the
        // result has alpha 51.
        int blue = Color.blue(baseColor);
        int green = Color.green(baseColor);
        int red = Color.red(baseColor);
        int color = (int) (Color.alpha(baseColor) * fraction);
        return Color.argb(color, red, green, blue);
    }

    /**
     * A vertical linear layout manager is set here, but the adapter is attached only when data is
     * shown.
     */
    private void setUpAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMain.setLayoutManager(manager);
        mAdapter = new TransactAdapter(this);
    }


    @Override
    public void showSuccess(TransactBean data) {
        this.mData = data;
        // An empty item list switches to the no-data page; the default-data button can still show
        // the default items.
        if (this.mData.getDatas().size() == 0) {
            //没有数据的时候是否支持进度的显示
            StatusBarUtil.setDarkMode(this);
            selectPagerState(ContentStateLayout.PagerState.NODATA, 0);
        } else {
            // The light status bar is set for the list page and the dark one for the no-data page.
            StatusBarUtils.statusBarLightMode(this);
            selectPagerState(ContentStateLayout.PagerState.NORMAL, 0);
            mAdapter.supData(data.getTrff());
            mAdapter.refreshData(data.getDatas());
            rvMain.setAdapter(mAdapter);
        }
    }


    @Override
    public void error(String mes) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showFail(int errorStatus, String message) {

    }

    @BindView(R.id.status_bar_main)
    StatusBarView statusBarMain;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.status_bar_no_transact)
    StatusBarView statusBarView;
    /**
     * Bound to the tv_beijing_transact view; its click shows the default data set.
     */
    @BindView(R.id.tv_beijing_transact)
    TextView tv_default_transact;

    /**
     * 拨打电话前检查运行时权限,没有权限时进行申请
     *
     * @param phoneNumber
     */
    @SuppressLint("CheckResult")
    private void callPhoneNumber(String phoneNumber) {
        // If the permission is granted, a confirmation dialog is shown first; if the request is
        // refused, a dialog offers to open the system settings instead.
        if (rxPermissions.isGranted(Manifest.permission.CALL_PHONE)) {
            //拥有调用电话权限,此时拨打一个服务电话,
            showCall(phoneNumber);
        } else {
            //申请一个调用电话的权限
            rxPermissions
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                //拥有调用电话权限
                                showCall(phoneNumber);
                            } else {
                                //没有调用电话的权限,进行打开引导权限
                                new AlertDialog(TransactProcessActivity.this)
                                        .builder()
                                        .setGone()
                                        .setTitle("权限申请")
                                        .setMsg("需要电话来咨询")
                                        .setNegativeButton("取消", null)
                                        .setPositiveButton("设置", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                IntentSettingUtils.getInstance(TransactProcessActivity.this).startSystenSetting();
                                            }
                                        })
                                        .show();
                            }
                        }
                    });
        }
    }

    /**
     * The number is dialed only when the positive button is pressed; cancelling just closes the
     * dialog.
     */
    private void showCall(final String phoneNumber) {
        AlertDialog alertDialog = new AlertDialog(TransactProcessActivity.this);
        alertDialog
                .builder()
                .setTitle("请拨打电话")
                .setMsg(phoneNumber)
                .setPositiveButton("拨打", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtils.callPhone(phoneNumber);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the dialog list's platform request is handled here; the number saved in mPhone is
        // dialed once the first result is granted.
        switch (requestCode) {
            case REQUEST_PHONE_PERMISSION:
                //权限获取成功
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Without a saved number there is nothing to dial.
                    if (mPhone == null || mPhone.isEmpty()) return;
                    callPhone(mPhone);
                }
                break;
        }
        // The superclass is called for every request code, including codes not handled above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
