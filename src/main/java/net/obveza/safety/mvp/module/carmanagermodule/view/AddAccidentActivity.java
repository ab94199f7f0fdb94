/*
 * Activity screen for adding or editing one vehicle accident record. The launch intent's
 * pagerState picks the mode: 0 means add, and any other value means edit, which is also the
 * default. In edit mode a JSON accident string is parsed to fill the form. Two wheel popups supply
 * the duty and situation beans, and a date dialog fills the date field. The chosen beans are kept
 * in fields because their ids, not the shown text, are submitted. A combined text-change stream
 * restyles the submit button as the required fields change, and submit and delete go through the
 * injected presenter, whose callbacks toast, finish, or open the accident list screen.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function5;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerCarManagerCommonCompnent;
import net.obveza.safety.di.module.CarManagerCommonModule;
import net.obveza.safety.mvp.model.bean.AccidentinfoBean;
import net.obveza.safety.mvp.model.bean.car.AddAccidentBean;
import net.obveza.safety.mvp.model.bean.car.DutyBean;
import net.obveza.safety.mvp.model.bean.car.StatusBean;
import net.obveza.safety.mvp.module.carmanagermodule.CarManagerCommonContract;
import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarCommonPresenter;
import net.obveza.safety.mvp.utils.CommonBeanUtils;
import net.obveza.safety.mvp.utils.GsonUtils;
import net.obveza.safety.mvp.utils.LogUtils;
import net.obveza.safety.mvp.utils.SoftInputUtils;
import net.obveza.safety.mvp.utils.StatusBarUtil;
import net.obveza.safety.mvp.utils.TimesUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.AlertDialog;
import net.obveza.safety.mvp.widget.pickerTime.DatePickDialog;
import net.obveza.safety.mvp.widget.pickerTime.OnSureLisener;
import net.obveza.safety.mvp.widget.pickerTime.bean.DateType;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;
import net.obveza.safety.mvp.widget.stormwidget.popselectview.WheelViewPopupwindow;
import net.obveza.safety.mvp.widget.stormwidget.statusbar.StatusBarView;

/**
 * 维保新增事故信息
 */
@SuppressWarnings("all")
public class AddAccidentActivity extends BaseActivity<CarCommonPresenter> implements CarManagerCommonContract.View<AddAccidentBean> {


