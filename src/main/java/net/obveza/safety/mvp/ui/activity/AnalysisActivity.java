/*
 * Shows the questions the user previously answered wrongly, one at a time, with their own choice
 * marked and the correct answer revealed. initData reads the id, recommendId and award extras and
 * calls init. init sends the analysis request to the presenter and registers a callback that
 * renders question number flag (1-based) from the returned list: the counter, question text,
 * optional image, options, the user's answer and the correct one. The bottom button either raises
 * flag and starts this activity again, whose onNewIntent re-runs init, or on the last question
 * offers to reopen WeeklySubjectActivity with the same extras. The presenter is injected by the
 * Dagger component built in setupActivityComponent.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerMoveComponent;
import net.obveza.safety.di.module.MoveModule;
import net.obveza.safety.mvp.contract.MoveContract;
import net.obveza.safety.mvp.model.bean.Analysis;
import net.obveza.safety.mvp.presenter.MovePresenter;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.AlertDialog;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class AnalysisActivity extends BaseActivity<MovePresenter> implements MoveContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subject_title)
    TextView subjectTitle;
    @BindView(R.id.subject_img)
    ImageView subjectImg;
    @BindView(R.id.radio_a_img)
    ImageView radioAImg;
    @BindView(R.id.radio_a_tv)
    TextView radioATv;
    @BindView(R.id.radio_a)
    RadioButton radioA;
    @BindView(R.id.radio_b_img)
    ImageView radioBImg;
    @BindView(R.id.radio_b_tv)
    TextView radioBTv;
    @BindView(R.id.radio_b)
    RadioButton radioB;
    @BindView(R.id.radio_c_img)
    ImageView radioCImg;
    @BindView(R.id.radio_c_tv)
    TextView radioCTv;
    @BindView(R.id.radio_c)
    RadioButton radioC;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.img_true)
    ImageView imgTrue;
    @BindView(R.id.group)
    RelativeLayout group;
    @BindView(R.id.list_a)
    CheckBox listA;
    @BindView(R.id.list_a_yes)
    ImageView listAYes;
    @BindView(R.id.list_a_tv)
    TextView listATv;
    @BindView(R.id.list_b_yes)
    ImageView listBYes;
    @BindView(R.id.list_b)
    CheckBox listB;
    @BindView(R.id.list_b_tv)
    TextView listBTv;
    @BindView(R.id.list_c_yes)
    ImageView listCYes;
    @BindView(R.id.list_c)
    CheckBox listC;
    @BindView(R.id.list_c_tv)
    TextView listCTv;
    @BindView(R.id.group_list)
    LinearLayout groupList;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.jiexi)
    LinearLayout jiexi;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.jiexi_text)
    TextView jiexiText;
    @BindView(R.id.tabbbbbb)
    Toolbar tabbbbbb;
    private RxPermissions mRxPermissions;
    /**
     * 1-based position of the question on screen; it starts at 1 and each tap on the button for a
     * non-final question adds one, so mList.get(flag - 1) picks the matching entry.
     */
    private int flag = 1;
    /**
     * Question type of the current entry: 1 renders as single choice, 2 as multiple choice, and
     * any other value as true/false.
     */
    private int mQuestionType;
    /**
     * True only while flag equals the list size, which switches the button from advancing to
     * opening the retake dialog.
     */
    private boolean send = false;
    private String mId;
    /**
     * Replaced by each successful response, so every render works on the freshest list.
     */
    private List<Analysis.ListBean> mList;
    private String mrecommendId;
    /**
     * Reward text, shown inside the retake dialog and forwarded to WeeklySubjectActivity.
     */
    private String mAward;

    private void init() {
        // The request goes out first and the response callback is registered right after; every
        // render happens inside that callback, not here.
        mPresenter.getAnalysis(true, mId, mrecommendId);

        mPresenter.setIAnalysis(new MovePresenter.IAnalysis() {
            @Override
            public void Analysis(Analysis analysis) {
                // Only a response code of 0 updates the screen; any other code leaves whatever was
                // shown before.
                if (analysis.getCode() == 0) {
                    mList = analysis.getList();
                    // The counter is flag over list size, e.g. the third of five entries shows
                    // 3/5; the list must hold at least flag entries for the get calls below.
                    title.setText("错题数 " + flag + "/" + mList.size());
                    // On the last entry the button text changes and send becomes true; otherwise
                    // the button keeps advancing, e.g. flag 4 of 5 still advances and flag 5 of 5
                    // ends.
                    if (flag == mList.size()) {
                        bt.setText("去学习");
                        send = true;
                    } else {
                        bt.setText("下一题");
                        send = false;
                    }
                    final String str = mList.get(flag - 1).getAsk();
                    subjectTitle.setText(str);
                    String dsda = mList.get(flag - 1).getResource();
                    // An empty or null resource hides the image view, so a question without an
                    // image leaves no gap.
                    if (!(TextUtils.isEmpty(dsda))) {
                        subjectImg.setVisibility(View.VISIBLE);
                        RequestOptions options;
                        // Resources starting with http are loaded as given; anything else is
                        // treated as a path and prefixed with the image host.
                        if (dsda.startsWith("http")) {
                            // Only the suffixes .gif and .Gif select the GIF branch; other
                            // spellings fall through to the plain image load.
                            if (dsda.endsWith(".gif") || dsda.endsWith(".Gif")) {
                                // GIF loads cache the decoded resource on disk, size the target
                                // through override and show img_lost as a placeholder while
                                // loading.
                                options = new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .override(300, 0)
                                        .placeholder(R.drawable.img_lost);
                                Glide.with(getActivity())
                                        .asGif()
                                        .load(dsda)
                                        .apply(options)
                                        .into(subjectImg);
                            } else {
                                Glide.with(getActivity())
                                        .load(dsda)
                                        .into(subjectImg);
                            }
                        } else {
                            // Relative resource paths are served from the image host
                            if (dsda.endsWith(".gif") || dsda.endsWith(".Gif")) {
                                options = new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .override(300, 0)
                                        .placeholder(R.drawable.img_lost);
                                Glide.with(getActivity())
                                        .asGif()
                                        .load("http://203.0.113.10:81" + dsda)
                                        .apply(options)
                                        .into(subjectImg);
                            } else {
                                Glide.with(getActivity())
                                        .load("http://203.0.113.10:81" + dsda)
                                        .into(subjectImg);
                            }
                        }

                    } else {
                        subjectImg.setVisibility(View.GONE);
                    }
                    mQuestionType = mList.get(flag - 1).getQuestionType();
                    // Single choice uses the radio group and re-shows option C views that a
                    // previous true/false render may have hidden.
                    if (mQuestionType == 1) {
                        radioCTv.setVisibility(View.VISIBLE);
                        imgTrue.setImageDrawable(getResources().getDrawable(R.drawable.single_choice));
                        group.setVisibility(View.VISIBLE);
                        groupList.setVisibility(View.GONE);
                        radioC.setVisibility(View.VISIBLE);
                        radioATv.setText(mList.get(flag - 1).getAnswerOptionA());
                        radioBTv.setText(mList.get(flag - 1).getAnswerOptionB());
                        radioCTv.setText(mList.get(flag - 1).getAnswerOptionC());
                        String myAnswer = mList.get(flag - 1).getMyAnswer();
                        // The user's letter gets the error background and the other two are reset;
                        // a value other than A, B or C leaves backgrounds from the previous
                        // render.
                        switch (myAnswer) {
                            case "A":
                                radioA.setBackgroundResource(R.drawable.choice_error);
                                radioB.setBackgroundResource(R.drawable.radio_bg);
                                radioC.setBackgroundResource(R.drawable.radio_bg);
                                break;
                            case "B":
                                radioB.setBackgroundResource(R.drawable.choice_error);
                                radioA.setBackgroundResource(R.drawable.radio_bg);
                                radioC.setBackgroundResource(R.drawable.radio_bg);
                                break;
                            case "C":
                                radioC.setBackgroundResource(R.drawable.choice_error);
                                radioA.setBackgroundResource(R.drawable.radio_bg);
                                radioB.setBackgroundResource(R.drawable.radio_bg);
                                break;
                        }
                        String correctAnswer = mList.get(flag - 1).getCorrectAnswer();
                        // The correct letter shows its check image, hides the other two, and puts
                        // that option's text into the explanation area.
                        switch (correctAnswer) {
                            case "A":
                                jiexiText.setText(mList.get(flag - 1).getAnswerOptionA());
                                radioAImg.setVisibility(View.VISIBLE);
                                radioBImg.setVisibility(View.GONE);
                                radioCImg.setVisibility(View.GONE);
                                break;
                            case "B":
                                jiexiText.setText(mList.get(flag - 1).getAnswerOptionB());
                                radioBImg.setVisibility(View.VISIBLE);
                                radioAImg.setVisibility(View.GONE);
                                radioCImg.setVisibility(View.GONE);
                                break;
                            case "C":
                                jiexiText.setText(mList.get(flag - 1).getAnswerOptionC());
                                radioCImg.setVisibility(View.VISIBLE);
                                radioAImg.setVisibility(View.GONE);
                                radioBImg.setVisibility(View.GONE);
                                break;
                        }
                    } else if (mQuestionType == 2) {
                        // Multiple choice swaps the radio group for the checkbox list and sets the
                        // multiple-choice badge.
                        group.setVisibility(View.GONE);
                        groupList.setVisibility(View.VISIBLE);
                        imgTrue.setImageDrawable(getResources().getDrawable(R.drawable.multi_choice));
                        listATv.setText(mList.get(flag - 1).getAnswerOptionA());
                        listBTv.setText(mList.get(flag - 1).getAnswerOptionB());
                        listCTv.setText(mList.get(flag - 1).getAnswerOptionC());
                        String myAnswer = mList.get(flag - 1).getMyAnswer();
                        // Answers arrive as letters joined by commas in A-B-C order, e.g. "A,C"
                        // marks A and C as wrong and resets B.
                        switch (myAnswer) {
                            case "A":
                                listA.setBackgroundResource(R.drawable.choice_error);
                                listB.setBackgroundResource(R.drawable.radio_bg);
                                listC.setBackgroundResource(R.drawable.radio_bg);
                                break;
                            case "B":
                                listA.setBackgroundResource(R.drawable.radio_bg);
                                listC.setBackgroundResource(R.drawable.radio_bg);
                                listB.setBackgroundResource(R.drawable.choice_error);
                                break;
                            case "C":
                                listA.setBackgroundResource(R.drawable.radio_bg);
                                listB.setBackgroundResource(R.drawable.radio_bg);
                                listC.setBackgroundResource(R.drawable.choice_error);
                                break;
                            case "A,B":
                                listA.setBackgroundResource(R.drawable.choice_error);
                                listB.setBackgroundResource(R.drawable.choice_error);
                                listC.setBackgroundResource(R.drawable.radio_bg);
                                break;
                            case "A,C":
                                listA.setBackgroundResource(R.drawable.choice_error);
                                listC.setBackgroundResource(R.drawable.choice_error);
                                listB.setBackgroundResource(R.drawable.radio_bg);
                                break;
                            case "B,C":
                                listB.setBackgroundResource(R.drawable.choice_error);
                                listC.setBackgroundResource(R.drawable.choice_error);
                                listA.setBackgroundResource(R.drawable.radio_bg);
                                break;
                            case "A,B,C":
                                listA.setBackgroundResource(R.drawable.choice_error);
                                listB.setBackgroundResource(R.drawable.choice_error);
                                listC.setBackgroundResource(R.drawable.choice_error);
                                break;
                        }
                        String correctAnswer = mList.get(flag - 1).getCorrectAnswer();
                        // Only two- or three-letter combinations are matched here; the explanation
                        // joins the correct option texts with a semicolon, e.g. "B,C" gives
                        // textB;textC.
                        switch (correctAnswer) {
                            case "A,B":
                                jiexiText.setText(mList.get(flag - 1).getAnswerOptionA() + ";" + mList.get(flag - 1).getAnswerOptionB());
                                listAYes.setVisibility(View.VISIBLE);
                                listBYes.setVisibility(View.VISIBLE);
                                listCYes.setVisibility(View.GONE);
                                break;
                            case "A,C":
                                jiexiText.setText(mList.get(flag - 1).getAnswerOptionA() + ";" + mList.get(flag - 1).getAnswerOptionC());
                                listAYes.setVisibility(View.VISIBLE);
                                listCYes.setVisibility(View.VISIBLE);
                                listBYes.setVisibility(View.GONE);
                                break;
                            case "B,C":
                                jiexiText.setText(mList.get(flag - 1).getAnswerOptionB() + ";" + mList.get(flag - 1).getAnswerOptionC());
                                listBYes.setVisibility(View.VISIBLE);
                                listCYes.setVisibility(View.VISIBLE);
                                listAYes.setVisibility(View.GONE);
                                break;
                            case "A,B,C":
                                jiexiText.setText(mList.get(flag - 1).getAnswerOptionA() + ";" + mList.get(flag - 1).getAnswerOptionB() + ";" + mList.get(flag - 1).getAnswerOptionC());
                                listAYes.setVisibility(View.VISIBLE);
                                listBYes.setVisibility(View.VISIBLE);
                                listCYes.setVisibility(View.VISIBLE);
                                break;
                        }
                    } else {
                        // Any other type renders as true/false: options A and B take fixed labels
                        // and option C is hidden.
                        group.setVisibility(View.VISIBLE);
                        groupList.setVisibility(View.GONE);
                        imgTrue.setImageDrawable(getResources().getDrawable(R.drawable.true_false));
                        radioATv.setText("正确");
                        radioBTv.setText("错误");
                        radioC.setVisibility(View.GONE);
                        radioCTv.setVisibility(View.GONE);
                        String myAnswer = mList.get(flag - 1).getMyAnswer();
                        // An answer of "Y" means the user picked option A, which is marked wrong;
                        // the explanation then shows the opposite label, e.g. "Y" puts B's label
                        // there.
                        if (myAnswer.equals("Y")) {
                            jiexiText.setText("错误");
                            radioA.setBackgroundResource(R.drawable.choice_error);
                            radioB.setBackgroundResource(R.drawable.radio_bg);
                        } else {
                            jiexiText.setText("正确");
                            radioA.setBackgroundResource(R.drawable.radio_bg);
                            radioB.setBackgroundResource(R.drawable.choice_error);
                        }
                        String correctAnswer = mList.get(flag - 1).getCorrectAnswer();
                        // A correct answer of "Y" puts the check on option A, anything else on
                        // option B; option C's check is always hidden in this mode.
                        if (correctAnswer.equals("Y")) {
                            radioAImg.setVisibility(View.VISIBLE);
                            radioBImg.setVisibility(View.GONE);
                        } else {
                            radioAImg.setVisibility(View.GONE);
                            radioBImg.setVisibility(View.VISIBLE);
                        }
                        radioCImg.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The permissions helper is created before injection and handed out through
        // getRxPermissions.
        mRxPermissions = new RxPermissions(this);
        // Building the component with this view and calling inject fills mPresenter, which init
        // needs, so this must run before initData.
        DaggerMoveComponent
                .builder()
                .appComponent(appComponent)
                .moveModule(new MoveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout returned here is what the screen inflates; the attachLayoutRes override above
        // returns 0.
        return R.layout.activity_analysis;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this,3);
        StatusBarUtils.setStatusBarColor(this,R.color.white);
        // Extras are read only here; onNewIntent does not read the new intent, so id, recommendId
        // and award keep their first-launch values.
        mId = getIntent().getStringExtra("id");
        mrecommendId = getIntent().getStringExtra("recommendId");
        mAward = getIntent().getStringExtra("award");
        init();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(getActivity(),message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.bt, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt:
                // On the last question the dialog offers a retake; cancelling just closes it with
                // no listener.
                if (send) {
                    new AlertDialog(getActivity()).builder().setGone().setMsg("\n您已经看完了所有错题，去重\n新答题吧，全部回答正确将会获\n得" + mAward + "。").setNegativeButton("取消", null).setPositiveButton("重新答题", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The retake passes the same id, award and recommendId on and finishes
                            // this screen so back does not return to the review.
                            Intent intent = new Intent(getActivity(), WeeklySubjectActivity.class);
                            intent.putExtra("id", mId);
                            intent.putExtra("award", mAward);
                            intent.putExtra("recommendId", mrecommendId);
                            startActivity(intent);
                            finish();

                        }
                    }).show();
                } else {
                    // flag is raised on this instance before the launch, and the new intent
                    // carries no extras; when the intent reaches this instance through
                    // onNewIntent, init renders the next entry with the stored ids.
                    flag = flag + 1;
                    startActivity(new Intent(getActivity(), AnalysisActivity.class));
                }
                break;
            case R.id.back:
                // Back just closes the screen without saving the position.
                finish();
                break;
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Calling init again re-sends the request and renders the entry at the current flag.
        super.onNewIntent(intent);
        init();
    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected void setStatusBarStates() {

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
}
