/*
 * Shows the user's record: three counters and a history list fetched through MovePresenter. It
 * also lets the user share an image card of their stats through the Umeng share SDK.
 * setupActivityComponent builds the Dagger component that injects mPresenter. initData then runs
 * init, which registers a GetRecord callback that fills the counters and the RecyclerView. Tapping
 * share inflates a card and opens a bottom popup of platform buttons; a user-share callback fills
 * the card, and once the Glide head-image load ends, the card is rendered to a bitmap in the image
 * field. image is cleared on each share tap, so cardReady turns away platform taps until that
 * render has happened.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerMoveComponent;
import net.obveza.safety.di.module.MoveModule;
import net.obveza.safety.mvp.contract.MoveContract;
import net.obveza.safety.mvp.model.bean.RecordBean;
import net.obveza.safety.mvp.model.bean.UserShare;
import net.obveza.safety.mvp.presenter.MovePresenter;
import net.obveza.safety.mvp.ui.adapter.RecordAdapter;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.popuplayout.PopupLayout;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * Implements the view side of MoveContract so the injected MovePresenter can reach this screen.
 * The layout comes from initView, while attachLayoutRes and the other base hooks return 0 or do
 * nothing.
 */
public class MyRecordActivity extends BaseActivity<MovePresenter> implements MoveContract.View {


