/*
 * Shows one bound bank card passed in the launching intent and lets the user unbind it. initData
 * reads the card from the "data" extra, fills in the bank name and last four digits, then
 * registers the result callback with the presenter. Tapping share opens a bottom popup whose
 * button asks the presenter to delete the card by id. On result code 0 the activity sets result 2
 * and closes; otherwise it shows the server message. The presenter is injected in
 * setupActivityComponent.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerUserFragmentComponent;
import net.obveza.safety.di.module.UserFragmentModule;
import net.obveza.safety.mvp.contract.UserFragmentContract;
import net.obveza.safety.mvp.model.bean.BankListBean;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.presenter.UserFragmentPersenter;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.widget.popuplayout.PopupLayout;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class BankItenActivity extends BaseActivity<UserFragmentPersenter>
    implements UserFragmentContract.View {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.blank_title)
    TextView blankTitle;
    @BindView(R.id.ending)
    TextView ending;
    @BindView(R.id.share)
    ImageView share;

    @BindView(R.id.img)
    ImageView img;
    private RxPermissions mRxPermissions;

    private TextView mCard;
    private TextView mTv;
    private TextView mBt;
    /**
     * Card id from the intent, sent to the presenter as a string when unbinding.
     */
    private int mCardId;
    /**
     * Holds only the last four characters of the card number, reused in the popup text.
     */
    private String mCardNo;

    /**
     * 解绑银行卡结果回调
     */
    private void dataCallBack() {

        // Registered once from initData; the presenter calls fuel with the delete response, so
        // this must be in place before any delBank call.
        mPresenter.setTank(new UserFragmentPersenter.Fuel() {
            @Override
            public void fuel(BaseBean bean) {
                if (bean.getCode() == 0) {
                    ArmsUtils.makeText(getActivity(), "解绑成功");
                    // Result 2 is set only on success; a failed request keeps the activity open
                    // and sets no result.
                    setResult(2);
                    finish();
                }else {
                    ArmsUtils.makeText(getActivity(),bean.getMsg());
                }

            }
        });
    }

    //初始化银行卡
    private void initBank() {
        // The intent must carry a BankListBean.CardListBean under "data"; without it the cast
        // yields null and the next line fails.
        BankListBean.CardListBean cardListBean = (BankListBean.CardListBean) getIntent().getSerializableExtra("data");
        mCardId = cardListBean.getCardId();
        blankTitle.setText(cardListBean.getOpenBankName());
        // Keeps the last four characters, e.g. a card number ending in 12345678 yields "5678".
        mCardNo = cardListBean.getCardNo().substring(cardListBean.getCardNo().length() - 4);
        ending.setText(mCardNo);
    }

    /**
     * Looks up views in the inflated popup layout, not the activity, so mCard, mTv and mBt always
     * point at the most recently built popup.
     */
    private void initView(View view) {
        mCard = view.findViewById(R.id.card);
        mTv = view.findViewById(R.id.tv);
        mBt = view.findViewById(R.id.bt);
    }

    //解绑银行卡弹窗
    private void shareLayuot() {
        // Inflates a fresh layout on every call, so each tap on share builds a new popup.
        View view = View.inflate(this, R.layout.relieve_layout, null);
        initView(view);
        mTv.setText("(尾号" + mCardNo + ")");
        PopupLayout popupLayout = PopupLayout.init(this, view);
        popupLayout.setUseRadius(false); // 不开启顶部圆角
        popupLayout.setDismissListener(new PopupLayout.DismissListener() {
          @Override
          public void onDismiss() {

          }
        }); // 监听窗口关闭触发的事件
        popupLayout.show(PopupLayout.POSITION_BOTTOM); // 显示窗口
        // Dismisses the popup before sending the request; the outcome arrives through the callback
        // registered in dataCallBack.
        mBt.setOnClickListener(v -> {
            popupLayout.dismiss();
            mPresenter.delBank(true, mCardId + "");
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Created here, ahead of the injection step, and handed out by getRxPermissions.
        mRxPermissions = new RxPermissions(this);
        DaggerUserFragmentComponent
            .builder()
            .userFragmentModule(new UserFragmentModule(this))
            .appComponent(appComponent)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_iten;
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

    @Override
    protected void setUpView() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 1 | 1 << 1);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        initBank();
        dataCallBack();
    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void setUpData() {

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
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    protected void setStatusBarStates() {

    }


    @OnClick({R.id.back, R.id.share})
    public void onViewClicked(View view) {
        // back closes with no result set; share opens the unbind confirmation popup.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
                shareLayuot();
                break;
        }
    }
}
