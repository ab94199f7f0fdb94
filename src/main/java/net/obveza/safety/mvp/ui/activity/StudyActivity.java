/*
 * Runs a daily check-in screen with a marked calendar and four tiered streak awards. initData
 * registers callbacks on the presenter, and onResume requests the sign record and the award data
 * each time the screen is shown. The sign callback works out today's date, marks the calendar,
 * stores the check-in list and replays any award reply that arrived earlier. The award callback
 * fills each tier's day count and name, then sets tier images and the header prompt once check-ins
 * exist. Clicking a tier opens a popup through pop, and the claim callback marks that tier as
 * taken using awardIndex.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerMoveComponent;
import net.obveza.safety.di.module.MoveModule;
import net.obveza.safety.mvp.contract.MoveContract;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.SignRecord;
import net.obveza.safety.mvp.model.bean.StudyAward;
import net.obveza.safety.mvp.model.bean.Subject;
import net.obveza.safety.mvp.presenter.MovePresenter;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.popuplayout.PopupLayout;
import net.obveza.safety.mvp.widget.sign.SignCalendar;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * Acts as the MoveContract view for MovePresenter; Dagger injects the presenter in
 * setupActivityComponent.
 */
public class StudyActivity extends BaseActivity<MovePresenter> implements MoveContract.View  {
    @BindView(R.id.one_img)
    ImageView oneImg;
    @BindView(R.id.seven_img)
    ImageView sevenImg;
    @BindView(R.id.fifteen_img)
    ImageView fifteenImg;
    @BindView(R.id.thirty_img)
    ImageView thirtyImg;
    /**
     * Created only by showLoading and only while connected, so it can still be null when
     * hideLoading runs.
     */
    private KProgressHUD mKProgressHUD;
    /**
     * Streak length taken from the first check-in entry of the latest sign reply.
     */
    private int mContinuityDay;
    private RxPermissions mRxPermissions;
    /**
     * Server time whose first eight decimal digits are year, month and day.
     */
    private long mCurrentTime;
    /**
     * Today in yyyy-MM-dd form, compared with each check-in date to detect a check-in made today.
     */
    private String mThisd;
    /**
     * Check-in dates in yyyy-MM-dd form, appended on every sign reply and handed to the calendar
     * as marks.
     */
    ArrayList<String> dates = new ArrayList<>();
    @BindView(R.id.sign)
    SignCalendar sign;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.title4)
    TextView title4;
    @BindView(R.id.day)
    TextView daytv;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.t4)
    TextView t4;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.qian_bt)
    TextView qianBt;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.study_title)
    TextView studyTitle;
    @BindView(R.id.qdgz)
    TextView qdgz;
    @BindView(R.id.yiyuan_bt)
    LinearLayout yiyuanBt;
    @BindView(R.id.reward_bt)
    LinearLayout rewardBt;
    @Override
    protected int attachLayoutRes() {
        return 0;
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
    public void hideLoading() {
        // 无网络时不会创建加载框
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
    }

    /**
     * The popup most recently opened by pop; the claim callback and the close icon dismiss this
     * one.
     */
    private PopupLayout mPopupLayout;
    /**
     * Four tiers from the award reply; indices 0 to 3 map to oneImg, sevenImg, fifteenImg and
     * thirtyImg, and the click handlers read them directly, so they expect the award reply to have
     * arrived.
     */
    private List<StudyAward.AwardListBean> mAwardList;
    /**
     * Set only from a non-empty sign reply; its presence decides whether the award callback may
     * draw tier images.
     */
    private List<SignRecord.CheckinListBean> mCheckinList;
    // An award reply that comes before the check-in list, applied again once the list arrives.
    private StudyAward mStudyAward;
    /**
     * Kept so the sign callback can call the same award handler again with the stored reply.
     */
    private MovePresenter.IStudyAward mAwardShow;
    /**
     * One-based tier of the last clicked image; the claim callback maps it to an image and to list
     * index awardIndex-1.
     */
    private int awardIndex;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Offline, nothing is registered on the presenter, so later replies have no handlers on
        // this screen.
        if (!NetworkUtils.isConnected(getActivity())) {
            ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
            return;
        }
        // On code 0 the claim succeeded: the popup closes, the clicked tier's image switches to
        // welfare_receive and its status becomes "2", so reopening that popup shows the claimed
        // text.
        mPresenter.setInitshare(new MovePresenter.initshare() {
            @Override
            public void signList(BaseBean baseBean) {
                if (baseBean.getCode() == 0) {
                    mPopupLayout.dismiss();
                    ImageView view ;
                    // Example: awardIndex 3 selects fifteenImg and updates mAwardList.get(2); any
                    // other value falls back to oneImg.
                    switch (awardIndex){
                        case 1:
                            view=oneImg;
                            break;
                        case 2:
                            view=sevenImg;
                            break;
                        case 3:
                            view=fifteenImg;
                            break;
                        case 4:
                            view=thirtyImg;
                            break;
                        default:
                            view=oneImg;
                            break;
                    }
                    view.setImageResource(R.drawable.welfare_receive);
                    mAwardList.get(awardIndex-1).setDrawStatus("2");
                }
            }
        });
        // Stores the handler in mAwardShow while registering it, so it can be replayed from the
        // sign callback.
        mPresenter.setIStudyAward(mAwardShow = new MovePresenter.IStudyAward() {
            @Override
            public void award(StudyAward studyAward) {
                mStudyAward = studyAward;
                mAwardList = studyAward.getAwardList();
                // A refused request (code 100: token no longer valid) has no list.
                if (mAwardList == null) return;
                int continuityDay = studyAward.getContinuityDay();
                // Strips every non-digit from an alert, leaving the day count; an alert reading
                // "sign in 7 days" becomes "7", while an alert with two numbers such as "7 days,
                // 20 points" gives "720".
                Pattern p = Pattern.compile("[^0-9]");
                Matcher m = p.matcher(mAwardList.get(1).getAlert());
                Matcher m1 = p.matcher(mAwardList.get(2).getAlert());
                Matcher m2 = p.matcher(mAwardList.get(3).getAlert());
                Matcher m3 = p.matcher(mAwardList.get(0).getAlert());

                // Matchers are cross-ordered: m3 holds tier 0, m tier 1, m1 tier 2 and m2 tier 3,
                // so s1 goes to title1 and s3 to title4.
                String s = m.replaceAll("").trim() + "天";
                String s1 = m3.replaceAll("").trim() + "天";
                String s2 = m1.replaceAll("").trim() + "天";
                String s3 = m2.replaceAll("").trim() + "天";
                title1.setText(s1);
                title2.setText(s);
                title3.setText(s2);
                title4.setText(s3);
                String goodsName = mAwardList.get(0).getGoodsName();
                String goodsName1 = mAwardList.get(1).getGoodsName();
                String goodsName2 = mAwardList.get(2).getGoodsName();
                String goodsName3 = mAwardList.get(3).getGoodsName();
                t1.setText(goodsName);
                t2.setText(goodsName1);
                t3.setText(goodsName2);
                t4.setText(goodsName3);
                // The header and tier images need a non-empty check-in list; if this reply comes
                // first, the sign callback applies it again once the list is stored.
                if (mCheckinList == null)return;
                if (mCheckinList.size() <1)return;;
                // The header prompt walks the tiers in order: tier 0 sets it when its status is
                // "1", and each later tier sets it only when its own status is "1" and the
                // previous tier was "2" or "3", so the text names the first tier not yet reached.
                String drawStatus = mAwardList.get(0).getDrawStatus();
                if (drawStatus.equals("1")) {//未达成
                    // Example: tier 0's alert digits are 7 and continuityDay is 4, giving
                    // "再连续签到3天可获得" plus the goods name; parseInt throws if the alert held no
                    // digits.
                    int i = Integer.parseInt(m3.replaceAll("").trim());
                    int i1 = i - continuityDay;
                    studyTitle.setText("再连续签到" + i1 + "天可获得" + goodsName);
                }
                // Tracks whether the tier just checked is in state "2" or "3", which lets the next
                // tier's prompt replace the header.
                boolean b =false;
                if (drawStatus.equals("2")) {//已领取
                    oneImg.setImageResource(R.drawable.welfare_receive);
                    b = true;
                }
                if (drawStatus.equals("3")) {//可领奖
                    oneImg.setImageResource(R.drawable.welfare_highlight);
                    b = true;
                }
                String drawStatus1 = mAwardList.get(1).getDrawStatus();
                String drawStatus2 = mAwardList.get(2).getDrawStatus();
                String drawStatus3 = mAwardList.get(3).getDrawStatus();

                if (drawStatus1.equals("1"))if (b){//未达成
                    int i = Integer.parseInt(m.replaceAll("").trim());
                    int i1 = i - continuityDay;
                    studyTitle.setText("再连续签到" + i1 + "天可获得" + goodsName1);
                }
                // Reset so the flag now describes tier 1 rather than tier 0.
                b = false;
                if (drawStatus1.equals("2")) {//已领取
                    sevenImg.setImageResource(R.drawable.welfare_receive);
                    b = true;
                }
                if (drawStatus1.equals("3")) {//可领奖
                    sevenImg.setImageResource(R.drawable.welfare_highlight);
                    b = true;
                }
                if (drawStatus2.equals("1"))if (b){//未达成
                    int i = Integer.parseInt(m1.replaceAll("").trim());
                    int i1 = i - continuityDay;
                    studyTitle.setText("再连续签到" + i1 + "天可获得" + goodsName2);
                }
                b = false;
                if (drawStatus2.equals("2")) {//已领取
                    fifteenImg.setImageResource(R.drawable.welfare_receive);
                    b = true;
                }
                if (drawStatus2.equals("3")) {//可领奖
                    fifteenImg.setImageResource(R.drawable.welfare_highlight);
                    b = true;
                }
                if (drawStatus3.equals("1"))if (b){//未达成
                    int i = Integer.parseInt(m2.replaceAll("").trim());
                    int i1 = i - continuityDay;
                    studyTitle.setText("再连续签到" + i1 + "天可获得" + goodsName3);
                }
                // With the top tier in state "2", a fixed slogan replaces any prompt set above.
                if (drawStatus3.equals("2")) {//已领取
                    studyTitle.setText("连续签到    领积分");
                    thirtyImg.setImageResource(R.drawable.welfare_receive);

                }
                if (drawStatus3.equals("3")) {//可领奖
                    thirtyImg.setImageResource(R.drawable.welfare_highlight);
                }
            }
        });

        // Handles the sign record: today's date is derived for both logged-in and anonymous users,
        // but only a logged-in user's non-empty list gets stored and marked on the calendar.
        mPresenter.setData(new MovePresenter.initSign() {
            private SimpleDateFormat mDateFormat;

            @Override
            public void signList(SignRecord signRecord) {
                if (signRecord.getCode() == 0) {
                    if (IsLogin.isLogin()) {
                        // The Date constructor takes the year minus 1900 and a zero-based month,
                        // so the parsed month is reduced by one; the first eight characters of the
                        // time are split 4/2/2.
                        mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            mCurrentTime = signRecord.getCurrentTime();
                            String time = mCurrentTime + "";
                            String year1 = time.substring(0, 4);
                            String month1 = time.substring(4, 6);
                            String day1 = time.substring(6, 8);
                            Date date = new Date(Integer.parseInt(year1) - 1900, Integer.parseInt(month1) - 1, Integer.parseInt(day1));
                            mThisd = mDateFormat.format(date);
                            sign.setThisday(date);


                        // An empty list leaves mCheckinList, the streak count and the marks as
                        // they were.
                        if(signRecord.getCheckinList().size()>0){
                            mCheckinList = signRecord.getCheckinList();
                            // Replays an award reply that came before this list, now that the tier
                            // images can be drawn.
                            if (mStudyAward != null) mAwardShow.award(mStudyAward);
                            // The streak shown in the header comes from the list's first entry
                            // only.
                            int continuityDay = mCheckinList.get(0).getContinuityDay();
                            daytv.setText(continuityDay+"");
                            mContinuityDay = mCheckinList.get(0).getContinuityDay();
                            for (SignRecord.CheckinListBean checkinListBean : mCheckinList) {
                                String checkinTime = checkinListBean.getCheckinTime() + "";
                                // Check-in times use the same leading yyyyMMdd digits as the
                                // server time; they are parsed and reformatted to match mThisd.
                                String substring = checkinTime.substring(0, 8);
                                mDateFormat = new SimpleDateFormat("yyyyMMdd");
                                try {
                                    Date parse = mDateFormat.parse(substring);
                                    mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    String format = mDateFormat.format(parse);
                                    // A check-in dated today sets type to 2 and shows the
                                    // checked-in banner in place of the sign button; earlier days
                                    // get the gray background instead, and both kinds are added as
                                    // marks.
                                    if (mThisd.equals(format)) {
                                        type=2;
                                        rel.setVisibility(View.VISIBLE);
                                        qianBt.setVisibility(View.GONE);
                                    }else{
                                        sign.setCalendarDayBgColor(format, R.drawable.shape_gray_bg);
                                    }
                                    dates.add(format);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            sign.addMarks(dates, 0);
                            }

                    } else {
                        // Anonymous users still get today's date on the calendar but no marks or
                        // streak.
                        mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        mCurrentTime = signRecord.getCurrentTime();
                        String time = mCurrentTime + "";
                        String year1 = time.substring(0, 4);
                        String month1 = time.substring(4, 6);
                        String day1 = time.substring(6, 8);
                        Date date = new Date(Integer.parseInt(year1) - 1900, Integer.parseInt(month1) - 1, Integer.parseInt(day1));
                        mThisd = mDateFormat.format(date);
                        sign.setThisday(date);
                    }
                } else {
                    // Any non-zero code shows the server's message.
                    ToastUtils.showShort(getActivity(), signRecord.getMsg());
                }
            }
        });
        // A successful subject reply is serialized whole to JSON and passed to SubjectActivity
        // with the first item's question type as "id", so the list must have at least one entry;
        // code 100 clears the stored token.
        mPresenter.setSubject(new MovePresenter.initSubject() {
            @Override
            public void Subject(Subject subject) {
                if (subject.getCode() == 0) {
                    List<Subject.ListBean> list = subject.getList();
                    Gson gson = new Gson();
                    String s = gson.toJson(subject);
                    int questionType = list.get(0).getQuestionType();
                    Intent intent = new Intent(StudyActivity.this, SubjectActivity.class);
                    intent.putExtra("id", questionType + "");
                    intent.putExtra("bean", s);
                    intent.putExtra("entrance", "1");
                    startActivity(intent);
                }else if (subject.getCode() == 100) {
                    // commit writes the empty token synchronously, before this callback returns.
                    SharedPreferences preferences = getSharedPreferences("ycx", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = preferences.edit();
                    edit.putString("Token", "");
                    edit.commit();
                }
            }

        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_study;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, so returning from SubjectActivity or a claim refreshes the
        // calendar, streak and tiers.
        mPresenter.getSign(false);
        mPresenter.getStudyAward(true);
    }

    @Override
    protected void setStatusBarStates() {

    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    /**
     * Becomes 2 once today's date is found among the check-ins; the sign button then shows a toast
     * instead of opening the study screen.
     */
    private int type=0;

    @OnClick({R.id.back, R.id.one_img,R.id.qdgz,R.id.qian_bt, R.id.seven_img, R.id.fifteen_img, R.id.thirty_img,R.id.rel,R.id.reward_bt,R.id.yiyuan_bt})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.one_img://第一张图
                // awardIndex is set before the network check, so even an offline click changes
                // which tier a later claim reply updates.
                awardIndex=1;
                if (!NetworkUtils.isConnected(getActivity())) {
                    ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
                    return;
                }
                pop(mAwardList.get(0).getAlert(), mAwardList.get(0).getGoodsImg(), mAwardList.get(0).getDrawStatus(),mAwardList.get(0).getGoodsName(),mAwardList.get(0).getAwardId()+"");
                break;
            case R.id.seven_img:
                awardIndex=2;
                if (!NetworkUtils.isConnected(getActivity())) {
                    ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
                    return;
                }

                pop(mAwardList.get(1).getAlert(), mAwardList.get(1).getGoodsImg(), mAwardList.get(1).getDrawStatus(),mAwardList.get(1).getGoodsName(),mAwardList.get(1).getAwardId()+"");
                break;
            case R.id.fifteen_img:
                awardIndex=3;
                if (!NetworkUtils.isConnected(getActivity())) {
                    ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
                    return;
                }

                pop(mAwardList.get(2).getAlert(), mAwardList.get(2).getGoodsImg(), mAwardList.get(2).getDrawStatus(),mAwardList.get(2).getGoodsName(),mAwardList.get(2).getAwardId()+"");
                break;
            case R.id.thirty_img:
                awardIndex=4;
                if (!NetworkUtils.isConnected(getActivity())) {
                    ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
                    return;
                }

                pop(mAwardList.get(3).getAlert(), mAwardList.get(3).getGoodsImg(), mAwardList.get(3).getDrawStatus(),mAwardList.get(3).getGoodsName(),mAwardList.get(3).getAwardId()+"");
                break;
            case R.id.qian_bt://签到按钮
                // Checks run in order: network, then login, then whether today is already done.
                if (!NetworkUtils.isConnected(getActivity())) {
                    ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
                    return;
                }
                if(!IsLogin.isLogin()){
                    ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }
                    if (type==2){
                        ToastUtils.showShort(getActivity(),"今天已经学习过了");
                        return;
                    }
                Intent intent1 = new Intent(this, SubjectActivity.class);
                intent1.putExtra("entrance","1");
                startActivity(intent1);
                break;
            case R.id.rel://已签到
                ToastUtils.showShort(getActivity(),"今天已经学习过了");
                break;
            case R.id.qdgz://学习规则
                Intent intent2 = new Intent(this, WebsActivity.class);
                // A site-relative page path; WebsActivity receives it as given.
                intent2.putExtra("url","/portal/checkinrule.html");
                intent2.putExtra("title","学习规则");
                startActivity(intent2);
                break;
            case R.id.yiyuan_bt://一元购
                Intent intent3 = new Intent(getActivity(), OneYuanActivity.class);
                startActivity(intent3);
                break;
            case R.id.reward_bt://我的奖励
                // Anonymous users are sent to login instead of the award list.
                if (IsLogin.isLogin()) {
                    Intent intent5 = new Intent(getActivity(), AwardActivity.class);
                    startActivity(intent5);
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                break;
        }
    }
    /**
     * Builds the award popup: lag is the title text, url a path appended to a fixed host for the
     * goods image, drawStatus picks the button state, name the goods label and award the id sent
     * when claiming.
     */
    public void pop(String lag ,String url,String drawStatus,String name,String award) {
        View layout = View.inflate(getActivity(), R.layout.popup_item_award, null);
        TextView tv = layout.findViewById(R.id.pop_item_tv);
        ImageView img = layout.findViewById(R.id.pop_item_img);
        TextView title = layout.findViewById(R.id.pop_item_title);
        TextView poptv = layout.findViewById(R.id.pop_item_bt);
        ImageView popimg = layout.findViewById(R.id.pop_item_close);

        Glide.with(getActivity()).load("http://203.0.113.1:81" + url).into(img);
        title.setText(lag);
        tv.setText(name);
        // Status "2" and "1" leave the button disabled with an explanatory text, "3" enables it as
        // a white-on-blue claim button, and any other value keeps the layout's default button.
        if (drawStatus.equals("2")) {//已领取
            poptv.setText("您已领取此奖励，请在我的奖励中查看");
            poptv.setEnabled(false);
        }
        if (drawStatus.equals("3")) {//可领取
            poptv.setTextColor(getActivity().getResources().getColor(R.color.white));
            poptv.setBackgroundResource(R.drawable.selector_bg_blue_gray);
            poptv.setText("立即领取");
            poptv.setEnabled(true);

        }
        if (drawStatus.equals("1")) {
            poptv.setText("您还未获得此奖励");
            poptv.setEnabled(false);
        }
        // Each call makes a new popup and replaces the field, so only the latest popup is
        // reachable for later dismissal.
        mPopupLayout = PopupLayout.init(getActivity(),layout);
        mPopupLayout.setUseRadius(true);
        mPopupLayout.setDismissListener(new PopupLayout.DismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        mPopupLayout.setHeight(293, true);
        mPopupLayout.setWidth(315, true);
        mPopupLayout.show(PopupLayout.POSITION_CENTER);
        popimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupLayout.dismiss();
            }
        });
        // Claiming sends the award id; the setInitshare callback in initData handles a code-0
        // result using awardIndex, set when this tier was clicked.
        poptv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getAward(true,award);
            }
        });
    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // RxPermissions is created before injection, so getRxPermissions has a value once the
        // presenter exists.
        mRxPermissions = new RxPermissions(this);
        DaggerMoveComponent
                .builder()
                .appComponent(appComponent)
                .moveModule(new MoveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // Offline, no progress box is created, which is why hideLoading must check for null.
        if (!NetworkUtils.isConnected(getActivity()))return;
        // Each call builds and shows a new box and replaces the reference, so hideLoading
        // dismisses only the most recent one.
        mKProgressHUD = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The supplied message is ignored; the user always sees the same fixed failure text.
        ToastUtils.showShort(getActivity(),"请求失败");
    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpListener() {

    }
}
