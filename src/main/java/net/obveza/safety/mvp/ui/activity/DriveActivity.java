/*
 * Collects a driving-licence form, then sends it to the presenter or forwards it to the next
 * screen. Pickers load their data lazily: the first tap on the city or card-type row asks
 * DrivePresenter for it, and the callbacks registered in setUpPresenter store the list and open
 * the wheel popup; later taps reuse the stored list. Chosen values are kept as codes in fields,
 * apart from the label text shown. Both submit paths run checkForm first, then read those codes
 * and the view text. Prefill from an existing licence or from a scan writes into the same fields
 * and views, so the user can still edit them afterwards.
 */
package net.obveza.safety.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerDriveComponent;
import net.obveza.safety.di.module.DriveModule;
import net.obveza.safety.mvp.contract.DriveContract;
import net.obveza.safety.mvp.model.bean.BaseCityBean;
import net.obveza.safety.mvp.model.bean.BindDriverBean;
import net.obveza.safety.mvp.model.bean.DictBean;
import net.obveza.safety.mvp.model.bean.DriverBean;
import net.obveza.safety.mvp.model.bean.LicenceBean;
import net.obveza.safety.mvp.module.licensemodule.view.AddStudentLicenseActivity;
import net.obveza.safety.mvp.presenter.DrivePresenter;
import net.obveza.safety.mvp.ui.activity.PassCheck.PerfectInformationActivity;
import net.obveza.safety.mvp.utils.GsonUtils;
import net.obveza.safety.mvp.utils.LicenseUtils;
import net.obveza.safety.mvp.utils.PatternUtils;
import net.obveza.safety.mvp.utils.StatusBarUtil;
import net.obveza.safety.mvp.utils.TimesUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.utils.UIUtils;
import net.obveza.safety.mvp.widget.AlertDialog;
import net.obveza.safety.mvp.widget.ClearEditText;
import net.obveza.safety.mvp.widget.TextClickPrivacy;
import net.obveza.safety.mvp.widget.pickerTime.DatePickDialog;
import net.obveza.safety.mvp.widget.pickerTime.OnSureLisener;
import net.obveza.safety.mvp.widget.pickerTime.bean.DateType;
import net.obveza.safety.mvp.widget.stormwidget.popselectview.WheelViewPopupwindow;
import net.obveza.safety.mvp.widget.switchbutton.SwitchButton;

/**
 * 绑定/更新驾驶证. UPDATE_LICENSE 带已绑定驾照的 JSON 时预填表单(更新). tv_sumit 提交 api/drivlic/update,
 * 成功后 RESULT_OK 关闭. code 为 "3"(通行证办理)时改为 tv_next, 把表单交给 PerfectInformationActivity
 * 补充联系方式和证件照片. tv_scan 拍照识别驾驶证后回填.
 */
public class DriveActivity extends BaseActivity<DrivePresenter> implements DriveContract.View {

    /**
     * Intent extra key whose value is a DriverBean.DrivlicBean as JSON; a non-empty value puts the
     * screen in update mode.
     */
    public static final String UPDATE_LICENSE = "update_license";

