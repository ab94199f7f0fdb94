/*
 * Runs the withdrawal screen. It shows the balance passed in the intent, loads the user's bank
 * cards through the presenter and lets the user pick one in a bottom popup. It then checks the
 * typed amount and opens a second bottom popup with a password field and a custom keypad. When the
 * password is full, passwordFull sends the amount, password and selected card id to the presenter.
 * The presenter's reply goes to the callback that init registers, and the isStop flag links that
 * callback, passwordFull and onActivityResult. initData must set the dialog and the intent extras
 * before init runs, because init's callbacks use them.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerUpHeadComponent;
import net.obveza.safety.di.module.UpHeadModule;
import net.obveza.safety.mvp.contract.UpHeadContract;
import net.obveza.safety.mvp.model.bean.BankList;
import net.obveza.safety.mvp.model.bean.BankListBean;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.UserFragmentBean;
import net.obveza.safety.mvp.presenter.UpHeadPersenter;
import net.obveza.safety.mvp.ui.adapter.CradAdapter;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.AlertDialog;
import net.obveza.safety.mvp.widget.ClearEditText;
import net.obveza.safety.mvp.widget.CustomerKeyboard;
import net.obveza.safety.mvp.widget.PasswordEditText;
import net.obveza.safety.mvp.widget.popuplayout.PopupLayout;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * 立即提现
 */
public class CashActivity extends BaseActivity<UpHeadPersenter> implements UpHeadContract.View, CustomerKeyboard.CustomerKeyboardClickListener, PasswordEditText.PasswordFullListener {
    /**
     * Views bound by id through CashActivity_ViewBinding; clicks on back, user_tx, tv_login and
     * all are routed to onViewClicked.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.bank)
    ImageView bank;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.user_bname)
    ImageView userBname;
    @BindView(R.id.user_tx)
    RelativeLayout userTx;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.ed)
    ClearEditText ed;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.y)
    TextView y;
    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    /**
     * Replaced each time the password popup is inflated in the tv_login branch; passwordFull, the
     * keypad callbacks and the wrong-password dialog act on the latest instance.
     */
    private PasswordEditText mPwd;
    private KProgressHUD mKProgressHUD;
    private RxPermissions mRxPermissions;
    private AlertDialog myDialog;
    /**
     * mIspwd equal to "1" leads tv_login to the password popup and any other value to the
     * set-password dialog; an mIsphone of length 11 picks HasPwdActivity over BindPhoneActivity;
     * mMoney is the balance text shown in y, used as the withdrawal ceiling and by the all button.
     */
    private String mIspwd, mIsphone,mMoney;
    /**
     * Card list from the last bank-list reply with code 0; entry 0 becomes the default card and
     * the tv_login button stays disabled while this is null or empty.
     */
    private List<BankListBean.CardListBean> mList;
    private UserFragmentBean mUser;
    /**
     * True when the last successful reply had at least one card; user_tx then opens the card
     * picker instead of BindCardActivity.
     */
    boolean bind = false;
    private RecyclerView mCardRec;
    private ImageView mPaymentClose;
    /**
     * mPopupLayout is the card picker and mPopupLayout1 the password popup; both are rebuilt on
     * each tap that opens them.
     */
    private PopupLayout mPopupLayout, mPopupLayout1;
    private RelativeLayout mWxL;
    private ImageView mWx;
    private ImageView mUserBname;
    private CustomerKeyboard mKeyboard;
    /**
     * Sent to withdraw as a decimal string; each bank-list reply with cards resets it to the first
     * card, and a pick in the card popup overrides it.
     */
    private int mCardId;
    /**
     * Typed amount with leading zeros stripped, fixed when the password popup opens and sent later
     * by passwordFull.
     */
    private String mAmount;
    /**
     * Once a withdrawal reply with code 0 or 103 has been handled, this stops passwordFull from
     * submitting again. The retry and forgot-password buttons reset it, as does a return from the
     * success screen that leaves this screen open.
     */
    private boolean isStop = false;

    /**
     * These base-class hooks do nothing or return 0; this screen sets its layout in initView and
     * does its setup in initData.
     */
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

