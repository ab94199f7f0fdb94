/*
 * Collects a card holder's name, card number and bank code, then submits them in two steps. A tap
 * on commit checks the network and each field and asks the presenter to validate the number. The
 * validate callback starts the bind request only on code 0, and the bind callback reports the
 * outcome and closes the screen. Both callbacks are set on the presenter in initData, before any
 * tap can send a request, and they read the field values and mBankCode at the moment they run.
 * mBankCode stays null until BankListActivity returns a pick, and submit is refused while it is
 * null.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerUpHeadComponent;
import net.obveza.safety.di.module.UpHeadModule;
import net.obveza.safety.mvp.contract.UpHeadContract;
import net.obveza.safety.mvp.model.bean.BindCrad;
import net.obveza.safety.mvp.model.bean.UserFragmentBean;
import net.obveza.safety.mvp.model.bean.ValidateCard;
import net.obveza.safety.mvp.presenter.UpHeadPersenter;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.ClearEditText;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * 添加银行卡: holder name, card number and bank (picked in BankListActivity). The number is checked
 * (api/bank/validate/card) before the card is saved (api/bank/save). "type" is "user" from
 * BindBankActivity, "else" from CashActivity.
 */
public class BindCardActivity extends BaseActivity<UpHeadPersenter> implements UpHeadContract.View, View.OnClickListener {
    private ClearEditText mName;
    private ClearEditText mNumber;
    private TextView mBankTv;
    private RxPermissions mRxPermissions;
    private KProgressHUD mKProgressHUD;
    /**
     * Read only to pass along to BindBankActivity after a successful save to a "user" caller.
     */
    private UserFragmentBean mUser;
    /**
     * Null when the intent has no "type" extra; only the value "user" leads to reopening
     * BindBankActivity after a save.
     */
    private String mType;
    /**
     * Null until a bank is picked; a cancelled pick leaves any earlier code in place.
     */
    private String mBankCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        DaggerUpHeadComponent
                .builder()
                .upHeadModule(new UpHeadModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        mType = getIntent().getStringExtra("type");
        mUser = (UserFragmentBean) getIntent().getSerializableExtra("user");
        mName = findViewById(R.id.card_name);
        mNumber = findViewById(R.id.card_number);
        mBankTv = findViewById(R.id.card_bank_tv);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.card_bank).setOnClickListener(this);
        findViewById(R.id.card_commit).setOnClickListener(this);
        // A valid number goes on to the save request.
        mPresenter.setValiDateCardInterface(new UpHeadPersenter.ValiDateCardInterface() {
            @Override
            public void validateCard(ValidateCard bean) {
                // Code 0 means the number passed; any other code shows the server's message and no
                // save request is sent.
                if (bean.getCode() == 0) {
                    // The presenter passes its three strings on in order as openBank, name, cardNo.
                    mPresenter.bindCard(true, mBankCode, mName.getText().toString().trim(),
                            mNumber.getText().toString().trim());
                } else {
                    ToastUtils.showShort(getActivity(), bean.getMsg());
                }
            }
        });
        mPresenter.setBindCrad(new UpHeadPersenter.BindCard() {
            @Override
            public void bindCrad(BindCrad bean) {
                if (bean.getCode() == 0) {
                    ToastUtils.showShort(getActivity(), "绑定成功");
                    if ("user".equals(mType)) {
                        // The card list is reopened in list mode, so a first card shows too.
                        Intent intent = new Intent(getActivity(), BindBankActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("user", mUser);
                        // With CLEAR_TOP, if a BindBankActivity is already in the task, the
                        // activities above it are removed instead of a second copy being stacked.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    // Runs for every type, so callers other than "user" only see this screen
                    // close.
                    finish();
                } else {
                    ToastUtils.showShort(getActivity(), bean.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.card_bank:
                // Request code 1 is the value onActivityResult matches before it accepts a picked
                // bank.
                startActivityForResult(new Intent(this, BankListActivity.class), 1);
                break;
            case R.id.card_commit:
                // Checks run in order (network, name, number, bank) and the first failure toasts
                // and returns; for example, a name of only spaces trims to "" and shows the
                // holder-name prompt.
                if (!NetworkUtils.isConnected(getActivity())) {
                    ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
                    return;
                }
                if (TextUtils.isEmpty(mName.getText().toString().trim())) {
                    ToastUtils.showShort(getActivity(), "请输入持卡人姓名");
                    return;
                }
                if (TextUtils.isEmpty(mNumber.getText().toString().trim())) {
                    ToastUtils.showShort(getActivity(), "请输入银行卡号");
                    return;
                }
                if (mBankCode == null) {
                    ToastUtils.showShort(getActivity(), "请选择开户银行");
                    return;
                }
                // Only the number is sent here; the name and bank code are read again in the
                // validate callback, so edits made while waiting are what gets saved.
                mPresenter.valiDateCard(true, mNumber.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // BankListActivity answers 1001 with the bank's "value" (name) and "code".
        if (requestCode == 1 && resultCode == 1001 && data != null) {
            mBankCode = data.getStringExtra("code");
            mBankTv.setText(data.getStringExtra("value"));
        }
    }

    @Override
    public void showLoading() {
        // Offline, no HUD is created and mKProgressHUD keeps whatever it held before.
        if (!NetworkUtils.isConnected(getActivity())) return;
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
        // Null until the first HUD is shown; later calls dismiss the most recently created one.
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

    @Override
    protected int attachLayoutRes() {
        // The layout comes from initView and the views are wired in initData, so these base hooks
        // return 0 or do nothing.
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
    protected void setStatusBarStates() {

    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }
}
