/*
 * Collects a pass application form (goods type, weight, validity dates or a long-term switch,
 * entry road, up to ten via roads and exit road), checks it and hands it to ApplyNextActivity.
 * initData(Bundle) asks the presenter for the goods kinds, which arrive later through a
 * TypeInterface callback and fill the goods wheel popup. It also parses a cached city-road JSON
 * file and keeps only the roads of the logged-in department. Those roads feed the two road pickers
 * and the via-road popup list, which is built last. When the bind button is pressed, the form is
 * checked against the visible red markers, road names are mapped back to road ids, and everything
 * is sent as Intent extras.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerMyLicenseComponent;
import net.obveza.safety.di.module.MyLicenseModule;
import net.obveza.safety.mvp.contract.MyLicenseContract;
import net.obveza.safety.mvp.model.bean.ChannelBean;
import net.obveza.safety.mvp.model.bean.StartEndBean;
import net.obveza.safety.mvp.model.bean.car.TypeBean;
import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;
import net.obveza.safety.mvp.ui.adapter.ChannelAdapter;
import net.obveza.safety.mvp.utils.DaoAnswerUtils;
import net.obveza.safety.mvp.utils.FileUtil;
import net.obveza.safety.mvp.utils.GsonUtils;
import net.obveza.safety.mvp.utils.IsLogin;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.SoftInputUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.TimesUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.AlertDialog;
import net.obveza.safety.mvp.widget.picker.OnPickerClickListener;
import net.obveza.safety.mvp.widget.picker.PickerData;
import net.obveza.safety.mvp.widget.picker.PickerView;
import net.obveza.safety.mvp.widget.pickerTime.DatePickDialog;
import net.obveza.safety.mvp.widget.pickerTime.OnSureLisener;
import net.obveza.safety.mvp.widget.pickerTime.bean.DateType;
import net.obveza.safety.mvp.widget.popuplayout.PopupLayout;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;
import net.obveza.safety.mvp.widget.stormwidget.popselectview.WheelViewPopupwindow;
import net.obveza.safety.mvp.widget.switchbutton.SwitchButton;

/**
 * The view half of MyLicenseContract, driven by the injected MyDriveLicensePresenter; of the view
 * callbacks, only the loading HUD and the goods-kind callback do any work here.
 */