    /**
     * These views are filled in by ButterKnife.bind in setUpView and are null before that call.
     */
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_addiction_date)
    TextView tvAddictionDate;
    @BindView(R.id.tv_addiction_address)
    EditText tvAddictionAddress;
    @BindView(R.id.tv_accident_duty)
    TextView tvAccidentDuty;
    @BindView(R.id.tv_accident_status)
    TextView tvAccidentStatus;
    @BindView(R.id.tv_accident_reason)
    EditText tvAccidentReason;
    @BindView(R.id.tv_sumit)
    TextView tvSumit;
    @BindView(R.id.tv_accident_number)
    TextView tvAccidentNumber;

    /**
     * Set from the launch intent only when its carId extra is non-empty, then passed to the
     * presenter and on to the accident list screen.
     */
    private String carId;
    private String carNumber;
    // 时间选择弹窗
    private DatePickDialog dateDialog;
    // 责任信息
    private DutyBean mDutyBean;
    /**
     * Created in setUpView; setUpListener calls into it without a null check, so it must exist
     * before the listeners are set up.
     */
    private WheelViewPopupwindow<DutyBean> dutyPopWindow;

    // 情形
    private StatusBean mStatusBean;
    private WheelViewPopupwindow<StatusBean> statusPopWindow;
    // 当前页面的状态
    private static int PAGER_STATE;
    // 删除确认弹窗
    private AlertDialog delDialog;

    /**
     * Filled from the parsed record in edit mode and sent with edit and delete requests;
     * sumitDataOfNet sets it to null in add mode.
     */
    private String accidentId;
    // 当前页面跳转到哪个页面
    private static int INFO_GOTO;

    /**
     * Builds the Dagger component with this activity as the view given to CarManagerCommonModule,
     * then injects it, which supplies the mPresenter used by every listener and request below.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCarManagerCommonCompnent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .carManagerCommonModule(new CarManagerCommonModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_add_accident;//视图xml
    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected int setStatusBarView() {
        return R.layout.common_status_bar;
    }

    @Override
    protected void setStatusBarStates() {
        StatusBarUtil.transparentBarOrFitSystemWindow(this);
        // 状态栏字体设置黑色
        StatusBarUtil.setDarkMode(AddAccidentActivity.this);
    }


    @Override
    protected void setUpData() {

    }


    /**
     * Wires every user action: the presenter's delete result, the status-bar delete button,
     * submit, both wheel popups and the date field.
     */
    @Override
    @SuppressLint("CheckResult")
    protected void setUpListener() {

        // Registered before any delete can be requested. On success the screen closes; on failure
        // it stays open with a toast.
        mPresenter.onDelAccidentListener(new CarCommonPresenter.delAccidentListener() {
            @Override
            public void onSuccesss() {
                ToastUtils.showShort(AddAccidentActivity.this,"删除成功");
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showShort(AddAccidentActivity.this,"删除失败");
            }
        });


        ((StatusBarView) mStatusBar).setOnConfirmClickListener(new StatusBarView.OnConfirmClickListener() {
            @Override
            public void onClick() {
                delNetWorkNet();
            }
        });

        // Each click runs sumitDataOfNet, which checks the fields again on its own before sending
        // anything.
        RxView.clicks(tvSumit)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        sumitDataOfNet();
                    }
                });

        // Keeps the chosen bean as well as its text, since submit sends mStatusBean's id rather
        // than the displayed words.
        statusPopWindow.onCommitlistener(new WheelViewPopupwindow.OnClickListener<StatusBean>() {
            @Override
            public void onCommit(StatusBean data, int select) {
                mStatusBean = data;
                tvAccidentStatus.setText(mStatusBean.getContent());
            }
        });

        dutyPopWindow.onCommitlistener(new WheelViewPopupwindow.OnClickListener<DutyBean>() {
            @Override
            public void onCommit(DutyBean data, int select) {
                mDutyBean = data;
                tvAccidentDuty.setText(mDutyBean.getContent());
            }
        });

        // The keyboard is hidden first so it does not cover the popup, and the isShowing check
        // avoids showing a popup that is already open.
        RxView.clicks(tvAccidentStatus)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        SoftInputUtils.hideSoftInput(AddAccidentActivity.this, tvAccidentStatus);
                        if (statusPopWindow != null && statusPopWindow.isShowing() == false) {
                            statusPopWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }
                    }
                });
        RxView.clicks(tvAccidentDuty)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        SoftInputUtils.hideSoftInput(AddAccidentActivity.this, tvAccidentDuty);
                        if (dutyPopWindow != null && dutyPopWindow.isShowing() == false) {
                            dutyPopWindow.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }
                    }
                });

        // Only opens the dialog; the picked date comes back through the OnSureLisener set in
        // setUpTimeDialog.
        RxView.clicks(tvAddictionDate)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (dateDialog != null) {
                            dateDialog.show();
                        }
                    }
                });

    }

    /**
     * Order matters here: views are bound before use, popups are built before edit-mode data
     * selects items in them, and observableStateSumit runs last so its first emission sees the
     * filled fields.
     */
    @Override
    protected void setUpView() {
        ButterKnife.bind(this);
        ((StatusBarView) mStatusBar).setTitle("添加事故信息");
        // 设置删除按钮的字体大小
        ((StatusBarView) mStatusBar).setConfirmTextSize(12);
        // 设置删除按钮的字体颜色
        ((StatusBarView) mStatusBar).setConfirmTextColor(R.color.black_9B9B9B);
        // 设置删除按钮的字体内容
        ((StatusBarView) mStatusBar).setConfirmText("删除");
        ((StatusBarView) mStatusBar).setTitleTextColor(R.color.black_000000);
        ((StatusBarView) mStatusBar).setBackImageBackground(R.drawable.back_arrow_default);
        ((StatusBarView) mStatusBar).setStateBarBackgroundColor(R.color.white);
        ((StatusBarView) mStatusBar).setActionBarBackgroundColor(R.color.white);


        /**
         * 时间选择器
         */
        setUpTimeDialog();
        /**
         * 事故责任
         */
        dutyPopWindow = new WheelViewPopupwindow<>(AddAccidentActivity.this);
        // Starts on the first entry; in edit mode setUpDatasOfChangeState may move the selection
        // to the stored value.
        dutyPopWindow.setData(CommonBeanUtils.getDutyList());
        dutyPopWindow.setSelectItemPosition(0);
        /*
        设置事故情形
         */
        statusPopWindow = new WheelViewPopupwindow<>(AddAccidentActivity.this);
        statusPopWindow.setData(CommonBeanUtils.getStatusList());
        statusPopWindow.setSelectItemPosition(0);

        Intent intent = getIntent();
        String carId = intent.getStringExtra("carId");
        String carNumber = intent.getStringExtra("carNumber");
        // INFO_GOTO and PAGER_STATE are static, so they hold the values from the most recently
        // created instance of this screen. A missing pagerState extra gives 1, which is edit mode.
        INFO_GOTO = intent.getIntExtra("info_goto", 0);
        PAGER_STATE = intent.getIntExtra("pagerState", 1);
        if (PAGER_STATE == 0) {
            // 添加页面
            ((StatusBarView) mStatusBar).setConfirmVisible(View.GONE);
            ((StatusBarView) mStatusBar).setTitle("添加事故信息");

        } else {
            // 修改页面
            ((StatusBarView) mStatusBar).setConfirmVisible(View.VISIBLE);
            ((StatusBarView) mStatusBar).setTitle("修改事故信息");
            // Only edit mode reads the accident JSON; add mode leaves the form empty.
            String subData = intent.getStringExtra("accident_data");
            setUpDatasOfChangeState(subData);
        }

        // A null or empty carId extra leaves the carId field null.
        if (carId != null && !carId.isEmpty()) {
            this.carId = carId;
        }
        if (carId != null && !carId.isEmpty()) {
            this.carNumber = carNumber;
            tvCarNum.setText(carNumber);
        }

        observableStateSumit();

    }

    /**
     * 时间选择工具
     */
    private void setUpTimeDialog() {
        // The dialog is built once and reused on later calls.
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

                    // A false result rejects the date with a toast and leaves the field unchanged.
                    boolean value = TimesUtils.moreThanCurrentTime(date);
                    if (value == false) {
                        ToastUtils.showShort(AddAccidentActivity.this, "事故日期不能大于今天");
                        return;
                    }

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int year = calendar.get(Calendar.YEAR);
                    // Calendar months count from zero, hence month + 1 below: a March date gives 2
                    // here and is written as 3.
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    String parseTime = (year) + "年" + (month + 1) + "月" + (day) + "日";

                    // The assembled text is parsed with the yyyy年MM月dd日 pattern and shown in the
                    // yyyy-MM-dd form that sumitDataOfNet later expects.
                    String finalTime = TimesUtils.time2StringTime(parseTime, "yyyy年MM月dd日", "yyyy-MM-dd");
                    tvAddictionDate.setText(finalTime);
                }
            });


        }
    }

    /**
     * 修改进来
     */
    public static void startSelf(Activity activity, String carId, String carNumber, int pagerState, String subData, int page_goto) {
        // Edit entry point: a pagerState other than 0 together with a JSON accident string makes
        // the screen prefill the form.
        Intent intent = new Intent(activity, AddAccidentActivity.class);
        intent.putExtra("carId", carId);
        intent.putExtra("carNumber", carNumber);
        intent.putExtra("pagerState", pagerState);
        intent.putExtra("accident_data", subData);
        intent.putExtra("info_goto", page_goto);
        activity.startActivity(intent);
    }

    /**
     * 不带事故数据启动
     */
    public static void startSelf(Activity activity, String carId, String carNumber, int pagerState, int page_goto) {
        // Without accident_data the edit branch gets null and leaves the form blank, so this
        // overload fits add mode with pagerState 0.
        Intent intent = new Intent(activity, AddAccidentActivity.class);
        intent.putExtra("carId", carId);
        intent.putExtra("carNumber", carNumber);
        intent.putExtra("pagerState", pagerState);
        intent.putExtra("info_goto", page_goto);
        activity.startActivity(intent);
    }

    /**
     * 填充界面数据
     */
    private void setUpDatasOfChangeState(String subData) {
        // Null or empty JSON leaves every field blank and accidentId unset.
        if (subData == null || subData.isEmpty()) {
            return;
        }
        AccidentinfoBean.AccidentsBean infoBean = GsonUtils.getInstance().fromJson(subData, AccidentinfoBean.AccidentsBean.class);
        tvAccidentNumber.setText(infoBean.getAccidentCode().toString().trim());
        // The stored time is read with the yyyyMMddHHmmss pattern and only the date part is shown;
        // sumitDataOfNet converts it back on submit.
        String formatTime = TimesUtils.time2StringTime(String.valueOf(infoBean.getAccidentTime()), "yyyyMMddHHmmss", "yyyy-MM-dd");
        tvAddictionDate.setText(formatTime);

        tvAddictionAddress.setText(infoBean.getAccidentAddress().toString());
        int duty = infoBean.getAccidentLiability();
        LogUtils.d(TAG, "事故数据回显 --> ");
        List<DutyBean> dutyBeanList = CommonBeanUtils.getDutyList();
        // Scans the whole list. The last entry whose id matches wins, and no match leaves
        // mDutyBean null and the duty text blank.
        for (int i = 0; i < dutyBeanList.size(); i++) {
            if (duty == dutyBeanList.get(i).getId()) {
                mDutyBean = dutyBeanList.get(i);
                dutyPopWindow.setSelectItemPosition(i);
                tvAccidentDuty.setText(dutyBeanList.get(i).getContent());
            }
        }

        int status = infoBean.getAccidentSituation();
        List<StatusBean> statusBeanList = CommonBeanUtils.getStatusList();
        // Same matching as for duty, this time against the situation list and mStatusBean.
        for (int i = 0; i < statusBeanList.size(); i++) {
            if (status == statusBeanList.get(i).getId()) {
                mStatusBean = statusBeanList.get(i);
                statusPopWindow.setSelectItemPosition(i);
                tvAccidentStatus.setText(statusBeanList.get(i).getContent());
            }
        }

        String reason = infoBean.getAccidentContent();
        if (reason != null && !reason.isEmpty()) {
            tvAccidentReason.setText(reason);
        }
        // Kept as a string for the edit and delete requests.
        accidentId = infoBean.getAccidentId() + "";


    }

    /**
     * 监听输入框的改变   包括  日期，事故编号，地点，责任。情形，
     */
    @SuppressLint("CheckResult")
    private void observableStateSumit() {
        // combineLatest emits only after all five sources have emitted. textChanges emits the
        // current text on subscribe, so the button state is set at once and again on every edit.
        // The reason field takes no part in this check.
        Observable<Boolean> subscribe = Observable.combineLatest(RxTextView.textChanges(tvAddictionDate), RxTextView.textChanges(tvAccidentNumber),
                RxTextView.textChanges(tvAddictionAddress), RxTextView.textChanges(tvAccidentDuty)
                , RxTextView.textChanges(tvAccidentStatus), new Function5<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {

                    @Override
                    public Boolean apply(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4, CharSequence charSequence5) throws Exception {
                        return !TextUtils.isEmpty(charSequence) && !TextUtils.isEmpty(charSequence2)
                                && !TextUtils.isEmpty(charSequence3) && !TextUtils.isEmpty(charSequence4) && !TextUtils.isEmpty(charSequence5);
                    }
                });

        subscribe.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // True only when date, accident number, address, duty and situation are all
                // non-empty.
                if (aBoolean) {
                    tvSumit.setFocusable(true);
                    tvSumit.setBackground(ContextCompat.getDrawable(AddAccidentActivity.this, R.drawable.botton_enable));
                } else {
                    tvSumit.setFocusable(false);
                    tvSumit.setBackground(ContextCompat.getDrawable(AddAccidentActivity.this, R.drawable.botton_noenable));
                }
            }
        });
    }

    /**
     * Checks the fields in on-screen order and stops at the first failure. Each failure shows a
     * toast, except the date.
     */
    private void sumitDataOfNet() {
        String carId = this.carId;

        String accidentCode = tvAccidentNumber.getText().toString().trim();
        if (accidentCode.isEmpty()) {
            ToastUtils.showShort(AddAccidentActivity.this, "事故编号不能为空");
            return;
        }
        String time = tvAddictionDate.getText().toString().trim();
        String accidentTime = TimesUtils.time2StringTime(time, "yyyy-MM-dd", "yyyyMMddHHmmss");

        // A date that fails conversion returns here without any message.
        if (accidentTime == null || accidentTime.isEmpty()) {
            return;
        }
        String address = tvAddictionAddress.getText().toString().trim();
        if (address.isEmpty()) {
            ToastUtils.showShort(AddAccidentActivity.this, "请输入事故地点");
            return;
        }
        String duty = tvAccidentDuty.getText().toString().trim();
        if (duty.isEmpty()) {
            ToastUtils.showShort(AddAccidentActivity.this, "请选择事故责任");
            return;
        }

        String status = tvAccidentStatus.getText().toString().trim();
        if (status.isEmpty()) {
            ToastUtils.showShort(AddAccidentActivity.this, "请选择事故情形");
            return;
        }
        // The reason is optional; an empty one is sent as an empty string.
        String reason = tvAccidentReason.getText().toString().trim();
        if (reason.isEmpty()) {
            reason = "";
        }

        // The presenter tells an add request ("0") from an edit request ("1") by this value.
        String reqState;
        if (PAGER_STATE == 0) {
            reqState = "0";
            // 添加状态不传事故id
            accidentId = null;
        } else {
            reqState = "1";
        }
        // Sends the ids of the selected beans, which come from a popup commit or the edit-mode
        // fill, not the displayed text.
        mPresenter.addOrChangeAccident(carId, accidentId, accidentTime, accidentCode, address,
                mDutyBean.getId() + "", status = mStatusBean.getId() + "", reason, reqState);
    }

    /**
     * Opens the accident list for this car only when info_goto was 0, which is also its default,
     * then always closes this screen.
     */
    @Override
    public void showSuccess(AddAccidentBean bean) {
        // 跳转到事故信息界面来
        if (INFO_GOTO == 0) {
            Intent intent = new Intent(this, AccidentInfoActivity.class);
            intent.putExtra("carId", carId);
            intent.putExtra("carNumber", carNumber);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void showFail(int code, String msg) {
        // The message depends on the mode, and the screen stays open so the user can try again.
        ToastUtils.showShort(this, PAGER_STATE == 0 ? "添加失败" : "修改失败");
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void error(String message) {

    }

    /**
     * 删除维保事故信息
     */
    private void delNetWorkNet() {
        // The dialog is built once and reused. Its confirm button asks for a delete only when
        // accidentId is set, and the result arrives at the listener registered in setUpListener.
        if (delDialog == null) {
            delDialog = new AlertDialog(this).builder()
                    .setMsg("确定要删除该事故吗?")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (accidentId != null && !accidentId.isEmpty()) {
                                mPresenter.delAccidentInfo(accidentId);
                            }
                        }
                    })
                    .setNegativeButton("取消", null);
        }
        if (!delDialog.isShowing()) {
            delDialog.show();
        }
    }

}