    /**
     * Request code for the licence scanner; onActivityResult reads only results carrying this
     * code.
     */
    static final int REQUEST_CODE_SCAN = 102;
    /**
     * Dictionary type passed to getDictlist to fetch the vehicle classes for the card-type picker.
     */
    private static final String DICTTYPE_QUADRIVTYPE = "quadrivType";
    /**
     * Pattern of the date text the dialogs write; validDate and claimDate parse the text views
     * back with this same pattern, so the two must match.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.scan_ll)
    LinearLayout scanLl;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.city_ll)
    LinearLayout cityLl;
    @BindView(R.id.et_driver_card)
    ClearEditText etDriverCard;
    @BindView(R.id.drivercard_ll)
    LinearLayout drivercardLl;
    @BindView(R.id.et_record)
    ClearEditText etRecord;
    @BindView(R.id.record_ll)
    LinearLayout recordLl;
    @BindView(R.id.et_record_name)
    ClearEditText etRecordName;
    @BindView(R.id.recordname_ll)
    LinearLayout recordnameLl;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.cardtype_ll)
    LinearLayout cardtypeLl;
    @BindView(R.id.et_islong)
    TextView etIslong;
    @BindView(R.id.sw_illegal)
    SwitchButton swIllegal;
    @BindView(R.id.islong_ll)
    LinearLayout islongLl;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.userful_ll)
    LinearLayout userfulLl;
    @BindView(R.id.tv_first_get_time)
    TextView tvFirstGetTime;
    @BindView(R.id.firsttime_ll)
    LinearLayout firsttimeLl;
    @BindView(R.id.tv_sumit)
    TextView tvSumit;
    @BindView(R.id.iv_back)
    ImageView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cb_user_agreement)
    CheckBox cbUserAgreement;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.root_main)
    LinearLayout rootMain;
    @BindView(R.id.iv_driver_card)
    ImageView ivDriverCard;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    @BindView(R.id.tv_student)
    TextView tvStudent;
    @BindView(R.id.tv_next)
    TextView tvNext;

    private RxPermissions mRxPermissions;
    private KProgressHUD mKProgressHUD;

    /**
     * 已绑定的驾照(更新时), 否则 null
     */
    private DriverBean.DrivlicBean mLicense;
    /**
     * Raw "code" extra; only the value "3" changes behaviour, by swapping tv_sumit for tv_next.
     */
    private String mCode;

    /**
     * Province list from the last successful ProvincesData callback; it stays null until then, and
     * the city click uses that null to decide to fetch.
     */
    private List<BaseCityBean.MsgBean> mProvinces;
    /**
     * Cities of the most recently committed province, replaced on each province commit.
     */
    private List<BaseCityBean.MsgBean> mCitys;
    /**
     * Province chosen in the first wheel. Its code is copied into mProvinceCode only when a city
     * is committed, so closing the city wheel without a choice keeps the previous province and
     * city codes.
     */
    private BaseCityBean.MsgBean mPickedProvince;
    /**
     * mProvinceCode, mCityCode and mCardType hold the codes that are submitted; tvCity and
     * tvCardType only show labels.
     */
    private String mProvinceCode;
    private String mCityCode;
    private String mCardType;

