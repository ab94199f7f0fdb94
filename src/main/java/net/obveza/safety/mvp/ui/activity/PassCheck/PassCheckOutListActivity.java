/*
 * Lists pass records for the signed-in user. initData styles the status bar, asks the injected
 * MyDriveLicensePresenter for a list and registers a callback. By the response code, the callback
 * fills the RecyclerView, sends the user back to login, or shows the server message as a toast.
 * Tapping a row serializes that row to JSON and opens PassCheckInfoActivity with it. The loading
 * callbacks drive one KProgressHUD held in a field.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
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

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerMyLicenseComponent;
import net.obveza.safety.di.module.MyLicenseModule;
import net.obveza.safety.mvp.contract.MyLicenseContract;
import net.obveza.safety.mvp.model.bean.PassListBean;
import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;
import net.obveza.safety.mvp.ui.activity.LoginActivity;
import net.obveza.safety.mvp.ui.adapter.PassOutCheckListAdapter;
import net.obveza.safety.mvp.utils.GsonUtils;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class PassCheckOutListActivity extends BaseActivity<MyDriveLicensePresenter> implements MyLicenseContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rec)
    RecyclerView rec;
    @BindView(R.id.bt_go)
    TextView btGo;
    @BindView(R.id.no_order)
    LinearLayout noOrder;
    /**
     * Current progress dialog, or null before the first showLoading. It is kept so later calls can
     * see whether a dialog is already up.
     */
    private KProgressHUD mKProgressHUD;

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module holding this view and injects mPresenter. initData's
        // use of mPresenter depends on this having run.
        DaggerMyLicenseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myLicenseModule(new MyLicenseModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setStatusBarStates() {

    }


    @Override
    protected int setStatusBarView() {
        return 0;
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pass_check_out_list;
    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showSuccess(Object object) {

    }

    @Override
    public void showLoading() {
        // When offline no dialog is created.
        if (!NetworkUtils.isConnected(getActivity())) {
            return;
        }
        // Returns early while a dialog is already visible, so overlapping requests share one
        // dialog instead of stacking several.
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {

            return;
        }
        // The dialog is cancellable, so the user can dismiss it with back, and it dims the screen
        // behind it by half.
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
        // The null and visibility checks make this a no-op when showLoading created nothing or the
        // user already cancelled the dialog.
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);

        mPresenter.getPassList(true,"","1","");
        mPresenter.setPassListInterface(new MyDriveLicensePresenter.PassListInterface() {
            @Override
            public void PassListBean(PassListBean bean) {
                // Code 0 is the success branch. The empty-state view is hidden only when at least
                // one record arrives; with zero records its visibility is left as it was, and an
                // adapter over the empty list is still installed.
                if (bean.getCode()==0){
                    if(bean.getPage().getList().size()>0){
                        noOrder.setVisibility(View.GONE);
                    }
                    // Each successful response sets a new adapter and layout manager, replacing
                    // the previous list rather than appending to it.
                    PassOutCheckListAdapter adapter = new PassOutCheckListAdapter(bean.getPage().getList(),getActivity());

                    rec.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rec.setAdapter(adapter);
                    adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View view, int viewType, Object data, int position) {
                            Intent intent = new Intent(getActivity(),PassCheckInfoActivity.class);
                            // data is the clicked row object. It travels as a JSON string under
                            // the PassCheckInfo key, which the receiving screen must parse back.
                            intent.putExtra("PassCheckInfo", GsonUtils.getInstance().toJson(data));
                            startActivity(intent);
                        }
                    });
                }else if (bean.getCode()==100){
                    // Code 100 blanks the stored Token and time in the ycx preferences, opens the
                    // login screen and closes this one. commit writes synchronously, so the blanks
                    // are saved before navigation starts.
                    SharedPreferences.Editor loginInfo2 = getActivity().getSharedPreferences("ycx", getActivity().MODE_PRIVATE).edit();
                    loginInfo2.putString("Token", "");
                    loginInfo2.putString("time", "");
                    loginInfo2.commit();
                    ArmsUtils.startActivity(LoginActivity.class);
                    finish();
                }else {
                    // Any other code shows the response's msg text as a short toast.
                    ToastUtils.showShort(getActivity(),bean.getMsg());
                }
            }
        });
    }



    @OnClick({R.id.iv_back, R.id.bt_go})
    public void onViewClicked(View view) {
        switch (view.getId()){
        // The back arrow simply closes this screen.
        case R.id.iv_back:
            finish();
            break;
        case R.id.bt_go:

            break;
    }

    }
}
