/*
 * Confirms a car choice. It shows the brand and series received as JSON from CarSeriesActivity,
 * lets the user pick an exact model in CarPatternSelectActivity, and returns all three as JSON
 * strings in its result. The raw JSON strings are kept beside the parsed beans, so they can be
 * passed on and returned unchanged. Tapping the series line or the back icon finishes without
 * setting a result, and CarSeriesActivity then stays open.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.car.CarSeriesBean;
import net.obveza.safety.mvp.utils.StatusBarUtil;

public class CarTypeInfoEnsureActivity extends AppCompatActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_car_series)
    TextView tvCarSeries;
    @BindView(R.id.tv_card_type_left)
    TextView tvCardTypeLeft;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_sumit)
    TextView tvSumit;

    private CarSeriesBean.CarBean mCarBrandBean;//汽车品牌
    private CarSeriesBean.CarBean mCarTypeBean;//汽车系列
    private CarSeriesBean.CarBean mCarPattern;//汽车型号

    /**
     * Kept as received, so the submit result carries exactly what CarSeriesActivity sent;
     * carPatternJson stays null until a model is chosen.
     */
    private String carBrandJson = null;
    private String carTypeJson = null;
    private String carPatternJson = null;
    /**
     * Request code for CarPatternSelectActivity; only results that carry it update the model.
     */
    static int CODE_CAR_TYPE_SELECT = 100;
    static String JSON_CARTYPE = "json_carType";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_type_info_ensure);
        ButterKnife.bind(this);

        // initIntent writes to the bound tvCarSeries, so it runs after ButterKnife.bind.
        setUpView();
        initIntent();
        setUpListener();
    }

    @SuppressLint("CheckResult")
    private void setUpListener() {
        RxView.clicks(tvSumit).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent();
                // These are CarSeriesActivity's keys, because that activity forwards this intent
                // to its own caller.
                intent.putExtra(CarSeriesActivity.CAR_BRAND, carBrandJson);
                intent.putExtra(CarSeriesActivity.CAR_TYPE, carTypeJson);
                intent.putExtra(CarSeriesActivity.CAR_PATTERN, carPatternJson);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        RxView.clicks(tvCarSeries).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        RxView.clicks(tvCarType).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Intent intent = new Intent(CarTypeInfoEnsureActivity.this, CarPatternSelectActivity.class);
                // Without a series there is nothing to choose a model from, so the tap does
                // nothing.
                if (carTypeJson != null) {
                    intent.putExtra(JSON_CARTYPE, carTypeJson);
                    startActivityForResult(intent, CODE_CAR_TYPE_SELECT);
                }
            }
        });

        RxView.clicks(ivBack).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_CAR_TYPE_SELECT && resultCode == RESULT_OK) {
            if (data != null) {
                // The model arrives as JSON under CarPatternSelectActivity's key; the string is
                // kept for the submit result and parsed only to show its name.
                carPatternJson = data.getStringExtra(CarPatternSelectActivity.CAR_PATTERN);
                mCarPattern = new Gson().fromJson(carPatternJson, CarSeriesBean.CarBean.class);
                UpdatePatterView(mCarPattern);
            }
        }
    }

    /**
     * 更新所选车型
     */
    private void UpdatePatterView(CarSeriesBean.CarBean bean) {
        tvCarType.setText(bean.getName());
    }

    private void initIntent() {
        Intent intent = getIntent();
        String carBrand = intent.getStringExtra(CarSeriesActivity.CAR_BRAND);
        String carType = intent.getStringExtra(CarSeriesActivity.CAR_TYPE);
        carBrandJson = carBrand;
        carTypeJson = carType;
        Gson gson = new Gson();
        mCarBrandBean = gson.fromJson(carBrand, CarSeriesBean.CarBean.class);
        mCarTypeBean = gson.fromJson(carType, CarSeriesBean.CarBean.class);
        // Gson returns null for a missing extra, so the label is set only when both beans parsed;
        // for example, brand A and series B show as "A B".
        if (mCarBrandBean != null && mCarTypeBean != null) {
            tvCarSeries.setText(mCarBrandBean.getName() + " " + mCarTypeBean.getName());
        }

    }

    private void setUpView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white));
        StatusBarUtil.setDarkMode(this);
    }
}
