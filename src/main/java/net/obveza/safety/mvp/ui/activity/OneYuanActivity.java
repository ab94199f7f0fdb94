/*
 * Runs the one-yuan daily check-in screen: it requests an activity summary from MovePresenter,
 * fills the counters and the three featured users, and uses the returned flags to decide what the
 * title bar shows and does. Presenter results arrive through callbacks registered in initData and
 * payPopupWindows. These callbacks write shared fields (the check-in, study and countdown flags,
 * today's date and the remaining seconds) that click handlers read later. Paying goes through a
 * bottom sheet offering WeChat, a check-in card or balance, and a WeChat choice becomes a PayReq
 * for the WeChat SDK. Users who have not studied are sent to SubjectActivity first, and a result
 * code 2 from it leads back to payment.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerMoveComponent;
import net.obveza.safety.di.module.MoveModule;
import net.obveza.safety.mvp.contract.MoveContract;
import net.obveza.safety.mvp.model.bean.MyCard;
import net.obveza.safety.mvp.model.bean.OneYuanBean;
import net.obveza.safety.mvp.model.bean.WxPay;
import net.obveza.safety.mvp.presenter.MovePresenter;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.popuplayout.PopupLayout;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * View side of MovePresenter; the Dagger component injects mPresenter in setupActivityComponent,
 * and the presenter reports back through the callbacks set with setWx, setOneYuan and setCard.
 */
