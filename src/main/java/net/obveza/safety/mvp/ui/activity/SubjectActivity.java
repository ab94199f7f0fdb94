/*
 * Runs a quiz session: it asks the presenter for a list of questions, keeps the unanswered ones in
 * a queue, and renders only the head of that queue. The head is shown as a three-option single
 * choice, a checkbox multi-choice or a two-option true/false question. A press of the bottom
 * button grades the selection in one of three helpers and records it through DaoAnswerUtils. A
 * right answer advances the queue; a wrong one shows the correct option and waits for a second
 * press. When the queue empties, the recorded answers are sent as JSON; success triggers a sign
 * call and, when the entrance extra is "1", a reward popup that can share a rendered image.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerMoveComponent;
import net.obveza.safety.di.module.MoveModule;
import net.obveza.safety.mvp.contract.MoveContract;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.DaoAnswer;
import net.obveza.safety.mvp.model.bean.SignBean;
import net.obveza.safety.mvp.model.bean.Subject;
import net.obveza.safety.mvp.model.bean.UserFragmentBean;
import net.obveza.safety.mvp.presenter.MovePresenter;
import net.obveza.safety.mvp.utils.DaoAnswerUtils;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.AlertDialog;
import net.obveza.safety.mvp.widget.popuplayout.PopupLayout;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * The presenter reports back through callback objects passed to its setSubject, setSign and
 * setBannerData methods rather than through the view contract. That is why each response handler
 * below is an anonymous class registered right after the matching request.
 */
