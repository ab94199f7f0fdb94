/*
 * Shows a car's violation records: it reads the car id and plate from the launching intent, asks
 * the presenter for the car's details, and switches between an empty-state panel and a record list
 * when the result arrives in showSuccess. The starting state comes from the has_violation extra.
 * Each state restyles the status bar: white with dark icons and no add icon when there are no
 * records, a colored bar with light icons and an add icon otherwise. Adding opens
 * AddViolationActivity for a result and reloads the details on RESULT_OK, while tapping a record
 * hands it as JSON to ViolationMoreActivity.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.functions.Consumer;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerCarManagerComponent;
import net.obveza.safety.di.module.CarManagerModule;
import net.obveza.safety.mvp.model.bean.car.CarDetailBean;
import net.obveza.safety.mvp.model.bean.car.TypeBean;
import net.obveza.safety.mvp.module.adapter.SpacesItemDecoration;
import net.obveza.safety.mvp.module.adapter.ViolationAdapter;
import net.obveza.safety.mvp.module.carmanagermodule.CarManagerContract;
import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarManagerPresenter;
import net.obveza.safety.mvp.utils.LogUtils;
import net.obveza.safety.mvp.utils.StatusBarUtil;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;
import net.obveza.safety.mvp.widget.stormwidget.statusbar.StatusBarView;

public class ViolationActivity extends BaseActivity<CarManagerPresenter> implements CarManagerContract.View<CarDetailBean> {

    public static String TAG = "Violation2Activity";

    /**
     * Intent extra key for a boolean that picks the view state shown before the network result
     * arrives; a missing extra means the no-violation state.
     */
    public static String HAS_VIOLATION = "has_violation";
    public static final String VIOLATION_INFO = "violation";

    /**
     * Car id and plate parts are read from the intent in getIntentData and passed on unchanged to
     * getCarDetail and to AddViolationActivity.
     */
    private String carID;
    private String plateTerritory;
    private String plateNumber;

    /**
     * The two values of currentState; checkViewState treats anything other than STATE_CIOLATION_NO
     * as the list state.
     */
    public static final int STATE_CIOLATION_NO = 1;
    public static final int STATE_CIOLATION_HAS = 2;
    @BindView(R.id.status_bar_main)
    StatusBarView statusBarMain;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.ll_no_violation)
    LinearLayout llNoViolation;
    @BindView(R.id.rv_has_violation)
    RecyclerView rvHasViolation;
    private int currentState = STATE_CIOLATION_NO;

    private ViolationAdapter mAdapter;

    /**
     * Last details whose log list was non-null; only showSuccess sets it, so it stays null until
     * such a result arrives.
     */
    private CarDetailBean mCarDetailBean;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_violation;
    }

    /**
     * getIntentData uses statusBarMain and mPresenter, so both must already be set here, and
     * setUpListener depends on the mAdapter that initAdapter creates.
     */
    @Override
    protected void setUpData() {
        getIntentData();
        initAdapter();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setUpListener() {
        // The share icon is only visible in the list state, and tvAdd offers the same add action.
        statusBarMain.setOnShareClickListener(new StatusBarView.OnShareClickListener() {
            @Override
            public void onShare() {
                addViolation();
            }
        });
        RxView.clicks(tvAdd).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                addViolation();
            }
        });
        // The tapped record is serialized with Gson under ViolationMoreActivity.VIOLATION_DETAIL,
        // and that screen parses it back into a LogListBean.
        mAdapter.onItemClickListener(new ViolationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, CarDetailBean.LogListBean bean) {
                Intent intent = new Intent(ViolationActivity.this, ViolationMoreActivity.class);
                intent.putExtra(ViolationMoreActivity.VIOLATION_DETAIL, new Gson().toJson(bean));
                startActivity(intent);
            }
        });

    }

    /**
     * Vertical list that passes 20 to SpacesItemDecoration for the gap between records; mAdapter
     * must exist before setUpListener registers its click listener.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHasViolation.setLayoutManager(layoutManager);
        mAdapter = new ViolationAdapter(this);
        rvHasViolation.addItemDecoration(new SpacesItemDecoration(20));
        rvHasViolation.setAdapter(mAdapter);
    }


    @Override
    protected void setUpView() {
        // Binds the @BindView fields first, because the lines below dereference statusBarMain;
        // this styling matches the list state and checkViewState later replaces it.
        ButterKnife.bind(this);
        statusBarMain.setActionBarBackgroundColor(R.color.bg_status_bar_violation);
        statusBarMain.setTitleTextColor(R.color.white);
        statusBarMain.setStateBarBackgroundColor(R.color.bg_status_bar_violation);
        statusBarMain.setShareVisible(View.VISIBLE);
        statusBarMain.setShareBackground(R.drawable.add_info);
    }

    @Override
    protected void setStatusBarStates() {
        // Transparent window with light status bar icons, the same look as the list state in
        // checkViewState.
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected int setStatusBarView() {
        return R.layout.common_status_bar;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void showFail(int errorCode, String errorMsg) {

    }

    /**
     * A non-null log list switches to the list state and hands the list to the adapter, so an
     * empty but non-null list still shows the list. A null list switches to the empty panel and
     * keeps the previous mCarDetailBean. checkViewState runs in both cases, so a reload after
     * adding a record can move from the empty panel to the list.
     */
    @Override
    public void showSuccess(CarDetailBean moveBean) {
        LogUtils.d(TAG, "获取数据成功");
        if (moveBean.getLogList() != null) {
            currentState = STATE_CIOLATION_HAS;
            mCarDetailBean = moveBean;
            refreshDataForNet();
        } else {
            currentState = STATE_CIOLATION_NO;

        }
        checkViewState();

    }

    @Override
    public void initDictDataSuccess(String key, TypeBean mTypeBean) {

    }

    @Override
    public void initDictDataFail(String code, String msg) {

    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarManagerComponent
                .builder()
                .appComponent(appComponent)
                .carManagerModule(new CarManagerModule(this))
                .build()
                .inject(this);
    }

    /**
     * Applies currentState to the screen: bar colors, icon mode, back image, add icon visibility,
     * and which of llNoViolation and rvHasViolation is shown. Both branches set the same bar
     * colors, icon mode, back image and share visibility, so switching back and forth leaves none
     * of the previous look behind.
     */
    private void checkViewState() {

        if (currentState == STATE_CIOLATION_NO) {
            StatusBarUtil.setTransparentForWindow(this);
            StatusBarUtil.setDarkMode(this);
            statusBarMain.setActionBarBackgroundColor(R.color.white);
            statusBarMain.setTitleTextColor(R.color.black_000000);
            statusBarMain.setStateBarBackgroundColor(R.color.white);
            statusBarMain.setShareVisible(View.GONE);
            statusBarMain.setBackImageBackground(R.drawable.back_arrow_default);
            llNoViolation.setVisibility(View.VISIBLE);
            rvHasViolation.setVisibility(View.GONE);
        } else {
            StatusBarUtil.setTransparentForWindow(this);
            StatusBarUtil.setLightMode(this);
            statusBarMain.setActionBarBackgroundColor(R.color.bg_status_bar_violation);
            statusBarMain.setTitleTextColor(R.color.white);
            statusBarMain.setStateBarBackgroundColor(R.color.bg_status_bar_violation);
            statusBarMain.setBackImageBackground(R.drawable.back_white);
            statusBarMain.setShareVisible(View.VISIBLE);
            statusBarMain.setShareBackground(R.drawable.add_info);
            llNoViolation.setVisibility(View.GONE);
            rvHasViolation.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 获取传递过来的intent
     */
    private void getIntentData() {
        Intent intent = getIntent();
        carID = intent.getStringExtra("carId");
        plateTerritory = intent.getStringExtra("plateTerritory");
        plateNumber = intent.getStringExtra("plateNumber");
        // A missing extra defaults to false, so the screen starts in the empty state until
        // showSuccess decides.
        boolean hasViolation = intent.getBooleanExtra(HAS_VIOLATION, false);
        // The title joins territory and number with nothing between them, e.g. "A" and "12345"
        // give "A12345".
        statusBarMain.setTitle(plateTerritory + plateNumber);
        currentState = hasViolation ? STATE_CIOLATION_HAS : STATE_CIOLATION_NO;
        checkViewState();
        // The request is sent only after the provisional state is shown; its answer arrives in
        // showSuccess.
        mPresenter.getCarDetail(carID);
    }


    /**
     * Only reached from showSuccess after the same null check, so it passes the current log list
     * to the adapter.
     */
    private void refreshDataForNet() {
        if (mCarDetailBean.getLogList() != null) {
            mAdapter.refreshData(mCarDetailBean.getLogList());
        }
    }

    /**
     * Uses the same extra keys that getIntentData reads, and request code 0, which
     * onActivityResult matches.
     */
    private void addViolation() {
        Intent intent = new Intent(ViolationActivity.this, AddViolationActivity.class);
        intent.putExtra("plateNumber", plateNumber);
        intent.putExtra("plateTerritory", plateTerritory);
        intent.putExtra("carId", carID);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the details only when the add screen returns RESULT_OK for request 0; a
        // cancelled add leaves the list as it is.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                mPresenter.getCarDetail(carID);
            }
        }
    }
}
