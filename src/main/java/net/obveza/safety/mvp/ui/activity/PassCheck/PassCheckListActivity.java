/*
 * Lists the user's traffic passes. initData requests the list through the presenter and registers
 * a callback. On code 0 the callback fills the recycler view and wires row taps to open the
 * details screen, passing the tapped item as JSON. On code 100 it clears the stored token and time
 * and switches to login. Any other code shows the server message. Header buttons open
 * PassCheckOutListActivity, PassCityActivity or a web page, and showLoading and hideLoading share
 * one progress dialog field.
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
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import net.obveza.safety.mvp.ui.activity.WebsActivity;
import net.obveza.safety.mvp.ui.adapter.PassCheckListAdapter;
import net.obveza.safety.mvp.utils.GsonUtils;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class PassCheckListActivity extends BaseActivity<MyDriveLicensePresenter> implements MyLicenseContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.gq)
    TextView gq;
    @BindView(R.id.qy)
    TextView qy;
    @BindView(R.id.sq)
    TextView sq;
    @BindView(R.id.rec)
    RecyclerView rec;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyLicenseComponent.builder()
                .appComponent(appComponent)
                .myLicenseModule(new MyLicenseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pass_check_list;
    }

    @Override
    protected void setUpView() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this,3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        // The response arrives through the callback registered on the next line.
        mPresenter.getPassList(true, "", "", "1");
        mPresenter.setPassListInterface(new MyDriveLicensePresenter.PassListInterface() {
            @Override
            public void PassListBean(PassListBean bean) {
                // A null response shows a retry toast and leaves the list as it was.
                if(bean==null){
                    ToastUtils.showShort(getActivity(), "请求失败请重试");
                    return;
                }
                if(bean.getCode()==0){
                    // Each successful response sets a new adapter and layout manager, replacing
                    // whatever the list held before.
                    PassCheckListAdapter adapter = new PassCheckListAdapter(bean.getPage().getList(), getActivity());
                    rec.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rec.setAdapter(adapter);

                    // Sends the tapped row's data object as JSON under PassCheckInfo, which the
                    // details screen parses back into its list-item bean; the logged passId is
                    // read from the response list at the same position.
                    adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View view, int viewType, Object data, int position) {
                            Intent intent = new Intent(getActivity(), PassCheckInfoActivity.class);
                            Log.i("wyt", "onItemClick: " + bean.getPage().getList().get(position).getPassId() );
                            intent.putExtra("PassCheckInfo", GsonUtils.getInstance().toJson(data));
                            startActivity(intent);

                        }
                    });


                }else if(bean.getCode()==100){
                    // Code 100 overwrites Token and time in the ycx preferences with empty strings
                    // and commits synchronously before opening login and finishing this screen.
                    SharedPreferences shareData = getActivity().getSharedPreferences("ycx",MODE_PRIVATE);
                    SharedPreferences.Editor editor=shareData.edit();//获取编辑器
                    editor.putString("Token","");
                    editor.putString("time","");
                    editor.commit();//提交修改
                    ArmsUtils.startActivity(LoginActivity.class);
                    finish();
                }else {
                    ToastUtils.showShort(getActivity(), bean.getMsg());
                }


            }
        });


    }

    @Override
    public void setUpData() {

    }

    @Override
    protected void setUpListener() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showSuccess(Object bean) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int attachLayoutRes() {
        return 0;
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

    /**
     * Progress dialog shared by showLoading and hideLoading; null until the first show.
     */
    private KProgressHUD mKProgressHUD;


    @Override
    public void showLoading() {

        // Shows nothing while offline, and does not stack a second dialog while one is visible.
        if (!NetworkUtils.isConnected(getActivity())) {
            return;
        }
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            return;
        }
        // The dialog can be cancelled by the user, so hideLoading checks isShowing before
        // dismissing.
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
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            mKProgressHUD.dismiss();
        }
    }

    @OnClick({ R.id.iv_back, R.id.gq,  R.id.sq})
    public void onViewClicked(View view) {
        Class<?> activity = null;
        // qy is not in this id list; it goes to the no-argument handler below, while gq and sq
        // open their screens through ArmsUtils.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.gq:
                activity = PassCheckOutListActivity.class;
                ArmsUtils.startActivity(activity);
                break;
            case R.id.sq:
                activity = PassCityActivity.class;
                ArmsUtils.startActivity(activity);
                break;
        }
    }

    @OnClick(R.id.qy)
    public void onViewClicked() {
        // Opens the in-app web view on a fixed page with a fixed title.
        Intent intent = new Intent(getActivity(), WebsActivity.class);
        intent.putExtra("url", "http://203.0.113.10:81/web/enterprise_bind/index.html");
        intent.putExtra("title", "关联企业说明");
        startActivity(intent);

    }
}