public class SubjectActivity extends BaseActivity<MovePresenter> implements MoveContract.View {
    @BindView(R.id.tbbbbb)
    Toolbar tbbbbb;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img_true)
    ImageView imgTrue;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.subject_title)
    TextView subjectTitle;
    @BindView(R.id.subject_img)
    ImageView subjectImg;
    @BindView(R.id.radio_a)
    RadioButton radioA;
    @BindView(R.id.radio_a_img)
    ImageView radioAImg;
    @BindView(R.id.radio_b)
    RadioButton radioB;
    @BindView(R.id.radio_b_img)
    ImageView radioBImg;
    @BindView(R.id.radio_c)
    RadioButton radioC;
    @BindView(R.id.radio_c_img)
    ImageView radioCImg;
    @BindView(R.id.radio_d)
    RadioButton radioD;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.group)
    LinearLayout group;
    @BindView(R.id.list_a)
    CheckBox listA;
    @BindView(R.id.list_a_yes)
    ImageView listAYes;
    @BindView(R.id.list_b)
    CheckBox listB;
    @BindView(R.id.list_b_yes)
    ImageView listBYes;
    @BindView(R.id.list_c)
    CheckBox listC;
    @BindView(R.id.list_c_yes)
    ImageView listCYes;
    @BindView(R.id.group_list)
    LinearLayout groupList;
    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.jiexi_text)
    TextView jiexiText;
    @BindView(R.id.jiexi)
    LinearLayout jiexi;

    /**
     * Created only while the device is connected, so it stays null on offline starts and
     * hideLoading checks for that.
     */
    private KProgressHUD mKProgressHUD;
    private RxPermissions mRxPermissions;
    /**
     * The full question list from the last successful fetch; its size is the denominator of the
     * progress title.
     */
    private List<Subject.ListBean> mList;
    /**
     * Queue of questions still to answer, copied from mList; index 0 is always the question on
     * screen, and a question is removed once it is answered correctly or acknowledged after a
     * wrong answer.
     */
    private ArrayList<Subject.ListBean> mDaoSubjects;
    /**
     * Type of the head question: 1 renders the radio group with three options, 2 the checkbox
     * group, and 3 the radio group with two fixed labels; the button handler treats any value
     * other than 1 and 3 as the checkbox case.
     */
    private int questionType;
    /**
     * Intent extra that picks the sign argument ("1" or "2") and decides whether the reward popup
     * is shown after submission.
     */
    private String entrance;
    private Subject mSubject;
    /**
     * Reward popup; the share listener also dismisses it, so it must exist before a share result
     * arrives.
     */
    private PopupLayout mPopupLayout;
    /**
     * Assigned at the end of init; the share button reads it only on a later user click, by which
     * time init has finished.
     */
    private UMShareListener mUMShareListener;
    /**
     * Set when the share button is tapped so that the popup's dismiss listener does not finish the
     * activity before the share outcome is known.
     */
    private boolean mSharing;
    /**
     * 0 while the head question awaits grading; 1 after a wrong answer has shown the correct
     * option, which makes the next button press advance instead of grade again.
     */
    int flag = 0;

    /**
     * These base-class hooks are left empty or return 0; this screen gets its layout from initView
     * and does its setup in initData.
     */
    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    protected int attachLayoutRes() {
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
    protected void setUpData() {

    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void setUpView() {

    }

    /**
     * Creates the permission helper, then builds the Dagger component from the app component and a
     * MoveModule bound to this view and injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        DaggerMoveComponent
                .builder()
                .appComponent(appComponent)
                .moveModule(new MoveModule(this))
                .build()
                .inject(this);
    }

    /**
     * Supplies the layout that the base class inflates; the bound views above all come from it.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_subject;
    }

    /**
     * Sets a white status bar with dark icons, reads the entrance extra, requests the question
     * list, and registers the handler that fills the queue when the list arrives.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        entrance = getIntent().getStringExtra("entrance");
        // Requests the questions; the first argument is passed the same way to every presenter
        // call in this class.
        mPresenter.getSubject(true, 0);
        mPresenter.setSubject(new MovePresenter.initSubject() {
            @Override
            public void Subject(Subject subject) {
                // Code 100 clears the stored Token and time in the "ycx" preferences, shows the
                // server message, and sends the user to LoginActivity before closing this screen.
                if (subject.getCode() == 100) {
                    SharedPreferences token = getSharedPreferences("ycx", MODE_PRIVATE);
                    SharedPreferences.Editor edit = token.edit();
                    edit.putString("Token", "");
                    edit.putString("time", "");
                    edit.commit();
                    ToastUtils.showShort(getActivity(), subject.getMsg());
                    ArmsUtils.startActivity(LoginActivity.class);
                    finish();
                    return;
                } else if (subject.getCode() != 0) {
                    return;
                }
                mSubject = subject;
                // Copies the list element by element so that removing answered questions from the
                // queue leaves mList and its size intact for the progress title.
                mDaoSubjects = new ArrayList<>();
                mList = mSubject.getList();
                for (int i = 0; i < mList.size(); i++) {
                    mDaoSubjects.add(mList.get(i));
                }
                init();
            }
        });
    }

    /**
     * Resets every option widget to its unanswered state, then draws the head of mDaoSubjects. It
     * runs after the first fetch and again from onNewIntent after each advance. It also
     * re-registers the submission handler and rebuilds the share listener each time. The queue
     * must hold at least one question, because get(0) is read before any size check.
     */
    private void init() {
        flag = 0;
        // Restores the normal drawable on every option, undoing the error marks that the grading
        // helpers set after a wrong answer.
        listB.setButtonDrawable(R.drawable.radio_bg);
        listA.setButtonDrawable(R.drawable.radio_bg);
        listC.setButtonDrawable(R.drawable.radio_bg);
        radioA.setButtonDrawable(R.drawable.radio_bg);
        radioB.setButtonDrawable(R.drawable.radio_bg);
        radioC.setButtonDrawable(R.drawable.radio_bg);
        listA.setChecked(false);
        listB.setChecked(false);
        listC.setChecked(false);
        radioA.setChecked(false);
        radioB.setChecked(false);
        radioC.setChecked(false);
        // Checking radioD moves the radio group's single selection off A, B and C, so none of them
        // reads as picked for the new question.
        radioD.setChecked(true);
        listA.setEnabled(true);
        listB.setEnabled(true);
        listC.setEnabled(true);
        radioA.setEnabled(true);
        radioB.setEnabled(true);
        radioC.setEnabled(true);
        radioD.setEnabled(true);
        listAYes.setVisibility(View.GONE);
        listBYes.setVisibility(View.GONE);
        listCYes.setVisibility(View.GONE);
        radioAImg.setVisibility(View.GONE);
        radioBImg.setVisibility(View.GONE);
        radioCImg.setVisibility(View.GONE);
        jiexi.setVisibility(View.GONE);
        jiexiText.setText("");
        // Progress is answered-so-far plus one over the total; with 10 questions and 7 still
        // queued it reads 4/10.
        title.setText("答题数 " + (mList.size() - mDaoSubjects.size() + 1) + "/" + mList.size());
        questionType = mDaoSubjects.get(0).getQuestionType();
        // On the last queued question the button label changes to the submit text.
        if (mDaoSubjects.size() == 1) {
            bt.setText("提交");
        }
        // An empty resource hides the image. A value starting with "http" is loaded as is, and any
        // other value is appended to the fixed server base. A ".gif" or ".Gif" suffix selects
        // animated loading.
        String resource = mDaoSubjects.get(0).getResource();
        if (TextUtils.isEmpty(resource)) {
            subjectImg.setVisibility(View.GONE);
        } else {
            subjectImg.setVisibility(View.VISIBLE);
            // The GIF branch caches decoded resources, sizes the image to a width of 300 and shows
            // img_lost as placeholder; the bitmap branch loads with default options.
            if (resource.startsWith("http")) {
                if (resource.endsWith(".gif") || resource.endsWith(".Gif")) {
                    RequestOptions options = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .override(300, 0)
                            .placeholder(R.drawable.img_lost);
                    Glide.with(getActivity()).asGif()
                            .load(resource)
                            .apply(options)
                            .into(subjectImg);
                } else {
                    Glide.with(getActivity()).asBitmap()
                            .load(resource)
                            .into(subjectImg);
                }
            } else {
                // The options are built here for both cases but applied only in the GIF branch.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(300, 0)
                        .placeholder(R.drawable.img_lost);
                if (resource.endsWith(".gif") || resource.endsWith(".Gif")) {
                    Glide.with(getActivity()).asGif()
                            .load("http://203.0.113.1:81" + resource)
                            .apply(options)
                            .into(subjectImg);
                } else {
                    Glide.with(getActivity()).asBitmap()
                            .load("http://203.0.113.1:81" + resource)
                            .into(subjectImg);
                }
            }
        }
        // Single choice shows the radio group with options A to C taken from the question.
        if (questionType == 1 && mDaoSubjects.size() > 0) {
            radioC.setVisibility(View.VISIBLE);
            imgTrue.setImageDrawable(getResources().getDrawable(R.drawable.single_choice));
            group.setVisibility(View.VISIBLE);
            groupList.setVisibility(View.GONE);
            radioC.setVisibility(View.VISIBLE);
            subjectTitle.setText(mDaoSubjects.get(0).getAsk());
            radioA.setText(mDaoSubjects.get(0).getAnswerOptionA());
            radioB.setText(mDaoSubjects.get(0).getAnswerOptionB());
            radioC.setText(mDaoSubjects.get(0).getAnswerOptionC());
        } else if (questionType == 2 && mDaoSubjects.size() > 0) {/*多选题*/
            jiexi.setVisibility(View.GONE);
            group.setVisibility(View.GONE);
            groupList.setVisibility(View.VISIBLE);
            imgTrue.setImageDrawable(getResources().getDrawable(R.drawable.multi_choice));
            subjectTitle.setText(mDaoSubjects.get(0).getAsk());
            listA.setText(mDaoSubjects.get(0).getAnswerOptionA());
            listB.setText(mDaoSubjects.get(0).getAnswerOptionB());
            listC.setText(mDaoSubjects.get(0).getAnswerOptionC());
        } else if (questionType == 3 && mDaoSubjects.size() > 0) {
            jiexi.setVisibility(View.GONE);
            group.setVisibility(View.VISIBLE);
            groupList.setVisibility(View.GONE);
            imgTrue.setImageDrawable(getResources().getDrawable(R.drawable.true_false));
            subjectTitle.setText(mDaoSubjects.get(0).getAsk());
            radioA.setText("正确");
            radioB.setText("错误");
            radioC.setVisibility(View.GONE);
            radioC.setVisibility(View.GONE);
        }
        // Handles the server reply to sendAnswer. Code 0 sends a sign request whose argument
        // depends on entrance, and code 101 shows the message and closes. Because init runs again
        // for every question, this handler is registered again each time.
        mPresenter.setSubject(new MovePresenter.ISubject() {
            @Override
            public void Subject(BaseBean boole) {
                if (boole.getCode() == 0) {
                    // For entrance "1" the screen stays open so that the sign reply can show the
                    // reward popup.
                    if (entrance.equals("1")) {
                        mPresenter.sign(true, "1");
                    } else {
                        mPresenter.sign(true, "2");
                        setResult(2, new Intent());
                        finish();
                    }
                    // The sign reply is acted on only for entrance "1". Code 0 builds the share
                    // card and the reward popup, code 101 shows the message and closes, and any
                    // other code only shows the message.
                    mPresenter.setSign(new MovePresenter.Sign() {
                        @Override
                        public void sign(SignBean signBean) {
                            if (entrance.equals("1")) {
                                if (signBean.getCode() == 0) {
                                    // 生成分享view
                                    View shareView = View.inflate(getApplication(), R.layout.learning_sharing_view, null);
                                    // The share card is inflated off screen; its header image and
                                    // name are filled in later by the user-info reply, and it is
                                    // turned into a bitmap when the share button is tapped.
                                    ImageView headerImage = shareView.findViewById(R.id.share_imgheader);
                                    TextView title = shareView.findViewById(R.id.share_title);
                                    TextView username = shareView.findViewById(R.id.share_username);
                                    // 获取个人信息设置头像昵称
                                    mPresenter.getUserinfo(true);
                                    // When user info arrives, the QR encoder is called with the
                                    // user id, the header image is loaded into the card, and the
                                    // nickname is set on it. A header path that is null or does
                                    // not start with "http" gets the server base prepended.
                                    mPresenter.setBannerData(new MovePresenter.GetData() {
                                        @Override
                                        public void bannerData(UserFragmentBean userFragmentBean) {
                                            UserFragmentBean.UserBean user = userFragmentBean.getUser();
                                            String headimg = user.getHeadImg();
                                            int userId = user.getUserId();
                                            String nickname = user.getNickName();
                                            // The QR bitmap is requested at 1200 by 1200 pixels
                                            // from the user id as text.
                                            generateBitmap(userId + "", 1200, 1200);
                                            RequestManager manager;
                                            if (headimg == null || !headimg.startsWith("http")) {
                                                manager = Glide.with(getActivity());
                                                headimg = "http://203.0.113.1:81" + headimg;
                                            } else {
                                                manager = Glide.with(getActivity());
                                            }
                                            manager.load(headimg).into(headerImage);
                                            username.setText(nickname);
                                        }
                                    });
                                    // Both oil values are read from the sign reply but not used;
                                    // the popup shows a fixed points label instead.
                                    signBean.getOilEntity().getShareOil();
                                    signBean.getOilEntity().getSignOil();
                                    // Builds the reward popup from popup_item, which has a label,
                                    // a share button and a close icon.
                                    View inflate = View.inflate(getActivity(), R.layout.popup_item, null);
                                    TextView title1 = inflate.findViewById(R.id.pop_item_tv);
                                    TextView title2 = inflate.findViewById(R.id.pop_item_bt);
                                    ImageView close = inflate.findViewById(R.id.pop_item_close);
                                    title1.setText("50积分");
                                    title2.setText("分享到朋友圈");
                                    // The popup is shown centred with rounded corners at 293 by
                                    // 315, the true flags being passed with each size.
                                    mPopupLayout = PopupLayout.init(SubjectActivity.this, inflate);
                                    mPopupLayout.setUseRadius(true);
                                    // Dismissing the popup ends the activity, except when the share
                                    // button dismissed it; the share outcome then ends it.
                                    mPopupLayout.setDismissListener(new PopupLayout.DismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            if (!mSharing) {
                                                finish();
                                            }
                                        }
                                    });
                                    mPopupLayout.setHeight(293, true);
                                    mPopupLayout.setWidth(315, true);
                                    mPopupLayout.show(PopupLayout.POSITION_CENTER);
                                    // Closing by the icon dismisses the popup and finishes; the
                                    // dismiss listener also finishes here because mSharing is
                                    // still false.
                                    close.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            mPopupLayout.dismiss();
                                            finish();
                                        }
                                    });
                                    // Sharing sets mSharing first so the dismiss that follows does
                                    // not end the activity. The card is then rendered to a bitmap
                                    // and posted to WEIXIN_CIRCLE. If the WEIXIN client is
                                    // missing, a toast is shown and the activity closes without
                                    // sharing.
                                    title2.setOnClickListener(new View.OnClickListener() {
                                        @RequiresApi(api = Build.VERSION_CODES.O)
                                        @Override
                                        public void onClick(View view) {
                                            mSharing = true;
                                            mPopupLayout.dismiss();
                                            Bitmap bitmap = view2Bitmap(shareView);
                                            UMImage image = new UMImage(getActivity(), bitmap);
                                            if (!UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                                                ToastUtils.showShort(getActivity(), "请先安装微信");
                                                finish();
                                            } else {
                                                // The share outcome arrives on mUMShareListener, and
                                                // each of its result callbacks finishes the
                                                // activity.
                                                new ShareAction(getActivity())
                                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                                        .withMedia(image)
                                                        .setCallback(mUMShareListener)
                                                        .share();
                                            }
                                        }
                                    });
                                } else if (signBean.getCode() == 101) {
                                    // Code 101 on sign shows the server message and ends the
                                    // screen.
                                    ToastUtils.showShort(getActivity(), signBean.getMsg());
                                    finish();
                                } else {
                                    // Other non-zero sign codes only show the message, leaving the
                                    // screen open.
                                    ToastUtils.showShort(getActivity(), signBean.getMsg());
                                }
                            }
                        }
                    });
                } else if (boole.getCode() == 101) {
                    // Code 101 on submission shows the message and closes; other non-zero codes do
                    // nothing.
                    ToastUtils.showShort(getActivity(), boole.getMsg());
                    finish();
                }
            }
        });
        // A success reports the share to the presenter before closing; an error or a cancel only
        // shows a toast and closes. Each callback dismisses the popup again, although the share
        // button already dismissed it.
        mUMShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                mPopupLayout.dismiss();
                ToastUtils.showShort(getActivity(), "分享成功");
                mPresenter.share(true);
                finish();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                mPopupLayout.dismiss();
                ToastUtils.showShort(getActivity(), "分享失败");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                mPopupLayout.dismiss();
                ToastUtils.showShort(getActivity(), "取消分享");
                finish();
            }
        };
    }


    /**
     * No progress dialog is created while offline, so hideLoading must tolerate a null field.
     */
    @Override
    public void showLoading() {
        if (!NetworkUtils.isConnected(getActivity()))
            return;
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
        // 无网络时不会创建加载框
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
    }

    /**
     * Presenter messages are shown as short toasts.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(getActivity(), message);
    }

    /**
     * Grades a single-choice answer. The selection is stored before the comparison, so wrong
     * answers are recorded too. A match drops the head and either relaunches this activity for the
     * next question or submits everything. A mismatch locks the options and shows the correct
     * option's text and mark.
     */
    private void answer(String correctAnswer, String selectedAnswer) {
        DaoAnswerUtils.getInstance().insert(new DaoAnswer(selectedAnswer, mDaoSubjects.get(0).getQuestionId() + ""));
        if (correctAnswer.equals(selectedAnswer)) {
            // The next question is shown when the relaunch reaches onNewIntent, which calls init
            // again.
            mDaoSubjects.remove(0);
            if (mDaoSubjects.size() != 0) {
                int questionType = mDaoSubjects.get(0).getQuestionType();
                Intent intent = new Intent(this, SubjectActivity.class);
                intent.putExtra("id", questionType + "");
                startActivity(intent);
            } else {
                // After the last question every stored DaoAnswer is read back, serialized with
                // Gson, and sent; the reply goes to the handler registered in init.
                List<DaoAnswer> list = DaoAnswerUtils.getInstance().check();
                String data = new Gson().toJson(list);
                mPresenter.sendAnswer(true, data);
            }
        } else {
            radioA.setEnabled(false);
            radioB.setEnabled(false);
            radioC.setEnabled(false);
            // With flag at 1, the next button press removes this question without grading it
            // again.
            flag = 1;
            jiexi.setVisibility(View.VISIBLE);
            if (correctAnswer.equals("A")) {
                jiexiText.setText(mDaoSubjects.get(0).getAnswerOptionA());
                radioAImg.setVisibility(View.VISIBLE);
                radioBImg.setVisibility(View.GONE);
                radioCImg.setVisibility(View.GONE);
            }
            if (correctAnswer.equals("B")) {
                jiexiText.setText(mDaoSubjects.get(0).getAnswerOptionB());
                radioBImg.setVisibility(View.VISIBLE);
                radioAImg.setVisibility(View.GONE);
                radioCImg.setVisibility(View.GONE);
            }
            if (correctAnswer.equals("C")) {
                jiexiText.setText(mDaoSubjects.get(0).getAnswerOptionC());
                radioCImg.setVisibility(View.VISIBLE);
                radioBImg.setVisibility(View.GONE);
                radioAImg.setVisibility(View.GONE);
            }
            // The picked option gets the error drawable and the other two get the normal one; for
            // example, correct "B" and picked "A" marks B with its image and A as an error.
            if (selectedAnswer.equals("A")) {
                radioA.setButtonDrawable(R.drawable.choice_error);
                radioB.setButtonDrawable(R.drawable.radio_bg);
                radioC.setButtonDrawable(R.drawable.radio_bg);
            }
            if (selectedAnswer.equals("B")) {
                radioB.setButtonDrawable(R.drawable.choice_error);
                radioA.setButtonDrawable(R.drawable.radio_bg);
                radioC.setButtonDrawable(R.drawable.radio_bg);
            }
            if (selectedAnswer.equals("C")) {
                radioC.setButtonDrawable(R.drawable.choice_error);
                radioA.setButtonDrawable(R.drawable.radio_bg);
                radioB.setButtonDrawable(R.drawable.radio_bg);
            }
        }
    }

    /**
     * Grades a true/false answer, where "Y" stands for radio A and "N" for radio B. The success
     * path is the same as in answer().
     */
    private void correct(String correctAnswer, String selectedAnswer) {
        DaoAnswerUtils.getInstance().insert(new DaoAnswer(selectedAnswer, mDaoSubjects.get(0).getQuestionId() + ""));
        if (correctAnswer.equals(selectedAnswer)) {
            mDaoSubjects.remove(0);
            if (mDaoSubjects.size() != 0) {
                int questionType = mDaoSubjects.get(0).getQuestionType();
                Intent intent = new Intent(this, SubjectActivity.class);
                intent.putExtra("id", questionType + "");
                startActivity(intent);
            } else {
                List<DaoAnswer> list = DaoAnswerUtils.getInstance().check();
                String data = new Gson().toJson(list);
                mPresenter.sendAnswer(true, data);
            }
        } else {
            // Only the two radio options in use are locked here.
            radioA.setEnabled(false);
            radioB.setEnabled(false);
            flag = 1;
            jiexi.setVisibility(View.VISIBLE);
            // These branches first set the explanation from the option text, then the branches
            // below overwrite it. For example, picking "Y" when the answer is "N" ends with the
            // label "错误", which is the correct answer's label.
            if (correctAnswer.equals("Y")) {
                jiexiText.setText(mDaoSubjects.get(0).getAnswerOptionA());
                radioAImg.setVisibility(View.VISIBLE);
                radioBImg.setVisibility(View.GONE);
            }
            if (correctAnswer.equals("N")) {
                jiexiText.setText(mDaoSubjects.get(0).getAnswerOptionB());
                radioBImg.setVisibility(View.VISIBLE);
                radioAImg.setVisibility(View.GONE);
            }
            if (selectedAnswer.equals("Y")) {
                jiexiText.setText("错误");
                radioA.setButtonDrawable(R.drawable.choice_error);
                radioB.setButtonDrawable(R.drawable.radio_bg);
            }
            if (selectedAnswer.equals("N")) {
                jiexiText.setText("正确");
                radioB.setButtonDrawable(R.drawable.choice_error);
                radioA.setButtonDrawable(R.drawable.radio_bg);
            }
        }
    }

    /**
     * Grades a multi-choice answer by exact string equality, so the stored correct answer must
     * list letters in A, B, C order with commas. For example, "A,C" matches a selection of A and
     * C, while "C,A" would never match.
     */
    private void correctAnswer(String correctAnswer, String selectedAnswer) {
        DaoAnswerUtils.getInstance().insert(new DaoAnswer(selectedAnswer, mDaoSubjects.get(0).getQuestionId() + ""));
        if (correctAnswer.equals(selectedAnswer)) {
            mDaoSubjects.remove(0);
            if (mDaoSubjects.size() != 0) {
                int questionType = mDaoSubjects.get(0).getQuestionType();
                Intent intent = new Intent(this, SubjectActivity.class);
                intent.putExtra("id", questionType + "");
                startActivity(intent);
            } else {
                List<DaoAnswer> list = DaoAnswerUtils.getInstance().check();
                String data = new Gson().toJson(list);
                mPresenter.sendAnswer(true, data);
            }
        } else {
            // The checkboxes are locked so the shown selection cannot change before the next
            // press.
            listA.setEnabled(false);
            listB.setEnabled(false);
            listC.setEnabled(false);
            flag = 1;
            jiexi.setVisibility(View.VISIBLE);
            // The explanation joins the correct options' texts with a full-width semicolon and
            // marks each of them; this covers the sets A,B / A,C / B,C / A,B,C.
            if (correctAnswer.equals("A,B")) {
                jiexiText.setText(mDaoSubjects.get(0).getAnswerOptionA() + "；" + mDaoSubjects.get(0).getAnswerOptionB());
                listAYes.setVisibility(View.VISIBLE);
                listBYes.setVisibility(View.VISIBLE);
                listCYes.setVisibility(View.GONE);
            }
            if (correctAnswer.equals("A,C")) {
                jiexiText.setText(mDaoSubjects.get(0).getAnswerOptionA() + "；" + mDaoSubjects.get(0).getAnswerOptionC());
                listBYes.setVisibility(View.GONE);
                listAYes.setVisibility(View.VISIBLE);
                listCYes.setVisibility(View.VISIBLE);
            }
            if (correctAnswer.equals("B,C")) {
                jiexiText.setText(mDaoSubjects.get(0).getAnswerOptionB() + "；" + mDaoSubjects.get(0).getAnswerOptionC());
                listCYes.setVisibility(View.VISIBLE);
                listBYes.setVisibility(View.VISIBLE);
                listAYes.setVisibility(View.GONE);
            }
            if (correctAnswer.equals("A,B,C")) {
                jiexiText.setText(mDaoSubjects.get(0).getAnswerOptionA() + "；" + mDaoSubjects.get(0).getAnswerOptionB() + "；" + mDaoSubjects.get(0).getAnswerOptionC());
                listCYes.setVisibility(View.VISIBLE);
                listBYes.setVisibility(View.VISIBLE);
                listAYes.setVisibility(View.VISIBLE);
            }
            // Every checked option is given the error drawable and every unchecked one the normal
            // drawable, following the same letter string that was built in onViewClicked.
            if (selectedAnswer.equals("A")) {
                listA.setButtonDrawable(R.drawable.choice_error);
                listB.setButtonDrawable(R.drawable.radio_bg);
                listC.setButtonDrawable(R.drawable.radio_bg);
            }
            if (selectedAnswer.equals("B")) {
                listB.setButtonDrawable(R.drawable.choice_error);
                listA.setButtonDrawable(R.drawable.radio_bg);
                listC.setButtonDrawable(R.drawable.radio_bg);
            }
            if (selectedAnswer.equals("C")) {
                listC.setButtonDrawable(R.drawable.choice_error);
                listA.setButtonDrawable(R.drawable.radio_bg);
                listB.setButtonDrawable(R.drawable.radio_bg);
            }
            if (selectedAnswer.equals("A,B")) {
                listA.setButtonDrawable(R.drawable.choice_error);
                listB.setButtonDrawable(R.drawable.choice_error);
                listC.setButtonDrawable(R.drawable.radio_bg);
            }
            if (selectedAnswer.equals("A,C")) {
                listA.setButtonDrawable(R.drawable.choice_error);
                listB.setButtonDrawable(R.drawable.radio_bg);
                listC.setButtonDrawable(R.drawable.choice_error);
            }
            if (selectedAnswer.equals("B,C")) {
                listA.setButtonDrawable(R.drawable.radio_bg);
                listB.setButtonDrawable(R.drawable.choice_error);
                listC.setButtonDrawable(R.drawable.choice_error);
            }
            if (selectedAnswer.equals("A,B,C")) {
                listA.setButtonDrawable(R.drawable.choice_error);
                listB.setButtonDrawable(R.drawable.choice_error);
                listC.setButtonDrawable(R.drawable.choice_error);
            }
        }
    }

    /**
     * The back icon asks for confirmation before leaving. The bottom button either advances past a
     * wrongly answered question or builds the selection string and passes it to the grader for the
     * head question's type.
     */
    @OnClick({R.id.back, R.id.bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Choosing exit deletes all stored answers before finishing, so a later session
                // starts with an empty answer store.
                new AlertDialog(getActivity()).builder().setGone()
                        .setMsg("\n确认要退出答题？\n退出后作答历史将不会保存\n")
                        .setNegativeButton("退出", R.color.gray_9FA7B5, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DaoAnswerUtils.getInstance().delete();
                                finish();
                            }
                        }).setPositiveButton("取消", null).show();
                break;
            case R.id.bt:
                // Guards get(0) before any questions have loaded and once the list has been
                // emptied by the final answer.
                if (mDaoSubjects == null || mDaoSubjects.size() == 0) {
                    return;
                }
                // Read before the flag check, but only the grading path below uses it.
                String correctAnswer = mDaoSubjects.get(0).getCorrectAnswer();
                // After a wrong answer, this press removes the head question and moves on, or
                // submits if it was the last one, exactly as a correct answer does.
                if (flag == 1) {
                    mDaoSubjects.remove(0);
                    if (mDaoSubjects.size() != 0) {
                        int questionType = mDaoSubjects.get(0).getQuestionType();
                        Intent intent = new Intent(this, SubjectActivity.class);
                        intent.putExtra("id", questionType + "");
                        startActivity(intent);
                    } else {
                        List<DaoAnswer> list = DaoAnswerUtils.getInstance().check();
                        String data = new Gson().toJson(list);
                        mPresenter.sendAnswer(true, data);
                    }
                    return;
                }
                // When more than one radio is checked, the earlier letter wins because the checks
                // run in A, B, C order.
                if (questionType == 1) {
                    boolean checkedA = radioA.isChecked();
                    boolean checkedB = radioB.isChecked();
                    boolean checkedC = radioC.isChecked();
                    String selectedAnswer;
                    if (checkedA) {
                        selectedAnswer = "A";
                        answer(correctAnswer, selectedAnswer);
                    } else if (checkedB) {
                        selectedAnswer = "B";
                        answer(correctAnswer, selectedAnswer);
                    } else if (checkedC) {
                        selectedAnswer = "C";
                        answer(correctAnswer, selectedAnswer);
                    } else {
                        ToastUtils.showShort(getActivity(), "请选择答案");
                    }
                } else if (questionType == 3) {
                    // The first radio means "Y" and the second "N", matching the labels set in
                    // init.
                    boolean checkedA = radioA.isChecked();
                    boolean checkedB = radioB.isChecked();
                    String selectedAnswer;
                    if (checkedA) {
                        selectedAnswer = "Y";
                        correct(correctAnswer, selectedAnswer);
                    } else if (checkedB) {
                        selectedAnswer = "N";
                        correct(correctAnswer, selectedAnswer);
                    } else {
                        ToastUtils.showShort(getActivity(), "请选择答案");
                    }
                } else {
                    // Checked boxes are joined in A, B, C order; testing the three-way case first
                    // keeps the pair cases from catching it.
                    boolean checkedA = listA.isChecked();
                    boolean checkedB = listB.isChecked();
                    boolean checkedC = listC.isChecked();
                    String selectedAnswer;
                    if (checkedA && checkedB && checkedC) {
                        selectedAnswer = "A,B,C";
                        correctAnswer(correctAnswer, selectedAnswer);
                    } else if (checkedA && checkedB) {
                        selectedAnswer = "A,B";
                        correctAnswer(correctAnswer, selectedAnswer);
                    } else if (checkedA && checkedC) {
                        selectedAnswer = "A,C";
                        correctAnswer(correctAnswer, selectedAnswer);
                    } else if (checkedB && checkedC) {
                        selectedAnswer = "B,C";
                        correctAnswer(correctAnswer, selectedAnswer);
                    } else if (checkedA) {
                        selectedAnswer = "A";
                        correctAnswer(correctAnswer, selectedAnswer);
                    } else if (checkedB) {
                        selectedAnswer = "B";
                        correctAnswer(correctAnswer, selectedAnswer);
                    } else if (checkedC) {
                        selectedAnswer = "C";
                        correctAnswer(correctAnswer, selectedAnswer);
                    } else {
                        ToastUtils.showShort(getActivity(), "请选择答案");
                    }
                }
                break;
        }
    }

    /**
     * Encodes the content as a QR code, using UTF-8 as the character set, into a width by height
     * bitmap. It returns null if encoding throws.
     */
    private Bitmap generateBitmap(String content, int width, int height) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row by row at index row times width plus column; with width 1200,
            // column 5 of row 2 lands at 2405.
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    // Set matrix cells become black and unset cells white; RGB_565 keeps no alpha,
                    // so the zero value draws as black.
                    if (encode.get(j, i)) {
                        pixels[i * width + j] = 0x00000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Back is not passed to the superclass; it shows the same exit confirmation as the back icon,
     * so a stray press cannot drop the session's answers.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog(getActivity()).builder().setGone()
                .setMsg("\n确认要退出答题？\n退出后作答历史将不会保存\n")
                .setNegativeButton("退出", R.color.gray_9FA7B5, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DaoAnswerUtils.getInstance().delete();
                        finish();
                    }
                }).setPositiveButton("取消", null).show();
    }

    /**
     * Returns the helper created in setupActivityComponent, which is null before that call.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * Returns this activity; it is used throughout as the context for toasts, Glide, dialogs and
     * sharing.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Each correct answer relaunches this activity. When that intent is delivered here, the same
     * instance redraws the new head of the queue through init.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        init();
    }

    /**
     * 布局转换为bitmap
     *
     * @param view 要转换的布局
     * @return 布局生成的bitmap
     */
    public Bitmap view2Bitmap(View view) {
        // Zero sizes with UNSPECIFIED specs let the view measure to its own preferred size, as it
        // has no parent to constrain it.
        int width = 0;
        int height = 0;
        if (Build.VERSION.SDK_INT >= 26) {
            view.setDefaultFocusHighlightEnabled(true);
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        // A view inflated off screen has no layout until it is measured and laid out by hand;
        // without these two steps the drawing cache would be empty.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // Copies the cached drawing into a new bitmap of the view's measured size.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        return bitmap;
    }
}
