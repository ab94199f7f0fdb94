/*
 * Collects a vehicle's registration details for binding a car: plate province and number, plate
 * type, vehicle type, frame and engine numbers, registration date and owner, with optional brand
 * and series. Each detail is typed in, picked from a popup, or filled from a scanned vehicle
 * license returned by another screen. initData creates the two wheel popups, then asks the
 * presenter for the car-type and plate-type dictionaries, and initDictDataSuccess fills the popups
 * and preselects the first entry of each. For non-truck types the submit button validates the form
 * and calls the presenter's addCar. For truck types the next button packs a CarListBean as JSON
 * and opens a follow-up screen under request code 10010, whose result codes 90 and 99 close this
 * screen.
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
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerCarManagerComponent;
import net.obveza.safety.di.module.CarManagerModule;
import net.obveza.safety.mvp.model.bean.CarLicenseBean;
import net.obveza.safety.mvp.model.bean.LicenceBean;
import net.obveza.safety.mvp.model.bean.car.CarBean;
import net.obveza.safety.mvp.model.bean.car.CarSeriesBean;
import net.obveza.safety.mvp.model.bean.car.TypeBean;
import net.obveza.safety.mvp.module.carmanagermodule.CarManagerContract;
import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarManagerPresenter;
import net.obveza.safety.mvp.ui.activity.Main2Activity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckNextActivity;
import net.obveza.safety.mvp.ui.activity.ScanthingDriversLicenseActivity;
import net.obveza.safety.mvp.utils.AllCapTransformationMethod;
import net.obveza.safety.mvp.utils.DaoAnswerUtils;
import net.obveza.safety.mvp.utils.GsonUtils;
import net.obveza.safety.mvp.utils.LicenseUtils;
import net.obveza.safety.mvp.utils.LogUtils;
import net.obveza.safety.mvp.utils.PlateNumManager;
import net.obveza.safety.mvp.utils.SoftInputUtils;
import net.obveza.safety.mvp.utils.StatusBarUtil;
import net.obveza.safety.mvp.utils.TimesUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.utils.UIUtils;
import net.obveza.safety.mvp.widget.AlertDialog;
import net.obveza.safety.mvp.widget.GuidePager;
import net.obveza.safety.mvp.widget.TextClickPrivacy;
import net.obveza.safety.mvp.widget.pickerTime.DatePickDialog;
import net.obveza.safety.mvp.widget.pickerTime.OnSureLisener;
import net.obveza.safety.mvp.widget.pickerTime.bean.DateType;
import net.obveza.safety.mvp.widget.popup.ProvincePopupWindow;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;
import net.obveza.safety.mvp.widget.stormwidget.popselectview.WheelViewPopupwindow;

public class AddCarsActivity extends BaseActivity<CarManagerPresenter> implements CarManagerContract.View<CarLicenseBean>  {

    private static final String TAG = "AddCarsActivity";


    /**
     * Dictionary keys passed to getDictType in setUpData; initDictDataSuccess switches on the same
     * strings to decide which popup the answer fills.
     */
    private static final String DICTTYPE_CARTYPE = "carType";
    private static final String DICTTYPE_PLATETYEP = "plateType";

    private KProgressHUD mKProgressHUD;

    /**
     * Full dictionary lists are kept so updateViewData can find the scanned plate-type text by
     * value and move the popup selection to the matching index.
     */
    List<TypeBean.CarTypeBean> carTypeBeanList;
    List<TypeBean.PlateTypeBean> plateTypeBeanList;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.huantansheng.easyphotos.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_bar)
    Toolbar statusBar;
    @BindView(R.id.tv_select_car_type)
    TextView tvSelectCarType;
    @BindView(R.id.et_car_num)
    EditText etCarNum;
    @BindView(R.id.et_car_frame_num)
    EditText etCarFrameNum;
    @BindView(R.id.et_car_engine_num)
    EditText etCarEngineNum;
    @BindView(R.id.tv_select_car_request_date)
    TextView tvSelectCarRequestDate;
    @BindView(R.id.tv_sumit)
    TextView tvSumit;
    @BindView(R.id.ll_car_request_date)
    LinearLayout llCarRequestDate;
    @BindView(R.id.ll_car_series)
    LinearLayout llCarSeries;
    @BindView(R.id.ll_car_engine_num)
    RelativeLayout llCarEngineNum;
    @BindView(R.id.ll_car_frame_num)
    RelativeLayout llCarFrameNum;
    @BindView(R.id.cb_user_agreement)
    CheckBox cbUserAgreement;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_car_series)
    TextView tvCarSeries;
    @BindView(R.id.iv_adk_engine)
    ImageView ivAdkEngine;
    @BindView(R.id.iv_ask_frame)
    ImageView ivAskFrame;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.dian)
    TextView dian;
    @BindView(R.id.scan_ll)
    LinearLayout scanLl;
    @BindView(R.id.ll_add_car)
    LinearLayout llAddCar;
    @BindView(R.id.ll_car_num)
    LinearLayout llCarNum;
    @BindView(R.id.ll_car_num_type)
    LinearLayout llCarNumType;
    @BindView(R.id.tv_select_car_num_type)
    TextView tvSelectCarNumType;
    @BindView(R.id.tv_select_car_num)
    TextView tvSelectCarNum;
    @BindView(R.id.rv_main)
    RelativeLayout rvMain;
    /**
     * Province abbreviation sent separately from the plate digits; it changes when a row is picked
     * in the province popup or when a scanned plate is split.
     */
    private String mProvince = "京";

    private ProvincePopupWindow mProvincePopupWindow;

    private WheelViewPopupwindow<TypeBean.PlateTypeBean> mSelectPlatePop;
    /**
     * Current plate type. It is preset to the first dictionary entry and replaced by a popup
     * commit or a scan match; its code goes into both addCar and CarListBean.
     */
    private TypeBean.PlateTypeBean mPlateType;

    private WheelViewPopupwindow<TypeBean.CarTypeBean> mSelectCarTypePop;
    private DatePickDialog dateDialog;
    /**
     * Brand, series and model come back from CarSeriesActivity as JSON and are decoded in
     * onActivityResult; until the user picks one, both submit paths send null names.
     */
    private CarSeriesBean.CarBean mCarBrandBean;
    private CarSeriesBean.CarBean mCarTypeBean;
    private CarSeriesBean.CarBean mCarPattern;
    /**
     * Selected vehicle type; its codeX is sent on submit, except on the next path when the label
     * reads medium truck, which sends the fixed code instead.
     */
    private TypeBean.CarTypeBean carTypeBean;

    /**
     * 车辆所有人
     */
    String owner = null;
    String userCharacter = null;
    String vin = null;
    /**
     * address and issueDate are filled only by updateViewData from a scan and are passed through
     * unchanged on both submit paths.
     */
    String address = null;
    String issueDate = null;
    String brandLogo = null;
    @BindView(R.id.carren)
    EditText carren;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Validates in a fixed order and stops at the first failure with a toast: agreement checkbox,
     * plate number, engine number, frame number, registration date, then owner. Only when all pass
     * does it call the presenter, whose result arrives in showSuccess or showFail.
     */
    private void addCarForNet() {
        if (!cbUserAgreement.isChecked()){
            LogUtils.d(TAG, "没有勾选 ");
            ToastUtils.showShort(AddCarsActivity.this, "请勾选隐私协议");
            return;
        }

        String engineNum = etCarEngineNum.getText().toString();
        String frameNum = etCarFrameNum.getText().toString();
        String requestDate = tvSelectCarRequestDate.getText().toString().trim();
        // A transformation method only changes how text is displayed, so the stored text is
        // upper-cased here before it is validated and sent.
        String carNum = etCarNum.getText().toString().toUpperCase();
        LogUtils.d(TAG, "获取的车牌号码 --> " + carNum);

        if (carNum.length() == 0) {
            ToastUtils.showShort(AddCarsActivity.this, "请输入车牌号");
            return;
        }
        // The province abbreviation is not part of this field, so only the remaining characters
        // are counted; for example, five characters are rejected and six or seven pass.
        if (carNum.length() < 6) {

            ToastUtils.showShort(AddCarsActivity.this, "车牌号为6位或者7位");
            return;
        }
        if (engineNum.isEmpty()) {
            ToastUtils.showShort(AddCarsActivity.this, "发动机号不能为空");
            return;
        }
        if (frameNum.isEmpty()) {
            ToastUtils.showShort(AddCarsActivity.this, "车架号不能为空");
            return;
        }
        if (requestDate == null || requestDate.isEmpty()) {
            ToastUtils.showShort(AddCarsActivity.this, "注册日期不能为空");
            return;
        }
        // The date is shown as yyyy-MM-dd, and that pattern is passed here together with the
        // compact pattern the request uses.
        String regTime = TimesUtils.time2StringTime(requestDate,"yyyy-MM-dd", "yyyyMMddHHmmss");
        LogUtils.d(TAG, "获取的时间 --> " + regTime);
        String brand = null;
        if (mCarBrandBean != null) {
         brand = mCarBrandBean.getName();
        }

        String carModel = null;
        if (mCarTypeBean != null) {
            carModel = mCarTypeBean.getName();
        }

        String carType = null;
        if (mCarPattern != null) {
            carType = mCarPattern.getName();
        }
        //车主
        owner = carren.getText().toString();
        if (owner.isEmpty()) {
            ToastUtils.showShort(AddCarsActivity.this, "请填写车辆所有人");
            return;
        }
        mPresenter.addCar(mPlateType.getCode(), carNum, owner,
                carTypeBean.getCodeX(), userCharacter, engineNum, frameNum,
                address, issueDate,
                brand, carModel, carType, mProvince, brandLogo, regTime, 1);
    }


    /**
     * Request code for the license scanner, matched in onActivityResult; CODE_REQUEST serves the
     * car-series picker, and the follow-up screen uses the literal 10010.
     */
    static final int REQUEST_CODE_SCAN = 102;
    static int CODE_REQUEST = 103;

    /**
     * When the launching intent carries a "cartype" extra, the list is narrowed to values
     * containing the truck word, the next button replaces submit, and the label is forced to
     * medium truck. In that case row 0 is selected whatever selectIndex is. Without the extra, the
     * full list and the submit button are shown.
     */
    private void initCarTypeView(TypeBean bean, int selectIndex) {
        if (bean != null && bean.getCarType() != null) {
            String cartype = getIntent().getStringExtra("cartype");
            if (cartype != null){
                tvNext.setVisibility(View.VISIBLE);
                tvSumit.setVisibility(View.GONE);
                ArrayList<TypeBean.CarTypeBean> carTypeBeans = new ArrayList<>();
                for (TypeBean.CarTypeBean b:bean.getCarType()) {
                    if (b.getValue().contains("货车")){
                        carTypeBeans.add(b);

                    }
                }
                // This exact label text is what onViewClicked compares against to send the fixed
                // type code.
                tvSelectCarType.setText("中型货车");

                mSelectCarTypePop.setData(carTypeBeans);
                mSelectCarTypePop.setSelectItemPosition(0);
                return;
            }

            tvSumit.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.GONE);
            mSelectCarTypePop.setData(bean.getCarType());
            mSelectCarTypePop.setSelectItemPosition(selectIndex);
        }
    }


    /**
     * Selects row 0, matching the mPlateType default that initDictDataSuccess takes from the same
     * list.
     */
    private void initPlateTypeView(TypeBean bean, int selectIndex) {
        if (bean != null) {
            mSelectPlatePop.setData(bean.getPlateType());
            mSelectPlatePop.setSelectItemPosition(0);


        }
    }

    /**
     * The picked brand, series and model come back in onActivityResult under CODE_REQUEST.
     */
    private void selectCarSeries() {
        Intent intent = new Intent(AddCarsActivity.this, CarSeriesActivity.class);
        startActivityForResult(intent, CODE_REQUEST);
    }


    /**
     * Both popups must exist before the dictionary answers fill them and before setUpListener
     * attaches commit listeners; initData calls setUpView first to ensure that.
     */
    private void setUpPop() {
        mSelectPlatePop = new WheelViewPopupwindow<>(this);
        mSelectCarTypePop = new WheelViewPopupwindow<>(this);
    }

    private void setUserAgreement() {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("我已阅读并同意《隐私政策》");
        // LinkMovementMethod is needed for taps on the clickable span to be delivered to it.
        tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Offsets 7 to 13 cover the bracketed policy title at the end of the 13-character
        // sentence, so only that part is clickable.
        spannableStringBuilder.setSpan(new TextClickPrivacy(this),7,13,spannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvUserAgreement.setText(spannableStringBuilder);
    }

    private GuidePager build;

    /**
     * The guide page is built once and reused by both help icons next to the engine and frame
     * fields.
     */
    private void showGuide() {
        if (build == null) {
            build = new GuidePager.Builder(this)
                    .setLayoutId(R.layout.guide_add_car)
                    .setKnowViewId(R.id.iv_show)
                    .setCloseOnTouchOutSide(true)
                    .setPageTag(Main2Activity.class.getSimpleName())
                    .build();
        }
        build.apply();
    }

    /**
     * The popup is created once, and its item listener is set again on each show; a picked item
     * updates both mProvince and the label.
     */
    private void showOfProvincePlate() {
        if (mProvincePopupWindow == null) {
            mProvincePopupWindow = new ProvincePopupWindow(this);
        }

        mProvincePopupWindow.showAtLocation(rvMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        mProvincePopupWindow.setOnItemClickListener(new ProvincePopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(String item) {
                mProvince = item;
                tvSelectCarNum.setText(mProvince);
            }
        });

    }

    /**
     * The dialog is built once on first use. Its confirm callback rejects a date when
     * moreThanCurrentTime returns false and then writes the date as yyyy-MM-dd, which both submit
     * paths read back.
     */
    private void showRequestDate() {
        if (dateDialog == null) {
            dateDialog = new DatePickDialog(this);
            //设置上下年分限制
            dateDialog.setYearLimt(100);
            //设置标题
            dateDialog.setTitle("选择时间");
            //设置类型
            dateDialog.setType(DateType.TYPE_YMD);

            //设置消息体的显示格式，日期格式
            dateDialog.setMessageFormat("yyyy-MM-dd");
            //设置选择回调
            dateDialog.setOnChangeLisener(null);
            //设置点击确定按钮回调
            dateDialog.setOnSureLisener(new OnSureLisener() {
                @Override
                public void onSure(Date date) {

                    boolean res = TimesUtils.moreThanCurrentTime(date);
                    if (!res){
                        ToastUtils.showShort(getActivity(), "不能大于当前时间");
                        return;
                    }
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Calendar months are zero-based, so 1 is added; for example, month index 4
                    // becomes 5, and the text is then reformatted to padded yyyy-MM-dd.
                    String timeer = calendar.get(Calendar.YEAR)+"年"+(calendar.get(Calendar.MONTH)+1)+"月"+calendar.get(Calendar.DAY_OF_MONTH) + "日";
                    final String format = TimesUtils.time2StringTime(timeer,"yyyy年MM月dd日", "yyyy-MM-dd");
                    tvSelectCarRequestDate.setText(format);
                }
            });
        }
        dateDialog.show();
    }

    /**
     * Both brand and type beans are dereferenced, so this runs only right after they are decoded
     * from the series result.
     */
    private void upDateCarSeriesView() {
        tvCarSeries.setText(mCarBrandBean.getName() + " " + mCarTypeBean.getName());
    }

    /**
     * Reads the scanned item list and looks up each value by its field label. The plate type is
     * matched only once mPlateType is set, which means after the plate dictionary has loaded.
     * Address, VIN and dates are overwritten unconditionally, while the engine and frame fields
     * are written only when the scan returned text.
     */
    private void updateViewData(LicenceBean scanBean) {

        List item_list = scanBean.getData().getData().getItem_list();


        if (mPlateType != null) {
            String plateTypeString = LicenseUtils.getScanContent(item_list, "车辆类型");
            for (int i = 0; i < plateTypeBeanList.size(); i++) {
                if (plateTypeBeanList.get(i).getValue().equals(plateTypeString)) {
                    mPlateType = plateTypeBeanList.get(i);
                    if (mSelectPlatePop != null) {
                        mSelectPlatePop.setSelectItemPosition(i);
                    }
                    tvSelectCarNumType.setText(plateTypeString);
                }
            }
        }



        //省份简称＋车牌号码
        String carNumFull = LicenseUtils.getScanContent(item_list, "车牌号码");
        // The full plate string is split into the province abbreviation at index 0 and the
        // remaining characters at index 1, which feed the separate label and field.
        String[] provinceOrCarNumbser = LicenseUtils.getProvinceOrCarNumbser(carNumFull);
        mProvince = provinceOrCarNumbser[0];
        tvSelectCarNum.setText(provinceOrCarNumbser[0]);
        etCarNum.setText(provinceOrCarNumbser[1]);

        //住址
        address = LicenseUtils.getScanContent(item_list, "住址");
        // vin
        vin = LicenseUtils.getScanContent(item_list, "识别代码");
        //注册日期
        String regDate = TimesUtils.time2StringTime(LicenseUtils.getScanContent(item_list, "注册日期"), "yyyy-MM-dd", "yyyy-MM-dd");
        LogUtils.d(TAG, "获取的注册日期 ---> regTime -" + regDate);
        // 显示注册日期
        tvSelectCarRequestDate.setText(regDate);
        issueDate = TimesUtils.time2StringTime(LicenseUtils.getScanContent(item_list, "发证日期"), "yyyy-MM-dd", "yyyy-MM-dd");
        LogUtils.d(TAG, "获取的注册日期 ---> issueTime-->" + issueDate);
        //发动机号
        String engineno = LicenseUtils.getScanContent(item_list, "发动机号");
        if (!engineno.isEmpty()) {
            etCarEngineNum.setText(engineno);
        }
        // The frame-number field is filled from the identification code, the same lookup already
        // stored in the vin field.
        String vin = LicenseUtils.getScanContent(item_list, "识别代码");
        //车架号
        if (!vin.isEmpty()) {
            etCarFrameNum.setText(vin);
        }
    }

    /**
     * Returns 0 because the layout comes from initView.
     */
    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void setUpData() {

        // The indicator view is shown only while the plate field holds exactly seven characters;
        // it is hidden at any other length.
        etCarNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().length() == 7) {
                    dian.setVisibility(View.VISIBLE);
                } else {
                    dian.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //设置所输入的字母为大写
        etCarNum.setTransformationMethod(new AllCapTransformationMethod());
        etCarEngineNum.setTransformationMethod(new AllCapTransformationMethod());
        etCarFrameNum.setTransformationMethod(new AllCapTransformationMethod());

        // Both requests answer asynchronously through initDictDataSuccess, keyed by the same
        // strings, so their arrival order does not matter.
        mPresenter.getDictType(DICTTYPE_CARTYPE);
        mPresenter.getDictType(DICTTYPE_PLATETYEP);

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showSuccess(CarLicenseBean add) {
        ToastUtils.showShort(this, "绑定成功");
        Intent intent = new Intent();
        intent.putExtra("add_car", 0);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initDictDataSuccess(String dictType, TypeBean typeBean) {
        switch (dictType) {
            case DICTTYPE_CARTYPE:
                initCarTypeView(typeBean, 0);
                carTypeBean = typeBean.getCarType().get(0);
                carTypeBeanList = typeBean.getCarType();
                break;
            case DICTTYPE_PLATETYEP:
                if (typeBean != null) {
                    initPlateTypeView(typeBean, 0);
                    mPlateType = typeBean.getPlateType().get(0);
                    plateTypeBeanList = typeBean.getPlateType();
                }
                break;

        }
    }

    @Override
    public void initDictDataFail(String dictType, String errorMessage) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarManagerComponent
                .builder()
                .appComponent(appComponent)
                .carManagerModule(new CarManagerModule(this))
                .build()
                .inject(this);
    }

    /**
     * For code 10010, result 90 just closes this screen, and result 99 closes it with the same
     * success extra as showSuccess. The series branch returns early, so the scan branch is checked
     * only for other request codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10010 && resultCode == 90) {
            finish();
        }

        if (requestCode == 10010 && resultCode == 99) {
            Intent intent = new Intent();
            intent.putExtra("add_car", 0);
            setResult(RESULT_OK, intent);
            finish();
        }


        if (CODE_REQUEST == requestCode && resultCode == Activity.RESULT_OK) {

            if (data != null) {
                Gson gson = new Gson();
                String carBrandStr = data.getStringExtra(CarSeriesActivity.CAR_BRAND);
                String carTypeStr = data.getStringExtra(CarSeriesActivity.CAR_TYPE);
                String carPatternStr = data.getStringExtra(CarSeriesActivity.CAR_PATTERN);

                // Each JSON string is decoded on its own into the same bean type;
                // upDateCarSeriesView then shows brand and series joined by a space.
                mCarBrandBean = gson.fromJson(carBrandStr, CarSeriesBean.CarBean.class);
                mCarTypeBean = gson.fromJson(carTypeStr, CarSeriesBean.CarBean.class);
                mCarPattern = gson.fromJson(carPatternStr, CarSeriesBean.CarBean.class);

                upDateCarSeriesView();
            }
            return;
        }

        if (REQUEST_CODE_SCAN == requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String scanResult = data.getStringExtra(ScanthingDriversLicenseActivity.LICENCE_DATA);
                Gson myGson = new Gson();

                LicenceBean licenceBean = myGson.fromJson(scanResult, LicenceBean.class);
                updateViewData(licenceBean);
            }
        }


    }


    @Override
    @SuppressLint("CheckResult")
    public void setUpListener() {
        // Committing a value that contains the truck word swaps the submit button for the next
        // button; any other value swaps them back.
        mSelectCarTypePop.onCommitlistener(new WheelViewPopupwindow.OnClickListener<TypeBean.CarTypeBean>() {

            @Override
            public void onCommit(TypeBean.CarTypeBean item, int position) {
                if (item != null) {
                    carTypeBean = item;
                    tvSelectCarType.setText(carTypeBean.getValue());
                    if(carTypeBean.getValue().contains("货车")){
                        tvNext.setVisibility(View.VISIBLE);
                        tvSumit.setVisibility(View.GONE);
                        return;
                    }

                    tvNext.setVisibility(View.GONE);
                    tvSumit.setVisibility(View.VISIBLE);
                }
            }
        });

        mSelectPlatePop.onCommitlistener(new WheelViewPopupwindow.OnClickListener<TypeBean.PlateTypeBean>() {
            @Override
            public void onCommit(TypeBean.PlateTypeBean item, int position) {
                mPlateType = item;
                tvSelectCarNumType.setText(mPlateType.getValue());
            }
        });

        // Both help icons open the same guide page.
        RxView.clicks(ivAdkEngine).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showGuide();
            }
        });

        RxView.clicks(ivAskFrame).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showGuide();
            }
        });


        RxView.clicks(tvScan).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // An analytics event is logged before the scanner opens in car-license mode; its
                // result returns under REQUEST_CODE_SCAN.
                MobclickAgent.onEvent(getActivity(),"addCarOcr");
                Intent intent = new Intent(AddCarsActivity.this, ScanthingDriversLicenseActivity.class);
                intent.putExtra(ScanthingDriversLicenseActivity.SCAN_STATE, ScanthingDriversLicenseActivity.STATE_CAN_CAR_LICENSE);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
            }
        });


        RxView.clicks(tvSumit).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                addCarForNet();
            }
        });

        RxView.clicks(tvSelectCarNum).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The soft keyboard is hidden first so the bottom popup is not covered by it.
                SoftInputUtils.hideSoftInput(AddCarsActivity.this, tvSelectCarNum);
                showOfProvincePlate();
            }
        });


        RxView.clicks(tvCarSeries).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                selectCarSeries();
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
                SoftInputUtils.hideSoftInput(AddCarsActivity.this, tvSelectCarType);

                if (mSelectCarTypePop != null && !mSelectCarTypePop.isShowing()) {
                    mSelectCarTypePop.setAnimationStyle(R.style.pop_anim);
                    // The type popup is offset by the navigation bar height so it sits above that
                    // bar, while the plate popup below uses offset 0.
                    mSelectCarTypePop.showAtLocation(rvMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, UIUtils.getNavigationHeight(AddCarsActivity.this));

                }


            }
        });


        RxView.clicks(tvSelectCarNumType).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                SoftInputUtils.hideSoftInput(AddCarsActivity.this, tvSelectCarNumType);

                if (mSelectPlatePop != null && !mSelectPlatePop.isShowing()) {

                    mSelectPlatePop.setAnimationStyle(R.style.pop_anim);

                    mSelectPlatePop.showAtLocation(rvMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                }
            }
        });


        // The toolbar back icon shows the same confirm dialog as the system back key; choosing
        // exit deletes the stored answers and then finishes.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog(getActivity()).builder()
                        .setGone()
                        .setMsg("\n" + "确认要退出填写？" +
                                "\n" + "退出后填写内容将不会保存" + "\n")

                        .setNegativeButton("退出", R.color.gray_9FA7B5, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                DaoAnswerUtils.getInstance().delete();
                                finish();
                            }
                        }).setPositiveButton("取消", null).show();
            }
        });


    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_cars;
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
    protected void setStatusBarStates() {
        StatusBarUtil.setColor(AddCarsActivity.this, ContextCompat.getColor(this, R.color.white));
        StatusBarUtil.setLightMode(this);
    }


    /**
     * setUpView must run before setUpData and setUpListener because both use the popups it
     * creates.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white));
        setUpView();
        setUserAgreement();
        setUpData();

        setUpListener();
    }


    /**
     * The HUD is created once and reused, and it cannot be cancelled by the user while saving.
     */
    @Override
    public void showLoading() {
        if (mKProgressHUD == null) {
            mKProgressHUD = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("正在保存...")
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f);
        }

        mKProgressHUD.show();
    }

    @Override
    public void hideLoading() {
        if (mKProgressHUD.isShowing()) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showFail(int code, String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void setUpView() {
        setUpPop();
    }

    @Override
    public Activity getActivity() {
        return this;
    }



    /**
     * PlateNumManager decides from the province label whether the engine and frame rows are shown.
     * A hidden row has its field cleared, while a shown row has its current text passed through
     * the capture helpers; hints and lengths are then set from the same label.
     */
    public void initEngineOrFrame() {
        if (PlateNumManager.engineVisable(tvSelectCarNum.getText().toString())) {
            llCarEngineNum.setVisibility(View.VISIBLE);
            etCarEngineNum.setText(PlateNumManager.captureEngine(mProvince, etCarEngineNum.getText().toString().trim()));
        } else {
            llCarEngineNum.setVisibility(View.GONE);
            etCarEngineNum.setText("");
        }
        if (PlateNumManager.visableFrame(tvSelectCarNum.getText().toString())) {
            llCarFrameNum.setVisibility(View.VISIBLE);
            etCarFrameNum.setText(PlateNumManager.captureFrame(mProvince, etCarFrameNum.getText().toString().trim()));
        } else {
            llCarFrameNum.setVisibility(View.GONE);
            etCarFrameNum.setText("");

        }
        etCarEngineNum.setHint(PlateNumManager.engineHint(tvSelectCarNum.getText().toString()));
        etCarFrameNum.setHint(PlateNumManager.showFrameHint(tvSelectCarNum.getText().toString()));
        PlateNumManager.enginSubstring(tvSelectCarNum.getText().toString(), etCarEngineNum);
        PlateNumManager.frameNumLength(tvSelectCarNum.getText().toString(), etCarFrameNum);
    }

    @Override
    public void onBackPressed() {
        new AlertDialog(getActivity()).builder()
                .setGone()
                .setMsg("\n" + "确认要退出填写？" +
                        "\n" + "退出后填写内容将不会保存" + "\n")

                .setNegativeButton("退出", R.color.gray_9FA7B5, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        DaoAnswerUtils.getInstance().delete();
                        finish();
                    }
                }).setPositiveButton("取消", null).show();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Validates owner, vehicle type label, plate, frame, engine and date in that order, then sends
     * the data to the follow-up screen. Unlike addCarForNet, there is no agreement or plate-length
     * check here. The "cartype" and "start" extras from this screen's own intent are forwarded
     * unchanged.
     */
    @OnClick(R.id.tv_next)
    public void onViewClicked() {

        String CARTYPE = tvSelectCarType.getText().toString();
        String CARNO = etCarNum.getText().toString().toUpperCase();
        String VIN = etCarFrameNum.getText().toString();
        String ENGINENO = etCarEngineNum.getText().toString();
        String REGDATE = tvSelectCarRequestDate.getText().toString();

        owner = carren.getText().toString();
        if (owner.isEmpty()) {
            ToastUtils.showShort(AddCarsActivity.this, "请填写车辆所有人");
            return;
        }
        if(CARTYPE.isEmpty()){
            ToastUtils.showShort(getActivity(),"请选择车辆类型");
            return;
        }
        if(CARNO.isEmpty()){
            ToastUtils.showShort(getActivity(),"请输入车牌号");
            return;
        }
        if(VIN.isEmpty()){
            ToastUtils.showShort(getActivity(),"请输入车架号");
            return;
        }
        if(ENGINENO.isEmpty()){
            ToastUtils.showShort(getActivity(),"请输入发动机号");
            return;
        }
        if(REGDATE.isEmpty()){
            ToastUtils.showShort(getActivity(),"请选择注册日期");
            return;
        }

        Intent intent = new Intent(getActivity(), PassCheckNextActivity.class);
        String regTime = TimesUtils.time2StringTime(tvSelectCarRequestDate.getText().toString().trim(), "yyyy-MM-dd", "yyyyMMddHHmmss");
        String brand = null;
        if (mCarBrandBean != null) {
            brand = mCarBrandBean.getName();
        }

        String carModel = null;
        if (mCarPattern != null) {
            carModel = mCarPattern.getName();
        }
        CarBean.CarListBean carListBean = null;
        // For the medium truck label the fixed code "04" is sent instead of the selected bean's
        // code. In this constructor regTime comes before issueDate, and the label and the model
        // name take the brand-series slots.
        if(CARTYPE.equals("中型货车")){
             carListBean = new CarBean.CarListBean(mPlateType.getCode(), CARNO, owner,
                    "04", userCharacter, ENGINENO, VIN,
                    address, regTime, issueDate,
                    brand, CARTYPE, carModel, mProvince, brandLogo);
        }else {
             carListBean = new CarBean.CarListBean(mPlateType.getCode(), CARNO, owner,
                    carTypeBean.getCodeX(), userCharacter, ENGINENO, VIN,
                    address, regTime, issueDate,
                    brand, CARTYPE, carModel, mProvince, brandLogo);

        }
        // The bean is serialized to JSON and travels as the "cardata" extra, with "isAdd" set to
        // 1.
        String s = GsonUtils.getInstance().toJson(carListBean);

        intent.putExtra("cardata", s);
        intent.putExtra("cartype",getIntent().getStringExtra("cartype"));
        intent.putExtra("isAdd",1);

        String start = getIntent().getStringExtra("start");
        intent.putExtra("start",start);

        // The follow-up screen's result returns to onActivityResult under 10010, where codes 90
        // and 99 decide how this screen closes.
        startActivityForResult(intent,10010);


    }




}
