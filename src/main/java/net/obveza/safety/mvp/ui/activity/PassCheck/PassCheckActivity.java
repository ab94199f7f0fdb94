/*
 * Shows the user's cars for a pass check and routes a chosen car to the next step. Every onResume
 * asks the injected presenter for the car list, and the presenter's success callback builds a
 * PassCheckCarAdapter from it, filtered by the "cartype" extra set by the screen that opened this
 * one. Type "1" lists all cars, offers the add-car button and jumps to AddCarsActivity when none
 * exist. Other types keep only enterprise-bound cars. A row tap opens DriveActivity when the car
 * has a CarBphoto and PassCheckNextActivity otherwise, forwarding any "update_license" extra.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerCarManagerComponent;
import net.obveza.safety.di.module.CarManagerModule;
import net.obveza.safety.mvp.model.bean.car.CarBean;
import net.obveza.safety.mvp.model.bean.car.TypeBean;
import net.obveza.safety.mvp.module.carmanagermodule.CarManagerContract;
import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarManagerPresenter;
import net.obveza.safety.mvp.module.carmanagermodule.view.AddCarsActivity;
import net.obveza.safety.mvp.ui.activity.DriveActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.enterprise.EnterpriseActivity;
import net.obveza.safety.mvp.ui.adapter.PassCheckCarAdapter;
import net.obveza.safety.mvp.utils.GsonUtils;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class PassCheckActivity extends BaseActivity<CarManagerPresenter> implements CarManagerContract.View<CarBean> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.rec)
    RecyclerView rec;
    @BindView(R.id.mashang)
    TextView mashang;
    @BindView(R.id.bt_go)
    TextView btGo;
    @BindView(R.id.no_order)
    LinearLayout noOrder;
    @BindView(R.id.text)
    TextView text;
    /**
     * Progress dialog kept between calls, so showLoading can tell whether one is already on screen
     * and hideLoading can dismiss it.
     */
    private KProgressHUD mKProgressHUD;
    /**
     * Filled from the launching intent on each successful response, and read again by the row and
     * add-car click handlers.
     */
    private String cartype;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_pass_check;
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
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected void setStatusBarStates() {

    }

    @Override
    protected void setUpView() {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        // Binds the annotated views and click methods. The view fields are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void setUpData() {


    }

    @Override
    protected void setUpListener() {

    }

    /**
     * Builds the Dagger component with a module that takes this view, and injects the presenter
     * used in onResume.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .carManagerModule(new CarManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so a call without a prior
        // showLoading does nothing.
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // While offline no dialog is shown at all.
        if (!NetworkUtils.isConnected(getActivity()))
            return;
        // A new cancellable spinner is created only when none is showing, so repeated calls don't
        // stack dialogs.
        if (!(mKProgressHUD != null && mKProgressHUD.isShowing()))
            mKProgressHUD = KProgressHUD.create(getActivity())
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("加载中...")
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from AddCarsActivity or a later step shows the
        // current list. The filter string is passed to the presenter unchanged.
        mPresenter.getCarList("03,04,05,06");
    }

    /**
     * A failure leaves the screen unchanged.
     */
    @Override
    public void showFail(int status, String message) {
    }

    @Override
    public void showSuccess(CarBean carBean) {

        // Type "1" shows the add button and hides both the placeholder and the text view. Other
        // types hide the button and show the text view, leaving the placeholder to the filter
        // below.
        cartype = getIntent().getStringExtra("cartype");
        if (cartype.equals("1")) {
            mashang.setVisibility(View.VISIBLE);
            noOrder.setVisibility(View.GONE);
            text.setVisibility(View.GONE);
        } else {
            mashang.setVisibility(View.GONE);
            text.setVisibility(View.VISIBLE);
        }
        IsLogin.getToken();
        // Only code 0 is treated as a usable list. Any other code leaves the current list on
        // screen as it was.
        if (carBean.getCode() == 0) {
            List<CarBean.CarListBean> carList = carBean.getCarList();
            // With type "1" and no cars, the user is sent to add one and this screen is closed.
            if (carList.size() == 0 && cartype.equals("1")) {
                Intent intent = new Intent(getActivity(), AddCarsActivity.class);
                intent.putExtra("cartype", cartype);
                ArmsUtils.startActivity(intent);
                finish();
            }
            // A new adapter and layout manager are set on each successful load, replacing the
            // previous ones.
            PassCheckCarAdapter adapter;
            if (cartype.equals("1")) {
                adapter = new PassCheckCarAdapter(carList, getActivity(), cartype);
            } else {
                // Only enterprise-bound cars are kept. When none remain, the no_order placeholder
                // is shown.
                ArrayList<CarBean.CarListBean> carListBeans = new ArrayList<>();
                // For example, 3 cars of which 1 is bound gives a one-row list.
                for (CarBean.CarListBean bean : carList) {
                    if (bean.isIsBindEnterprise()) {
                        carListBeans.add(bean);
                    }
                }
                noOrder.setVisibility(carListBeans.size()>0 ? View.GONE : View.VISIBLE);
                adapter = new PassCheckCarAdapter(carListBeans, getActivity(), cartype);
            }
            rec.setAdapter(adapter);
            rec.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                    // Read from this screen's intent on every tap and passed on, so the value
                    // given to this screen carries to the next one.
                    String update_license = getIntent().getStringExtra("update_license");
                    if (cartype != null) {
                        if (cartype.equals("1")) {
                            // In type "1" the adapter holds carList unfiltered, so the tap
                            // position indexes it directly. With a CarBphoto the car goes to
                            // DriveActivity, otherwise to PassCheckNextActivity.
                            if (carList.get(position).getCarBphoto()!=null) {
                                Intent intent = new Intent(getActivity(), DriveActivity.class);
                                intent.putExtra("code", "3");
                                if (update_license!=null) {
                                    intent.putExtra("update_license", update_license);
                                }
                                intent.putExtra("cartype", cartype);
                                // The whole car is passed on as JSON, together with code "3" and
                                // the car type.
                                intent.putExtra("cardata", GsonUtils.getInstance().toJson(carList.get(position)));
                                ArmsUtils.startActivity(intent);
                            }else {
                                Intent intent = new Intent(getActivity(), PassCheckNextActivity.class);
                                intent.putExtra("cardata", GsonUtils.getInstance().toJson(carList.get(position)));
                                // PassCheckNextActivity also gets isAdd 2, and receives
                                // update_license even when it is null; getStringExtra then still
                                // yields null there.
                                intent.putExtra("isAdd", 2);
                                intent.putExtra("update_license", update_license);
                                intent.putExtra("code", "3");
                                intent.putExtra("cartype", cartype);
                                startActivity(intent);
                            }


                        } else {
                            // only the enterprise-bound cars are listed: the row's own car
                            if (((CarBean.CarListBean) data).getCarBphoto()!=null) {
                                Intent intent = new Intent(getActivity(), DriveActivity.class);
                                intent.putExtra("code", "3");
                                if (update_license!=null) {
                                    intent.putExtra("update_license", update_license);
                                }
                                intent.putExtra("cartype", cartype);
                                // The row's data object is serialized directly, with the same
                                // extras as the type "1" branch.
                                intent.putExtra("cardata", GsonUtils.getInstance().toJson(data));
                                ArmsUtils.startActivity(intent);
                            }else {
                                Intent intent = new Intent(getActivity(), PassCheckNextActivity.class);
                                intent.putExtra("cardata", GsonUtils.getInstance().toJson(data));
                                intent.putExtra("isAdd", 2);
                                intent.putExtra("update_license", update_license);
                                intent.putExtra("code", "3");
                                intent.putExtra("cartype", cartype);
                                startActivity(intent);
                            }

                        }

                    }

                }
            });
        }
    }

    @Override
    public void initDictDataSuccess(String type, TypeBean typeBean) {

    }

    @Override
    public void initDictDataFail(String type, String msg) {

    }

    /**
     * Handles bt_go alone and opens EnterpriseActivity. Back and mashang share the overload below.
     */
    @OnClick(R.id.bt_go)
    public void onViewClicked() {
        ArmsUtils.startActivity(EnterpriseActivity.class);
    }


    @OnClick({R.id.back, R.id.mashang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.mashang:
                Intent intent = new Intent(getActivity(), AddCarsActivity.class);
                // Passes the car type last read in showSuccess. Before the first successful
                // response it is still null.
                intent.putExtra("cartype", cartype);
                ArmsUtils.startActivity(intent);
                break;
        }
    }
}
