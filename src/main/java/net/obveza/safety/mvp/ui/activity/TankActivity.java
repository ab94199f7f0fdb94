/*
 * Shows the user's fuel balance and a list of entries, and lets the user exchange fuel once the
 * balance reaches 14000. init checks the network, sets an empty adapter and registers two
 * callbacks on the presenter: one for the balance reply and one for the exchange reply, which on
 * success asks for the balance again. onResume requests the balance whenever the screen returns.
 * The bt button builds a popup whose confirm button sends the exchange request. The Dagger
 * component built in setupActivityComponent supplies mPresenter.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerUserFragmentComponent;
import net.obveza.safety.di.module.UserFragmentModule;
import net.obveza.safety.mvp.contract.UserFragmentContract;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.TankBean;
import net.obveza.safety.mvp.presenter.UserFragmentPersenter;
import net.obveza.safety.mvp.ui.adapter.TankAdapter;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.popuplayout.PopupLayout;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class TankActivity extends BaseActivity<UserFragmentPersenter> implements UserFragmentContract.View {
    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.tank_rec)
    RecyclerView tankRec;
    @BindView(R.id.no_der)
    LinearLayout noDer;
    @BindView(R.id.ckgz)
    TextView ckgz;
    @BindView(R.id.no_order)
    LinearLayout noOrder;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.bt_go)
    TextView btGo;
    /**
     * Replaced by a new, empty adapter on every init call, which drops the rows already shown.
     */
    private TankAdapter mTankAdapter;
    private RxPermissions mRxPermissions;
    /**
     * Last balance from a successful tank reply; it starts at 0, so the popup offers no exchange
     * until a reply arrives.
     */
    private int mFuel;
    private PopupLayout mPopupLayout;


    /**
     * Can run again from the retry click; each run rebuilds the adapter and registers both
     * presenter callbacks again.
     */
    private void init() {
        // When offline, only a toast is shown and nothing is set up, so the no-network panel stays
        // as it was.
        if (!NetworkUtils.isConnected(getActivity())) {
            ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
            return;
        }
        // A connection was found, so the panel that showMessage reveals is hidden.
        noDer.setVisibility(View.GONE);


        List<TankBean.ListBean> list = new ArrayList<>();
        mTankAdapter = new TankAdapter(list, getActivity());
        tankRec.setAdapter(mTankAdapter);
        tankRec.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Exchange reply: code 0 means success and triggers a new balance request; any other code
        // shows the server's message.
        mPresenter.setTank(new UserFragmentPersenter.Fuel() {
            @Override
            public void fuel(BaseBean bean) {
                if (bean.getCode() == 0) {
                    //兑换成功
                    ToastUtils.showShort(getActivity(), "兑换成功");
                    //当前界面刷新
                    mPresenter.getTank(true);
                } else {
                    ToastUtils.showShort(getActivity(), bean.getMsg());
                }
            }
        });

        // Balance reply, delivered for the getTank calls from onResume and from the exchange
        // callback above.
        mPresenter.setTank(new UserFragmentPersenter.Tank() {
            @Override
            public void tank(TankBean tankBean) {
                if (tankBean.getCode() == 0) {
                    // Stored for the 14000 check in the popup; a non-zero code leaves the old
                    // value and the screen unchanged.
                    mFuel = tankBean.getFuel();
                    count.setText("" + mFuel);
                    List<TankBean.ListBean> list = tankBean.getList();
                    if (list != null && list.size() > 0) {
                        noOrder.setVisibility(View.GONE);
                    }
                    // addData appends, so each successful reply adds its rows after those already
                    // in the adapter, while a null or empty list adds nothing and leaves noOrder
                    // as it was.
                    if (list != null && list.size() > 0) {
                        mTankAdapter.addData(list);
                    }
                }

            }
        });

    }


    // 重试加载
    @OnClick(2131231346)
    public void onViewClicked() {
        // Reruns the network check and rebuilds the list and callbacks.
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the balance every time the screen comes back, for example after returning from
        // StudyActivity; the reply reaches the Tank callback from init.
        mPresenter.getTank(true);
    }

    protected int attachLayoutRes() {
        return 0;
    }

    protected void setUpView() {

    }

    protected void setUpData() {

    }

    protected void setUpListener() {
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

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        init();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_tank;

    }


    @Override
    public void showMessage(@NonNull String message) {
        // Any message, whatever its text, is shown only by making the no-network panel visible.
        noDer.setVisibility(View.VISIBLE);

    }


    @Override
    protected void onDestroy() {
        DefaultAdapter.releaseAllHolder(tankRec);
        super.onDestroy();
        mRxPermissions = null;

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Created before the component is built, so getRxPermissions already returns it while
        // injection runs.
        mRxPermissions = new RxPermissions(this);
        DaggerUserFragmentComponent.builder().appComponent(appComponent)
                .userFragmentModule(new UserFragmentModule(this))
                .build()
                .inject(this);

    }



    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }


    @OnClick({R.id.back, R.id.bt, R.id.bt_go, R.id.ckgz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt:
                // The toast appears, but the popup below is still built.
                Toast.makeText(this, "开发中，敬请期待。", Toast.LENGTH_SHORT).show();


                View popupView = View.inflate(getActivity(), R.layout.tank_poplayout, null);

                ImageView close = (ImageView) popupView.findViewById(R.id.pop_item_close);
                TextView tv = (TextView) popupView.findViewById(R.id.pop_item_tv);
                TextView bt = (TextView) popupView.findViewById(R.id.pop_item_bt);
                String sss = "";
                // The text depends on the balance: with mFuel at 13999 the button reads as a
                // dismiss, and at 14000 or more it offers the exchange.
                if (mFuel >= 14000) {
                    tv.setText("兑换成功后钱款将存入账户余额");
                    sss = "立即兑换";
                } else {
                    tv.setText("积分到达14000才可以兑换");
                    sss = "我知道了";
                }

                bt.setText(sss);
                //创建弹窗
                mPopupLayout = PopupLayout.init(getActivity(), popupView);

                mPopupLayout.setUseRadius(true);

                mPopupLayout.setDismissListener(new PopupLayout.DismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });

                int height = 293 * 1;
                int width = 315;
                //设置弹窗的大小
                mPopupLayout.setHeight(height, true);
                mPopupLayout.setWidth(width, true);

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupLayout.dismiss();
                    }
                });


                bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checked again at click time because a balance reply may have changed
                        // mFuel while the popup was open; below 14000 the button only closes the
                        // popup.
                        if (mFuel >= 14000) {
                            // The reply goes to the Fuel callback from init, which refreshes the
                            // balance on success.
                            mPresenter.sendFuel(true);
                        }
                        mPopupLayout.dismiss();
                    }
                });

                break;
            case R.id.bt_go:
                ArmsUtils.startActivity(StudyActivity.class);
                break;
            case R.id.ckgz:
                Intent intent = new Intent(this, WebsActivity.class);
                // WebsActivity receives a site-relative path and a page title as extras.
                intent.putExtra("url", "/portal/myoilbox.html");
                intent.putExtra("title", "查看规则");
                startActivity(intent);
                break;
        }
    }
}
