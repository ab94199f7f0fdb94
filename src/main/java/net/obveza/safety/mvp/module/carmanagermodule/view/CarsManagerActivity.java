/*
 * Shows the user's cars: it asks the presenter for the car list, then shows either a no-car state
 * page or one tab per car above a single CarPagerFragment that displays the selected car.
 * setUpView creates the loading state and that fragment, and showSuccess later replaces the
 * loading state. showSuccess stores the list, resets position if needed, switches the page look
 * through setViewOfCarNum and changeCarCountState, and rebuilds the tabs. Tab taps and
 * onActivityResult lead back into the same path: a tab updates position and refills the fragment,
 * while a successful add, edit or delete either refills from the cached list or asks the presenter
 * to reload.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerCarManagerComponent;
import net.obveza.safety.di.module.CarManagerModule;
import net.obveza.safety.mvp.model.bean.car.CarBean;
import net.obveza.safety.mvp.model.bean.car.TypeBean;
import net.obveza.safety.mvp.module.carmanagermodule.CarManagerContract;
import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarManagerPresenter;
import net.obveza.safety.mvp.module.carmanagermodule.view.fragment.CarPagerFragment;
import net.obveza.safety.mvp.utils.LogUtils;
import net.obveza.safety.mvp.utils.StatusBarUtil;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.stormwidget.ContentStateLayout;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class CarsManagerActivity extends BaseActivity<CarManagerPresenter> implements CarManagerContract.View<CarBean> {

    private static final String TAG = "CarsManagerActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.status_bar)
    Toolbar statusBar;
    @BindView(R.id.tl_title)
    TabLayout tlTitle;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.ll_has_car)
    RelativeLayout llHasCar;
    @BindView(R.id.main)
    RelativeLayout main;
    @BindView(R.id.btn_add_car)
    Button btnAddCar;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    @BindView(R.id.tv_loading)
    TextView tvLoading;

    /**
     * Cars from the latest showSuccess. Each load replaces it rather than merging into it, and its
     * size controls the five-car limit and whether the tab row is visible.
     */
    private List<CarBean.CarListBean> mCarList = new ArrayList<>();

    private CarPagerFragment mFragment;
    /**
     * Index of the selected car in mCarList. It is kept on reload, so the same index is selected
     * again after the tabs are rebuilt (the first car when the list got shorter).
     */
    private int position;

    public static int REQUEST_CODE_ADD_CAR = 101;
    /**
     * The code used when either add button starts AddCarsActivity. onActivityResult reloads the
     * list only for this code when add_car is 0.
     */
    public static int REQUEST_CODE_ADD_CARS = 102;

    private ArrayList<String> mTitleList = new ArrayList<>();           //标题list
    private ArrayList<BaseFragment> mFragments = new ArrayList<>();

    /**
     * Values passed to changeCarCountState; any other value falls to the default branch and leaves
     * the page unchanged.
     */
    public static final int STATE_HAS_CAR = 1;          //有车
    public static final int STATE_NO_CAR = 2;          //没车


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_cars_manager;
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
        return R.layout.status_bar;
    }

    /**
     * The loading and no-car layouts are registered on the container before any state is selected,
     * so the LOADING state below has a view to show until the presenter answers.
     */
    @Override
    protected void setUpView() {
        //加载loading页面
        mContainerLayout.setLoadingView(R.layout.state_loading_view);
        //设置没有车辆时的页面
        mContainerLayout.setOtherStateView(R.layout.state_no_car, 0, "");
        statusBarVisibility(true);
        // Binds the @BindView fields. Code that touches them, such as showSuccess and the
        // listeners, needs this binding first.
        ButterKnife.bind(this);


        //设置加载中的状态
        selectPagerState(ContentStateLayout.PagerState.LOADING, 0);

        //设置沉侵式
        StatusBarUtils.setStatusBarColor(this, R.color.blue_45A4F7);


        // The fragment is added only once. Switching cars later pushes new data into this same
        // instance instead of replacing it.
        mFragment = new CarPagerFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, mFragment).commit();

    }


    @Override
    protected void setUpData() {
        // The list arrives later through showSuccess, which builds the tabs.
        mPresenter.getCarList("");
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setUpListener() {

        // Each tab's tag is its index into mCarList, set in initHasCarData, so a selected tab maps
        // directly to a car.
        tlTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cast unboxes the tag, so it depends on every tab carrying an Integer tag.
                position = (int) tab.getTag();
                selectNewData();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        RxView.clicks(btnAddCar).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //添加车辆
                Intent intent = new Intent(CarsManagerActivity.this, AddCarsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_ADD_CARS);
            }
        });

        RxView.clicks(tvAddCar).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Header add button with a cap: with five or more cars in mCarList, a toast is
                // shown and AddCarsActivity is not started.
                if (mCarList.size() >= 5) {
                    ToastUtils.showShort(CarsManagerActivity.this, "最多只能添加五辆车");
                    return;
                }
                //添加车辆
                Intent intent = new Intent(CarsManagerActivity.this, AddCarsActivity.class);
                // Sets a start value of "1", which the btnAddCar launch does not send.
                intent.putExtra("start", "1");
                startActivityForResult(intent, REQUEST_CODE_ADD_CARS);
            }
        });

        RxView.clicks(ivBack).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

    }


    //填充指定车辆的数据
    private void initFragmentBean(int position) {
        // The index must lie within mCarList; showSuccess makes sure of this by resetting position
        // to 0 when it runs past the end.
        mFragment.setCarData(mCarList.get(position));
    }

    /**
     * 初始化车辆信息数据
     */
    private void initHasCarData() {


        //获取车辆的总数
        if (mCarList.size() == 1) {
            //把上面的tab 布局给隐藏掉
            tlTitle.setVisibility(View.GONE);
        } else if (mCarList.size() > 1) {
            tlTitle.setVisibility(View.VISIBLE);
        }

        //先移除所有的的tab布局内容
        tlTitle.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Tabs are rebuilt from scratch on each load. They are added with select set to false, so
        // only the explicit select of position below passes through onTabSelected, which reads the
        // tag back into position.
        tlTitle.removeAllTabs();
        for (int i = 0; i < mCarList.size(); i++) {
            //循环遍历数据的个数 取出相应的车牌
            CarBean.CarListBean carListBean = mCarList.get(i);
            // Tab text is the territory prefix followed by the plate number, e.g. "X" and "12345"
            // give "X12345"; the tag i links the tab back to mCarList.
            tlTitle.addTab(tlTitle.newTab().setText((carListBean.getPlateTerritory() + carListBean.getPlateNum()).toString()).setTag(i), false);
        }

        LogUtils.d(TAG, "tab layout --> " + (tlTitle == null));
        //选中当前位置的tab
        tlTitle.getTabAt(position).select();

        //填充当前位置的数据
        initFragmentBean(position);
    }


    //选中事件回调
    private void selectNewData() {

        // Re-selects the tab at position, then refills the fragment from the cached mCarList. An
        // update_state of 0 takes this path, so that case does not reload.
        tlTitle.getTabAt(position).select();

        //填充第position页的数据
        initFragmentBean(position);

    }


    /**
     * Switches the screen between two looks. STATE_HAS_CAR gives a blue status bar, a white title
     * and back icon, a visible add text and the normal content page. STATE_NO_CAR gives a white
     * bar, dark text, a hidden add text and the no-car state page.
     */
    private void changeCarCountState(int type) {
        switch (type) {
            case STATE_HAS_CAR:
                StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.blue_45A4F7));
                StatusBarUtil.setLightMode(this);
                selectPagerState(ContentStateLayout.PagerState.NORMAL, 0);
                ivBack.setBackgroundResource(R.drawable.back_white);
                statusBar.setBackgroundColor(ContextCompat.getColor(this, R.color.blue_45A4F7));
                tvAddCar.setVisibility(View.VISIBLE);
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;

            case STATE_NO_CAR:
                StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white));
                StatusBarUtil.setDarkMode(this);
                selectPagerState(ContentStateLayout.PagerState.OTHERSTATE, 0);
                ivBack.setBackgroundResource(R.drawable.back_arrow_default);
                statusBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                tvAddCar.setVisibility(View.GONE);
                tvTitle.setTextColor(ContextCompat.getColor(this, R.color.black));
                break;

            default:
                break;
        }
    }


    /**
     * 根据车辆数量设置页面状态
     *
     * @param carNum
     */
    private void setViewOfCarNum(int carNum) {
        // For example, 0 cars shows the no-car page, 1 car shows the content page without tabs,
        // and 3 cars show the content page with tabs.
        if (carNum == 0) {  //车辆数为空
            changeCarCountState(STATE_NO_CAR);
        } else {    //车辆数不为空
            changeCarCountState(STATE_HAS_CAR);
            if (carNum == 1) {  //车辆数为1
                tlTitle.setVisibility(View.GONE);
            } else {
                tlTitle.setVisibility(View.VISIBLE);
            }

        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module that receives this view,
        // then injects mPresenter. setUpData needs the presenter in place before it calls
        // getCarList.
        DaggerCarManagerComponent
                .builder()
                .appComponent(appComponent)
                .carManagerModule(new CarManagerModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showFail(int index, String message) {

    }

    @Override
    public void showSuccess(CarBean bean) {

        //判断车辆的数量  并且填充数据
        mCarList.clear();
        // The bean's own list replaces the field. A stale position is reset, e.g. position 3 with
        // only 3 cars left (indexes 0 to 2) becomes 0.
        mCarList = bean.getCarList();
        if (position >= mCarList.size()) {
            position = 0;
        }
        setViewOfCarNum(mCarList.size());
        // With no cars, the no-car page is already showing, and there is nothing to put into tabs
        // or the fragment.
        if (mCarList.size() == 0) {
            return;
        }
        initHasCarData();

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void initDictDataSuccess(String index, TypeBean bean) {
        
    }

    @Override
    public void initDictDataFail(String index, String msg) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }


    //回调接口
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result from CarPagerFragment. An update_state of -1 means the extra is missing and
        // nothing happens. A value of 0 only refreshes the current car from the cache. Any other
        // value reloads the whole list, and showSuccess then resets position if it is out of
        // range.
        if (requestCode == CarPagerFragment.CODE_REQUEST && resultCode == RESULT_OK && data != null) {
            //修改或者删除成功
            int result = data.getIntExtra("update_state", -1);
            if (result != -1) {
                LogUtils.d(TAG, "获取的值 -- > " + result);
                if (result == 0) {
                    selectNewData();
                } else {
                    mPresenter.getCarList("");
                }
            }
        }

        if (requestCode == REQUEST_CODE_ADD_CARS && resultCode == RESULT_OK && data != null) {
            int isAdd = data.getIntExtra("add_car", -1);
            // Only 0 triggers a reload. Any other value, or -1 when the extra is missing, leaves
            // the list as it is.
            if (isAdd == 0) {
                //添加成功
                mPresenter.getCarList("");
            }
        }

        // Request code 1 reloads on any OK result, even when there is no data intent.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            LogUtils.d(TAG, "////////");
            mPresenter.getCarList("");
        }


    }
}
