/*
 * Balance screen: it shows the user's balance and a list of money records fetched through the user
 * presenter, and it starts the withdrawal screen. Dagger injects the presenter in
 * setupActivityComponent. initData reads the password flag, phone flag and user from the intent.
 * init then checks the network, requests the data and registers a callback that fills the balance
 * text and the list. The balance kept from that callback decides whether a withdrawal may start.
 * The data is requested again on every resume and after the withdrawal screen returns result code
 * 2.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerUserFragmentComponent;
import net.obveza.safety.di.module.UserFragmentModule;
import net.obveza.safety.mvp.contract.UserFragmentContract;
import net.obveza.safety.mvp.model.bean.MoneyBean;
import net.obveza.safety.mvp.model.bean.UserFragmentBean;
import net.obveza.safety.mvp.presenter.UserFragmentPersenter;
import net.obveza.safety.mvp.ui.adapter.MoneyAdapter;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class MoneyActivity extends BaseActivity<UserFragmentPersenter> implements UserFragmentContract.View {
    /**
     * Read from the launching intent and passed unchanged to the withdrawal screen.
     */
    private String mIspwd;
    private String mIsPhone;
    private UserFragmentBean mUser;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.yue)
    TextView yue;
    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.money_rec)
    RecyclerView moneyRec;
    @BindView(R.id.no_ord)
    LinearLayout noOrd;
    @BindView(R.id.no_order)
    LinearLayout noOrder;


    /**
     * The last balance from a successful response. It is null until one arrives, or when the
     * response had no balance.
     */
    private MoneyBean.BalanceBean mBalance;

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

    private void init() {
        // Without a connection nothing is requested and no callback is registered; tapping
        // no_order retries.
        if (!NetworkUtils.isConnected(getActivity())) {
            ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
            return;
        }
        noOrd.setVisibility(View.GONE);
        mPresenter.getMoney(true);
        mPresenter.setMoney(new UserFragmentPersenter.Money() {
            @Override
            public void money(MoneyBean bean) {
                // Code 0 means success. Any other code shows the server message and leaves the
                // views unchanged.
                if (bean.getCode() == 0) {
                    // noOrder is only hidden here, never shown, so an empty list leaves it as it
                    // was.
                    if (bean.getDetailList().size() > 0) {
                        noOrder.setVisibility(View.GONE);
                    }

                    mBalance = bean.getBalance();
                    // A null balance shows 0.00 instead of failing on getMoney.
                    if (mBalance == null) {
                        count.setText("0.00");
                    } else {
                        count.setText(IsLogin.double2String(mBalance.getMoney()));
                    }
                    MoneyAdapter adapter = new MoneyAdapter(bean.getDetailList(), getActivity());
                    moneyRec.setAdapter(adapter);
                    moneyRec.setLayoutManager(new LinearLayoutManager(getActivity()));
                } else {
                    ToastUtils.showShort(getActivity(), bean.getMsg());
                }
            }
        });

    }


    @Override
    public void showMessage(@NonNull String message) {
        // The message text is ignored; any message simply shows the noOrd view.
        noOrd.setVisibility(View.VISIBLE);
    }

    private RxPermissions mRxPermissions;

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mIspwd = getIntent().getStringExtra("ispwd");
        mIsPhone = getIntent().getStringExtra("isphone");
        mUser = (UserFragmentBean) getIntent().getSerializableExtra("user");
        init();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Created before injection because the presenter module receives this view, which hands
        // out the RxPermissions.
        this.mRxPermissions = new RxPermissions(this);

        DaggerUserFragmentComponent
                .builder()
                .appComponent(appComponent)
                .userFragmentModule(new UserFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_money;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult below. Only result code 2 triggers a
        // reload.
        if (requestCode == 1 && resultCode == 2) {
            mPresenter.getMoney(true);
        }

    }

    @OnClick({R.id.back, R.id.bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt:

                if (!NetworkUtils.isConnected(getActivity())) {
                    ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
                    return;
                }
                if (IsLogin.isLogin()) {
                    // The minimum withdrawal is 10. A balance of 9.99 shows the toast, while 10 or
                    // more opens the cash screen with the amount passed as text through string
                    // concatenation.
                    if (mBalance == null || mBalance.getMoney() < 10) {
                        ToastUtils.showShort(getActivity(), "提现金额至少为10元");
                    } else {
                        Intent intent = new Intent(getActivity(), CashActivity.class);
                        intent.putExtra("money", "" + mBalance.getMoney());
                        intent.putExtra("ispwd", mIspwd);
                        intent.putExtra("isphone", mIsPhone);
                        intent.putExtra("user", mUser);
                        startActivityForResult(intent, 1);

                    }
                } else {
                    // Users who are not logged in go to the login screen instead.
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the list's view holders before the base class's destroy runs.
        DefaultAdapter.releaseAllHolder(moneyRec);
        super.onDestroy();
        this.mRxPermissions = null;
    }

    @Override
    protected void onResume() {
        // Reloads each time the screen comes back into view, including the first showing, which
        // also ran init.
        mPresenter.getMoney(true);
        super.onResume();

    }


    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    protected void setUpData() {

    }

    @OnClick(R.id.no_order)
    public void onViewClicked() {
        init();
    }
}
