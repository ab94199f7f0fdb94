/*
 * Shows a two-level car picker: a brand list with a letter side bar on the left, and a series list
 * in a panel that slides in from the right. The presenter's first load fills the brand list
 * through showSuccess. Tapping a brand asks the presenter for that brand's series, and its success
 * callback fills the right panel's adapter. Tapping a series closes the panel and opens
 * CarTypeInfoEnsureActivity for a result, which is handed back to this activity's caller when it
 * is OK and carries data. The open flag, the screen width and the panel's shared layout params tie
 * the opening and closing code together, so setUpView must run before the panel can move.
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
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.functions.Consumer;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerCarSeriesComponent;
import net.obveza.safety.di.module.CarSeriesModule;
import net.obveza.safety.mvp.model.bean.car.CarSeriesBean;
import net.obveza.safety.mvp.module.adapter.CarTypeAdapter;
import net.obveza.safety.mvp.module.adapter.CarTypeCountAdapter;
import net.obveza.safety.mvp.module.carmanagermodule.CarSeriesContract;
import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarSeriesPresenter;
import net.obveza.safety.mvp.utils.StatusBarUtil;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.SideBar;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class CarSeriesActivity extends BaseActivity<CarSeriesPresenter> implements CarSeriesContract.View<CarSeriesBean> {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_bar)
    Toolbar statusBar;
    @BindView(R.id.content_recyclerview)
    RecyclerView contentRecyclerview;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    @BindView(R.id.content_frame)
    FrameLayout contentFrame;
    @BindView(R.id.close_tv)
    TextView closeTv;
    @BindView(R.id.right_recyclerview)
    RecyclerView rightRecyclerview;
    @BindView(R.id.right_line)
    View rightLine;
    @BindView(R.id.right_rl)
    RelativeLayout rightRl;
    @BindView(R.id.right_frame)
    FrameLayout rightFrame;

    /**
     * Adapter for the left brand list; it also maps side-bar letters to list positions.
     */
    private CarTypeAdapter mAdapter;
    /**
     * Brand and series tapped last; startActivityOfCarType attaches them only when both are
     * non-null.
     */
    private CarSeriesBean.CarBean carBrand = null;
    private CarSeriesBean.CarBean carType = null;

    private static final String TAG = "CarSeriesActivity";


    /**
     * Extra names shared with CarTypeInfoEnsureActivity, which reads the brand and series under
     * these keys and returns all three in its result.
     */
    static String CAR_BRAND = "car_brand";
    static String CAR_TYPE = "car_type";
    static String CAR_PATTERN = "car_pattern";
    /**
     * Request code for CarTypeInfoEnsureActivity; onActivityResult forwards only results that
     * carry it.
     */
    static final  int CODE_REQUEST =101;
    private CarTypeCountAdapter mCarTypeAdapter;
    /**
     * True while the right panel is shown, so back actions close the panel instead of finishing;
     * it becomes true only inside the posted opening runnable.
     */
    private boolean open = false;
    /**
     * The right frame's own layout params, read once in setUpView; opening and closing change
     * their width in place and reapply them.
     */
    ViewGroup.LayoutParams rightParams;
    /**
     * Screen width in pixels from setUpView; the open panel takes three quarters of it.
     */
    private int width = 0;

    @Override
    public void onBackPressed() {
        // With the panel open, the first back press only closes it, and a second press leaves the
        // activity.
        if (open){
            CloseRightMenu();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * 关闭右侧菜单
     */
    private void CloseRightMenu() {
        // Width 0 takes the panel out of the layout before the 200 ms slide starts.
        rightParams.width = 0;
        rightFrame.setLayoutParams(rightParams);//生效
        int[] location = new int[2];//获取显示起始位置的X，Y坐标值
        rightFrame.getLocationOnScreen(location);

        TranslateAnimation animation = new TranslateAnimation(width/4, 0f, width, 0f);//初始化动画
        animation.setInterpolator(new LinearInterpolator());//设置插值器，匀速


        animation.setRepeatCount(0);//设置动画重复次数：不重复
        animation.setFillAfter(true);//设置动画播放完毕后停留在最后位置

        animation.setDuration(200);//动画播放时间设置
        animation.setFillAfter(true);//动画播放完毕后，View停留在当前位置
        rightFrame.startAnimation(animation);//让View开启动画
        // With the flag cleared, the next brand tap opens the panel again.
        open = false;
        mCarTypeAdapter.resetSelectState();//重置状态

    }

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_series;
    }

    /**
     * Starts the brand load; the presenter reports the result through showSuccess.
     */
    private void getSeriesData() {
        mPresenter.getSeriesData();
    }


    @SuppressLint("CheckResult")
    @Override
    public void setUpListener() {
        RxView.clicks(closeTv).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                CloseRightMenu();
            }
        });
        mCarTypeAdapter.onItemClickListener(new CarTypeCountAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CarSeriesBean.CarBean bean, int position) {
                // Negative positions are dropped before any state changes.
                if (position < 0) return;
                carType = bean;
                mCarTypeAdapter.setSelect(position);
                // The panel is closed before launching, so it is already shut when the user
                // returns here.
                CloseRightMenu();
                startActivityOfCarType();
            }
        });
        // Success replaces the right list with the series of the brand requested last; a failure
        // leaves the current list as it is.
        mPresenter.setSeriesDataInfoAbout(new CarSeriesPresenter.SetSeriesDataInfoAbout() {
            @Override
            public void setDataSuccess(CarSeriesBean bean) {
                mCarTypeAdapter.setData(bean.getMsg());
            }

            @Override
            public void setDataFail(int code) {

            }
        });
        mAdapter.onItemClickListener(new CarTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, CarSeriesBean.CarBean bean, int position) {
                if (position<0)return;
                // The brand is stored before its series are requested, so startActivityOfCarType
                // can pair it with the series picked later.
                mAdapter.setSelect(position);
                carBrand = bean;
                //车型
                mPresenter.getSeriesBeanAbout(bean.getCode());


                // The panel is opened only when it is closed, so another brand tap does not replay
                // the slide, though the series list still refreshes through the presenter
                // callback. Posting to rightFrame runs the resize from the view's message queue.
                if (!open) {
                    rightFrame.post(new Runnable() {
                        @Override
                        public void run() {
                            // For example, a width of 1080 gives a panel of 810 pixels; integer
                            // division rounds down.
                            rightParams.width = width * 3 / 4;
                            rightFrame.setLayoutParams(rightParams);//生效
                            int[] location = new int[2];//获取显示起始位置的X，Y坐标值
                            rightFrame.getLocationOnScreen(location);
                            // The frame starts shifted right by the full screen width and slides
                            // to its laid-out place in 200 ms.
                            TranslateAnimation animation = new TranslateAnimation(width, 0f, width / 4, 0f);//初始化动画
                            animation.setInterpolator(new LinearInterpolator());//设置插值器，匀速

                            animation.setRepeatCount(0);//设置动画重复次数：不重复
                            animation.setFillAfter(true);//设置动画播放完毕后停留在最后位置

                            animation.setDuration(200);//动画播放时间设置
                            animation.setFillAfter(true);//动画播放完毕后，View停留在当前位置
                            rightFrame.startAnimation(animation);//让View开启动画
                            open = true;
                        }
                    });




                }
            }
        });
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the letter is used, so an empty string would throw
                // here; -1 is treated as no match and leaves the list where it is.
                int positonForSection = mAdapter.getPositonForSection(s.charAt(0));
                if (positonForSection != -1) {
                    // Offset 0 puts the first brand for that letter at the top of the list.
                    manager.scrollToPositionWithOffset(positonForSection, 0);
                }

            }
        });

        RxView.clicks(ivBack).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // The back icon follows the same rule as onBackPressed.
                if (!open) {
                    finish();
                }else {
                    CloseRightMenu();
                }


            }
        });
    }

    /**
     * Kept as a field because the side-bar listener scrolls through it.
     */
    LinearLayoutManager manager;
    private void initAdapter() {
        mAdapter = new CarTypeAdapter(this);
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        contentRecyclerview.setLayoutManager(manager);
        contentRecyclerview.setAdapter(mAdapter);

        mCarTypeAdapter = new CarTypeCountAdapter(this);
        // The right list gets its own layout manager, because a layout manager can serve only one
        // RecyclerView.
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        rightRecyclerview.setLayoutManager(manager2);
        rightRecyclerview.setAdapter(mCarTypeAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A confirmed choice is passed on unchanged to whoever started this activity, and this
        // screen closes; a cancel or null data keeps the user here.
        if (requestCode == CODE_REQUEST && resultCode == RESULT_OK){
            if (data != null) {
                setResult(RESULT_OK,data);
                finish();
            }

        }
    }

    /**
     * 进入精确车型
     */
    private void startActivityOfCarType() {
        // If either selection is missing, the screen still opens, but without extras.
        Intent intent = new Intent(this, CarTypeInfoEnsureActivity.class);
        if (carBrand != null && carType != null) {
            // Each bean is sent as a Gson JSON string under the shared keys, and the next screen
            // parses it back.
            intent.putExtra(CAR_BRAND, new Gson().toJson(carBrand));
            intent.putExtra(CAR_TYPE, new Gson().toJson(carType));
        }
        startActivityForResult(intent,CODE_REQUEST);
    }



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects
        // mPresenter, which getSeriesData and the listeners rely on.
        DaggerCarSeriesComponent
                .builder()
                .appComponent(appComponent)
                .carSeriesModule(new CarSeriesModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showSuccess(CarSeriesBean bean) {
        // Fills the left brand list from the bean's message list after the first load.
        mAdapter.setData(bean.getMsg());
    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    protected void setStatusBarStates() {

    }

    @Override
    public void setUpView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white));
        StatusBarUtil.setDarkMode(this);

        // The pixel width taken here sizes the panel and sets the animation offsets.
        width = getWindowManager().getDefaultDisplay().getWidth();

        // Must be read before any open or close, since both write its width.
        rightParams = rightFrame.getLayoutParams();
    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: views and width first, then the adapters, then the load, then the
        // listeners that use both adapters.
        setUpView();
        initAdapter();
        getSeriesData();
        setUpListener();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