public class OneYuanActivity extends BaseActivity<MovePresenter> implements MoveContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.success)
    TextView success;
    @BindView(R.id.fail)
    TextView fail;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.sign_count)
    TextView signCount;
    @BindView(R.id.first_img)
    ImageView firstImg;
    @BindView(R.id.first_name)
    TextView firstName;
    @BindView(R.id.first_date)
    TextView firstDate;
    @BindView(R.id.luck_img)
    ImageView luckImg;
    @BindView(R.id.luck_name)
    TextView luckName;
    @BindView(R.id.luck_date)
    TextView luckDate;
    @BindView(R.id.insist_img)
    ImageView insistImg;
    @BindView(R.id.insist_name)
    TextView insistName;
    @BindView(R.id.insist_date)
    TextView insistDate;
    @BindView(R.id.look)
    TextView look;
    @BindView(R.id.my_rewaed)
    LinearLayout myRewaed;
    @BindView(R.id.count)
    TextView count;
    /**
     * Spinner created by showLoading; each call replaces the field with a new one, and hideLoading
     * dismisses the latest.
     */
    private KProgressHUD mKProgressHUD;

    private RxPermissions mRxPermissions;
    /**
     * Seconds left on the check-in countdown. time() sets it from the server string and each timer
     * tick decrements it, so the displayed value comes from this field rather than from the tick's
     * millisUntilFinished argument.
     */
    private int i = 0;

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    protected void setStatusBarStates() {

    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Created before injection so that getRxPermissions already has a value by the time the
        // injected presenter, built with this view by MoveModule, uses it.
        mRxPermissions = new RxPermissions(this);
        DaggerMoveComponent.builder()
                .appComponent(appComponent)
                .moveModule(new MoveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This returns the layout this screen uses; attachLayoutRes above returns 0.
        return R.layout.activity_one_yuan;
    }

    private String transNO = "";//交易号
    private int mType;// 3=》微信，1=》签到卡，2=》余额

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Offline, nothing is requested and neither callback below is registered; the user only
        // sees a short toast.
        if (!NetworkUtils.isConnected(getActivity())) {
            ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
            return;
        }
        mPresenter.getOneYuan(false);
        // Called with the server's prepay data when WeChat is chosen in the payment sheet; each
        // WxPay field is copied onto the SDK's PayReq, which is then handed to the WeChat app.
        mPresenter.setWx(new MovePresenter.IWx() {
            @Override
            public void wx(WxPay wxPay) {
                String appId = "WECHAT_APP_ID";  // appId写死
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), appId, false);
                api.registerApp(appId);
                PayReq request = new PayReq();
                request.appId = wxPay.getAppid();
                request.partnerId = wxPay.getPartnerid();
                request.prepayId = wxPay.getPrepayid();
                request.nonceStr = wxPay.getNoncestr();
                request.timeStamp = wxPay.getTimestamp();
                request.packageValue = wxPay.getPackageX();
                request.sign = wxPay.getSign();
                api.sendReq(request);
                // commit writes the server's order number synchronously under key ord in the ycx
                // preferences before this callback returns.
                SharedPreferences.Editor edit = getSharedPreferences("ycx", MODE_PRIVATE).edit();
                edit.putString("ord", wxPay.getYcx_order_no());
                edit.commit();
            }
        });
        mPresenter.setOneYuan(new MovePresenter.IOneYuan() {
            @Override
            public void OneYuan(OneYuanBean oneYuanBean) {
                // A code of 0 is success; any other code only shows the server message in a toast
                // and leaves the screen as it was.
                if (oneYuanBean.getCode() == 0) {
                    mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    // The server time becomes a string whose first eight characters are read as a
                    // four-digit year, a two-digit month and a two-digit day. Date's deprecated
                    // constructor takes the year minus 1900 and a zero-based month, hence the two
                    // offsets, and the result is reformatted as yyyy-MM-dd into mThisd.
                    String s = oneYuanBean.getServerTime() + "";
                    String substring = s.substring(0, 4);
                    String substring1 = s.substring(4, 6);
                    String substring2 = s.substring(6, 8);
                    Date date = new Date(Integer.parseInt(substring) - 1900, Integer.parseInt(substring1) - 1, Integer.parseInt(substring2));
                    mThisd = mDateFormat.format(date);

                    // Stored in fields because the click listeners set below read them when
                    // clicked, not when created, so a later refresh changes what a click does.
                    mIsCheckin = oneYuanBean.isIsCheckin();
                    mIsCountDown = oneYuanBean.isIsCountDown();
                    mIsStudy = oneYuanBean.isIsStudy();

                    int joinActivityPeopleNum = oneYuanBean.getJoinActivityPeopleNum();
                    count.setText("当前共有" + joinActivityPeopleNum + "人参加");
                    int checkinSuccess = oneYuanBean.getCheckinSuccess();
                    success.setText(checkinSuccess + "");
                    int checkinFail = oneYuanBean.getCheckinFail();
                    fail.setText(checkinFail + "");
                    int dividingAmount = oneYuanBean.getDividingAmount();
                    money.setText(joinActivityPeopleNum + ".00");
                    int checkinSuccessCount = oneYuanBean.getCheckinSuccessCount();
                    signCount.setText("累计签到" + checkinSuccessCount + "天");

                    // The first three entries fill the first, lucky and persistent slots in that
                    // order; a list shorter than three throws IndexOutOfBoundsException here.
                    List<OneYuanBean.UserListBean> userList = oneYuanBean.getUserList();
                    OneYuanBean.UserListBean userListBean = userList.get(0);
                    OneYuanBean.UserListBean userListBean1 = userList.get(1);
                    OneYuanBean.UserListBean userListBean2 = userList.get(2);
                    String name = userListBean.getUserName();
                    String img = userListBean.getHeadImg();
                    String time = userListBean.getCheckinTime();
                    String name2 = userListBean1.getUserName();
                    String img2 = userListBean1.getHeadImg();
                    String time2 = userListBean1.getCheckinTime();
                    String name3 = userListBean2.getUserName();
                    String img3 = userListBean2.getHeadImg();
                    String time3 = userListBean2.getCheckinTime();

                    firstDate.setText(time);
                    luckDate.setText(time2);
                    insistDate.setText(time3);
                    firstName.setText(name);
                    luckName.setText(name2);
                    insistName.setText(name3);

                    // One options object serves all three avatars: circle crop, the default head
                    // until the image loads, disk caching of the transformed resource, and the
                    // memory cache left on.
                    RequestOptions requestOptions = RequestOptions.circleCropTransform()
                            .placeholder(R.drawable.default_user_head)//图片加载出来前
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .skipMemoryCache(false);
                    // Head image paths from the server are relative and are appended to a fixed
                    // host.
                    Glide.with(getActivity()).load("http://203.0.113.10:81" + img).apply(requestOptions).into(firstImg);
                    Glide.with(getActivity()).load("http://203.0.113.10:81" + img2).apply(requestOptions).into(luckImg);
                    Glide.with(getActivity()).load("http://203.0.113.10:81" + img3).apply(requestOptions).into(insistImg);

                    // With flag set, a checked-in user gets the countdown and anyone else gets the
                    // pay prompt. Without it, a first check-in gets the prompt plus a countdown if
                    // already checked in. Otherwise the user gets the prompt plus either the
                    // countdown or the once-a-day late notice.
                    mFlag = oneYuanBean.isFlag();
                    if (mFlag) {
                        if (mIsCheckin) {
                            time(oneYuanBean);
                        } else {
                            title.setText("支付1元瓜分红包");
                            // Not logged in opens login. Logged in but not studied opens the study
                            // popup. Studied and not checked in opens the payment sheet. Studied
                            // and checked in does nothing.
                            title.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (IsLogin.isLogin()) {
                                        if (mIsStudy) {
                                            if (!mIsCheckin) {
                                                payPopupWindows();
                                            }
                                        } else {
                                            studyPopupWindows();
                                        }
                                    } else {
                                        ArmsUtils.startActivity(LoginActivity.class);
                                    }
                                }
                            });
                        }
                    } else {
                        if (oneYuanBean.isIsFirstCheckin()) {
                            title.setText("支付1元瓜分红包");
                            // Same click rules as in the flag-set branch: login first, then study,
                            // then pay.
                            title.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (IsLogin.isLogin()) {
                                        if (mIsStudy) {
                                            if (!mIsCheckin) {
                                                payPopupWindows();
                                            }
                                        } else {
                                            studyPopupWindows();
                                        }
                                    } else {
                                        ArmsUtils.startActivity(LoginActivity.class);
                                    }
                                }
                            });
                            if (mIsCheckin) {
                                time(oneYuanBean);
                            }
                        } else {
                            title.setText("支付1元瓜分红包");
                            title.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (IsLogin.isLogin()) {
                                        if (mIsStudy) {
                                            if (!mIsCheckin) {
                                                payPopupWindows();
                                            }
                                        } else {
                                            studyPopupWindows();
                                        }
                                    } else {
                                        ArmsUtils.startActivity(LoginActivity.class);
                                    }
                                }
                            });
                            // isCountDown chooses between resuming the countdown and telling the
                            // user they missed today's window.
                            if (mIsCountDown) {
                                time(oneYuanBean);
                            } else {
                                // only show the "late" popup once per day
                                if (!mThisd.equals(IsLogin.getSubTime())) {
                                    // Today's yyyy-MM-dd is stored under key t, in preferences
                                    // named by the user's token, before the popup is shown.
                                    SharedPreferences.Editor edit = getSharedPreferences(IsLogin.getToken(), MODE_PRIVATE).edit();
                                    edit.putString("t", mThisd);
                                    edit.commit();
                                    View listView = View.inflate(getActivity(), R.layout.popup_item, null);
                                    ImageView close = listView.findViewById(R.id.pop_item_close);
                                    ImageView popImg = listView.findViewById(R.id.pop_item_img);
                                    TextView bt = listView.findViewById(R.id.pop_item_bt);
                                    TextView titlePo = listView.findViewById(R.id.pop_item_title);
                                    TextView text = listView.findViewById(R.id.pop_item_tv);

                                    popImg.setVisibility(View.GONE);
                                    // dividingAmount, read earlier from the same response, fills
                                    // in the amount shared out today.
                                    text.setText("每日签到奖励时间：8:00-11:00\n" +
                                            "一共瓜分了"+dividingAmount+"元。\n" +
                                            "不要灰心再接再厉");
                                    titlePo.setText("你来晚了");
                                    bt.setText("不甘心继续签到");
                                    final PopupLayout init = PopupLayout.init(OneYuanActivity.this, listView);
                                    init.setUseRadius(true);
                                    init.setDismissListener(new PopupLayout.DismissListener() {
                                        @Override
                                        public void onDismiss() {
                                        }
                                    });
                                    // Same size as the study and result popups, with the second
                                    // argument true in all three.
                                    init.setHeight(293, true);
                                    init.setWidth(315, true);
                                    init.show(PopupLayout.POSITION_CENTER);
                                    close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            init.dismiss();
                                        }
                                    });
                                    // Uses the same study-or-pay choice as the title but without
                                    // the login check, and closes this popup after opening the
                                    // next one.
                                    bt.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (mIsStudy) {
                                                if (!mIsCheckin) {
                                                    payPopupWindows();
                                                }
                                            } else {
                                                studyPopupWindows();
                                            }
                                            init.dismiss();
                                        }
                                    });
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.showShort(getActivity(), oneYuanBean.getMsg());
                }
            }
        });
    }

    private CountDownTimer mCountDownTimer;

    /**
     * Parses countDownTime as hh:mm:ss into total seconds; for example, 01:02:03 gives 3600 + 120
     * + 3 = 3723, so the timer runs 3723000 ms with one tick per second. Fewer than three
     * colon-separated parts throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
     * NumberFormatException.
     */
    private void time(OneYuanBean oneYuanBean) {
        String remainingTime = oneYuanBean.getCountDownTime();
        String[] split = remainingTime.split(":");
        String hour = split[0];
        String minute = split[1];
        String second = split[2];
        int hour1 = Integer.parseInt(hour);
        int minute1 = Integer.parseInt(minute);
        int second1 = Integer.parseInt(second);
        i = hour1 * 60 * 60 + minute1 * 60 + second1;
        // Every call, such as the refresh from onResume, cancels any running timer and starts a
        // new one with the duration just computed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // Always true after the cancel above, so each call builds a fresh timer from the newly
        // computed seconds.
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(i * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    // The field drops before formatting, so the first tick of a 3723-second run
                    // shows 01:02:02.
                    i--;
                    int hours = (i / 60 / 60) % 60;
                    int minutes = (i / 60) % 60;
                    int seconds = i % 60;
                    String hoursC = hours + "";
                    String minutesC = minutes + "";
                    String secondsC = seconds + "";
                    // Each unit under ten gets a leading zero so the title always reads as two
                    // digits per part, such as 00:05:09.
                    if (seconds < 10) {
                        secondsC = "0" + seconds;
                    }
                    if (minutes < 10) {
                        minutesC = "0" + minutes;
                    }
                    if (hours < 10) {
                        hoursC = "0" + hours;
                    }
                    String s = hoursC + ":" + minutesC + ":" + secondsC;
                    title.setText("已签到倒计时 " + s);
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, the title goes back to the pay prompt text; any
                    // click listener already on the title stays as it was.
                    title.setText("支付1元瓜分红包");
                }
            };
            mCountDownTimer.start();
        }
    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void setUpData() {

    }

    @Override
    public void showLoading() {
        // No spinner appears while offline, matching initData, which sends no request in that
        // case.
        if (!NetworkUtils.isConnected(getActivity())) {
            return;
        }
        // 显示进度条
        mKProgressHUD = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...").setCancellable(true)
                .setAnimationSpeed(2).setDimAmount(0.5f).show();
    }

    @Override
    public void hideLoading() {
        // Null until showLoading has run once while online.
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message text is not displayed; the only effect is dismissing the spinner.
        hideLoading();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * Opens the rules page in WebsActivity with a relative path. The look case in the handler
     * below is empty, so this method is the one that acts on that view.
     */
    @OnClick(R.id.look)
    public void onViewClicked() {
        Intent intent = new Intent(this, WebsActivity.class);
        intent.putExtra("url", "/portal/activityrule.html");
        intent.putExtra("title", "查看规则");
        startActivity(intent);
    }

    @OnClick({R.id.back, R.id.look, R.id.my_rewaed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.look:
                break;
            case R.id.my_rewaed:
                // Viewing records needs a login; otherwise LoginActivity opens instead.
                if (IsLogin.isLogin()) {
                    startActivity(new Intent(this, MyRecordActivity.class));
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        // Each return to the screen fetches the summary again, which reruns the title logic and,
        // where it applies, restarts the countdown through time().
        mPresenter.getOneYuan(true);
        super.onResume();
    }

    /**
     * Set from the latest summary response and read by the listeners and popups that choose
     * between login, study and payment.
     */
    private SimpleDateFormat mDateFormat;
    private String mThisd;
    private boolean mIsCheckin;
    private boolean mIsCountDown;
    private boolean mIsStudy;
    private boolean mFlag;

    /**
     * Fields rather than locals so that the card callback can fill the labels of the sheet that
     * was just inflated.
     */
    private TextView cardText;
    private TextView moneyText;

    /**
     * Builds the bottom payment sheet and asks the presenter for the user's card count and
     * balance, which label the two non-WeChat options.
     */
    private void payPopupWindows() {
        mPresenter.getMyCard(false);
        View listView = View.inflate(getActivity(), R.layout.payment_layout, null);
        RelativeLayout wxL = listView.findViewById(R.id.wx_l);
        RadioButton wxR = listView.findViewById(R.id.wx_r);
        RelativeLayout oneL = listView.findViewById(R.id.one_l);
        RadioButton oneR = listView.findViewById(R.id.one_r);
        RelativeLayout moneyL = listView.findViewById(R.id.money_l);
        RadioButton moneyR = listView.findViewById(R.id.money_r);

        TextView pay = listView.findViewById(R.id.bt);
        ImageView close = listView.findViewById(R.id.payment_close);


        cardText = listView.findViewById(R.id.card_text);
        moneyText = listView.findViewById(R.id.money_text);
        // Only a code of 0 updates the labels; otherwise they keep the layout's text.
        mPresenter.setCard(new MovePresenter.ICard() {
            @Override
            public void card(MyCard myCard) {
                if (myCard.getCode() == 0) {
                    int cardCount = myCard.getCardCount();
                    int money = myCard.getMoney();
                    cardText.setText("签到卡（剩余" + cardCount + "张）");
                    moneyText.setText("余额支付（剩余" + money + ".00）");
                }
            }
        });

        final PopupLayout init = PopupLayout.init(OneYuanActivity.this, listView);
        init.setUseRadius(false);
        init.setDismissListener(new PopupLayout.DismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        init.show(PopupLayout.POSITION_BOTTOM);

        // Each opening starts with WeChat selected and resets mType to 3, whatever was chosen the
        // previous time.
        setCheck(0, wxR, oneR, moneyR);
        mType = 3;
        wxL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCheck(0, wxR, oneR, moneyR);
                mType = 3;
            }
        });
        oneL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCheck(1, wxR, oneR, moneyR);
                mType = 1;
            }
        });
        moneyL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCheck(2, wxR, oneR, moneyR);
                mType = 2;
            }
        });
        // Type 3 starts a WeChat payment whose prepay data returns through the IWx callback; types
        // 1 and 2 submit the check-in directly with the chosen method and transNO. Both send an
        // amount of 1 as a string, and the sheet closes right after the request.
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mType == 3) {
                    mPresenter.wxPay(true, 1 + "");
                } else {
                    mPresenter.oneYuanSign(true, 1 + "", "" + mType, transNO);
                }
                init.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                init.dismiss();
            }
        });
    }

    /**
     * Shown to logged-in users who have not studied; its button opens SubjectActivity with
     * entrance 2 under request code 1, and onActivityResult handles the answer.
     */
    private void studyPopupWindows() {
        View listView = View.inflate(getActivity(), R.layout.popup_item, null);
        ImageView close = listView.findViewById(R.id.pop_item_close);
        ImageView img = listView.findViewById(R.id.pop_item_img);
        TextView bt = listView.findViewById(R.id.pop_item_bt);
        // This local title is the popup's title view and hides the bound title field inside this
        // method.
        TextView title = listView.findViewById(R.id.pop_item_title);
        TextView text = listView.findViewById(R.id.pop_item_tv);
        img.setVisibility(View.GONE);
        text.setText("您今天还有交通法规未学习，学习完成才是完整的签到。");
        title.setText("未学习");
        bt.setText("去学习");
        final PopupLayout init = PopupLayout.init(OneYuanActivity.this, listView);
        init.setUseRadius(true);
        init.setDismissListener(new PopupLayout.DismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        init.setHeight(293, true);
        init.setWidth(315, true);
        init.show(PopupLayout.POSITION_CENTER);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                init.dismiss();
            }
        });
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OneYuanActivity.this, SubjectActivity.class);
                intent.putExtra("entrance", "2");
                startActivityForResult(intent, 1);
                init.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 returning result code 2 shows the success popup, whose button opens the
        // payment sheet; any other result is ignored.
        if (requestCode == 1 && resultCode == 2) {
            View listView = View.inflate(getActivity(), R.layout.popup_item, null);
            ImageView close = listView.findViewById(R.id.pop_item_close);
            ImageView img = listView.findViewById(R.id.pop_item_img);
            TextView bt = listView.findViewById(R.id.pop_item_bt);
            TextView title = listView.findViewById(R.id.pop_item_title);
            TextView text = listView.findViewById(R.id.pop_item_tv);
            img.setVisibility(View.GONE);
            text.setText("您已经成功学习签到\n可以参加一元打卡活动了哦~");
            title.setText("学习签到");
            bt.setText("支付一元瓜分红包");
            final PopupLayout init = PopupLayout.init(OneYuanActivity.this, listView);
            init.setUseRadius(true);
            init.setDismissListener(new PopupLayout.DismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            init.setHeight(293, true);
            init.setWidth(315, true);
            init.show(PopupLayout.POSITION_CENTER);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    init.dismiss();
                }
            });
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    init.dismiss();
                    payPopupWindows();
                }
            });
        }
    }

    /**
     * Keeps the three radio buttons exclusive. Positions 0 and 1 break out of the switch so the
     * shared line after it clears the balance button. Position 2 clears the other two and returns,
     * and any other position changes nothing.
     */
    public void setCheck(int pos, RadioButton wx, RadioButton one, RadioButton money) {
        switch (pos) {
            case 0:
                wx.setChecked(true);
                one.setChecked(false);
                break;
            case 1:
                one.setChecked(true);
                wx.setChecked(false);
                break;
            case 2:
                money.setChecked(true);
                one.setChecked(false);
                wx.setChecked(false);
                return;
            default:
                return;
        }
        money.setChecked(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so that onTick no longer writes into title after the activity is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
