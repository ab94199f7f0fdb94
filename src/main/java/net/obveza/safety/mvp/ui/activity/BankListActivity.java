/*
 * Lets the user pick a bank from a server-provided list and returns the choice to the caller. init
 * checks connectivity, hides the empty-state view, sets up the RecyclerView with an empty adapter
 * and asks the presenter for banks. It then registers a callback that fills the adapter. Tapping
 * an item returns that bank's value and code with result 1001 and closes the activity. showMessage
 * reveals the no_der view, and tapping that view runs init again.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerUpHeadComponent;
import net.obveza.safety.di.module.UpHeadModule;
import net.obveza.safety.mvp.contract.UpHeadContract;
import net.obveza.safety.mvp.model.bean.BankList;
import net.obveza.safety.mvp.model.bean.BankListBean;
import net.obveza.safety.mvp.presenter.UpHeadPersenter;
import net.obveza.safety.mvp.ui.adapter.OpenBankAdapter;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class BankListActivity extends BaseActivity<UpHeadPersenter>
        implements UpHeadContract.View {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.bank_rec)
    RecyclerView bankRec;
    @BindView(R.id.no_der)
    LinearLayout noDer;

    private RxPermissions mRxPermissions;
    /**
     * Assigned only by showLoading, and only when the network is connected.
     */
    private KProgressHUD mKProgressHUD;

    private void init() {
        // With no connection, nothing is requested and the list view is left as it is.
        if (!NetworkUtils.isConnected(getActivity())) {
            ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
            return;
        }
        // Hidden on every attempt; showMessage makes it visible again.
        noDer.setVisibility(View.GONE);
        initRecyclerView();
        // Starts loading the bank list; the response comes back only through the callback passed
        // to setBank below.
        mPresenter.getBank(true);
        ArrayList<BankList.BankListBean> list = new ArrayList<>();
        // Starts empty and is filled by addData when a successful response arrives.
        final OpenBankAdapter openBankAdapter = new OpenBankAdapter(list);
        bankRec.setAdapter(openBankAdapter);
        bankRec.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mPresenter.setBank(new UpHeadPersenter.getBank() {
          @Override
          public void BlankBean(BankList bankList) {
            // Code 0 means success; any other code shows the server's msg instead.
            if (bankList.getCode() == 0) {
              openBankAdapter.addData(bankList.getBankList());
              // Reads the chosen bank from bankList by position, in the same order addData put the
              // entries into the adapter.
              openBankAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                  Intent intent = new Intent();
                  intent.putExtra("value", bankList.getBankList().get(position).getValue());
                  intent.putExtra("code", bankList.getBankList().get(position).getCode());
                  // Result code 1001 carries the bank under the "value" and "code" extras.
                  setResult(1001, intent);
                  finish();
                }
              });
            } else {
              ToastUtils.showShort(BankListActivity.this, bankList.getMsg());
            }
          }

          @Override
          public void baseBean(BankListBean baseBean) {

          }
        });


    }

    @Override
    public void showMessage(@NonNull String message) {
        // Ignores the message text and only shows the retry view.
        noDer.setVisibility(View.VISIBLE);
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
    public void showLoading() {
        // With no connection no dialog is created, matching init, which sends no request in that
        // case.
        if (!NetworkUtils.isConnected(getActivity())) {
            return;
        }
        // Cancellable, so the user can dismiss the spinner with back.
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 1 | 1 << 1);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        init();
    }

    //设置Recyclerview的布局管理器
    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(bankRec, new LinearLayoutManager(this));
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
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    protected void setStatusBarStates() {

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
    protected void onDestroy() {
        // Releases the adapter's view holders before the base class tears down the activity.
        DefaultAdapter.releaseAllHolder(bankRec);
        super.onDestroy();
        this.mRxPermissions = null;
    }

    @OnClick({R.id.back, R.id.no_der})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.no_der:
                // Retry reruns the whole setup, including the network check and a new request.
                init();
                break;
        }
    }
}
