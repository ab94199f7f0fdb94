/*
 * Shows the user's driving licence: name, masked licence number, licence class, penalty points,
 * state and validity, plus a list of articles. initData asks the presenter for the data; the
 * presenter answers through showLoading, showSuccess and hideLoading, and showSuccess fills the
 * views via updateView and refreshes the article adapter. The loaded licence is kept in mBean,
 * which the click handlers, the number toggle and the expiry dialog read. The detail and editor
 * screens are started for result with REQUEST_CODE, and a RESULT_OK return makes the screen fetch
 * the licence again.
 */
package net.obveza.safety.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerMyLicenseComponent;
import net.obveza.safety.di.module.MyLicenseModule;
import net.obveza.safety.mvp.contract.MyLicenseContract;
import net.obveza.safety.mvp.model.bean.MyLicenseBean;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.model.bean.car.ArticlesBean;
import net.obveza.safety.mvp.module.adapter.ArticlesAdapter;
import net.obveza.safety.mvp.module.carmanagermodule.interfaces.OnItemClickListener;
import net.obveza.safety.mvp.module.licensemodule.view.LicenseQRActivity;
import net.obveza.safety.mvp.module.transactmodule.view.TransactProcessActivity;
import net.obveza.safety.mvp.module.transactmodule.view.TransactWaysActivity;
import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;
import net.obveza.safety.mvp.utils.GsonUtils;
import net.obveza.safety.mvp.utils.LicenseUtils;
import net.obveza.safety.mvp.utils.LogUtils;
import net.obveza.safety.mvp.utils.SPUtils;
import net.obveza.safety.mvp.utils.StatusBarUtil;
import net.obveza.safety.mvp.utils.TimesUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.AlertDialog;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class MyDriveLicenseActivity extends BaseActivity<MyDriveLicensePresenter> implements MyLicenseContract.View<MyLicenseBean> {
    public static final String TAG = "MyDriveLicenseActivity";
    /**
     * Shared by the detail screen and the editor, so a successful return from either one triggers
     * the same refetch.
     */
    public static final int REQUEST_CODE = 1002;
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_license_detail) TextView tvLicenseDetail;
    @BindView(R.id.tv_name) TextView tvName;//姓名。
    @BindView(R.id.tv_license_car_type) TextView tvLicenseCarType;//驾照准驾车型
    @BindView(R.id.ll_license_type) LinearLayout llLicenseType;//准驾车型父布局
    @BindView(R.id.tv_valid_Date) TextView tvValidDate;
    @BindView(R.id.tv_id_num) TextView tvIdNum;//驾驶证号
    @BindView(R.id.tv_look) TextView tvLook;//显示/隐藏证号按钮
    @BindView(R.id.tv_score) TextView tvScore;//累计扣分
    @BindView(R.id.tv_license_state) TextView tvLicenseState;//证照状态
    @BindView(R.id.iv_or_code) ImageView ivOrCode;//二维码
    @BindView(R.id.rl_fine) RelativeLayout rlFine;

    @BindView(R.id.rv_article) RecyclerView rvArticle;
    @BindView(R.id.iv_license_state_ask) ImageView ivLicenseStateAsk;
    @BindView(R.id.iv_score_ask) ImageView ivScoreAsk;

    private ArticlesAdapter mAdatper;

    private KProgressHUD mKProgressHUD;
    /**
     * Starts false, so the first tap on tvLook shows the full number.
     */
    private boolean look;//是否显示完整的驾驶证号。
    private SPUtils mTransactSP;
    /**
     * Intent extra key under which the licence is passed to LicenseDetailActivity as JSON.
     */
    public static final String LICENSE_DETAIL = "license_detail";
    /**
     * Null until a response with a non-null licence arrives; handlers that use it check for null
     * first.
     */
    private MyLicenseBean.DrivlicBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MyDriveLicenseActivity_ViewBinding, which searches
        // the window's decor view.
        ButterKnife.bind(this);
    }

    private void setData() {
        // The response comes back through showSuccess, not through a return value.
        mPresenter.getLicenseInfo();
    }

    @SuppressLint("CheckResult")
    @Override
    public void setUpListener() {
        RxView.clicks(ivOrCode).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                LicenseQRActivity.startSelf(MyDriveLicenseActivity.this, LicenseQRActivity.LICENSE_TYPE_FORMAL);
            }
        });

        RxView.clicks(ivScoreAsk).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                TransactProcessActivity.startSelf(MyDriveLicenseActivity.this, 1, 5);
            }
        });
        //驾驶证状态
        RxView.clicks(ivLicenseStateAsk).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Nothing happens before the licence has loaded. An expired state ("已过期") shows
                // the expiry dialog, a state containing "天" (day) opens the ways screen, and any
                // other state does nothing.
                if(null == mBean){
                    return;
                }
                if(mBean.getState().equals("已过期")){
                    showLicenseStateDialog();
                }else if (mBean.getState().contains("天")){
                    TransactWaysActivity.startSelf(MyDriveLicenseActivity.this, 1);
                }
            }
        });

        // After getNewsInfo loads an article, the presenter calls back here and the NewsBean is
        // handed to WebActivity under the "newsInfo" extra.
        mPresenter.setIHomeInfo(new MyDriveLicensePresenter.IHomeInfo() {
            @Override
            public void newsInfo(NewsBean bean) {
                Intent intent = new Intent(MyDriveLicenseActivity.this, WebActivity.class);
                intent.putExtra("newsInfo", bean);
                startActivity(intent);
            }
        });

        // The article id is turned into a String by concatenation before it goes to the presenter.
        mAdatper.onItemClickListener(new OnItemClickListener<ArticlesBean>() {
            @Override
            public void onItemClick(int position, ArticlesBean bean) {
                mPresenter.getNewsInfo(false, bean.getArticleId()+"");
            }
        });

        RxView.clicks(ivBack).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        RxView.clicks(tvLook).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                lookLicenseNum();
            }
        });

        // The licence is passed only once it has loaded; without it the detail screen starts with
        // no extra. The result comes back in onActivityResult.
        tvLicenseDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), "passCheckInfo");
                Intent intent = new Intent(MyDriveLicenseActivity.this, LicenseDetailActivity.class);
                if(null != mBean){
                    intent.putExtra(LICENSE_DETAIL, GsonUtils.getInstance().toJson(mBean));
                }

                startActivityForResult(intent,REQUEST_CODE);
            }
        });
        // A view holds one click listener, so this replaces the one RxView installed above; both
        // only call finish().
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化文章列表。
     */
    private void initAdapter(){
        // The list never scrolls by itself; with nested scrolling off as well, scroll gestures are
        // left to the list's parent.
        LinearLayoutManager manager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdatper = new ArticlesAdapter(this);
        rvArticle.setLayoutManager(manager);
        rvArticle.setNestedScrollingEnabled(false);
        // Tells the RecyclerView that adapter changes do not alter its own size.
        rvArticle.setHasFixedSize(true);
        rvArticle.setFocusable(false);
        rvArticle.setAdapter(mAdatper);
    }


    @SuppressLint("SimpleDateFormat")
    private String updateValidDate(Object object){
        // Date patterns such as yyyy-MM-dd; DateFormat.format accepts a Date or a Number of
        // milliseconds and throws IllegalArgumentException for anything else.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(object);
    }

    /**
     * Each call flips between the full number and the LicenseUtils-masked one and swaps the button
     * image to match; mBean must already be loaded.
     */
    private void lookLicenseNum() {
        look = !look;
        if (look) {
            tvIdNum.setText(mBean.getDrivlicNum());
            tvLook.setBackgroundResource(R.drawable.display_number);
        } else {
            tvLook.setBackgroundResource(R.drawable.hide_number);
            tvIdNum.setText(LicenseUtils.getSafelyDriversLincese(mBean.getDrivlicNum()));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(this, message);
    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setStatusBarStates() {

    }

    /**
     * Keeps all but the last six characters, inserts four asterisks, then keeps the last two. An
     * 18-character number gives its first 12 characters, "****" and characters 17 and 18, so the
     * output is still 18 long. Inputs shorter than six characters throw
     * StringIndexOutOfBoundsException.
     */
    private String getSafelyDrivlicNum(String drivlicNum) {
        int size = drivlicNum.length();
        return drivlicNum.substring(0, size - 6) + "****" + drivlicNum.substring(size - 2);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity as the view; inject goes through
        // MyDriveLicenseActivity_MembersInjector, which sets mPresenter.
        DaggerMyLicenseComponent.builder()
                .appComponent(appComponent)
                .myLicenseModule(new MyLicenseModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void showLoading() {
        // A new, cancellable spinner is created on each call, and the field keeps only the latest
        // one for hideLoading.
        mKProgressHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(.5f)
                .show();
    }

    @Override
    public void showSuccess(MyLicenseBean data) {
        // A response without a licence is ignored, and so are its articles.
        if(null == data.getDrivlic()) return;
        updateView(data);
        // getArticles() is expected to be non-null here and in the refresh below.
        LogUtils.d(TAG, "获取的文章数量 --> " + data.getArticles().size());
        mAdatper.refreshData(data.getArticles());
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran.
        if (null != mKProgressHUD)
            mKProgressHUD.dismiss();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return null;
    }

    @Override
    protected int attachLayoutRes() {
        // The layout id is supplied through initView instead.
        return 0;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_drive_license;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initAdapter must come before setUpListener, which registers the item
        // click on mAdatper.
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white));
        mTransactSP = SPUtils.Companion.getInstance("showState");
        setData();
        initAdapter();
        setUpListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from a screen started with REQUEST_CODE refreshes; other results
        // are ignored.
        if(requestCode == REQUEST_CODE && RESULT_OK == resultCode){
            updateLincese(data);
        }
    }

    private void updateLincese(Intent data){//更新驾驶证信息
        // The returned intent is not read; the licence is fetched again from the presenter.
        setData();//直接请求数据。
    }

    //更新信息数据
    private void updateView(MyLicenseBean data){
        // Replaced on every response, so the handlers always see the latest licence.
        mBean = data.getDrivlic();
        if(mBean == null) return;
        //get 对应的数据
        tvName.setText(mBean.getRealName());
        tvIdNum.setText(LicenseUtils.getSafelyDriversLincese(mBean.getDrivlicNum()));
        tvLicenseCarType.setText(mBean.getQuadrivType());
        // A missing score is shown as "0". That value then drives both the colour (at most 6) and
        // the visible help icon.
        String score = "0";
        if(null == mBean.getScore()){
            score = "0";
            tvScore.setText(score);
        }else {
            score = mBean.getScore().toString();
            tvScore.setText(mBean.getScore().toString());
        }
        //根据分数设置颜色。
        setScoreColor(score);
        setScoreState(score);


        if(null != mBean.getState()){
            tvLicenseState.setText(mBean.getState());
        }
        //设置有效期
        if(mBean.getIsLongteam() == 1){ //是否为长期
            tvValidDate.setText("长期");
        }else {
            String text = TimesUtils.stringTime2StringYMD(mBean.getValidDate());
            tvValidDate.setText(text);
        }
        //设置状态的颜色信息。
        setStateColor(mBean.getState());
        setStateLicense(mBean.getState());

        // On every load, an expired licence opens the reminder dialog unless the
        // "first_replace_license" flag in the "showState" preferences is true; this class only
        // reads that flag.
        if(!mTransactSP.getBoolean("first_replace_license")
                && mBean.getState().equals("已过期"))
            showLicenseStateDialog();//提醒驾驶证过期。
    }

    private void setStateLicense(String license){
        // Only an invalid licence ("失效") hides the help icon; every other state, including
        // unlisted ones, shows it.
        switch (license){
            case "实习":
            case "正常":
            case "长期":
            case "已过期":
                ivLicenseStateAsk.setVisibility(View.VISIBLE);
                break;
            case "失效":
                ivLicenseStateAsk.setVisibility(View.GONE);
                break;
            default:
                ivLicenseStateAsk.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setStateColor(String colorState){
        // Any state not listed below, such as a remaining-days text, keeps this colour.
        int resColor = R.color.state_time_overdue;//时间状态情况
        switch (colorState){
            case "实习":
                resColor = R.color.state_shixi;
                break;
            case "正常":
            case "长期":
                resColor = R.color.state_normal_longtime;
                break;
            case "已过期":
            case "失效":
                resColor = R.color.state_overdue_failure;
                break;
        }

        tvLicenseState.setTextColor(ContextCompat.getColor(this, resColor));
    }

    private void setScoreColor(String score){
        int resColor = R.color.black_333333;
        // The score must parse as an integer, or a NumberFormatException is thrown. "6" gets the
        // under_six colour, while "7" stays black_333333.
        if(Integer.valueOf(score) <= 6){
            resColor = R.color.under_six;
        }
        tvScore.setTextColor(ContextCompat.getColor(this, resColor));
    }

    private void setScoreState(String score){
        // The help icon shows only for an empty or "0" score.
        if(score.isEmpty() || "0".equals(score))
            ivScoreAsk.setVisibility(View.VISIBLE);
        else
            ivScoreAsk.setVisibility(View.GONE);
    }
    //弹出驾驶证过期提示。
    private void showLicenseStateDialog(){
        // Built once and reused on later calls. "我已换证" (already replaced) opens the editor for
        // result; "还未换证" (not yet replaced) opens TransactProcessActivity.
        if(null == licenseAlertDialog){
            licenseAlertDialog = new AlertDialog(this).builder()
                    .setMsg("您的驾驶证已过期,请尽快换证..")
                    .setPositiveButton("我已换证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityOfEditor();
                        }
                    })
                    .setNegativeButton("还未换证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TransactProcessActivity.startSelf(MyDriveLicenseActivity.this, 1, 4);
                        }
                    });
        }
        licenseAlertDialog.show();
    }

    private AlertDialog licenseAlertDialog;

    private void startActivityOfEditor(){//进入编辑页面
        // The editor gets the current licence as JSON under DriveActivity.UPDATE_LICENSE. It
        // shares REQUEST_CODE, so a successful edit refetches the licence.
        Intent intent = new Intent(this, DriveActivity.class);
        if(null != mBean){
            String json = GsonUtils.getInstance().toJson(mBean);
            intent.putExtra(DriveActivity.UPDATE_LICENSE, json);
        }
        startActivityForResult(intent, REQUEST_CODE);
    }

}
