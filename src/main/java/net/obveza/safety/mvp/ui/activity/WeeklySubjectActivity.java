/*
 * Runs a weekly quiz one question at a time, then shows the score. init asks MovePresenter for the
 * question list and registers two callbacks. The subject callback draws the question at index flag
 * - 1 in the view that fits its type. The answer callback swaps the quiz views for the result
 * panel. Each tap on bt stores one answer in WeeklyAnswerUtils, then either moves to the next
 * question or, on the last one, sends every stored answer as JSON. A Handler timer counts seconds
 * for the elapsed-time display, and the fields flag, send, stop, type, seconds and mNoCorrectCount
 * carry state between the callbacks, clicks and relaunches.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerMoveComponent;
import net.obveza.safety.di.module.MoveModule;
import net.obveza.safety.mvp.contract.MoveContract;
import net.obveza.safety.mvp.model.bean.WeeklyAnswer;
import net.obveza.safety.mvp.model.bean.WeeklyAnswerBean;
import net.obveza.safety.mvp.model.bean.WeeklySubject;
import net.obveza.safety.mvp.presenter.MovePresenter;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.utils.WeeklyAnswerUtils;
import net.obveza.safety.mvp.widget.AlertDialog;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * MVP view for MovePresenter; mPresenter is set by Dagger in setupActivityComponent before
 * initData uses it.
 */
public class WeeklySubjectActivity extends BaseActivity<MovePresenter> implements MoveContract.View {


