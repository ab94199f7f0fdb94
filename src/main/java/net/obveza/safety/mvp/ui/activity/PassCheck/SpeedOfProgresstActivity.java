/*
 * Shows the user's pass entries grouped by department name. initData colours the status bar, asks
 * the presenter for the pass list and registers a callback for the result. On success the callback
 * groups the entries into PassListMapBean items and puts them on the RecyclerView through
 * SpeedOfProgresstListAdapter. Code 100 blanks the stored token and time and sends the user to
 * LoginActivity, and any other non-zero code shows the server's message. The presenter arrives
 * through setupActivityComponent, and showLoading and hideLoading share a single progress dialog.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerMyLicenseComponent;
import net.obveza.safety.di.module.MyLicenseModule;
import net.obveza.safety.mvp.contract.MyLicenseContract;
import net.obveza.safety.mvp.model.bean.PassListBean;
import net.obveza.safety.mvp.model.bean.PassListMapBean;
import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;
import net.obveza.safety.mvp.ui.activity.LoginActivity;
import net.obveza.safety.mvp.ui.adapter.SpeedOfProgresstListAdapter;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtil;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class SpeedOfProgresstActivity extends BaseActivity<MyDriveLicensePresenter> implements
        MyLicenseContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rec)
    RecyclerView rec;
    @BindView(R.id.no_order)
    LinearLayout noOrder;
    /**
     * The single dialog shared by showLoading and hideLoading. It stays null until showLoading
     * runs while the device is connected.
     */
    private KProgressHUD mKProgressHUD;

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    protected void setStatusBarStates() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The screen's layout is supplied here, while attachLayoutRes returns 0.
        return R.layout.activity_speed_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white));
        StatusBarUtil.setDarkMode(getActivity());
        // Requests the list with all three string arguments empty. The answer arrives through the
        // PassListInterface registered next.
        mPresenter.getPassList(true, "", "", "");
        mPresenter.setPassListInterface(new MyDriveLicensePresenter.PassListInterface() {
            @Override
            public void PassListBean(PassListBean passListBean) {
                // A null bean is treated as a failed request: a toast asks the user to retry, and
                // the list is left unchanged.
                if (passListBean == null) {
                    ToastUtils.showShort(getActivity(), "请求失败请重试");
                    return;
                }
                if (passListBean.getCode() == 0) {
                    List<PassListBean.PageBean.ListBean> list = passListBean.getPage().getList();
                    // One or more entries hide the empty-state view. An empty list leaves noOrder
                    // as the layout set it.
                    if (list.size() > 0) {
                        noOrder.setVisibility(View.GONE);
                    }
                    //list转map
                    //这里根据deptName进行分组，返回map：key=deptName，value=ListBean的list
                    Map<String, List<PassListBean.PageBean.ListBean>> mapBean =
                            new HashMap<String, List<PassListBean.PageBean.ListBean>>();
                    // Entries with the same deptName share one list and keep their arrival order.
                    // For example, entries A, B, A give A -> [first, third] and B -> [second]. A
                    // null deptName is a valid HashMap key and forms its own group.
                    for (PassListBean.PageBean.ListBean info : list) {
                        if (mapBean.containsKey(info.getDeptName())) {
                            //deptName相同时存入同一个list
                            mapBean.get(info.getDeptName()).add(info);
                        } else {
                            //如果deptName不相同则新建一个list
                            List<PassListBean.PageBean.ListBean> list1 = new ArrayList<>();
                            list1.add(info);
                            mapBean.put(info.getDeptName(), list1);
                        }
                    }
                    List<PassListMapBean> el = new ArrayList<>();
                    //遍历map  取出key和value
                    for (String key : mapBean.keySet()) {
                        List<PassListBean.PageBean.ListBean> listt = mapBean.get(key);
                        el.add(new PassListMapBean(key, listt));
                    }
                    // A new adapter and a new layout manager are created on each successful
                    // response, replacing any earlier ones.
                    SpeedOfProgresstListAdapter speedOfProgresstListAdapter =
                            new SpeedOfProgresstListAdapter(el, getActivity());
                    rec.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rec.setAdapter(speedOfProgresstListAdapter);
                } else if (passListBean.getCode() == 100) {
                    // Code 100 logs the user out. Token and time in the private "ycx" preferences
                    // are overwritten with empty strings and committed synchronously. Only after
                    // that does LoginActivity start and this screen close.
                    SharedPreferences.Editor tok =
                            getActivity().getSharedPreferences("ycx", Activity.MODE_PRIVATE).edit();
                    tok.putString("Token", "");
                    tok.putString("time", "");
                    tok.commit();
                    ArmsUtils.startActivity(LoginActivity.class);
                    finish();
                } else {
                    // Any other code shows the message text that came with the response.
                    ToastUtils.showShort(getActivity(), passListBean.getMsg());
                }
            }

        });
    }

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
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        // With no connection no dialog is created, so a later hideLoading finds nothing to
        // dismiss.
        if (!NetworkUtils.isConnected(getActivity())) {
            return;
        }
        // Stops a second dialog from stacking on top when loading is requested twice.
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            return;
        }
        // Cancellable, so the user can dismiss the dialog with back while the request is still
        // running.
        mKProgressHUD =
                KProgressHUD.create(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("加载中...").setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f).show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog was ever created or the current one is already dismissed.
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showSuccess(Object isSuccess) {
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back arrow is bound to this handler, so any other id falls through without
        // action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects into it,
        // which fills mPresenter. This has to happen before initData calls the presenter.
        DaggerMyLicenseComponent.builder().appComponent(appComponent).myLicenseModule(new MyLicenseModule(this)).build().inject(this);
    }
}
