/*
 * Lets the user pick a car model inside a series and returns the choice to the caller. initData
 * paints the status bar, then setUpIntent parses the series CarBean from the JSON_CARTYPE extra,
 * shows its name as the title, asks the presenter for models under its code and builds the list.
 * setUpListener then wires the back button, the row click and the presenter callback that loads
 * results into the adapter. Picking a row finishes with RESULT_OK and the chosen CarBean as JSON
 * under CAR_PATTERN.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.functions.Consumer;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerCarSeriesComponent;
import net.obveza.safety.di.module.CarSeriesModule;
import net.obveza.safety.mvp.model.bean.car.CarSeriesBean;
import net.obveza.safety.mvp.module.adapter.CarPatternAdapter;
import net.obveza.safety.mvp.module.carmanagermodule.CarSeriesContract;
import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarSeriesPresenter;
import net.obveza.safety.mvp.utils.StatusBarUtil;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * 车型选择页
 */
public class CarPatternSelectActivity extends BaseActivity<CarSeriesPresenter> implements CarSeriesContract.View {

    private static final String TAG = "CarPatternSelectActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    private CarPatternAdapter mAdapter;

    /**
     * Series parsed from the intent JSON; it stays null when the extra is missing.
     */
    private CarSeriesBean.CarBean mCarTypeBean;
    /**
     * Series code sent to getSeriesBeanAbout.
     */
    private String code;
    /**
     * Result extra key for the chosen model's JSON; it is package visible so callers in this
     * package can read the result with it.
     */
    static String CAR_PATTERN = "car_pattern";

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_pattern_select;
    }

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


    /**
     * Returns this activity for the CarSeriesContract view.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void setUpData() {

    }

    /**
     * Creates the adapter and a vertical layout. setUpListener calls into mAdapter, so this must
     * run first, which setUpIntent ensures.
     */
    @Override
    public void setUpView() {

        mAdapter = new CarPatternAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMain.setLayoutManager(manager);
        rvMain.setAdapter(mAdapter);
    }

    /**
     * setUpIntent also builds the list, which is why it comes before setUpListener.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white));
        StatusBarUtil.setDarkMode(this);
        setUpIntent();
        setUpListener();
    }

    /**
     * With no JSON extra, the title stays unset and no request is sent, but setUpView still runs
     * so the listeners can attach.
     */
    private void setUpIntent() {
        String jsonCar = getIntent().getStringExtra(CarTypeInfoEnsureActivity.JSON_CARTYPE);
        if (jsonCar != null) {
            Gson gson = new Gson();
            mCarTypeBean = gson.fromJson(jsonCar, CarSeriesBean.CarBean.class);
            code = mCarTypeBean.getCode();
            tvTitle.setText(mCarTypeBean.getName());
            mPresenter.getSeriesBeanAbout(code);
        }

        setUpView();

    }

    /**
     * CheckResult is suppressed because the Disposable from subscribe is dropped.
     */
    @SuppressLint("CheckResult")

    @Override
    public void setUpListener() {

        RxView.clicks(ivBack).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

        // The chosen row's CarBean is serialized with Gson and returned as RESULT_OK under
        // CAR_PATTERN before finishing.
        mAdapter.onItemClickListener(new CarPatternAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CarSeriesBean.CarBean carType, int position) {
                Intent intent = new Intent();
                Gson gson = new Gson();
                intent.putExtra(CAR_PATTERN, gson.toJson(carType));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // Series data reaches this screen through this callback, not through showSuccess. A
        // failure code is ignored, leaving the list as it was.
        mPresenter.setSeriesDataInfoAbout(new CarSeriesPresenter.SetSeriesDataInfoAbout() {
            @Override
            public void setDataSuccess(CarSeriesBean data) {
                upViewOfData(data);
            }

            @Override
            public void setDataFail(int code) {

            }
        });
    }

    /**
     * Replaces the adapter's rows with the models in data.getMsg().
     */
    private void upViewOfData(CarSeriesBean data) {
        mAdapter.setData(data.getMsg());
    }

    /**
     * Builds the car series component from the app component and a module made with this view,
     * then injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarSeriesComponent.builder()
                .appComponent(appComponent)
                .carSeriesModule(new CarSeriesModule(this))
                .build()
                .inject(this);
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

    /**
     * Empty here, so a close request from the presenter leaves the screen open.
     */
    @Override
    public void killMyself() {

    }

    /**
     * Unused for display, since results arrive through SetSeriesDataInfoAbout.
     */
    @Override
    public void showSuccess(Object o) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