public class ApplyActivity extends BaseActivity<MyDriveLicensePresenter> implements MyLicenseContract.View {
    @BindView(R.id.status_bar)
    Toolbar statusBar;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.start_date)
    TextView startDate;
    @BindView(R.id.end_date)
    TextView endDate;
    @BindView(R.id.sw_illegal)
    SwitchButton swIllegal;
    @BindView(R.id.hwed)
    EditText hwed;
    @BindView(R.id.city_in)
    TextView cityIn;
    @BindView(R.id.city_out)
    TextView cityOut;
    @BindView(R.id.city_tj)
    TextView cityTj;
    @BindView(R.id.tv_select_car_type)
    TextView tvSelectCarType;
    @BindView(R.id.startlayout)
    LinearLayout startlayout;
    @BindView(R.id.endlayout)
    LinearLayout endlayout;
    @BindView(R.id.hwtv)
    TextView hwtv;
    private KProgressHUD mKProgressHUD;
    @BindView(R.id.bind)
    TextView bind;
    /**
     * Day, month and year of the chosen start date; the month is Calendar's zero-based value.
     */
    private int mDay, mMonth, mYear;
    /**
     * Month, day and year of the chosen end date, kept apart from the start date so that picking
     * one never overwrites the other.
     */
    private int mM, mD, mY;
    /**
     * Formatted start and end dates sent as the "start" and "end" extras when the long-term switch
     * is off; both stay null until a date is picked.
     */
    private String startdate;
    private String enddate;
    @BindView(R.id.red_1)
    TextView red1;
    @BindView(R.id.red_2)
    TextView red2;
    @BindView(R.id.red_4)
    TextView red4;
    @BindView(R.id.red_5)
    TextView red5;
    @BindView(R.id.red_6)
    TextView red6;
    @BindView(R.id.red_7)
    TextView red7;
    @BindView(R.id.red_8)
    TextView red8;
    private PopupLayout mPopupLayout;
    private View mInflate;
    private RecyclerView mRec;
    private ImageView mClose;
    /**
     * Prefix that turns the raw content of cityroad.json into an object with a "caty" key, so Gson
     * can map it onto StartEndBean; the closing brace is added where the file is parsed.
     */
    String json = "{\"caty\":";
    int mRoadIdL = 1, mLabelsL = 1;
    private WheelViewPopupwindow<String> mLicenseCarTypePopWindow = null;
    private String id;
    private PickerData mPickerData;
    /**
     * mMRoadId starts empty, so if no department matches, the via-road list built from it has no
     * rows.
     */
    private String[] mLabels, mMRoadId = {};
    /**
     * Roads of the matched department; the bind handler walks them to turn picked road names back
     * into road ids.
     */
    private List<StartEndBean.CatyBean.RoadBean> road1;
    private ArrayList<ChannelBean> mChannelBeans = new ArrayList<>();
    private ArrayList<Photo> selectedPhotoList = new ArrayList<>();
    private ArrayList<String> stringList = new ArrayList<>();//途径路线
    /**
     * Maps a department name to its road names; the pickers use it as their second column, under
     * the department in the first.
     */
    private Map<String, String[]> mSecondDatas = new HashMap();

    private String getViewText(TextView textView) {
        return textView.getText().toString();
    }

    /**
     * Must run after mMRoadId has been filled from the road file, because initView builds the
     * via-road rows from it only once.
     */
    private void initData() {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        mInflate = LayoutInflater.from(getActivity()).inflate(R.layout.channel_layout, null);
        mPopupLayout = PopupLayout.init(getActivity(), mInflate);
        initView(mInflate);
    }

    /**
     * Wires the via-road popup: the close button dismisses it, each row toggles a selection, and
     * the popup's own bind button commits the choice to the cityTj field.
     */
    private void initView(View view) {
        mClose = view.findViewById(R.id.close);
        mRec = view.findViewById(R.id.rec);
        // A local view of the popup layout that shadows the activity's bind field, so this
        // listener never fires the form's submit case.
        TextView bind = view.findViewById(R.id.bind);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupLayout.dismiss();
            }
        });
        // One unselected row per road name, in file order; the rows live for the whole activity,
        // so selections survive closing and reopening the popup.
        for (String s : mMRoadId){
            mChannelBeans.add(new ChannelBean(s, false));
        }
            ChannelAdapter channelAdapter = new ChannelAdapter(mChannelBeans, getActivity());
            mRec.setAdapter(channelAdapter);
            mRec.setLayoutManager(new LinearLayoutManager(getActivity()));
            channelAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                    // Clicking a selected row always deselects it and removes its name from
                    // stringList, so stringList keeps the selected names in click order.
                    if (mChannelBeans.get(position).isSelection()) {
                        mChannelBeans.get(position).setSelection(false);
                        stringList.remove(mChannelBeans.get(position).getTitle());
                    } else {
                        // Only adding is capped: with 10 names already chosen, an eleventh click
                        // leaves the row unselected and shows a toast.
                        if (stringList.size() < 10) {
                            mChannelBeans.get(position).setSelection(true);
                            stringList.add(mChannelBeans.get(position).getTitle());
                        } else {
                            Toast.makeText(ApplyActivity.this, "最多选择10条途径路线", Toast.LENGTH_SHORT).show();
                        }

                    }
                    // Redraws only the clicked row, so its selection mark matches the flag just
                    // changed.
                    channelAdapter.notifyItemChanged(position);
                }
            });
            bind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupLayout.dismiss();
                    if (!stringList.isEmpty()){
                        // Shows only the first chosen name plus "..."; if nothing is selected, the
                        // field keeps whatever text it had before.
                        cityTj.setText(stringList.get(0)+"...");
                    }
                }
            });
    }

    /**
     * Joins the names with a trailing comma after each one, e.g. ["A","B"] gives "A,B," and an
     * empty list gives "". It then clears the list passed in.
     */
    private String list2String(ArrayList<String> stringList) {
        StringBuffer sb=new StringBuffer();
        for (String s :stringList){
            sb.append(s+",");
        }
        stringList.clear();
        return sb.toString();
    }

    @Override
    public void showSuccess(Object data) {

    }

    @Override
    public void showLoading() {
        // With no network, no HUD is shown at all.
        if (!NetworkUtils.isConnected(getActivity())) {
            return;
        }
        // A new HUD is built only when none exists or the last one is hidden, so repeated calls
        // never stack spinners.
        if (mKProgressHUD == null || !mKProgressHUD.isShowing()) {
            mKProgressHUD = KProgressHUD.create(getActivity())
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("加载中...")
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        }
    }

    @Override
    public void hideLoading() {
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module wrapping this view and injects mPresenter,
        // which initData(Bundle) uses right away.
        DaggerMyLicenseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myLicenseModule(new MyLicenseModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }


    @Override
    protected void setUpData() {

    }

    @Override
    protected void setUpView() {

    }

    @Override
    protected void setUpListener() {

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
        return R.layout.activity_apply;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // When the switch is on, the start and end date rows are hidden; the bind handler then
        // skips their checks and sends today plus a fixed far-off end date.
        swIllegal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int mData = isChecked ? View.GONE : View.VISIBLE;
                startlayout.setVisibility(mData);
                endlayout.setVisibility(mData);
            }
        });

        // The result comes back asynchronously through the TypeInterface set below, which fills
        // the goods wheel.
        mPresenter.getDictType("goodsKind");
        mPickerData = new PickerData();
        // This local json holds the file content and shadows the prefix field, so the next line
        // must use this.json to get the prefix.
        String json = FileUtil.readFile(new File(Constants.BLACKTECH_HOT_UPDATE_FILE_PATH+"/cityroad.json"));
        StartEndBean mFromJson = GsonUtils.getInstance().fromJson(this.json + json +
                "}", StartEndBean.class);
        List<StartEndBean.CatyBean> caty = mFromJson.getCaty();
        mLabels = new String[1];
        for (int i = 0; i < caty.size(); i++) {
                // Only the entry whose deptId equals the logged-in department is kept; mLabels has
                // one slot, so if several entries matched, the last would win.
                if (caty.get(i).getDeptId()==IsLogin.getDeptId()){
                mLabels[0] = caty.get(i).getDeptName();
                mPickerData.setFirstDatas(mLabels);
                road1 = caty.get(i).getRoad();
                // Resizes the road name array to this department's road count, replacing the empty
                // default.
                mRoadIdL = road1.size();
                mMRoadId = new String[mRoadIdL];
                for (int j = 0; j < road1.size(); j++) {
                    mMRoadId[j] = road1.get(j).getRoadName();
                }
                    mSecondDatas.put(caty.get(i).getDeptName(), mMRoadId);
            }
        }
        // Created now but filled only when the goods kinds arrive; until then, opening it shows an
        // empty wheel.
        mLicenseCarTypePopWindow = new WheelViewPopupwindow<String>(this);
        mPickerData.setInitSelectText("山西省");
        mPickerData.setPickerTitleName("请选择");
        mPickerData.setSecondDatas(mSecondDatas);
        ArrayList<String> classTypeBeans = new ArrayList<>();
        // Each goods kind's display value goes into the wheel in response order. The commit
        // listener maps the chosen wheel index back into the same list to get that kind's code,
        // which is sent as the "id" extra.
        mPresenter.setTypeInterface(new MyDriveLicensePresenter.TypeInterface() {
            @Override
            public void TypetBean(TypeBean bean) {
                if (bean != null && bean.getGoodsKind() != null) {
                    for (TypeBean.GoodsKindBean information : bean.getGoodsKind()) {
                        classTypeBeans.add(information.getValue());
                    }
                    mLicenseCarTypePopWindow.setData(classTypeBeans);
                    mLicenseCarTypePopWindow.setSelectItemPosition(0);
                    if (mLicenseCarTypePopWindow != null) {
                        mLicenseCarTypePopWindow.onCommitlistener(new WheelViewPopupwindow.OnClickListener<String>() {
                            @Override
                            public void onCommit(String returnData, int rawIndex) {
                                tvSelectCarType.setText(returnData);
                                // id stays null until a goods kind is committed.
                                id = bean.getGoodsKind().get(rawIndex).getCodeX();
                            }
                        });
                    }
                }

            }
        });
        hwed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text that starts with "0" is wiped, so "0" or a pasted "012" leaves the
                // field empty. The clear runs this watcher again with empty text, which does not
                // start with "0", so it does not loop.
                if (s.toString().startsWith("0")){
                    s.clear();
                }
            }
        });
        // Builds the via-road popup, which needs mMRoadId filled by the loop above.
        initData();
    }

    @OnClick({R.id.back, R.id.bind, R.id.city_in, R.id.city_out, R.id.city_tj, R.id.end_date, R.id.start_date, R.id.tv_select_car_type, 2131231073})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Leaving through the dialog deletes the saved answers via DaoAnswerUtils before
            // finishing; "取消" has no listener and just closes the dialog.
            case R.id.back:
                new AlertDialog(getActivity()).builder().setGone().setMsg("\n确认要退出填写？\n退出后填写内容将不会保存\n").setNegativeButton("退出", R.color.gray_9FA7B5, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DaoAnswerUtils.getInstance().delete();
                        finish();
                    }
                }).setPositiveButton("取消", null).show();
                break;
            case R.id.bind:
                // A field is required only while its red marker is visible. Goods type counts as
                // unset while it still shows its prompt text, and the other fields count as unset
                // while empty.
                if (red1.getVisibility() == View.VISIBLE && getViewText(tvSelectCarType).equals("请选择货物类型")) {
                    ToastUtils.showShort(getActivity(), "请选择货物类型");
                    return;
                }
                if (red2.getVisibility() == View.VISIBLE && hwed.getText().toString().isEmpty()) {
                    ToastUtils.showShort(getActivity(), "请输入货物重量");
                    return;
                }
                // Date checks apply only when the long-term switch is off, matching the hidden
                // date rows.
                if (!swIllegal.isChecked()) {
                    if (red4.getVisibility() == View.VISIBLE && startDate.getText().toString().isEmpty()) {
                        ToastUtils.showShort(getActivity(), "请选择开始时间");
                        return;
                    }
                    if (red5.getVisibility() == View.VISIBLE && endDate.getText().toString().isEmpty()) {
                        ToastUtils.showShort(getActivity(), "请选择结束时间");
                        return;
                    }
                }

                if (red6.getVisibility() == View.VISIBLE && cityIn.getText().toString().isEmpty()) {
                    ToastUtils.showShort(getActivity(), "请选择进城路线");
                    return;
                }
                if (red7.getVisibility() == View.VISIBLE && cityTj.getText().toString().isEmpty()) {
                    ToastUtils.showShort(getActivity(), "请选择途经点");
                    return;
                }
                if (red8.getVisibility() == View.VISIBLE && cityOut.getText().toString().isEmpty()) {
                    ToastUtils.showShort(getActivity(), "请选择终点");
                    return;
                }
                String citytjid = null;
                Intent intent = new Intent(getActivity(), ApplyNextActivity.class);
                ArrayList<String> stringArrayList = new ArrayList<>();
                // Maps names back to ids by matching road names. If names repeat, the last match
                // wins for "inid" and "outid". Via-road ids follow road1 order, not selection
                // order: picking B then A from roads [A=1, B=2] gives names "B,A," but ids "1,2,".
                for (StartEndBean.CatyBean.RoadBean list : road1) {
                    if (cityIn.getText().toString().equals(list.getRoadName())){
                        intent.putExtra("inid",list.getRoadId());
                    }
                    if (cityOut.getText().toString().equals(list.getRoadName())){
                        intent.putExtra("outid",list.getRoadId());
                    }
                    for (String s1 : stringList){
                        if (s1.equals(list.getRoadName())){
                            stringArrayList.add(list.getRoadId()+"");
                        }
                    }
                }
                // list2String empties the list it is given, so the names are joined from a copy
                // and stringList keeps the selection. Via-road ids are sent in the same comma-joined form.
                String citytj = list2String(new ArrayList<>(stringList));
                citytjid = list2String(stringArrayList);
                intent.putExtra("tjid",citytjid);
                intent.putExtra("id", id);
                intent.putExtra("goods", getViewText(tvSelectCarType));
                intent.putExtra("hwzl", hwed.getText().toString());
                String s = "";
                // Long-term mode: the start is today, from the current Calendar fields, and the
                // end is built by timeToString with year 2099, zero-based month 11 and day 31, the
                // same convention the end date picker uses.
                if (swIllegal.isChecked()) {
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    // the zero-based month that startTimeToString takes.
                    int month = calendar.get(Calendar.MONTH);
                    int day_of_month = calendar.get(Calendar.DAY_OF_MONTH);
                    s = TimesUtils.startTimeToString(year, month, day_of_month);
                    intent.putExtra("start", s);
                    s = TimesUtils.timeToString(2099, 11, 31);
                } else {
                    // Picked dates are sent as they are; if a date row is shown but its marker is
                    // hidden and no date was picked, the extra is null.
                    intent.putExtra("start",startdate);
                    s = enddate;
                }
                intent.putExtra("end", s);
                intent.putExtra("cityin", cityIn.getText().toString());
                intent.putExtra("cityout", cityOut.getText().toString());
                intent.putExtra("citytj", citytj);
                // The car type and car data this screen received are passed through unchanged to
                // the next step.
                intent.putExtra("cartype", getIntent().getStringExtra("cartype"));
                intent.putExtra("cardata", getIntent().getStringExtra("cardata"));
                startActivity(intent);

                break;
            case R.id.city_in:
                SoftInputUtils.hideSoftInput(this, cityIn);
                // A new picker is built on each click but shares mPickerData. Picking a road puts
                // its name into cityIn and closes the picker. Confirming puts in the first-column
                // text, the department name, and leaves the picker open.
                PickerView pickerView = new PickerView(this,mPickerData);
                pickerView.show(cityIn);
                pickerView.setOnPickerClickListener(new OnPickerClickListener() {
                    @Override
                    public void OnPickerClick(PickerData pickerData) {

                        cityIn.setText(pickerData.getSelectText());
                        pickerView.dismiss();
                    }

                    @Override
                    public void OnPickerConfirmClick(PickerData pickerData) {
                        cityIn.setText(pickerData.getFirstText());

                    }
                });
                break;
            case R.id.city_out:
                SoftInputUtils.hideSoftInput(this, cityOut);
                PickerView pickerView_out = new PickerView(this,mPickerData);
                pickerView_out.show(cityOut);
                pickerView_out.setOnPickerClickListener(new OnPickerClickListener() {
                    @Override
                    public void OnPickerClick(PickerData pickerData) {
                        cityOut.setText(pickerData.getSelectText());
                        pickerView_out.dismiss();
                    }

                    @Override
                    public void OnPickerConfirmClick(PickerData pickerData) {
                        cityOut.setText(pickerData.getFirstText());

                    }
                });
                break;
            case R.id.city_tj:
                SoftInputUtils.hideSoftInput(this, cityTj);
                // The shared via-road popup is reopened at 500 high from the bottom, with its
                // earlier selections intact.
                mPopupLayout.setHeight(500, true);
                mPopupLayout.setUseRadius(false);
                mPopupLayout.setDismissListener(new PopupLayout.DismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
                mPopupLayout.show(PopupLayout.POSITION_BOTTOM);
                break;
            case R.id.end_date:
                DatePickDialog dialog1 = new DatePickDialog(this);
                //设置上下年分限制
                dialog1.setYearLimt(50);
                //设置标题
                dialog1.setTitle("选择时间");
                //设置类型
                dialog1.setType(DateType.TYPE_YMD);
                //设置消息体的显示格式，日期格式
                dialog1.setMessageFormat("yyyy-MM-dd");
                //设置选择回调
                dialog1.setOnChangeLisener(null);
                //设置点击确定按钮回调
                dialog1.setOnSureLisener(new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        // A date rejected by TimesUtils.moreThanCurrentTime shows a toast and
                        // keeps the dialog open, so no end date is stored.
                        if (TimesUtils.moreThanCurrentTime(date)) {
                            ToastUtils.showShort(ApplyActivity.this, "结束时间不能小于当前时间");
                            return;
                        }
                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        mY = c.get(Calendar.YEAR);
                        mM = c.get(Calendar.MONTH);
                        mD = c.get(Calendar.DAY_OF_MONTH);
                        // The label uses a 1-based month while enddate keeps Calendar's zero-based
                        // one; Calendar.MONTH 2 shows as "3月" but timeToString receives 2.
                        String dataTime = mY + "年" + (mM + 1) + "月" + mD + "日";
                        endDate.setText(TimesUtils.time2YMD(dataTime));
                        enddate = TimesUtils.timeToString(mY, mM, mD);
                        dialog1.dismiss();
                    }
                });
                dialog1.show();

                break;
            case R.id.start_date:
                DatePickDialog dialog = new DatePickDialog(this);
                //设置上下年分限制
                dialog.setYearLimt(50);
                //设置标题
                dialog.setTitle("选择时间");
                //设置类型
                dialog.setType(DateType.TYPE_YMD);
                //设置消息体的显示格式，日期格式
                dialog.setMessageFormat("yyyy-MM-dd");
                //设置选择回调
                dialog.setOnChangeLisener(null);
                //设置点击确定按钮回调
                dialog.setOnSureLisener(new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        // Here the check is negated: the start date is kept only when
                        // TimesUtils.smoreThanCurrentTime returns true.
                        if (!TimesUtils.smoreThanCurrentTime(date)) {
                            ToastUtils.showShort(ApplyActivity.this, "开始时间不能小于当前时间");
                            return;
                        }
                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);
                        String dataTime = mYear + "年" + (mMonth + 1) + "月" + mDay + "日";
                        startDate.setText(TimesUtils.time2YMD(dataTime));
                        // The start date uses startTimeToString, the same formatter as the
                        // long-term start, so both ways produce the same shape of start value.
                        startdate = TimesUtils.startTimeToString(mYear, mMonth, mDay);
                        dialog.dismiss();
                    }
                });
                dialog.show();

                break;
            case R.id.tv_select_car_type:
                //选择货物类型
                SoftInputUtils.hideSoftInput(this, tvSelectCarType);
                // Shown only if not already on screen, so repeated taps do not show it twice.
                if (mLicenseCarTypePopWindow != null && !mLicenseCarTypePopWindow.isShowing()) {
                    mLicenseCarTypePopWindow.setAnimationStyle(R.style.pop_anim);
                    mLicenseCarTypePopWindow.showAtLocation(tvSelectCarType, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called, so the back key leaves only through the dialog's
        // exit button, which also deletes the saved answers.
        new AlertDialog(getActivity()).builder().setGone().setMsg("\n确认要退出填写？\n退出后填写内容将不会保存\n").setNegativeButton("退出", R.color.gray_9FA7B5, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaoAnswerUtils.getInstance().delete();
                finish();
            }
        }).setPositiveButton("取消", null).show();
    }
}
