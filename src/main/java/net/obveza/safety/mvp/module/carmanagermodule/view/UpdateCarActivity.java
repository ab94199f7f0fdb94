/*
 * Lets the user edit a car that arrives as JSON, then save it, delete it, or pass it on to a next
 * step. The car comes in the car_info extra and is parsed into mCarBean. Later steps read
 * mCarBean, and mergePicks writes into it the type, date, brand, series and model chosen on this
 * screen. The car-type list comes back from the presenter through initDictDataSuccess and fills a
 * wheel popup. A type whose text contains 货车 hides the submit button and shows a next button,
 * which opens UpPassCheckNextActivity. showSuccess returns an update_state of 0 and the delete
 * listener's success returns 1; both set RESULT_OK and close the screen.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerCarManagerComponent;
import net.obveza.safety.di.module.CarManagerModule;
import net.obveza.safety.mvp.model.bean.car.CarDetailBean;
import net.obveza.safety.mvp.model.bean.car.CarSeriesBean;
import net.obveza.safety.mvp.model.bean.car.TypeBean;
import net.obveza.safety.mvp.module.carmanagermodule.CarManagerContract;
import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarManagerPresenter;
import net.obveza.safety.mvp.ui.activity.PassCheck.UpPassCheckNextActivity;
import net.obveza.safety.mvp.utils.GsonUtils;
import net.obveza.safety.mvp.utils.StatusBarUtil;
import net.obveza.safety.mvp.utils.TimesUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.utils.UIUtils;
import net.obveza.safety.mvp.widget.AlertDialog;
import net.obveza.safety.mvp.widget.picker.SelectPickDictCarTypeView;
import net.obveza.safety.mvp.widget.pickerTime.DatePickDialog;
import net.obveza.safety.mvp.widget.pickerTime.OnSureLisener;
import net.obveza.safety.mvp.widget.pickerTime.bean.DateType;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;
import net.obveza.safety.mvp.widget.stormwidget.popselectview.WheelViewPopupwindow;

public class UpdateCarActivity
        extends BaseActivity<CarManagerPresenter>
        implements CarManagerContract.View {

    /**
     * Request code for the series picker. onActivityResult reads the brand, series and model
     * extras only when this code returns with RESULT_OK and data.
     */
    public static int CODE_REQUEST = 1001;
    /**
     * Intent extra key for the car as JSON; getIntentData parses it into mCarBean.
     */
    public static String CAR_INFO = "car_info";
    public static String TAG = "UpdateCarActivity";
    /**
     * Dictionary key passed to getDictType and checked again in initDictDataSuccess to pick out
     * the car-type reply.
     */
    private static final String DICTTYPE_CARTYPE = "carType";

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(com.huantansheng.easyphotos.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.status_bar)
    Toolbar statusBar;
    @BindView(R.id.tv_select_car_type)
    TextView tvSelectCarType;
    @BindView(R.id.ll_car_type)
    LinearLayout llCarType;
    @BindView(R.id.tv_select_car_request_date)
    TextView tvSelectCarRequestDate;
    @BindView(R.id.ll_car_request_date)
    LinearLayout llCarRequestDate;
    @BindView(R.id.tv_car_series)
    TextView tvCarSeries;
    @BindView(R.id.ll_car_series)
    LinearLayout llCarSeries;
    @BindView(R.id.tv_sumit)
    TextView tvSumit;
    @BindView(R.id.root_main)
    RelativeLayout rootMain;
    @BindView(R.id.carren)
    EditText carren;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Registration time from the date dialog. It stays null until the user confirms a date, so
     * mergePicks then keeps the loaded value.
     */
    private String mRegTime;
    /**
     * The car being edited. It is set only from the CAR_INFO extra and read unconditionally by
     * most methods, so callers must supply that extra.
     */
    private CarDetailBean.CarBean mCarBean;
    private DatePickDialog dateDialog;
    /**
     * Current type choice. On load it is the dictionary entry whose value matches the car's type
     * name; afterwards it is whatever the user commits in the wheel popup.
     */
    private TypeBean.CarTypeBean mCarTypeBean;
    /**
     * Brand, series and model from the series picker. Each is null until that screen returns, and
     * mergePicks copies only the non-null ones.
     */
    private CarSeriesBean.CarBean mCarBrandBean;
    private CarSeriesBean.CarBean mCarSeriesBean;
    private CarSeriesBean.CarBean mCarModelBean;
    SelectPickDictCarTypeView mCarTypeView;
    private WheelViewPopupwindow<TypeBean.CarTypeBean> mCarTypePop;
    private List<TypeBean.CarTypeBean> carTypeBeanList;
    /**
     * Built on the first delete click and reused after that.
     */
    private AlertDialog delCarDialogBuilder;


    @Override
    protected void setStatusBarStates() {

    }

    @Override
    protected int attachLayoutRes() {
        return 0;
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_update_car;
    }

    /**
     * Order matters here: getIntentData fills mCarBean before the type check below and before any
     * listener can read it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getIntentData();
        setUpData();
        setUpView();
        setUpLisetener();
        // A car loaded with a type name containing 货车 starts with next shown and submit hidden.
        // The popup listener keeps the two buttons in step on later choices.
        if (mCarBean.getCarTypeName() != null && mCarBean.getCarTypeName().contains("货车")) {
            tvNext.setVisibility(View.VISIBLE);
            tvSumit.setVisibility(View.GONE);
        }
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the picks made here and requires an owner before handing the car on, the same
                // way updateCarInfo does.
                mergePicks();
                if (carren.getText().toString().isEmpty()) {
                    ArmsUtils.makeText(getActivity(), "请填写车辆所有人");
                    return;
                }
                mCarBean.setOwner(carren.getText().toString());
                Intent intent = new Intent(getActivity(), UpPassCheckNextActivity.class);
                intent.putExtra("cardata", GsonUtils.getInstance().toJson(mCarBean));
                // Request code 10010 pairs with onActivityResult, which also closes this screen
                // when that step returns result code 99.
                startActivityForResult(intent, 10010);
            }
        });
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarManagerComponent.builder()
                .appComponent(appComponent)
                .carManagerModule(new CarManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showFail(int type, String err) {
    }

    @Override
    public void initDictDataFail(String dictType, String err) {
    }

    @Override
    public void initDictDataSuccess(String dictType, TypeBean typeAllBean) {
        // Only the car-type reply is handled. The loop keeps the last entry whose value equals the
        // car's type name, so with duplicate values the later entry wins.
        if (dictType == DICTTYPE_CARTYPE) {
            for (TypeBean.CarTypeBean carTypeBean : typeAllBean.getCarType()) {
                if (carTypeBean.getValue().equals(mCarBean.getCarTypeName())) {
                    mCarTypeBean = carTypeBean;
                }
            }
            if (typeAllBean != null) {
                // The list is kept so getUserCarType can find the index to preselect in the popup.
                carTypeBeanList = typeAllBean.getCarType();
                mCarTypePop.setData(carTypeBeanList);
                getUserCarType();
            }
        }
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
    public void showMessage(@NonNull String message) {

    }

    /**
     * Reports a finished save. An update_state of 0 lets the caller tell an update from a delete,
     * which sends 1.
     */
    @Override
    public void showSuccess(Object obj) {
        Intent intent = new Intent();
        intent.putExtra("update_state", 0);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setUpView() {
        StatusBarUtil.setColor(UpdateCarActivity.this, ContextCompat.getColor(this, R.color.white));
        StatusBarUtil.setDarkMode(UpdateCarActivity.this);
        // The popup is created empty here and is filled later from initDictDataSuccess.
        mCarTypePop = new WheelViewPopupwindow<>(this);
    }

    @Override
    public void setUpData() {
        // The reply comes back through initDictDataSuccess or initDictDataFail.
        mPresenter.getDictType(DICTTYPE_CARTYPE);

    }

    private void getIntentData() {
        // Without this extra, mCarBean stays null.
        String carInfo = getIntent().getStringExtra(CAR_INFO);
        if (carInfo != null) {
            Gson gson = new Gson();
            mCarBean = gson.fromJson(carInfo, CarDetailBean.CarBean.class);
            // The registration time is shown only if its text is at least eight characters long.
            // It is parsed with the yyyyMMddHHmmss pattern and displayed as yyyy-MM-dd.
            if (mCarBean.getRegTime() != null && (mCarBean.getRegTime() + "").length() >= 8) {

                tvSelectCarRequestDate.setText(TimesUtils.time2StringTime(mCarBean.getRegTime() + "", "yyyyMMddHHmmss", "yyyy-MM-dd"));
            }
            tvCarSeries.setText(mCarBean.getCarModel());
            carren.setText(mCarBean.getOwner());
        }


    }

    @Override
    protected void setUpListener() {

    }

    /**
     * Must run after setUpView, because it registers on mCarTypePop, which setUpView creates.
     */
    @SuppressLint("CheckResult")
    private void setUpLisetener() {
        // Each commit replaces the type choice and shows exactly one of next and submit, depending
        // on whether the value contains 货车.
        mCarTypePop.onCommitlistener(new WheelViewPopupwindow.OnClickListener<TypeBean.CarTypeBean>() {
            @Override
            public void onCommit(TypeBean.CarTypeBean pattern, int position) {
                mCarTypeBean = pattern;
                tvSelectCarType.setText(mCarTypeBean.getValue());
                if (mCarTypeBean.getValue().contains("货车")) {
                    tvNext.setVisibility(View.VISIBLE);
                    tvSumit.setVisibility(View.GONE);
                } else {
                    tvNext.setVisibility(View.GONE);
                    tvSumit.setVisibility(View.VISIBLE);
                }
            }
        });

        // Only success acts. It confirms with a toast, returns update_state 1 so the caller knows
        // the car was deleted, and closes the screen.
        mPresenter.onDelingListener(new CarManagerPresenter.OnDelingListener() {
            @Override
            public void loading() {

            }

            @Override
            public void success() {
                ToastUtils.showShort(UpdateCarActivity.this,"删除成功");
                Intent intent = new Intent();
                intent.putExtra("update_state", 1);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void hide() {

            }

            @Override
            public void fail() {

            }
        });
        RxView.clicks(tvClear).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showDelCar();
            }
        });

        RxView.clicks(tvSumit).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                updateCarInfo();
            }
        });

        RxView.clicks(tvCarSeries).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                selectCarSeried();
            }
        });
        RxView.clicks(tvSelectCarRequestDate).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                showRequestDate();
            }
        });

        RxView.clicks(tvSelectCarType).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The popup opens at the bottom center, raised by the navigation bar height.
                mCarTypePop.showAtLocation(rootMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
                        UIUtils.getNavigationHeight(getActivity()));
            }
        });

        RxView.clicks(ivBack).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });

    }

    /**
     * Sets both the wheel position and the label for each entry that matches the car's type name.
     * With duplicates, the last match ends up selected.
     */
    private void getUserCarType() {
        for (int i = 0; i < carTypeBeanList.size(); i++) {
            if (carTypeBeanList.get(i).getValue().equals(mCarBean.getCarTypeName())

            ) {
                initCarTypeView(i);
                tvSelectCarType.setText(carTypeBeanList.get(i).getValue());
            }

        }
    }

    /**
     * Does nothing when the popup has not been created yet.
     */
    private void initCarTypeView(int position) {
        if (mCarTypePop != null) {
            mCarTypePop.setSelectItemPosition(position);
        }
    }

    private void delThisCar() {

        // The car id becomes text through string concatenation before it is passed to the
        // presenter.
        mPresenter.delCar(mCarBean.getCarId() + "");
    }

    private void selectCarSeried() {
        // The result comes back through onActivityResult under CODE_REQUEST.
        Intent intent = new Intent(this, CarSeriesActivity.class);
        startActivityForResult(intent, CODE_REQUEST);

    }

    private void showDelCar() {
        // The dialog is built once. Confirm runs delThisCar; cancel has no listener and only
        // closes it.
        if (delCarDialogBuilder == null) {
            delCarDialogBuilder = new AlertDialog(this)
                    .builder().setGone().setMsg("确认删除此车辆吗？")
                    .setNegativeButton("取消", null).setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delThisCar();
                        }
                    });
        }
        delCarDialogBuilder.show();

    }

    private void showRequestDate() {

        // The dialog and its listener are created on first use, so later opens reuse the same
        // settings.
        if (dateDialog == null) {
            dateDialog = new DatePickDialog(this);
            dateDialog.setYearLimt(50);
            dateDialog.setTitle("");
            //设置类型
            dateDialog.setType(DateType.TYPE_YMD);
            //设置消息体的显示格式，日期格式
            dateDialog.setMessageFormat("yyyy-MM-dd");
            //设置selector改变监听
            dateDialog.setOnChangeLisener(null);
            //设置selector确定监听
            dateDialog.setOnSureLisener(new OnSureLisener() {
                @Override
                public void onSure(Date date) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int year = calendar.get(Calendar.YEAR);
                    // Calendar months are zero-based, so January is 0. The value is passed to
                    // timeToString unchanged.
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);


                    String s = year + "" + (month + 1) + day;
                    // mRegTime is next parsed with the yyyyMMddHHmmss pattern, so timeToString
                    // must produce text in that layout. mergePicks later copies the same text into
                    // mCarBean.
                    mRegTime = TimesUtils.timeToString(year, month, day);

                    tvSelectCarRequestDate.setText(TimesUtils.time2StringTime(mRegTime, "yyyyMMddHHmmss", "yyyy-MM-dd"));

                }
            });
        }
        dateDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each extra is JSON for one CarSeriesBean.CarBean, and all three choices are replaced
        // together on each successful return.
        if (CODE_REQUEST == requestCode && resultCode == RESULT_OK && data != null) {
            Gson gson = new Gson();
            String brandjson = data.getStringExtra(CarSeriesActivity.CAR_BRAND);
            String seriesjson = data.getStringExtra(CarSeriesActivity.CAR_TYPE);
            String pattern = data.getStringExtra(CarSeriesActivity.CAR_PATTERN);
            mCarBrandBean = gson.fromJson(brandjson, CarSeriesBean.CarBean.class);
            mCarSeriesBean = gson.fromJson(seriesjson, CarSeriesBean.CarBean.class);
            mCarModelBean = gson.fromJson(pattern, CarSeriesBean.CarBean.class);

            upDateCarSeriesView();
        }

        // Result code 99 from the step started under 10010 closes this screen as well.
        if (requestCode == 10010 && resultCode == 99) {
            finish();
        }
    }

    private void upDateCarSeriesView() {
        // Shows only brand and series, separated by a space. The model is stored but not
        // displayed.
        tvCarSeries.setText(mCarBrandBean.getName() + " " + mCarSeriesBean.getName());

    }

    /**
     * Merges only the picks made here into mCarBean.
     */
    private void mergePicks() {
        // The type is stored as its code, while the label and the load-time match use its display
        // value.
        if (mCarTypeBean != null) {
            mCarBean.setCarType(mCarTypeBean.getCodeX());
        }
        if (mRegTime != null) {
            mCarBean.setRegTime(mRegTime);
        }
        if (mCarBrandBean != null) {
            mCarBean.setCarBrand(mCarBrandBean.getName());
        }
        if (mCarSeriesBean != null) {
            mCarBean.setCarSeries(mCarSeriesBean.getName());
        }
        if (mCarModelBean != null) {
            mCarBean.setCarModel(mCarModelBean.getName());
        }
    }

    /**
     * Merges the picks made here into mCarBean, then requires an owner before sending.
     */
    private void updateCarInfo() {
        mergePicks();

        if (carren.getText().toString().isEmpty()) {
            ArmsUtils.makeText(getActivity(), "请填写车辆所有人");
            return;
        } else {
            mCarBean.setOwner(carren.getText().toString());
        }

        // Every field of mCarBean is sent, so fields not edited here go back with the values
        // loaded from the extra. getRegTime becomes text through concatenation.
        mPresenter.addCar(mCarBean.getPlateType(),
                mCarBean.getPlateNum(),
                mCarBean.getOwner(),
                mCarBean.getCarType(),
                mCarBean.getUseCharacter(),
                mCarBean.getEngineNum(),
                mCarBean.getVin(),
                mCarBean.getAddress(),
                mCarBean.getIssueDate(),
                mCarBean.getCarBrand(),
                mCarBean.getCarSeries(),
                mCarBean.getCarModel(),
                mCarBean.getPlateTerritory(),
                mCarBean.getBrandLogo(),

                mCarBean.getRegTime() + "",
                2);

    }
}