    /**
     * Looks up the card popup's views in the freshly inflated addcard layout, so the user_tx
     * branch must call it before it attaches any listener to them.
     */
    private void cardFindViewById(View view) {
        mPaymentClose = (ImageView) view.findViewById(R.id.payment_close);
        mCardRec = (RecyclerView) view.findViewById(R.id.card_rec);
        mWxL = (RelativeLayout) view.findViewById(R.id.wx_l);
        mWx = (ImageView) view.findViewById(R.id.wx);
        mUserBname = (ImageView) view.findViewById(R.id.user_bname);
    }

    /**
     * Registers the withdrawal-result callback and the bank-list callback, requests the card list
     * and installs the amount watcher; it runs from initData and again from onNewIntent.
     */
    private void init() {
        y.setText("余额："+mMoney);
        mPresenter.setIsOld(new UpHeadPersenter.isOld() {
            @Override
            public void setPwd(BaseBean bean) {
                // Code 0 means the withdrawal went through: isStop blocks a repeat submit while
                // CashSuccessActivity is open, and request code 1 is the one onActivityResult
                // matches.
                if (bean.getCode()==0) {
                    isStop = true;
                    startActivityForResult(new Intent(getActivity(), CashSuccessActivity.class), 1);
                } else if (bean.getCode()== 103){//支付密码错误
                    isStop = true;
                    myDialog.setGone()
                            .setTitle("\n支付密码错误，请重试\n")
                            .setNegativeButton("重试", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    isStop = false;
                                    mPwd.setText("");
                                }
                            })
                            .setPositiveButton("忘记密码", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    isStop = false;
                                    mPwd.setText("");
                                    mPopupLayout1.dismiss();
                                    Intent intent1 = new Intent(getActivity(), BindPhoneActivity.class);
                                    intent1.putExtra("type", "5");
                                    intent1.putExtra("else", "else");
                                    intent1.putExtra("user", mUser);
                                    startActivity(intent1);
                                }
                            }).show();
                }else {
                    ToastUtils.showShort(getActivity(),bean.getMsg());
                }
            }
        });
        //判断是否绑定银行卡
        mPresenter.getBankList(true);
        mPresenter.setBank(new UpHeadPersenter.getBank() {
            @Override
            public void BlankBean(BankList list) {

            }

            @Override
            public void baseBean(BankListBean bean) {
                // Replies with a code other than 0 leave mList, bind, the title and the icon as
                // they were.
                if (bean.getCode()==0) {
                    mList = bean.getCardList();
                    if (mList != null && mList.size() > 0) {
                        mCardId = mList.get(0).getCardId();
                        bind = true;
                        // The title shows the bank name and the last four characters of the card
                        // number, e.g. "1111222233334444" gives "(****4444)".
                        String num = mList.get(0).getCardNo();
                        String num1 = num.substring(num.length() - 4, num.length());
                        title.setText(mList.get(0).getOpenBankName() + "(****" + num1 + ")");
                        bank.setImageResource(R.drawable.bank3);
                    } else {
                        bind = false;
                        bank.setImageResource(R.drawable.bank1);
                        title.setText("添加银行卡");
                    }
                }
            }
        });
        // The withdraw button is enabled only when the field has text and a card list is loaded;
        // for example, typing "50" before any card exists keeps it gray, and the state is
        // rechecked only when the text changes.
        ed.setOnEditTextWatchChanged(new ClearEditText.OnEditTextWatchChanged() {
            @Override
            public void onEditextTextWatchChanged(String text) {
                if (TextUtils.isEmpty(text)) {
                    tvLogin.setEnabled(false);
                    tvLogin.setBackgroundResource(R.drawable.shape_register_gray_bg);
                } else {
                    if (mList==null||mList.size()<=0){
                        tvLogin.setEnabled(false);
                        tvLogin.setBackgroundResource(R.drawable.shape_register_gray_bg);
                    }else{
                        tvLogin.setEnabled(true);
                        tvLogin.setBackgroundResource(R.drawable.select_rect_corner_blue);
                    }
                }
            }
        });
    }

    /**
     * Creates the RxPermissions helper and has the Dagger component inject the presenter, with
     * UpHeadModule bound to this activity as the view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        this.mRxPermissions = new RxPermissions(this);
        DaggerUpHeadComponent
                .builder()
                .upHeadModule(new UpHeadModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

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
     * With no network no HUD is shown; otherwise a new cancellable HUD is created on each call,
     * and hideLoading dismisses only the most recent one.
     */
    @Override
    public void showLoading() {
        if (!NetworkUtils.isConnected(getActivity())) {
            return;
        }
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
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
    }


    /**
     * Only ispwd is read again from the new intent, so the balance, phone and user keep their
     * earlier values; init then registers the callbacks again and reloads the cards.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mIspwd = intent.getStringExtra("ispwd");
        init();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cash;
    }

    /**
     * The dialog and the intent extras are set before init, because init shows mMoney and its
     * result callback uses myDialog and mUser.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        myDialog = new AlertDialog(this).builder();
        Intent intent = getIntent();
        mIspwd = intent.getStringExtra("ispwd");
        mIsphone = intent.getStringExtra("isphone");
        mMoney=intent.getStringExtra("money");
        mUser = (UserFragmentBean) getIntent().getSerializableExtra("user");
        init();
    }


    @OnClick({R.id.back, R.id.user_tx, R.id.tv_login, R.id.all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Fills the field with the integer part of the balance, e.g. "123.45" gives "123"; the
            // dot is escaped because split takes a regular expression.
            case R.id.all:
                if (mMoney==null){
                    return;
                }
                String[] split = mMoney.split("\\.");
                ed.setText(split[0]);
                break;
            // With a card bound, the picker is built again on every tap and the first card is
            // marked checked before the list is shown; without one, the tap goes straight to
            // BindCardActivity.
            case R.id.user_tx:
                if (bind) {
                    mList.get(0).setIschend(true);
                    View view1 = View.inflate(getActivity(), R.layout.addcard_layout, null);
                    cardFindViewById(view1);
                    mPaymentClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPopupLayout.dismiss();
                        }
                    });
                    CradAdapter cradAdapter = new CradAdapter(mList);
                    mCardRec.setAdapter(cradAdapter);
                    mCardRec.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mCardRec.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
                    mPopupLayout = PopupLayout.init(getActivity(), view1);
                    mPopupLayout.setUseRadius(false);
                    mPopupLayout.setDismissListener(new PopupLayout.DismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    });
                    mPopupLayout.show(PopupLayout.POSITION_BOTTOM);
                    // The add-card row clears the amount and opens BindCardActivity; onResume
                    // reloads the list on return, so the new card appears.
                    mWxL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ed.setText("");
                            Intent intent = new Intent(getActivity(), BindCardActivity.class);
                            intent.putExtra("type", "else");
                            startActivity(intent);
                            mPopupLayout.dismiss();
                        }
                    });
                    cradAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View view, int viewType, Object data, int position) {
                            // Makes the choice exclusive: only the tapped position keeps the
                            // checked flag, then the title and mCardId follow that card.
                            for (int i = 0; i < mList.size(); i++) {
                                if (i == position) {
                                    mList.get(position).setIschend(true);
                                } else {
                                    mList.get(i).setIschend(false);
                                }
                            }
                            cradAdapter.notifyDataSetChanged();
                            String num = mList.get(position).getCardNo();
                            String num1 = num.substring(num.length() - 4, num.length());
                            title.setText(mList.get(position).getOpenBankName() + "(****" + num1 + ")");
                            mCardId=mList.get(position).getCardId();
                            mPopupLayout.dismiss();
                        }
                    });
                } else {
                    Intent intent1 = new Intent(getActivity(), BindCardActivity.class);
                    intent1.putExtra("type", "else");
                    startActivity(intent1);
                }
                break;
            // The amount is checked in order: zero or empty, under 10, then above the balance. For
            // example, "0012.5" becomes "12.5" and passes if the balance allows it, "000" becomes
            // "" and is rejected, and "0.5" becomes ".5", which parses to 0.5 and fails the
            // under-10 check.
            case R.id.tv_login:
                if (mIspwd.equals("1")) {
                    mAmount = ed.getText().toString();
                    mAmount = mAmount.replaceFirst("^0*", "");
                    // an input of only zeros leaves an empty string
                    if (TextUtils.isEmpty(mAmount) || Double.valueOf(mAmount)==0.0){
                        ToastUtils.showShort(getActivity(),"提现金额不能为0");
                        return;
                    }
                    if (Double.valueOf(mAmount)<10){
                        ToastUtils.showShort(getActivity(),"提现金额不能小于10元");
                        return;
                    }
                    if (Double.valueOf(mAmount)> Double.valueOf(mMoney)){
                        ToastUtils.showShort(getActivity(),"提现金额超过余额");
                        return;
                    }
                    // A new password popup is inflated on each valid tap; this activity listens
                    // for a full password and for keypad presses, and the popup shows the checked
                    // amount.
                    View view1 = View.inflate(getActivity(), R.layout.cash_layout, null);
                    ImageView mPayment_close = (ImageView) view1.findViewById(R.id.payment_close);
                    TextView mMoney_tv = (TextView) view1.findViewById(R.id.money);
                    mPwd = (PasswordEditText) view1.findViewById(R.id.password_edit_text);
                    TextView mWj_tv = (TextView) view1.findViewById(R.id.wj);
                    mKeyboard = (CustomerKeyboard) view1.findViewById(R.id.custom_key_board);
                    mPwd.setOnPasswordFullListener(this);
                    mKeyboard.setOnCustomerKeyboardClickListener(this);
                    mMoney_tv.setText("￥"+mAmount);
                    mPopupLayout1 = PopupLayout.init(getActivity(), view1);
                    mPopupLayout1.setUseRadius(false);
                    mPopupLayout1.setDismissListener(new PopupLayout.DismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    });
                    mPopupLayout1.show(PopupLayout.POSITION_BOTTOM);
                    mPayment_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPopupLayout1.dismiss();
                        }
                    });
                    // The forgot-password link does the same as the dialog's forgot button: it
                    // clears the password, closes the popup and opens BindPhoneActivity with type
                    // "5" and the user.
                    mWj_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPwd.setText("");
                            mPopupLayout1.dismiss();
                            Intent intent1 = new Intent(getActivity(), BindPhoneActivity.class);
                            intent1.putExtra("type", "5");
                            intent1.putExtra("else", "else");
                            intent1.putExtra("user", mUser);
                            startActivity(intent1);
                        }
                    });
                } else {
                    // Without a payment password, the dialog's set button clears the amount and
                    // opens HasPwdActivity when mIsphone has 11 characters, otherwise
                    // BindPhoneActivity with the user; both get type "1".
                    myDialog.setGone()
                            .setTitle("\n请您先设置支付密码\n")
                            .setPositiveButton("去设置", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ed.setText("");
                                    Intent intent1;
                                    if (mIsphone != null && mIsphone.length() == 11) {
                                        intent1 = new Intent(getActivity(), HasPwdActivity.class);
                                        intent1.putExtra("type", "1");
                                        intent1.putExtra("else", "else");
                                    } else {
                                        intent1 = new Intent(getActivity(), BindPhoneActivity.class);
                                        intent1.putExtra("type", "1");
                                        intent1.putExtra("user", mUser);
                                    }
                                    startActivity(intent1);
                                    myDialog.dismiss();
                                }
                            }).show();
                }
                break;
        }
    }

    /**
     * Submits only while isStop is false, so a password filled after a code 0 or 103 reply is not
     * sent until the flag is reset.
     */
    @Override
    public void passwordFull(String password) {
        if (!isStop){
            mPresenter.withdraw(true,mAmount,password, (mCardId + ""));
        }
    }

    /**
     * Keypad presses add to or remove from the current password field, which reports back through
     * passwordFull.
     */
    @Override
    public void click(String number) {
        mPwd.addPassword(number);
    }

    @Override
    public void delete() {
        mPwd.deleteLastPassword();
    }

    /**
     * Each reload passes through baseBean, which puts the first card back as the selection and the
     * title even if another card had been picked.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A card just added in BindCardActivity shows on return.
        mPresenter.getBankList(false);
    }

    /**
     * A result of 2 from the success screen (request 1) is passed on to this screen's caller with
     * setResult(2) before this screen closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            setResult(2);
            finish();
        } else if (requestCode == 1) {
            isStop = false;
        }
    }
}
