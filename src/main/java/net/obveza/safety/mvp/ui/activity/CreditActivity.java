/*
 * Shows the credit screen: a day, hour and minute countdown, a reward claim button, a horizontal
 * list of award records and a vertical list of study subjects. initData registers two presenter
 * callbacks. ICredit fills every view from a CreditBean and starts the once-per-second countdown.
 * IAward updates the claim button after getAward. onResume requests the credit data each time the
 * screen returns, and onPause stops the countdown, so ticks run only while the screen is visible.
 * When the countdown reaches zero the data is requested again, and the same callback restarts the
 * timer.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.WeakReference;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerMoveComponent;
import net.obveza.safety.di.module.MoveModule;
import net.obveza.safety.mvp.contract.MoveContract;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.CreditBean;
import net.obveza.safety.mvp.presenter.MovePresenter;
import net.obveza.safety.mvp.ui.adapter.CreditAdapter;
import net.obveza.safety.mvp.ui.adapter.CreditRecordAdapter;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * 积分
 */
public class CreditActivity extends BaseActivity<MovePresenter> implements MoveContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.shi)
    TextView shi;
    @BindView(R.id.fen)
    TextView fen;
    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.rec_record)
    RecyclerView recRecord;
    @BindView(R.id.rec_study)
    RecyclerView recStudy;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.bt_go)
    TextView btGo;
    @BindView(R.id.back)
    ImageView back;
    /**
     * Award status from the last credit response. Statuses 1 and 2 leave the claim button grey and
     * status 3 makes it blue. A click with status 1 only shows a toast, while any other status
     * requests the award.
     */
    private int mStatus;

    @BindView(R.id.no)
    TextView no;
    /**
     * Countdown state parsed from countDownTime. Only days, hours and minutes are written to
     * views, so seconds are counted without being shown.
     */
    private int minutes;
    private int seconds;
    private int days;
    private int hours;
    /**
     * Last countDownTime split on ':' into days, hours, minutes and seconds, in that order.
     */
    private String[] mSplit;
    private KProgressHUD mKProgressHUD;
    private RxPermissions mRxPermissions;
    /**
     * Posts the tick runnables. It is created with the activity, so the ticks run on the thread
     * the activity was built on.
     */
    private myHandler mHandler = new myHandler(this);
    /**
     * Cleared in onPause so a tick that is already running returns without rescheduling. It is set
     * again in onResume.
     */
    boolean isRunning = true;

    /**
     * Counts the remaining time down once per second; refreshes the credit data when it runs out.
     */
    private void initTimer() {
        // Each tick reposts itself one second later. The chain ends when isRunning is false, when
        // every unit is zero, or when onPause removes pending callbacks.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isRunning) {
                    return;
                }
                // When seconds reach zero, borrow from the next larger unit. Example: 1 day 0 h 0
                // min 0 s becomes 0 days 23 h 59 min with seconds set to 59.
                if (seconds == 0) {
                    if (minutes > 0) {
                        minutes--;
                        seconds = 59;
                        fen.setText(minutes + "");
                        shi.setText(hours + "");
                        day.setText(days + "");
                    } else if (hours > 0) {
                        hours--;
                        minutes = 59;
                        seconds = 59;
                        shi.setText(hours + "");
                        fen.setText(minutes + "");
                        day.setText(days + "");
                    } else if (days > 0) {
                        days--;
                        hours = 23;
                        minutes = 59;
                        seconds = 59;
                        shi.setText(hours + "");
                        fen.setText(minutes + "");
                        day.setText(days + "");
                    } else {
                        // Every unit is zero, so fresh data is requested instead of rescheduling.
                        // The ICredit callback parses the new countDownTime and calls initTimer
                        // again.
                        mPresenter.getCredit(true);
                        return;
                    }
                } else {
                    // Only the counter changes here, because seconds have no view. The screen
                    // therefore changes once per minute.
                    seconds--;
                }
                initTimer();
            }
        }, 1000);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Creates the permission helper returned by getRxPermissions, then builds the Move
        // component with this activity as its view and injects the presenter.
        mRxPermissions = new RxPermissions(this);
        DaggerMoveComponent
                .builder()
                .appComponent(appComponent)
                .moveModule(new MoveModule(this))
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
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

    @Override
    protected int attachLayoutRes() {
        return 0;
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_credit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // On code 0 the button turns grey and shows the claimed label. Any other code toasts the
        // server message and leaves the button unchanged.
        mPresenter.setIAward(new MovePresenter.IAward() {
            @Override
            public void award(BaseBean baseBean) {
                int code = baseBean.getCode();
                if (code == 0) {
                    ToastUtils.showShort(getActivity(), "领取成功");
                    bt.setText("已领取");
                    bt.setTextColor(getResources().getColor(R.color.black_BBBBBB));
                    bt.setBackgroundResource(R.drawable.bg_shape);
                } else {
                    ToastUtils.showShort(getActivity(), baseBean.getMsg());
                }
            }
        });
        mPresenter.setCredit(new MovePresenter.ICredit() {
            @Override
            public void credit(CreditBean creditBean) {
                if (creditBean.getCode() == 0) {

                    String countDownTime = creditBean.getCountDownTime();
                    // Expects days:hours:minutes:seconds. For example, "1:02:30:15" gives days 1,
                    // hours 2, minutes 30 and seconds 15. Fewer than four parts throws
                    // ArrayIndexOutOfBoundsException, and a part that is not a number throws
                    // NumberFormatException.
                    mSplit = countDownTime.split(":");
                    String minut = mSplit[2];
                    minutes = Integer.parseInt(minut);
                    String shis = mSplit[1];
                    hours= Integer.parseInt(shis);
                    String days1 = mSplit[0];
                    days=Integer.parseInt(days1);
                    // The first render writes the raw strings, so "02" keeps its leading zero.
                    // Later ticks write the int value and show "2".
                    day.setText(mSplit[0]);
                    shi.setText(mSplit[1]);
                    fen.setText(mSplit[2]);
                    String s = mSplit[3];
                    seconds = Integer.parseInt(s);
                    // The timer starts only after all four units are set, so the first tick sees a
                    // complete state.
                    initTimer();


                    // A nonzero article status shows the no label and hides the go button. A zero
                    // status leaves both as the layout has them.
                    if (creditBean.getArticleStatus() != 0) {
                        no.setVisibility(View.VISIBLE);
                        btGo.setVisibility(View.GONE);

                    }
                    // A status outside 1 to 3 leaves the button as it was.
                    mStatus = creditBean.getAward().getStatus();
                    if (mStatus == 1) {
                        bt.setText("一键领取");
                        bt.setTextColor(getResources().getColor(R.color.black_BBBBBB));
                        bt.setBackgroundResource(R.drawable.bg_shape);
                    }
                    if (mStatus == 2) {
                        bt.setText("已领取");
                        bt.setTextColor(getResources().getColor(R.color.black_BBBBBB));
                        bt.setBackgroundResource(R.drawable.bg_shape);
                    }
                    if (mStatus == 3) {
                        bt.setText("一键领取");
                        bt.setTextColor(getResources().getColor(R.color.white));
                        bt.setBackgroundResource(R.drawable.bg_shape_blue);
                        // Only status 3 sets the button enabled here.
                        bt.setEnabled(true);
                    }
                    // Both adapters are rebuilt on every response, so each refresh replaces the
                    // award and subject lists instead of appending to them.
                    List<CreditBean.AwardBean.ListBean> list = creditBean.getAward().getList();
                    CreditRecordAdapter creditRecordAdapter = new CreditRecordAdapter(list, getActivity());
                    recRecord.setAdapter(creditRecordAdapter);
                    recRecord.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    List<CreditBean.SubjecListBean> subjecList = creditBean.getSubjecList();
                    CreditAdapter creditAdapter = new CreditAdapter(subjecList, getActivity());
                    recStudy.setAdapter(creditAdapter);
                    recStudy.setLayoutManager(new LinearLayoutManager(getActivity()));
                } else {
                    int code = creditBean.getCode();
                    ToastUtils.showShort(getActivity(), creditBean.getMsg());
                }
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showLoading() {
        if (!NetworkUtils.isConnected(getActivity())) {
            return;
        }
        // A new HUD is created only when none exists or the last one is hidden, so repeated calls
        // during one load don't stack dialogs. Nothing is shown while offline.
        if (mKProgressHUD == null || !mKProgressHUD.isShowing()) {
            mKProgressHUD = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("加载中...")
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        }
    }

    @Override
    public void hideLoading() {
        if (mKProgressHUD != null) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases both lists' view holders before super.onDestroy, while the RecyclerView fields
        // are still set.
        DefaultAdapter.releaseAllHolder(recRecord);
        DefaultAdapter.releaseAllHolder(recStudy);
        super.onDestroy();
        this.mRxPermissions = null;
    }

    /**
     * Static nested Handler that keeps the activity only through a WeakReference. It adds no
     * message handling and is used only to post Runnables.
     */
    private static class myHandler extends Handler {
        private WeakReference<CreditActivity> mActivity;

        private myHandler(CreditActivity activity) {
            mActivity = new WeakReference<CreditActivity>(activity);
        }

    }

    @Override
    protected void onPause() {
        isRunning = false;
        // Drops queued ticks. The countdown resumes only after onResume fetches fresh data.
        mHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;
        // Fetches fresh data on every return to the screen. The ICredit callback then restarts the
        // countdown from the server's time.
        mPresenter.getCredit(true);
    }

    @OnClick({R.id.bt, R.id.bt_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt:

                // Status 1 toasts that not all tasks are done. Statuses 2 and 3, and any other
                // value, call getAward, whose result reaches the IAward callback.
                if (mStatus == 1) {
                    ToastUtils.showShort(getActivity(), "您还未完成全部任务");

                } else {
                    mPresenter.getAward(true);
                }
                break;
            case R.id.bt_go:
                // Returns result code 2 with extra StormIntercepter set to "1", then closes the
                // screen, so the caller decides what follows.
                Intent intent = new Intent();
                intent.putExtra("StormIntercepter", "1");
                setResult(2, intent);
                finish();
                break;
        }
    }
}
