/*
 * Lets the user pick labels from a list and submits the chosen codes. Dagger injects a
 * LoginPresenter wired to this view. initData asks the presenter for the labels and installs a
 * callback that, on a zero response code, builds the adapter from the returned sorts and attaches
 * it to the list. Pressing bt reads the selected codes from the adapter, sends them as one
 * comma-joined string, shows a toast and opens Main2Activity, while back closes the screen.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerLoginComponent;
import net.obveza.safety.di.module.LoginModule;
import net.obveza.safety.mvp.contract.LoginContract;
import net.obveza.safety.mvp.model.bean.LableBean;
import net.obveza.safety.mvp.presenter.LoginPresenter;
import net.obveza.safety.mvp.ui.adapter.LableAdapter;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class LabelActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.bt)
    TextView bt;
    @BindView(R.id.labek_rec)
    RecyclerView labekRec;
    /**
     * Created in setupActivityComponent before the Dagger component is built, and handed out by
     * getRxPermissions.
     */
    private RxPermissions mRxPermissions;

    /**
     * Starts as an adapter over an empty list and is replaced each time the label callback reports
     * success. The bt handler reads from whichever instance is current.
     */
    private  LableAdapter mLableAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        mRxPermissions = new RxPermissions(this);
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build().inject(this);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_label;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(LabelActivity.this, R.color.white);

        List<LableBean.SortsBean> all = new ArrayList<>();
        mLableAdapter = new LableAdapter(all,this);
        mPresenter.getLable(true);
        mPresenter.setLableListInterface(new LoginPresenter.LableListInterface() {
            @Override
            public void lableData(LableBean data) {
                // Any nonzero code leaves the list without an adapter and keeps the empty initial
                // adapter in mLableAdapter.
                if (data.getCode()==0) {
                    List<LableBean.SortsBean> sorts = data.getSorts();
                    mLableAdapter = new LableAdapter(sorts, LabelActivity.this);
                    labekRec.setAdapter(mLableAdapter);
                    labekRec.setLayoutManager(new LinearLayoutManager(LabelActivity.this));
                }

            }
        });
    }

    @Override
    protected void setStatusBarStates() {

    }


    @Override
    protected void setUpData() {

    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected int attachLayoutRes() {
        return 0;
    }


    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    /**
     * Messages from the presenter appear as short toasts.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(this, message);
    }


    @OnClick({R.id.back, R.id.bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt:

                // Each code, the last included, is followed by a comma. For example, codes "3" and
                // "7" give "3,7,", and an empty list sends an empty string.
                ArrayList<String> itemCodes = mLableAdapter.getItemCodes();
                StringBuffer stringBuffer = new StringBuffer();
                for (int i =0;i<itemCodes.size();i++ ){
                    stringBuffer.append(itemCodes.get(i)+",");
                }
                String string =   stringBuffer.toString();
                mPresenter.sendLable(true,string);

                // Shown right after sendLable is called, without waiting for any result from the
                // presenter.
                ToastUtils.showShort(LabelActivity.this,"登录成功");

                ArmsUtils.startActivity(Main2Activity.class);
                break;
        }
    }
}
