/*
 * Lists the cities from the presenter's city request and lets the side bar jump to the first city
 * for a touched letter. Tapping a city sends that name with IsLogin.getMacAddress() through the
 * presenter's setCity request. Only a code-0 reply returns the name to the caller and closes the
 * screen; other codes show the message and keep the list open. Each presenter callback is
 * registered before its request goes out: the list callback before getAllCity, and the save
 * callback anew on every tap, just before setCity.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerLoginComponent;
import net.obveza.safety.di.module.LoginModule;
import net.obveza.safety.mvp.contract.LoginContract;
import net.obveza.safety.mvp.model.bean.BaseBean;
import net.obveza.safety.mvp.model.bean.CityBean;
import net.obveza.safety.mvp.presenter.LoginPresenter;
import net.obveza.safety.mvp.ui.adapter.CityAdapter;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.SideBar;

/**
 * City picker (api/dict/getAllCities) with a letter index. A pick is saved as this device's region
 * (api/login/change-region), then returned as result 10010 with extra "city".
 */
public class CityActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    public static final int RESULT_CITY = 10010;
    private RxPermissions mRxPermissions;
    private CityAdapter mAdapter;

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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_city;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // The "city" extra is optional; without it the label keeps its layout text.
        String current = getIntent().getStringExtra("city");
        if (current != null) {
            ((TextView) findViewById(R.id.current_city)).setText("当前城市：" + current);
        }
        RecyclerView rec = findViewById(R.id.city_rec);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rec.setLayoutManager(manager);
        mAdapter = new CityAdapter(this);
        rec.setAdapter(mAdapter);
        ((SideBar) findViewById(R.id.sideBar)).setOnTouchingLetterChangedListener(s -> {
            // Only the first character of the touched index string is used; getPositonForSection
            // gives -1 when no row belongs to that letter, and then the list stays where it is.
            int position = mAdapter.getPositonForSection(s.charAt(0));
            if (position != -1) {
                manager.scrollToPositionWithOffset(position, 0);
            }
        });
        mAdapter.onItemClickListener(new CityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, List<CityBean.CitysListBean> mData, int postion) {
                String name = mData.get(postion).getName();
                // The save callback is replaced on each tap and captures that tap's name, so a
                // reply returns the name from the latest tap.
                mPresenter.setYzm(new LoginPresenter.Yzm() {
                    @Override
                    public void yzm(BaseBean bean) {
                        if (bean.getCode() == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("city", name);
                            setResult(RESULT_CITY, intent);
                            finish();
                        } else {
                            ToastUtils.showShort(CityActivity.this, bean.getMsg());
                        }
                    }
                });
                mPresenter.setCity(true, name, IsLogin.getMacAddress());
            }
        });
        mPresenter.setCityInterface(new LoginPresenter.CityInterface() {
            @Override
            public void CityData(CityBean list) {
                // On a non-zero code the adapter gets no data, so the list stays empty and only
                // the toast appears.
                if (list.getCode() == 0) {
                    mAdapter.setData(list.getCitysList());
                } else {
                    ToastUtils.showShort(CityActivity.this, list.getMsg());
                }
            }
        });
        // Sent last, once the list callback is in place to receive the reply.
        mPresenter.getAllCity(true);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(this, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the permission helper together with the destroyed activity.
        this.mRxPermissions = null;
    }
}
