/*
 * Shows the user's bound bank cards and opens screens to view a card or bind a new one. The "type"
 * intent extra picks the mode in initData: list mode sets up the RecyclerView and registers a
 * presenter callback that fills the list or shows the empty hint, while any other mode only shows
 * the hint. The card list is fetched again on every onResume and after a card screen returns
 * result 2. If the network is down at init, a toast appears; a later showMessage reveals the noDer
 * view, and clicking it re-runs init with the same type.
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
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerUpHeadComponent;
import net.obveza.safety.di.module.UpHeadModule;
import net.obveza.safety.mvp.contract.UpHeadContract;
import net.obveza.safety.mvp.model.bean.BankList;
import net.obveza.safety.mvp.model.bean.BankListBean;
import net.obveza.safety.mvp.model.bean.UserFragmentBean;
import net.obveza.safety.mvp.presenter.UpHeadPersenter;
import net.obveza.safety.mvp.ui.adapter.BankAdapter;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class BindBankActivity extends BaseActivity<UpHeadPersenter> implements UpHeadContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.bind)
    TextView bind;
    @BindView(R.id.blank_rec)
    RecyclerView blankRec;
    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.cardsize)
    LinearLayout cardsize;
    @BindView(R.id.no_der)
    LinearLayout noDer;
    /**
     * Created in setupActivityComponent and cleared in onDestroy; getRxPermissions hands it out.
     */
    private RxPermissions mRxPermissions;
    private KProgressHUD mKProgressHUD;
    private BankAdapter mBankAdapter;
    private UserFragmentBean mUser;
    /**
     * The latest list from the presenter; item clicks index into it by adapter position, so it
     * must line up with what the adapter shows.
     */
    private List<BankListBean.CardListBean> mCardList;
    private String mType;

    /**
     * A null or non-numeric type makes Integer.parseInt throw, so the caller must always pass a
     * numeric extra.
     */
    private void init(String type) {
        // When offline, init stops here, so no adapter or presenter callback is set up until a
        // later retry succeeds.
        if (!NetworkUtils.isConnected(getActivity())) {
            ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
            return;
        }
        // Hides the retry view at the start of each attempt.
        noDer.setVisibility(View.GONE);
        mUser = (UserFragmentBean) getIntent().getSerializableExtra("user");
        // type "1": show the bound card list, otherwise the empty hint
        if (Integer.parseInt(type) == 1) {
            cardsize.setVisibility(View.GONE);
            blankRec.setVisibility(View.VISIBLE);
            initRecyclerView();

            ArrayList<BankListBean.CardListBean> list = new ArrayList<>();
            // The adapter starts empty; cards arrive later through addData in the presenter
            // callback.
            mBankAdapter = new BankAdapter(list);
            blankRec.setAdapter(mBankAdapter);
            mBankAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                    Intent intent = new Intent(getActivity(), BankItenActivity.class);
                    intent.putExtra("data", mCardList.get(position));
                    // Request code 1 is matched in onActivityResult, where result code 2 triggers
                    // a reload.
                    startActivityForResult(intent, 1);
                }
            });
            // The callback receives each card-list response; the list itself is requested in
            // onResume and onActivityResult.
            mPresenter.setBank(new UpHeadPersenter.getBank() {
                @Override
                public void BlankBean(BankList bankList) {
                }

                @Override
                public void baseBean(BankListBean bean) {
                    // Code 0 means success. For example, code 0 with two cards shows the list and
                    // the bind view and hides cardsize; code 0 with an empty or null list shows
                    // cardsize instead.
                    if (bean.getCode() == 0) {
                        mCardList = bean.getCardList();
                        if (mCardList != null && mCardList.size() != 0) {
                            blankRec.setVisibility(View.VISIBLE);
                            bind.setVisibility(View.VISIBLE);
                            cardsize.setVisibility(View.GONE);
                            mBankAdapter.addData(mCardList);
                        } else {
                            blankRec.setVisibility(View.GONE);
                            bind.setVisibility(View.GONE);
                            cardsize.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Any nonzero code shows the server's message as a toast.
                        ToastUtils.showShort(BindBankActivity.this, bean.getMsg());
                    }
                }
            });
        } else {
            blankRec.setVisibility(View.GONE);
            cardsize.setVisibility(View.VISIBLE);
        }
    }

    private void initRecyclerView() {
        ArmsUtils.configRecyclerView(blankRec, new LinearLayoutManager(this));
    }

    @Override
    protected int attachLayoutRes() {
        // Returns 0 here; the layout comes from initView.
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        mType = getIntent().getStringExtra("type");
        init(mType);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_bank;
    }

    @Override
    public void showLoading() {
        // When offline no HUD is created, and hideLoading's null check covers that case.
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
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message text is ignored; any message shows the retry view instead.
        noDer.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Created before injection so that it is ready for the presenter built by this component.
        mRxPermissions = new RxPermissions(this);
        DaggerUpHeadComponent
                .builder()
                .upHeadModule(new UpHeadModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            mPresenter.getBankList(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after initData.
        mPresenter.getBankList(true);
    }

    @OnClick(R.id.no_der)
    public void onViewClicked() {
        init(mType);
    }

    @OnClick({R.id.bind, R.id.bt, R.id.back})
    public void onViewClicked(View view) {
        // Back finishes the activity; bind and bt both open BindCardActivity with the user and
        // type "user"; any other id is ignored.
        int id = view.getId();
        if (id != R.id.back) {
            Intent intent;
            if (id != R.id.bind) {
                if (id != R.id.bt) {
                    return;
                }
                intent = new Intent(this, BindCardActivity.class);
            } else {
                intent = new Intent(this, BindCardActivity.class);
            }
            intent.putExtra("user", mUser);
            intent.putExtra("type", "user");
            startActivity(intent);
        } else {
            finish();
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    protected void onDestroy() {
        // Holders are released before the base class tears down the activity.
        DefaultAdapter.releaseAllHolder(blankRec);
        super.onDestroy();
        this.mRxPermissions = null;
    }

    /**
     * These base-class hooks stay empty; setup happens in initData and init.
     */
    @Override
    protected void setUpData() {

    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpListener() {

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
}
