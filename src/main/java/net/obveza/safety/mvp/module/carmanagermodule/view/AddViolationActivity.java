/*
 * Lets the user record a violation for one car, given by the intent extras plateNumber, carId and
 * plateTerritory. initData shows the joined plate, builds the scope wheel, and then wires all
 * listeners. The order matters, because setUpListener attaches to the wheel and to mPresenter, so
 * both must already exist. Typing a violation code of four or more characters asks the presenter
 * for details, whose echo fills scope and penalty. The four inputs together drive the submit
 * button's look. Submitting validates the fields, reformats the date and calls addViolation. On
 * success the screen returns RESULT_OK and finishes.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerCarManagerCommonCompnent;
import net.obveza.safety.di.module.CarManagerCommonModule;
import net.obveza.safety.mvp.model.bean.car.AddViolationBean;
import net.obveza.safety.mvp.model.bean.car.ViolationBean;
import net.obveza.safety.mvp.module.carmanagermodule.CarManagerCommonContract;
import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarCommonPresenter;
import net.obveza.safety.mvp.utils.LogUtils;
import net.obveza.safety.mvp.utils.SoftInputUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.TimesUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.pickerTime.DatePickDialog;
import net.obveza.safety.mvp.widget.pickerTime.OnSureLisener;
import net.obveza.safety.mvp.widget.pickerTime.bean.DateType;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;
import net.obveza.safety.mvp.widget.stormwidget.popselectview.WheelViewPopupwindow;

public class AddViolationActivity extends BaseActivity<CarCommonPresenter> implements CarManagerCommonContract.View<AddViolationBean> {

    private static final String TAG = "AddViolationActivity";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_scope)
    TextView tvScope;
    @BindView(R.id.ll_car_request_date)
    LinearLayout llCarRequestDate;
    @BindView(R.id.tv_sumit)
    TextView tvSumit;
    @BindView(R.id.root_main)
    LinearLayout rootMain;
    @BindView(R.id.et_violation_code)
    EditText etViolationCode;
    @BindView(R.id.et_penalty)
    EditText etPenalty;
    @BindView(R.id.status_bar)
    Toolbar statusBar;
    @BindView(com.huantansheng.easyphotos.R.id.tv_title)
    TextView tvTitle;
    /**
     * money, scope, illegalCode and time are copied from the views in sumitForNet just before the
     * request; scope is also written when the wheel commits.
     */
    private String money;
    private String plateNumber;
    private List<String> scopeList;
    private String scope;
    private String illegalCode;

    private String carID;
    private String time;
    private String plateTerritory;

    /**
     * Values offered by the scope wheel, in this order, and written as-is into tvScope when
     * picked.
     */
    private static String[] scopes = new String[]{"0", "1", "2", "3", "6", "12"};
    @BindView(R.id.tv_violation_date)
    TextView tvViolationDate;

    private DatePickDialog dateDialog;
    private ArrayList<String> mScopes;

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(AddViolationActivity.this, R.color.white);
        StatusBarUtils.statusBarDarkModel(AddViolationActivity.this, 3);

        plateNumber = getIntent().getStringExtra("plateNumber");
        carID = getIntent().getStringExtra("carId");
        plateTerritory = getIntent().getStringExtra("plateTerritory");

        // Shown as territory followed by number; sumitForNet sends this same joined form, while
        // the code lookup sends plateNumber alone.
        tvCarNum.setText(plateTerritory + plateNumber);

        initScopeData();
        // Must run before setUpListener, which registers the commit listener on mSelectScopeView
        // and would fail on a null popup.
        initScopeSelectView();

        setUpListener();

    }

    private void initScopeData() {
        // Copies scopes element by element into a fresh list, replacing any earlier one.
        mScopes = new ArrayList<>();
        for (int i = 0; i < scopes.length; i++) {
            mScopes.add(scopes[i]);
        }
    }


    private WheelViewPopupwindow<String> mSelectScopeView;

    private void initScopeSelectView() {
        // scopeList is reused and cleared before filling, so calling this again still gives
        // exactly six entries, though a new popup is built each time.
        if (scopeList == null) {
            scopeList = new ArrayList<>();
        }

        scopeList.clear();
        for (int i = 0; i < scopes.length; i++) {
            scopeList.add(scopes[i]);
        }

        mSelectScopeView = new WheelViewPopupwindow<>(this);

        mSelectScopeView.setData(scopeList);
    }

    private void showTime() {
        // The dialog is built once and reused, so its settings and sure-callback are applied only
        // on the first call.
        if (dateDialog == null) {
            dateDialog = new DatePickDialog(this);
            dateDialog.setYearLimt(100);
            dateDialog.setTitle("选择时间");
            dateDialog.setType(DateType.TYPE_YMD);
            dateDialog.setMessageFormat("yyyy-MM-dd");
            dateDialog.setOnChangeLisener(null);
            dateDialog.setOnSureLisener(new OnSureLisener() {
                @Override
                public void onSure(Date date) {

                    // A date for which TimesUtils.moreThanCurrentTime returns false is rejected
                    // with a toast, and the date label keeps its previous text.
                    if (!TimesUtils.moreThanCurrentTime(date)) {
                        ToastUtils.showShort(AddViolationActivity.this, "违章日期不能大于当前日期");
                        return;
                    }

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);

                    // Calendar months are zero-based, hence the +1: month index 2 becomes 3 in the
                    // text, and the day is not zero-padded here.
                    String requestTime = calendar.get(Calendar.YEAR) + "年"
                            + (calendar.get(Calendar.MONTH) + 1) + "月"
                            + calendar.get(Calendar.DAY_OF_MONTH) + "日";

                    // Re-reads the text with pattern yyyy年MM月dd日 and writes it out as yyyy-MM-dd,
                    // the form sumitForNet later parses.
                    String s = TimesUtils.time2StringTime(requestTime, "yyyy年MM月dd日", "yyyy-MM-dd");
                    tvViolationDate.setText(s);
                }
            });
        }
        dateDialog.show();
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_violoation;
    }

    @Override
    protected void setUpView() {

    }

    @SuppressLint("CheckResult")
    @Override
    public void setUpListener() {


        // combineLatest emits only once all four sources have emitted; textChanges emits the
        // current text on subscribe, so the button state is set right away and recomputed on every
        // edit in any of the four views.
        Observable.combineLatest(RxTextView.textChanges(etViolationCode),
                RxTextView.textChanges(tvScope),
                RxTextView.textChanges(etPenalty),
                RxTextView.textChanges(tvViolationDate),
                new Function4<CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4) throws Exception {
                        // True only when code, scope, penalty and date are all non-empty; one
                        // empty field gives false.
                        return !TextUtils.isEmpty(charSequence)
                                && !TextUtils.isEmpty(charSequence2)
                                && !TextUtils.isEmpty(charSequence3)
                                && !TextUtils.isEmpty(charSequence4);
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

                LogUtils.d(TAG, "获取的 值 -- 》 " + aBoolean);
                if (aBoolean) {
                    // Only focusability and background change; the click subscription on tvSumit
                    // stays active either way, so sumitForNet does its own checks.
                    tvSumit.setFocusable(true);
                    tvSumit.setBackground(ContextCompat.getDrawable(AddViolationActivity.this, R.drawable.botton_enable));
                } else {
                    tvSumit.setFocusable(false);
                    tvSumit.setBackground(ContextCompat.getDrawable(AddViolationActivity.this, R.drawable.botton_noenable));
                }
            }
        });

        // Writing to tvScope also feeds the combineLatest stream above, so picking a value can
        // switch the button to its enabled look.
        mSelectScopeView.onCommitlistener(new WheelViewPopupwindow.OnClickListener<String>() {
            @Override
            public void onCommit(String s, int i) {
                scope = s;
                tvScope.setText(scope);
            }
        });

        // The lookup result overwrites scope and penalty; onFail leaves whatever the user had
        // entered.
        mPresenter.addOnEchoListener(new CarCommonPresenter.OnEchoListener<ViolationBean>() {
            @Override
            public void onFail() {

            }

            @Override
            public void onSuccess(ViolationBean bean) {
                ViolationBean.DataBean data = bean.getData();
                tvScope.setText(data.getScore());
                etPenalty.setText(data.getMoney());
            }
        });

        RxTextView.textChanges(etViolationCode).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // look up score and fine once the code has at least 4 characters
                if (charSequence.toString().trim().length() >= 4) {
                    // Fires on every change once the trimmed length is four or more, so typing a
                    // six-character code sends three requests, at lengths 4, 5 and 6.
                    mPresenter.getIllegalDetail(carID, plateNumber, charSequence.toString().trim());
                }
            }
        });

        RxView.clicks(tvSumit).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                sumitForNet();
            }
        });

        RxView.clicks(tvViolationDate).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showTime();
            }
        });


        RxView.clicks(tvScope).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Hides the keyboard before opening the bottom popup.
                SoftInputUtils.hideSoftInput(AddViolationActivity.this, tvScope);
                // The isShowing check keeps a second tap from showing the popup again while it is
                // open.
                if (mSelectScopeView != null && !mSelectScopeView.isShowing()) {
                    mSelectScopeView.showAtLocation(rootMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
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

    private void sumitForNet() {

        // Quietly does nothing when the displayed plate has fewer than seven characters. For
        // example, a one-character territory plus a six-character number gives seven and passes.
        if (tvCarNum.length() < 7) {
            return;
        }
        // An empty violation code also returns without any message; only a missing date produces a
        // toast.
        if (etViolationCode.getText().toString().isEmpty()) {
            return;
        }

        if (tvViolationDate.getText().toString().toString().isEmpty()) {
            ToastUtils.showShort(AddViolationActivity.this, "请填写违章时间");
            return;
        }

        illegalCode = etViolationCode.getText().toString();
        // Scope and penalty are taken from the views as they stand, whether typed, picked or
        // echoed by the lookup.
        scope = tvScope.getText().toString();
        money = etPenalty.getText().toString();

        time = tvViolationDate.getText().toString().trim();
        // Converts the label's yyyy-MM-dd text into the yyyyMMddHHmmss form that is passed to
        // addViolation.
        time = TimesUtils.time2StringTime(time, "yyyy-MM-dd", "yyyyMMddHHmmss");

        LogUtils.d(TAG, "platenumber --> " + plateTerritory + plateNumber + " illegalCode --> " + illegalCode + " scope --> " + scope + " money --> " + money);
        // Sends the full territory-plus-number plate, unlike getIllegalDetail, which received
        // plateNumber alone.
        mPresenter.addViolation(carID, plateTerritory + plateNumber, illegalCode, time, scope, money);

    }

    @Override
    protected void setUpData() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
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

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void error(String msg) {

    }

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module wrapping this view and injects this activity, which
        // is how mPresenter gets set before the listeners use it.
        DaggerCarManagerCommonCompnent
                .builder()
                .appComponent(appComponent)
                .carManagerCommonModule(new CarManagerCommonModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showFail(int code, String message) {
        LogUtils.d(TAG, "获取的值 -->  ");
        ToastUtils.showShort(this, message);
    }

    @Override
    public void showSuccess(AddViolationBean bean) {
        setResult(RESULT_OK);
        finish();

    }
}
