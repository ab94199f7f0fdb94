/*
 * Lists the user's awards and shows their points total. initData styles the status bar and calls
 * init. If there is no network, init shows a toast and stops. Otherwise it hides the retry view,
 * looks up the list views, asks the presenter for awards and registers a callback that fills the
 * title and the RecyclerView. showMessage makes the retry view visible, and tapping that view runs
 * init again. The presenter itself is injected through the Dagger component built in
 * setupActivityComponent.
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

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerUserFragmentComponent;
import net.obveza.safety.di.module.UserFragmentModule;
import net.obveza.safety.mvp.contract.UserFragmentContract;
import net.obveza.safety.mvp.model.bean.MyAwards;
import net.obveza.safety.mvp.presenter.UserFragmentPersenter;
import net.obveza.safety.mvp.ui.adapter.AwardAdapter;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class AwardActivity extends BaseActivity<UserFragmentPersenter> implements
    UserFragmentContract.View {
  @BindView(R.id.bt_go)
  TextView btGo;
  @BindView(R.id.no_der)
  LinearLayout noDer;
  @BindView(R.id.no_order)
  LinearLayout noOrder;
  private KProgressHUD mKProgressHUD;
  private RxPermissions mRxPermissions;
  /**
   * Found with findViewById in initView rather than bound, and released in onDestroy.
   */
  private RecyclerView AwardRec;
  private TextView content;
  private TextView title;
  private ImageView back;
  private ImageView one;

  @Override
  protected void setUpView() {
  }

  @Override
  protected void setUpData() {
  }

  @Override
  protected void setUpListener() {
  }

  private void init() {
    // Stops before touching any view when offline, so the list and the presenter request are only
    // set up once a connection exists.
    if (!NetworkUtils.isConnected(getActivity())) {
      ToastUtils.showShort(getActivity(), "网络不给力请，检查后重试");
      return;
    }
    // Hides the retry view before loading; showMessage makes it visible again if the presenter
    // reports a message.
    noDer.setVisibility(View.GONE);
    // Must run before the callback below is used, because the callback writes to title and
    // AwardRec.
    initView();
    mPresenter.getAwards(true);
    mPresenter.AwardData(new UserFragmentPersenter.AwardList() {
      @Override
      public void awards(MyAwards awards) {
        // A non-zero code means failure: the response message is shown in a toast and the list is
        // left as it was.
        if (awards.getCode() != 0) {
          ToastUtils.showShort(AwardActivity.this.getActivity(), awards.getMsg());
          return;
        }
        List<MyAwards.ListBean> list = awards.getList();
        // The nested checks amount to fuel > 0. Only then is the no-order view hidden; a zero or
        // negative total leaves it shown.
        if (awards.getFuel() != 0) {
          if (awards.getFuel() > 0) {
            noOrder.setVisibility(View.GONE);
          }
        }
        // Shows the points total followed by the points label; for example, a fuel value of 120
        // shows "120积分".
        title.setText(awards.getFuel() + "积分");
        AwardAdapter adapter = new AwardAdapter(list, AwardActivity.this);
        // A new adapter is created on each successful response, so a retry replaces the list
        // instead of appending to it.
        AwardRec.setAdapter(adapter);
        AwardRec.setLayoutManager(new LinearLayoutManager(AwardActivity.this));
      }
    });
  }

  private void initView() {
    back = (ImageView) findViewById(R.id.back);
    one = (ImageView) findViewById(R.id.one);
    title = (TextView) findViewById(R.id.title);
    content = (TextView) findViewById(R.id.content);
    AwardRec = (RecyclerView) findViewById(R.id.AwardRec);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Created before injection so that getRxPermissions has a value for the presenter to use.
    mRxPermissions = new RxPermissions(this);
    DaggerUserFragmentComponent.builder()
        .appComponent(appComponent)
        .userFragmentModule(new UserFragmentModule(AwardActivity.this))
        .build()
        .inject(this);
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
  protected int attachLayoutRes() {
    return 0;
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_award;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    StatusBarUtils.statusBarDarkModel(AwardActivity.this, 3);
    StatusBarUtils.setStatusBarColor(this, R.color.white);

    init();
  }


  @Override
  public void showLoading() {
    // When offline no HUD is created, which matches init returning early in the same case.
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
    mKProgressHUD.dismiss();
  }

  @Override
  public void showMessage(@NonNull String message) {
    // The presenter's message text is not shown; any message only reveals the retry view.
    noDer.setVisibility(View.VISIBLE);

  }



  @Override
  protected void onRestart() {
    super.onRestart();

  }

  @SuppressWarnings("unchecked")
  @Override
  protected void onDestroy() {
    DefaultAdapter.releaseAllHolder(AwardRec);//super.onDestroy()之前调用该方法
    super.onDestroy();
    this.mRxPermissions = null;
  }


  @Override
  public Activity getActivity() {
    return this;
  }


  /**
   * Tapping no_der re-runs init, which checks the network again and reloads the awards.
   */
  @OnClick({R.id.bt_go,  R.id.no_der,R.id.back,R.id.bt})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.bt_go:
        ArmsUtils.startActivity(StudyActivity.class);
        break;
      case R.id.no_der:
        init();
       break;
      case R.id.back:
        finish();
        break;
      case R.id.bt:
        startActivity(new Intent(this,TankActivity.class));
        break;
    }
  }

  @Override
  public RxPermissions getRxPermissions() {
    return mRxPermissions;
  }
}