    private WheelViewPopupwindow<String> mProvincePop;
    private WheelViewPopupwindow<String> mCityPop;
    private WheelViewPopupwindow<DictBean.QuadrivTypeBean> mCardTypePop;
    /**
     * Null until Dictlist delivers a list; the card-type click uses that null to decide whether to
     * fetch.
     */
    private List<DictBean.QuadrivTypeBean> mCardTypes;
    /**
     * Each date dialog is created on first use and then kept for later taps.
     */
    private DatePickDialog mUseTimeDialog;
    private DatePickDialog mFirstTimeDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // RxPermissions is created here so getRxPermissions has a value; the inject call below
        // sets mPresenter, which initData and every click handler use.
        mRxPermissions = new RxPermissions(this);
        DaggerDriveComponent
                .builder()
                .appComponent(appComponent)
                .driveModule(new DriveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_drive;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white));
        mCode = getIntent().getStringExtra("code");
        String json = getIntent().getStringExtra(UPDATE_LICENSE);
        // An absent or empty extra leaves mLicense null, which selects bind mode for the title,
        // the success toast and the skipped prefill.
        if (json != null && !json.isEmpty()) {
            mLicense = GsonUtils.getInstance().fromJson(json, DriverBean.DrivlicBean.class);
        }
        tvTitle.setText(mLicense == null ? "绑定驾驶证" : "更新驾驶证");
        // 办理通行证时绑定后还要补充照片, 所以换成下一步
        boolean next = "3".equals(mCode);
        tvNext.setVisibility(next ? View.VISIBLE : View.GONE);
        tvSumit.setVisibility(next ? View.GONE : View.VISIBLE);
        setUserAgreement();
        setUpPop();
        setUpPresenter();
        swIllegal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateLongTerm(isChecked);
            }
        });
        // Starts in the not-long-term state: "否" is shown and the validity row is visible.
        updateLongTerm(false);
        tvStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddStudentLicenseActivity.startSelf(DriveActivity.this);
            }
        });
        // Prefill runs last, after the pickers, presenter callbacks and switch listener are set
        // up.
        if (mLicense != null) {
            fillLicense(mLicense);
        }
    }

    private void setUserAgreement() {
        SpannableStringBuilder builder = new SpannableStringBuilder("我已阅读并同意《隐私政策》");
        // LinkMovementMethod is what lets the clickable span react to taps.
        tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Offsets 7 to 13 cover 《隐私政策》 including both brackets: the prefix 我已阅读并同意 is seven
        // characters and the bracketed title six more, so the offsets must change if the text
        // does.
        builder.setSpan(new TextClickPrivacy(this), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvUserAgreement.setText(builder);
    }

    private void setUpPop() {
        mProvincePop = new WheelViewPopupwindow<>(this);
        mCityPop = new WheelViewPopupwindow<>(this);
        mCardTypePop = new WheelViewPopupwindow<>(this);
        // 选了省份再取它的城市
        mProvincePop.onCommitlistener(new WheelViewPopupwindow.OnClickListener<String>() {
            @Override
            public void onCommit(String item, int position) {
                // position indexes mProvinces because the wheel was filled from labels(mProvinces)
                // in the same order.
                mPickedProvince = mProvinces.get(position);
                // The city wheel opens from the CityData callback once the presenter answers, not
                // here.
                mPresenter.getCitys(true, mPickedProvince.getVal());
            }
        });
        mCityPop.onCommitlistener(new WheelViewPopupwindow.OnClickListener<String>() {
            @Override
            public void onCommit(String item, int position) {
                mProvinceCode = mPickedProvince.getVal();
                // mCitys and the city wheel share the same order, so position maps back to the
                // city bean.
                mCityCode = mCitys.get(position).getVal();
                tvCity.setText(item);
            }
        });
        mCardTypePop.onCommitlistener(new WheelViewPopupwindow.OnClickListener<DictBean.QuadrivTypeBean>() {
            @Override
            public void onCommit(DictBean.QuadrivTypeBean item, int position) {
                // The dictionary code is kept for submission, and the human-readable value is
                // displayed.
                mCardType = item.getCode();
                tvCardType.setText(item.getValue());
            }
        });
    }

    private void setUpPresenter() {
        mPresenter.setData(new DrivePresenter.initData() {
            @Override
            public void ProvincesData(BaseCityBean data) {
                // Failed or empty answers are dropped without a message, leaving mProvinces null
                // so the next tap on the city row asks again.
                if (data == null || data.getCode() != 0 || data.getMsg() == null) {
                    return;
                }
                mProvinces = data.getMsg();
                mProvincePop.setData(labels(mProvinces));
                showPop(mProvincePop);
            }

            @Override
            public void CityData(BaseCityBean data) {
                if (data == null || data.getCode() != 0 || data.getMsg() == null) {
                    return;
                }
                // Each province commit replaces both the list and the wheel contents before the
                // wheel opens.
                mCitys = data.getMsg();
                mCityPop.setData(labels(mCitys));
                showPop(mCityPop);
            }

            @Override
            public void AreasData(BaseCityBean data) {
            }
        });
        mPresenter.setDict(new DrivePresenter.InitDict() {
            @Override
            public void Dictlist(DictBean data) {
                if (data == null || data.getCode() != 0 || data.getQuadrivType() == null) {
                    return;
                }
                // Storing the list stops later taps from fetching it again.
                mCardTypes = data.getQuadrivType();
                mCardTypePop.setData(mCardTypes);
                showPop(mCardTypePop);
            }
        });
        mPresenter.setBindDrive(new DrivePresenter.BindDrive() {
            @Override
            public void bindDrive(BindDriverBean data) {
                // Code 0 sets RESULT_OK for a caller waiting on a result and closes the form. Any
                // other code keeps the form open and shows the server message.
                if (data.getCode() == 0) {
                    MobclickAgent.onEvent(getActivity(), "driverBind");
                    ToastUtils.showShort(getActivity(), mLicense == null ? "绑定成功" : "更新成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showShort(getActivity(), data.getMsg());
                }
            }
        });
    }

    /**
     * Maps beans to their labels in list order, so wheel positions line up with indexes into the
     * source list; an empty list gives an empty wheel.
     */
    private static List<String> labels(List<BaseCityBean.MsgBean> list) {
        List<String> labels = new ArrayList<>();
        for (BaseCityBean.MsgBean bean : list) {
            labels.add(bean.getLabel());
        }
        return labels;
    }

    private void showPop(WheelViewPopupwindow<?> pop) {
        // Skipped when the popup is already up, so repeated taps or callbacks don't show it twice,
        // and when the activity is finishing, because a window cannot be shown for it then.
        if (!pop.isShowing() && !isFinishing()) {
            pop.setAnimationStyle(R.style.pop_anim);
            // The popup is anchored to the bottom and lifted by the navigation-bar height that
            // UIUtils reports.
            pop.showAtLocation(rootMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, UIUtils.getNavigationHeight(this));
        }
    }

    /**
     * 长期有效时不填有效期限
     */
    private void updateLongTerm(boolean longTerm) {
        etIslong.setText(longTerm ? "是" : "否");
        // Hiding the row goes together with checkForm skipping the validity check and validDate
        // returning an empty string while the switch is on.
        userfulLl.setVisibility(longTerm ? View.GONE : View.VISIBLE);
    }

    /**
     * 预填已绑定驾照
     */
    private void fillLicense(DriverBean.DrivlicBean bean) {
        // The bean's codes go straight into the submitted fields, so an update sent without
        // changes resubmits the same province, city and vehicle class.
        mProvinceCode = bean.getIssueProvince();
        mCityCode = bean.getIssueCity();
        tvCity.setText(bean.getIssueCityName());
        etDriverCard.setText(bean.getDrivlicNum());
        etRecord.setText(bean.getProfileNum());
        etRecordName.setText(bean.getRealName());
        mCardType = bean.getQuadrivType();
        // The stored class code is also the text shown, because no dictionary list has been loaded
        // at this point.
        tvCardType.setText(bean.getQuadrivType());
        // A flag of 1 turns the switch on, the same value isLongteam sends back.
        swIllegal.setChecked(bean.getIsLongteam() == 1);
        if (bean.getIsLongteam() != 1) {
            // The expiry date is filled only for licences that are not long-term; both dates are
            // reformatted by TimesUtils.stringTime2StringYMD.
            tvUseTime.setText(TimesUtils.stringTime2StringYMD(bean.getValidDate()));
        }
        tvFirstGetTime.setText(TimesUtils.stringTime2StringYMD(bean.getClaimDate()));
    }

    /**
     * 识别结果回填, 没识别出的项保留原来的内容
     */
    private void fillScan(LicenceBean scanBean) {
        // If any level of the nested result is missing, the method returns and changes nothing.
        if (scanBean == null || scanBean.getData() == null || scanBean.getData().getData() == null
                || scanBean.getData().getData().getItem_list() == null) {
            return;
        }
        List<LicenceBean.DataBeanX.DataBean.ItemListBean> items = scanBean.getData().getData().getItem_list();
        // Each label selects one recognised item, and a field is overwritten only when the lookup
        // gives non-empty text.
        String name = LicenseUtils.getScanContent(items, "姓名");
        if (!name.isEmpty()) {
            etRecordName.setText(name);
        }
        String number = LicenseUtils.getScanContent(items, "证号");
        if (!number.isEmpty()) {
            etDriverCard.setText(number);
        }
        String cardType = LicenseUtils.getScanContent(items, "准驾车型");
        if (!cardType.isEmpty()) {
            // The recognised class text itself becomes mCardType, bypassing the dictionary picker.
            mCardType = cardType;
            tvCardType.setText(cardType);
        }
        String firstTime = LicenseUtils.getScanContent(items, "初次领证日期");
        if (!firstTime.isEmpty()) {
            tvFirstGetTime.setText(firstTime);
        }
        String useTime = LicenseUtils.getScanContent(items, "有效期限");
        if (!useTime.isEmpty()) {
            // A recognised validity date is written even when the long-term switch is on; the
            // switch is not changed, and in that state validDate ignores this text.
            tvUseTime.setText(useTime);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scanner results with RESULT_OK and an intent are read; a cancelled scan leaves the
        // form as it was.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK && data != null) {
            String scanResult = data.getStringExtra(ScanthingDriversLicenseActivity.LICENCE_DATA);
            // Gson returns null for a null string, which fillScan treats as no result.
            fillScan(new Gson().fromJson(scanResult, LicenceBean.class));
        }
    }

    /**
     * Builds a year-month-day dialog with a year limit of 100 that writes the picked date into
     * target as DATE_FORMAT text. When notAfterToday is set and
     * TimesUtils.moreThanCurrentTime(date) returns false, the choice is refused with a toast and
     * target keeps its old text.
     */
    private DatePickDialog createDateDialog(final TextView target, final boolean notAfterToday) {
        DatePickDialog dialog = new DatePickDialog(this);
        dialog.setYearLimt(100);
        dialog.setTitle("选择时间");
        dialog.setType(DateType.TYPE_YMD);
        dialog.setMessageFormat(DATE_FORMAT);
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                if (notAfterToday && !TimesUtils.moreThanCurrentTime(date)) {
                    ToastUtils.showShort(getActivity(), "不能大于当前时间");
                    return;
                }
                // The text written here is what validDate or claimDate parse back with the same
                // pattern.
                target.setText(new SimpleDateFormat(DATE_FORMAT).format(date));
            }
        });
        return dialog;
    }

    /**
     * 按顺序检查表单, 第一个不合格的项提示后返回 false
     */
    private boolean checkForm() {
        if (!cbUserAgreement.isChecked()) {
            ToastUtils.showShort(this, "请勾选隐私协议");
            return false;
        }
        // Only the city code is required; the province code is set with it, either by the city
        // picker or by prefill.
        if (mCityCode == null || mCityCode.isEmpty()) {
            ToastUtils.showShort(this, "请选择发证城市");
            return false;
        }
        String driverCard = etDriverCard.getText().toString().trim();
        if (driverCard.isEmpty()) {
            ToastUtils.showShort(this, "请输入驾驶证号");
            return false;
        }
        // The number must pass PatternUtils.INSTANCE.checkIDNumber as typed; it is upper-cased
        // only later, when sent.
        if (!PatternUtils.INSTANCE.checkIDNumber(driverCard)) {
            ToastUtils.showShort(this, "请输入正确的驾驶证号");
            return false;
        }
        if (etRecord.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort(this, "请输入档案编号");
            return false;
        }
        if (etRecordName.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort(this, "请输入姓名");
            return false;
        }
        if (mCardType == null || mCardType.isEmpty()) {
            ToastUtils.showShort(this, "请选择准驾车型");
            return false;
        }
        // The validity date is required only while the long-term switch is off, matching the
        // hidden row.
        if (!swIllegal.isChecked() && tvUseTime.getText().toString().isEmpty()) {
            ToastUtils.showShort(this, "请选择有效期限");
            return false;
        }
        if (tvFirstGetTime.getText().toString().isEmpty()) {
            ToastUtils.showShort(this, "请选择初次领证日期");
            return false;
        }
        return true;
    }

    private String isLongteam() {
        // "1" means long-term and "0" does not, the same flag fillLicense reads from
        // getIsLongteam.
        return swIllegal.isChecked() ? "1" : "0";
    }

    /**
     * 长期有效时为空
     */
    private String validDate() {
        if (swIllegal.isChecked()) {
            return "";
        }
        // Parses the shown text with DATE_FORMAT and rewrites it in the yyyyMMddHHmmss form that
        // is submitted.
        return TimesUtils.time2StringTime(tvUseTime.getText().toString(), DATE_FORMAT, "yyyyMMddHHmmss");
    }

    private String claimDate() {
        // Same conversion as validDate, for the first-issue date, which checkForm always requires.
        return TimesUtils.time2StringTime(tvFirstGetTime.getText().toString(), DATE_FORMAT, "yyyyMMddHHmmss");
    }

    @OnClick({R.id.tv_scan, R.id.tv_city, R.id.tv_card_type, R.id.tv_use_time, R.id.tv_first_get_time, R.id.tv_sumit, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_scan:
                // The scanner reports back through onActivityResult under REQUEST_CODE_SCAN.
                Intent intent = new Intent(this, ScanthingDriversLicenseActivity.class);
                intent.putExtra(ScanthingDriversLicenseActivity.SCAN_STATE, ScanthingDriversLicenseActivity.STATE_DRIVER_LICENSE);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
                break;
            case R.id.tv_city:
                // 省份列表只取一次, 之后直接弹出
                if (mProvinces == null) {
                    mPresenter.getProvinces(true);
                } else {
                    showPop(mProvincePop);
                }
                break;
            case R.id.tv_card_type:
                // Same fetch-once rule as for provinces, applied to the vehicle-class dictionary.
                if (mCardTypes == null) {
                    mPresenter.getDictlist(true, DICTTYPE_QUADRIVTYPE);
                } else {
                    showPop(mCardTypePop);
                }
                break;
            case R.id.tv_use_time:
                if (mUseTimeDialog == null) {
                    // The validity dialog accepts any date; only the first-issue dialog applies
                    // the moreThanCurrentTime check.
                    mUseTimeDialog = createDateDialog(tvUseTime, false);
                }
                mUseTimeDialog.show();
                break;
            case R.id.tv_first_get_time:
                if (mFirstTimeDialog == null) {
                    mFirstTimeDialog = createDateDialog(tvFirstGetTime, true);
                }
                mFirstTimeDialog.show();
                break;
            case R.id.tv_sumit:
                if (!checkForm()) {
                    return;
                }
                // Codes come from the picker fields and the rest from the views; the licence
                // number is upper-cased, so a typed "x" is sent as "X". The answer arrives through
                // the BindDrive callback.
                mPresenter.bindDrive(true, mProvinceCode, mCityCode, etDriverCard.getText().toString().trim().toUpperCase(),
                        etRecord.getText().toString().trim(), etRecordName.getText().toString().trim(), mCardType,
                        isLongteam(), validDate(), claimDate());
                break;
            case R.id.iv_back:
                // Goes through the confirmation dialog rather than closing at once.
                onBackPressed();
                break;
            default:
        }
    }

    /**
     * 通行证办理: 表单交给 PerfectInformationActivity, 由它连同联系方式和证件照片一起提交
     */
    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        if (!checkForm()) {
            return;
        }
        Intent intent = new Intent(this, PerfectInformationActivity.class);
        // Only the city code is forwarded; mProvinceCode is not passed on this path.
        intent.putExtra("city", mCityCode);
        intent.putExtra("driver", etDriverCard.getText().toString().trim().toUpperCase());
        intent.putExtra("record", etRecord.getText().toString().trim());
        intent.putExtra("recordName", etRecordName.getText().toString().trim());
        intent.putExtra("cardType", mCardType);
        intent.putExtra("isLongteam", isLongteam());
        intent.putExtra("validDate", validDate());
        intent.putExtra("claimDate", claimDate());
        // cardata and cartype are forwarded unchanged from the intent that opened this screen.
        intent.putExtra("cardata", getIntent().getStringExtra("cardata"));
        intent.putExtra("cartype", getIntent().getStringExtra("cartype"));
        // Contact and photo extras are added only in update mode; in bind mode the next screen
        // receives none of them.
        if (mLicense != null) {
            // PerfectInformationActivity shows "profileNum" in its contact-phone field.
            intent.putExtra("profileNum", mLicense.getDriverPhone());
            intent.putExtra("driverOphoto", mLicense.getDriverOphoto());
            intent.putExtra("driverCphoto", mLicense.getDriverCphoto());
            intent.putExtra("driverFidcard", mLicense.getDriverFidcard());
            intent.putExtra("driverBidcard", mLicense.getDriverBidcard());
        }
        startActivity(intent);
        // Finishing here means backing out of the next screen does not return to this form.
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so both the system back key and iv_back close the
        // screen only through the dialog's 退出 button, and the entered data is discarded.
        new AlertDialog(getActivity()).builder()
                .setGone()
                .setMsg("\n" + "确认要退出填写？" +
                        "\n" + "退出后填写内容将不会保存" + "\n")
                .setNegativeButton("退出", R.color.gray_9FA7B5, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setPositiveButton("取消", null).show();
    }

    @Override
    public void showLoading() {
        // The HUD is built on first use and reused; it cannot be cancelled by the user, so it
        // stays up until hideLoading runs.
        if (mKProgressHUD == null) {
            mKProgressHUD = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("加载中...")
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f);
        }
        mKProgressHUD.show();
    }

    @Override
    public void hideLoading() {
        // A hide before any show, or a second hide, does nothing.
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }
}