    @BindView(R.id.back)
    ImageView back;//返回
    @BindView(R.id.tabbbbbb)
    Toolbar tabbbbbb;
    @BindView(R.id.title)
    TextView title;//当前第几题
    @BindView(R.id.subject_title)
    TextView subjectTitle;//题目
    @BindView(R.id.subject_img)
    ImageView subjectImg;//题目图片
    @BindView(R.id.jiexi)
    LinearLayout jiexi;
    @BindView(R.id.jiexi_text)
    TextView jiexiText;//题目解析
    @BindView(R.id.bt)
    TextView bt;//按钮
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.top40)
    LinearLayout top40;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.ml)
    TextView ml;
    @BindView(R.id.count)
    TextView count;//错题数
    @BindView(R.id.branch)
    TextView branch;//得分
    @BindView(R.id.date)
    TextView date;//用时
    @BindView(R.id.bt_blue)
    TextView btBlue;//继续学习或者错题解析
    @BindView(R.id.bt_gray)
    TextView btGray;//回到首页或者重新答题
    @BindView(R.id.oser)
    RelativeLayout oser;
    @BindView(R.id.radio_a)
    RadioButton radioA;
    @BindView(R.id.radio_b)
    RadioButton radioB;
    @BindView(R.id.radio_c)
    RadioButton radioC;
    @BindView(R.id.radio_d)
    RadioButton radioD;
    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.img_true)
    ImageView imgTrue;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.list_a)
    CheckBox listA;
    @BindView(R.id.list_b)
    CheckBox listB;
    @BindView(R.id.list_c)
    CheckBox listC;
    @BindView(R.id.group_list)
    LinearLayout groupList;
    @BindView(R.id.img)
    RelativeLayout img;
    @BindView(R.id.skr)
    RelativeLayout skr;
    @BindView(R.id.title_yes)
    LinearLayout titleYes;//正确标题
    @BindView(R.id.title_no)
    TextView titleNo;//错误标题
    private RxPermissions mRxPermissions;
    private KProgressHUD mKProgressHUD;
    private String mId;

    /**
     * Questions from the latest fetch, replaced on every successful subject callback and always
     * indexed with flag - 1.
     */
    private List<WeeklySubject.ListBean> mList;
    /**
     * Type of the question on screen: 1 is single choice, 2 is multiple choice, and any other
     * value is true/false. onViewClicked reads the answer by this value.
     */
    private int mQuestionType;
    /**
     * One-based number of the question on screen; with 5 questions, flag 5 is the last one and
     * turns bt into the submit button.
     */
    int flag = 1;
    /**
     * Set by the subject callback when flag equals mList.size(); it decides whether a tap on bt
     * submits or advances.
     */
    boolean send = false;//是否是提交阿

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    protected void setStatusBarStates() {

    }

    /**
     * Bound to the looper of the thread that builds the activity; it runs the one-second ticks
     * posted by initTimer, and onDestroy clears it.
     */
    private Handler mHandler = new Handler() {
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_weekly_subject;
    }

    /**
     * The "id" extra is used for both the fetch and the submit, while award and recommendId are
     * only passed on later.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);

        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        award = intent.getStringExtra("award");
        mRecommendId = intent.getStringExtra("recommendId");
        init();
    }

    /**
     * Runs again from onNewIntent, so each question reloads the whole list and replaces both
     * presenter callbacks.
     */
    private void init() {
        mPresenter.getWeeklySubjectlist(true, mId);
        mPresenter.setIWeeklySubject(new MovePresenter.IWeeklySubject() {
            @Override
            public void weeklySubject(WeeklySubject subject) {
                // Re-enables the button that an advancing tap disabled, so at most one advance is
                // queued per loaded question.
                bt.setEnabled(true);

                // Only code 0 updates the screen; any other code leaves the previous question
                // shown.
                if (subject.getCode() == 0) {
                    // Clears the previous answer. radioD is checked here but never read by the
                    // click handler, so no answer counts as given until A, B or C is picked.
                    listA.setChecked(false);
                    listB.setChecked(false);
                    listC.setChecked(false);
                    radioA.setChecked(false);
                    radioB.setChecked(false);
                    radioC.setChecked(false);
                    radioD.setChecked(true);
                    mList = subject.getList();
                    // For example, flag 2 in a list of 10 shows "答题数 2/10".
                    title.setText("答题数 " + flag + "/" + mList.size());
                    if (flag == mList.size()) {
                        bt.setText("提交");
                        send = true;
                    } else {
                        bt.setText("下一题");
                        send = false;
                    }

                    //题目标题
                    String ask = mList.get(flag - 1).getAsk();

                    subjectTitle.setText(ask);

                    //题目图片
                    String resource = mList.get(flag - 1).getResource();
                    // A null or empty resource hides the image, so a question without a picture
                    // leaves no blank space.
                    if (TextUtils.isEmpty(resource)) {
                        subjectImg.setVisibility(View.GONE);
                    } else {
                        subjectImg.setVisibility(View.VISIBLE);

                        // Absolute URLs load as given; any other value is a path that gets the
                        // fixed server prefix below. Only the ".gif" and ".Gif" endings take the
                        // GIF branch, and every other ending is loaded as a bitmap.
                        if (resource.startsWith("http")) {
                            if (resource.endsWith(".gif") || resource.endsWith(".Gif")) {
                                // GIFs cache the decoded resource on disk and show img_lost while
                                // they load.
                                RequestOptions options = new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(300, 0)
                                        .placeholder(R.drawable.img_lost);
                                Glide.with(getActivity())//this 可以是Activity 也可以是Fragment
                                        .asGif()//强制Glide返回一个GifDrawable
                                        .load(resource)
                                        .apply(options)
                                        .into(subjectImg);
                            } else {
                                Glide.with(getActivity())
                                        .asBitmap() //强制Glide返回一个Bitmap对象
                                        .load(resource)
                                        .into(subjectImg);
                            }

                        } else {
                            if (resource.endsWith(".gif") || resource.endsWith(".Gif")) {
                                RequestOptions options = new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(300, 0)
                                        .placeholder(R.drawable.img_lost);
                                // A relative path is joined to the fixed server prefix before
                                // loading.
                                resource = "http://203.0.113.1:81" + resource;
                                Glide.with(getActivity())//this 可以是Activity 也可以是Fragment
                                        .asGif()//强制Glide返回一个GifDrawable
                                        .load(resource)
                                        .apply(options)
                                        .into(subjectImg);
                            } else {
                                resource = "http://203.0.113.1:81" + resource;
                                Glide.with(getActivity())
                                        .asBitmap() //强制Glide返回一个Bitmap对象
                                        .load(resource)
                                        .into(subjectImg);
                            }

                        }

                    }


                    //是选择题，多选，判断
                    mQuestionType = mList.get(flag - 1).getQuestionType();
                    // Single choice uses the radio group with three options. radioC is made
                    // visible again because a true/false question before it may have hidden it.
                    if (mQuestionType == 1) {
                        radioC.setVisibility(View.VISIBLE);
                        imgTrue.setImageDrawable(getResources().getDrawable(R.drawable.single_choice));
                        group.setVisibility(View.VISIBLE);
                        groupList.setVisibility(View.GONE);
                        radioC.setVisibility(View.VISIBLE);
                        radioA.setText(mList.get(flag - 1).getAnswerOptionA());
                        radioB.setText(mList.get(flag - 1).getAnswerOptionB());
                        radioC.setText(mList.get(flag - 1).getAnswerOptionC());
                    } else if (mQuestionType == 2) {
                        // Multiple choice hides the radio group and shows the three checkboxes.
                        jiexi.setVisibility(View.GONE);
                        group.setVisibility(View.GONE);
                        groupList.setVisibility(View.VISIBLE);
                        imgTrue.setImageDrawable(getResources().getDrawable(R.drawable.multi_choice));

                        listA.setText(mList.get(flag - 1).getAnswerOptionA());
                        listB.setText(mList.get(flag - 1).getAnswerOptionB());
                        listC.setText(mList.get(flag - 1).getAnswerOptionC());
                    } else {
                        // True/false reuses radioA and radioB as "正确" and "错误" and hides radioC.
                        jiexi.setVisibility(View.GONE);
                        group.setVisibility(View.VISIBLE);
                        groupList.setVisibility(View.GONE);
                        imgTrue.setImageDrawable(getResources().getDrawable(R.drawable.true_false));
                        radioA.setText("正确");
                        radioB.setText("错误");
                        radioC.setVisibility(View.GONE);
                    }


                }

            }
        });
        mPresenter.setIWeeklyAnswer(new MovePresenter.IWeeklyAnswer() {
            @Override
            public void weeklyAnswer(WeeklyAnswerBean bean) {
                // On success, clears the stored answers, sets type so that back exits without the
                // dialog, and replaces the quiz views with the result panel.
                if (bean.getCode() == 0) {
                    WeeklyAnswerUtils.getInstance().delete();
                    type = true;
                    rel.setVisibility(View.GONE);
                    oser.setVisibility(View.VISIBLE);
                    scroll.setVisibility(View.GONE);
                    int allScore = bean.getAllScore();//总分
                    int myScore = bean.getMyScore();//用户得分
                    branch.setText(myScore + "");
                    // Turns the elapsed seconds into a clock string. For seconds = 75, the lenient
                    // "ss" parse gives 00:00:75 of the epoch day, which formats as 00:01:15.
                    SimpleDateFormat formatter = new SimpleDateFormat("ss");
                    Date date1 = null;//时间戳
                    try {
                        date1 = formatter.parse("" + seconds);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }//用时
                    SimpleDateFormat formatter1 = new SimpleDateFormat("HH:mm:ss");
                    String time = formatter1.format(date1);

                    date.setText(time);
                    // Kept for bt_blue and bt_gray, which choose their targets by whether it is 0.
                    mNoCorrectCount = bean.getNoCorrectCount();
                    // A full score shows the reward text and the "继续学习"/"回到首页" buttons. Any lower
                    // score shows the wrong-answer count and offers analysis or a retry.
                    if (allScore == myScore) {
                        titleYes.setVisibility(View.VISIBLE);
                        titleNo.setVisibility(View.GONE);

                        String oilQua = bean.getOilQua();
                        ml.setText(oilQua);
                        btBlue.setText("继续学习");
                        btGray.setText("回到首页");
                        count.setText("0");
                    } else {
                        btBlue.setText("错题解析");
                        btGray.setText("重新答题");
                        titleYes.setVisibility(View.GONE);
                        titleNo.setVisibility(View.VISIBLE);
                        // For example, allScore 100 shows "达到100分才可以获得奖励".
                        titleNo.setText("达到" + allScore + "分才可以获得奖励");
                        count.setText(mNoCorrectCount + "");
                    }

                } else {
                    ToastUtils.showShort(getActivity(), bean.getMsg());
                }
            }
        });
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

    /**
     * MoveModule receives this activity as the view, and inject() sets mPresenter through
     * WeeklySubjectActivity_MembersInjector. RxPermissions is created here so that
     * getRxPermissions can return it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);

        DaggerMoveComponent.builder()
                .appComponent(appComponent)
                .moveModule(new MoveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // When offline no HUD is created, and the cancellable HUD lets the user dismiss a stuck
        // load.
        if (!NetworkUtils.isConnected(getActivity())) return;
        mKProgressHUD = KProgressHUD.create(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("加载中...").setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f).show();
    }

    @Override
    public void hideLoading() {
        // showLoading skips creating the HUD when offline
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(getActivity(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @OnClick({R.id.back, R.id.bt, R.id.bt_gray, R.id.bt_blue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Once the quiz is submitted, back finishes at once. Before that, a confirm dialog
                // appears, and choosing "退出" clears the stored answers.
                if (type) {
                    finish();
                } else {
                    new AlertDialog(getActivity()).builder()
                            .setGone()
                            .setMsg("\n确认要退出答题？\n退出后作答历史将不会保存\n")
                            .setNegativeButton("退出", R.color.gray_9FA7B5, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    WeeklyAnswerUtils.getInstance().delete();
                    finish();
                                }
                            })
                            .setPositiveButton("取消", null)
                            .show();
                }
                break;

            case R.id.bt:
                Intent intent;
                // Single choice maps the first checked radio to A, B or C. With none checked it
                // shows a toast and returns without storing or advancing.
                if (mQuestionType == 1) {
                    boolean a1 = radioA.isChecked();
                    boolean b1 = radioB.isChecked();
                    boolean c1 = radioC.isChecked();
                    String str = "A";
                    if (a1) {
                        str = "A";
                    } else if (b1) {
                        str = "B";
                    } else if (c1) {
                        str = "C";
                    } else {
                        ToastUtils.showShort(getActivity(), "请选择答案");
                        return;
                    }
                    // Stores one answer keyed by the question id as text, so the submit sends one
                    // entry per answered question.
                    WeeklyAnswerUtils.getInstance().insert(new WeeklyAnswer(mList.get(flag - 1).getQuestionId() + "", str));
                    // Submits all stored answers as one JSON array. The store is cleared only after
                    // a successful submit, so a failed request can be retried from it. stop = true
                    // ends the timer after its next tick.
                    if (send) {
                        stop = true;
                        List<WeeklyAnswer> weeklyAnswerList = WeeklyAnswerUtils.getInstance().check();
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(weeklyAnswerList);
                        mPresenter.sendWeeklyAnswer(true, mId, jsonString, mRecommendId);
                    } else {
                        // flag is raised before the relaunch so that the next init draws the
                        // following question, and bt stays disabled until that callback enables
                        // it.
                        flag = flag + 1;
                        bt.setEnabled(false);
                        intent = new Intent(getActivity(), WeeklySubjectActivity.class);
                        startActivity(intent);
                    }
                } else if (mQuestionType == 2) {
                    boolean a = listA.isChecked();
                    boolean b = listB.isChecked();
                    boolean c = listC.isChecked();

                    String str = "A";
                    // Multiple choice joins the checked letters in A, B, C order with commas; for
                    // example, A and C checked gives "A,C".
                    if (a && b && c) {
                        str = "A,B,C";
                    } else if (a && b) {
                        str = "A,B";
                    } else if (a && c) {
                        str = "A,C";
                    } else if (b && c) {
                        str = "B,C";
                    } else if (a) {
                        str = "A";
                    } else if (b) {
                        str = "B";
                    } else if (c) {
                        str = "C";
                    } else {
                        ToastUtils.showShort(getActivity(), "请选择答案");
                        return;
                    }
                    WeeklyAnswerUtils.getInstance().insert(new WeeklyAnswer(mList.get(flag - 1).getQuestionId() + "", str));

                    if (send) {
                        stop = true;
                        List<WeeklyAnswer> weeklyAnswerList = WeeklyAnswerUtils.getInstance().check();
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(weeklyAnswerList);
                        mPresenter.sendWeeklyAnswer(true, mId, jsonString, mRecommendId);
                    } else {
                        flag = flag + 1;
                        bt.setEnabled(false);
                        intent = new Intent(getActivity(), WeeklySubjectActivity.class);
                        startActivity(intent);
                    }
                } else {
                    // True/false stores "Y" for radioA and "N" for radioB.
                    boolean a = radioA.isChecked();
                    boolean b = radioB.isChecked();
                    String str;
                    if (a) {
                        str = "Y";
                    } else if (b) {
                        str = "N";
                    } else {
                        ToastUtils.showShort(getActivity(), "请选择答案");
                        return;
                    }
                    WeeklyAnswerUtils.getInstance().insert(new WeeklyAnswer(mList.get(flag - 1).getQuestionId() + "", str));

                    if (send) {
                        stop = true;
                        List<WeeklyAnswer> weeklyAnswerList = WeeklyAnswerUtils.getInstance().check();
                        Gson gson = new Gson();
                        String jsonString = gson.toJson(weeklyAnswerList);
                        mPresenter.sendWeeklyAnswer(true, mId, jsonString, mRecommendId);
                    } else {
                        flag = flag + 1;
                        bt.setEnabled(false);
                        intent = new Intent(getActivity(), WeeklySubjectActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.bt_blue:
                // With no wrong answers, opens CreditActivity and clears the stored answers.
                // Otherwise it opens AnalysisActivity with award, id and recommendId.
                if (mNoCorrectCount == 0) {
                    startActivity(new Intent(getActivity(), CreditActivity.class));
                    WeeklyAnswerUtils.getInstance().delete();
                } else {
                    Intent intent1 = new Intent(getActivity(), AnalysisActivity.class);
                    intent1.putExtra("award", award);//积分
                    intent1.putExtra("id", mId);//每周的id
                    intent1.putExtra("recommendId", mRecommendId);
                    startActivity(intent1);
                }
                break;
            case R.id.bt_gray:
                Intent intent1;
                // With no wrong answers this returns to Main2Activity; otherwise it starts a
                // retry.
                if (mNoCorrectCount == 0) {
                    intent1 = new Intent(getActivity(), Main2Activity.class);
                } else {
                    // A retry resets the question index, the views, the timer and the finished
                    // state. It then re-launches this activity so onNewIntent loads question 1 again.
                    flag = 1;
                    rel.setVisibility(View.VISIBLE);
                    oser.setVisibility(View.GONE);
                    scroll.setVisibility(View.VISIBLE);
                    seconds = 0;
                    stop = false;
                    type = false;
                    initTimer();
                    intent1 = new Intent(getActivity(), WeeklySubjectActivity.class);
                }
                startActivity(intent1);
                break;
        }
    }

    /**
     * Grows by one each tick; only a retry resets it, and onStart restarts the clock without
     * clearing it.
     */
    int seconds = 0;//答题用时（秒）

    /**
     * Set on submit and cleared on retry; while it is true the tick stops rescheduling itself.
     */
    boolean stop = false;

    //每秒累加答题用时
    private void initTimer() {
        // One clock only: a restart (onStart, retry) drops the tick still pending.
        mHandler.removeCallbacksAndMessages(null);
        // Each tick adds one second before it checks stop and then schedules the next one 1000 ms
        // later.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                seconds++;
                if (!stop) {
                    initTimer();
                }
            }
        }, 1000);
    }

    /**
     * Restarts the clock each time the activity becomes visible, including after a relaunch. While
     * stop is true, this lets only one more tick run.
     */
    @Override
    protected void onStart() {
        super.onStart();
    initTimer();
    }

    /**
     * From the launch intent; sent with the answers and passed on to AnalysisActivity.
     */
    private String mRecommendId;

    /**
     * Set when a submit succeeds, cleared by a retry.
     */
    boolean type = false;//是否完成答题，完成后直接退出不弹框

    @Override
    public void onBackPressed() {
        if (type) {
            finish();
        } else {
            new AlertDialog(getActivity()).builder()
                    .setGone()
                    .setMsg("\n确认要退出答题？\n退出后作答历史将不会保存\n")
                    .setNegativeButton("退出", R.color.gray_9FA7B5, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WeeklyAnswerUtils.getInstance().delete();
                            finish();
                        }
                    })
                    .setPositiveButton("取消", null)
                    .show();
        }
    }

    /**
     * Wrong-answer count from the last successful submit; it is 0 until a result arrives.
     */
    private int mNoCorrectCount;
    /**
     * From the launch intent and only passed on to AnalysisActivity.
     */
    private String award;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        init();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