    @BindView(R.id.vehicle)
    TextView vehicle;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.rec_record)
    RecyclerView recRecord;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Placeholder that init hides once the network check passes; a tap on it runs init again.
     */
    @BindView(R.id.no_ord)
    LinearLayout noOrd;
    /**
     * Hidden only when a successful record reply has at least one history entry; otherwise it
     * keeps the visibility set by the layout.
     */
    @BindView(R.id.no_order)
    LinearLayout noOrder;
    /**
     * Created in setupActivityComponent, returned by getRxPermissions and set to null in
     * onDestroy.
     */
    private RxPermissions mRxPermissions;
    /**
     * Assigned only by showLoading, and only when a connection exists.
     */
    private KProgressHUD mKProgressHUD;
    /**
     * Rebuilt on every share tap; dismissed by the share listener's result, error and cancel
     * callbacks and by the popup's dismiss text.
     */
    private PopupLayout mPopupLayout;
    /**
     * The card views title, count, money, userHead, userName and yesCount are reassigned to a
     * freshly inflated card on every share tap.
     */
    private TextView title;
    private TextView count;
    private TextView money;
    /**
     * Holds the last record reply whose code was 0.
     */
    private RecordBean mDataBean;
    private ImageView userHead;
    private TextView userName;
    private TextView yesCount;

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
    protected void setUpView() {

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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Created before the component injects the presenter, so getRxPermissions already returns
        // it if the presenter asks.
        mRxPermissions = new RxPermissions(this);
        // MoveModule receives this activity as the view; inject sets mPresenter through
        // MyRecordActivity_MembersInjector.
        DaggerMoveComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .moveModule(new MoveModule(this))
                .build()
                .inject(this);
    }

    //分享图片
    Bitmap bitmap;
    /**
     * image is the UMImage that every platform button sends, and bitmap is the last rendered card;
     * a null image means the card for the current share tap is not rendered yet.
     */
    UMImage image;

    //生成二维码
    private Bitmap generateBitmap(String content, int width, int height) {
        // Encodes content as a QR code of width by height modules, with UTF-8 as the character set
        // hint. Each module becomes one pixel.
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        HashMap<EncodeHintType, String> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row by row: module (x = j, y = i) goes to index i * width + j. For
            // example, with width 200, column 5 of row 2 lands at index 405.
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    // Set modules are written as 0 and clear ones as 0xffffffff.
                    if (encode.get(j, i)) {
                        pixels[i * width + j] = 0x00000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            // Builds an RGB_565 bitmap with a stride of width, so each row starts width pixels
            // after the previous one.
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
            // When encoding throws WriterException, the stack trace is printed and the caller
            // receives null.
            return null;
        }
    }

    /**
     * Without a network it assigns the share listener, shows a toast and returns. noOrd stays visible, and tapping it
     * calls init again.
     */
    private void init() {
        // Every terminal outcome dismisses the share popup. The listener is assigned before the
        // network check.
        mUMShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // A finished share closes the popup and shows a success toast.
                mPopupLayout.dismiss();
                ToastUtils.showShort(getActivity(), "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                mPopupLayout.dismiss();
                ToastUtils.showShort(getActivity(), "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                // On a cancelled share, the toast shows the platform's name.
                mPopupLayout.dismiss();
                String name = platform.getName();
                ToastUtils.showShort(getActivity(), name);
            }
        };
        if (!NetworkUtils.isConnected(getActivity())) {
            ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
            return;
        }
        noOrd.setVisibility(View.GONE);
        mPresenter.getuser(true);
        mPresenter.getRecord(false);
        // The callback receives the record reply. Code 0 fills the screen, and any other code
        // toasts the reply's message.
        mPresenter.setGetRecord(new MovePresenter.GetRecord() {
            @Override
            public void bannerData(RecordBean bean) {
                if (bean.getCode() == 0) {
                    // An empty history list leaves noOrder as it was.
                    if (bean.getHistory().size() > 0) {
                        noOrder.setVisibility(View.GONE);
                    }
                    mDataBean = bean;
                    int checkinSuccessCount = bean.getCheckinSuccessCount();
                    int expendCount = bean.getExpendCount();
                    int income = bean.getIncome();
                    List<RecordBean.HistoryBean> history = bean.getHistory();
                    // Each count is shown as decimal text by joining it to an empty string; for
                    // example, an expendCount of 3 becomes "3".
                    vehicle.setText(expendCount + "");
                    balance.setText(income + "");
                    day.setText(checkinSuccessCount + "");
                    // Every successful reply gets a new adapter over the reply's history list and
                    // a new vertical LinearLayoutManager.
                    RecordAdapter adapter = new RecordAdapter(history, getActivity());
                    recRecord.setAdapter(adapter);
                    recRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recRecord.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                } else {
                    ToastUtils.showShort(getActivity(), bean.getMsg());
                }
            }
        });

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity uses this resource as the content layout.
        return R.layout.activity_my_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields and wires the @OnClick handlers through
        // MyRecordActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // init is the only data load here; noOrd runs it again on retry.
        init();
    }


    @Override
    protected void onDestroy() {
        // The adapter's holders are released while recRecord is still bound, and before the base
        // teardown runs.
        DefaultAdapter.releaseAllHolder(recRecord);
        super.onDestroy();
        this.mRxPermissions = null;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(getActivity(), message);
    }

    @Override
    public void showLoading() {
        //没有网络时不显示加载框
        if (!NetworkUtils.isConnected(getActivity())) {
            return;
        }
        // A cancellable spinner that dims the screen to half. It is stored so hideLoading can
        // dismiss it.
        mKProgressHUD = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void hideLoading() {
        mKProgressHUD.dismiss();
    }

    @Override
    public Activity getActivity() {
        // The activity serves as its own context for the presenter, the toasts, Glide and the
        // share SDK.
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }


    @OnClick(R.id.no_ord)
    public void onViewClicked() {
        // Retry path: this is the same init that initData runs.
        init();
    }

    private void initView(View view) {


    }

    private ImageView erweima;
    /**
     * Assigned in init and passed as the callback of every platform share.
     */
    private UMShareListener mUMShareListener;

    /**
     * Returns false, showing a loading toast, while image is null, which lasts from the share tap
     * until the head-image load has rendered the card.
     */
    private boolean cardReady() {
        if (image == null) {
            ToastUtils.showShort(getActivity(), "加载中...");
            return false;
        }
        return true;
    }

    /**
     * Carries the API 26 requirement because it calls view2Bitmap, which is annotated the same
     * way.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @OnClick({R.id.back, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
                // The card is inflated without a parent and never attached to a window;
                // view2Bitmap measures and draws it off-screen.
                View view1 = View.inflate(getActivity(), R.layout.myrecord_layout, null);
                userHead = view1.findViewById(R.id.user_head);
                userName = view1.findViewById(R.id.user_name);
                yesCount = view1.findViewById(R.id.yes_count);
                count = view1.findViewById(R.id.count);
                money = view1.findViewById(R.id.money);
                title = view1.findViewById(R.id.title);
                // Replaces any earlier share callback with one bound to this tap's card views.
                mPresenter.setUserShareInterface(new MovePresenter.IUserShareInterface() {
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void award(UserShare bean) {
                        if (bean.getCode() == 0) {
                            yesCount.setText(bean.getCheckinSuccessCount() + "");
                            count.setText(bean.getAllActCheckin() + "");
                            // Income is formatted through IsLogin.double2String, while the two
                            // counts use plain decimal text.
                            money.setText(IsLogin.double2String(bean.getIncome()));
                            // The image is cropped to a circle with the default head as
                            // placeholder. The decoded resource is cached on disk, and the memory
                            // cache is allowed.
                            RequestOptions options = RequestOptions.circleCropTransform()
                                    .placeholder(R.drawable.default_user_head)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .skipMemoryCache(false);
                            String headImg = bean.getHeadImg();
                            userName.setText(bean.getUserName());
                            // The title joins the date, a fixed phrase and the number of people.
                            title.setText(bean.getDate() + "我正在和" + bean.getPeople() + "人一起学习打卡");
                            // Rendered once the head image load ends, after every text is set, so the
                            // capture includes them.
                            SimpleTarget<Drawable> headTarget = new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    // A successful load sets the head image, renders the whole
                                    // card and wraps the bitmap for sharing.
                                    userHead.setImageDrawable(resource);
                                    bitmap = view2Bitmap(view1);
                                    image = new UMImage(getActivity(), bitmap);
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    // A failed load still renders and wraps the card, using the
                                    // error drawable as the head.
                                    userHead.setImageDrawable(errorDrawable);
                                    bitmap = view2Bitmap(view1);
                                    image = new UMImage(getActivity(), bitmap);
                                }
                            };
                            // A null headImg, or one that does not start with "http", is joined to
                            // a fixed server base; a full URL is loaded as it is.
                            if (headImg == null || !headImg.startsWith("http")) {
                                Glide.with(getActivity())
                                        .load("http://203.0.113.10:81" + headImg)
                                        .apply(options)
                                        .into(headTarget);
                            } else
                                Glide.with(getActivity()).load(headImg).apply(options).into(headTarget);
                        } else {
                            ToastUtils.showShort(getActivity(), bean.getMsg());
                        }
                    }
                });
                // Requests the user data whose reply reaches the award callback above.
                mPresenter.getuser(true);


                LinearLayout wx_share, pyq_share, wb_share, qq_share, zq_share, ntf, wb, copy;
                // No card until the reply above renders one.
                image = null;
                // Used only for the install checks in the platform buttons.
                final UMShareAPI umShareAPI = UMShareAPI.get(getActivity());
                View inflate = View.inflate(getActivity(), R.layout.share_layout, null);
                wx_share = inflate.findViewById(R.id.wx_share);
                pyq_share = inflate.findViewById(R.id.pyq_share);
                wb_share = inflate.findViewById(R.id.wb_share);
                qq_share = inflate.findViewById(R.id.qq_share);
                zq_share = inflate.findViewById(R.id.zq_share);
                ntf = inflate.findViewById(R.id.ntf);
                wb = inflate.findViewById(R.id.wb);
                copy = inflate.findViewById(R.id.copy);
                final TextView dismiss = inflate.findViewById(R.id.dismiss);

                // Each platform button checks that the client app is installed, then cardReady,
                // and only then shares image with mUMShareListener.
                wx_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (umShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                            if (!cardReady()) return;
                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(image)
                                    .setCallback(mUMShareListener).share();
                        } else {
                            ToastUtils.showShort(getActivity(), "请安装微信客户端");
                        }
                    }
                });
                pyq_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Moments sharing goes through the WeChat client, so it checks for WEIXIN
                        // while sharing to WEIXIN_CIRCLE.
                        if (umShareAPI.isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                            if (!cardReady()) return;
                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(image)
                                    .setCallback(mUMShareListener).share();
                        } else {
                            ToastUtils.showShort(getActivity(), "请安装微信客户端");
                        }
                    }
                });
                wb_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (umShareAPI.isInstall(getActivity(), SHARE_MEDIA.SINA)) {
                            if (!cardReady()) return;
                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA)
                                    .withMedia(image)
                                    .setCallback(mUMShareListener).share();
                        } else {
                            ToastUtils.showShort(getActivity(), "请先安装微博");
                        }
                    }
                });
                qq_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (umShareAPI.isInstall(getActivity(), SHARE_MEDIA.QQ)) {
                            if (!cardReady()) return;
                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ)
                                    .withMedia(image)
                                    .setCallback(mUMShareListener).share();
                        } else {
                            ToastUtils.showShort(getActivity(), "请安装QQ客户端");
                        }

                    }
                });
                zq_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Qzone sharing checks for the QQ client.
                        if (umShareAPI.isInstall(getActivity(), SHARE_MEDIA.QQ)) {
                            if (!cardReady()) return;
                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QZONE)
                                    .withMedia(image)
                                    .setCallback(mUMShareListener).share();
                        } else {
                            ToastUtils.showShort(getActivity(), "请安装QQ客户端");
                        }
                    }
                });
                ntf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                wb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                // The popup wraps the share layout over this activity and is shown from the bottom
                // edge.
                mPopupLayout = PopupLayout.init(MyRecordActivity.this, inflate);
                mPopupLayout.setUseRadius(false);
                mPopupLayout.setDismissListener(new PopupLayout.DismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                mPopupLayout.show(PopupLayout.POSITION_BOTTOM);
                dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only closes the popup; image keeps the rendered card until the next
                        // share tap clears it.
                        mPopupLayout.dismiss();

                    }
                });

                break;
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    public Bitmap view2Bitmap(View view) {


        // setDefaultFocusHighlightEnabled exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.setDefaultFocusHighlightEnabled(true);
        }
        // Measuring with UNSPECIFIED specs lets the card and its children take their full wanted
        // size; the layout call then places the view at the origin with that size, and the drawing
        // cache is drawn at it.
        view.measure(View.MeasureSpec.makeMeasureSpec(
                0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        /** 对未显示的view进行测量和布局，使其获得宽高 */
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // The returned bitmap is created from the drawing cache built just above.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        return bitmap;
    }
}
