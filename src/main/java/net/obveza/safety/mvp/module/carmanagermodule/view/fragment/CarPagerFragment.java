/*
 * Shows one car's detail page inside a pager, covering its plate, type icon, violations, accidents
 * and inspection and insurance countdowns, and opens related screens when its panels are tapped.
 * The host hands in a car through setCarData; that call and every onResume ask the presenter for
 * the car's details by id. The presenter answers through showSuccess, which stores the details in
 * mDetailBean and then fills the views from them. The handlers that pass car data to other screens
 * read mDetailBean at click time and do nothing until details have arrived.
 */
package net.obveza.safety.mvp.module.carmanagermodule.view.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerCarManagerComponent;
import net.obveza.safety.di.module.CarManagerModule;
import net.obveza.safety.mvp.model.bean.car.CarBean;
import net.obveza.safety.mvp.model.bean.car.CarDetailBean;
import net.obveza.safety.mvp.model.bean.car.TypeBean;
import net.obveza.safety.mvp.module.carmanagermodule.CarManagerContract;
import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarManagerPresenter;
import net.obveza.safety.mvp.module.carmanagermodule.view.AccidentInfoActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.AddAccidentActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.AnnualRemindActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.InsuranceDetailActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.UpdateCarActivity;
import net.obveza.safety.mvp.module.carmanagermodule.view.ViolationActivity;
import net.obveza.safety.mvp.module.transactmodule.view.TransactProcessActivity;
import net.obveza.safety.mvp.module.transactmodule.view.TransactWaysActivity;
import net.obveza.safety.mvp.utils.LogUtils;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.TimesUtils;

public class CarPagerFragment extends BaseFragment<CarManagerPresenter> implements CarManagerContract.View<CarDetailBean> {


    @BindView(R.id.tv_car_number)
    TextView tvCarNumber;
    @BindView(R.id.tv_car_brand)
    TextView tvCarBrand;
    @BindView(R.id.tv_violation_num)
    TextView tvViolationNum;
    @BindView(R.id.tv_no_violation)
    TextView tvNoViolation;
    @BindView(R.id.ll_has_violation)
    LinearLayout llHasViolation;
    @BindView(R.id.tv_penalty)
    TextView tvPenalty;
    @BindView(R.id.tv_point_num)
    TextView tvPointNum;
    @BindView(R.id.rv_violation)
    RelativeLayout rvViolation;
    @BindView(R.id.ll_has_accident)
    LinearLayout llHasAccident;
    @BindView(R.id.tv_accident_count)
    TextView tvAccidnetCount;
    @BindView(R.id.ll_inspect)
    LinearLayout llInspect;
    @BindView(R.id.tv_inspect_days)
    TextView tvInspectDays;
    @BindView(R.id.tv_inspect_next)
    TextView tvInspectNext;
    @BindView(R.id.ll_has_inspect)
    LinearLayout llHasInspect;
    @BindView(R.id.ll_insurance)
    LinearLayout llInsurance;
    @BindView(R.id.tv_insurance_days)
    TextView tvInsuranceDays;
    @BindView(R.id.tv_insurance_next)
    TextView tvInsuranceNext;
    @BindView(R.id.tv_first_query_time)
    TextView tvFirstQueryTime;

    @BindView(R.id.iv_accident_add)
    TextView ivAccidentAdd;
    @BindView(R.id.iv_update_car)
    ImageView ivUpdateCar;
    @BindView(R.id.iv_violation_ask)
    ImageView ivViolationAsk;
    @BindView(R.id.iv_inspect_ask)
    ImageView ivInspectAsk;
    @BindView(R.id.iv_insurance_ask)
    ImageView ivInsuranceAsk;
    @BindView(R.id.ll_no_accident)
    LinearLayout llNoAccident;
    @BindView(R.id.ll_has)
    LinearLayout llHas;

    @BindView(R.id.iv_limit)
    ImageView ivLimit;

    /**
     * The selected car from the pager host; setCarData only ever replaces it with a non-null
     * value, and its id decides which presenter answers showSuccess accepts.
     */
    private CarBean.CarListBean mCarBean;
    public static String TAG = "CarPagerFragment";
    private String currentTime = null;
    /**
     * Formats the wall clock with the pattern yyyy-MM-dd HH:mm, so the result is precise to the
     * minute in the device's default time zone and locale.
     */
    @SuppressLint("SimpleDateFormat")
    private String getCurrentTime() {
        long time=System.currentTimeMillis();
        Date d1=new Date(time);
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String currentDate = format.format(d1);
        return currentDate;
    }

    /**
     * Builds the plate text by joining territory and number with no separator: territory "A" and
     * number "12345" give "A12345".
     */
    private void updateViewOfData() {

        tvCarNumber.setText(mCarBean.getPlateTerritory().toString()+mCarBean.getPlateNum().toString());
    }

    private int attachLayoutRes() {
        return R.layout.fragment_car_detail_pager;
    }

    /**
     * Holds the last details accepted by showSuccess; the view helpers and click handlers read
     * this field rather than their own arguments.
     */
    private CarDetailBean mDetailBean;
    Unbinder unbinder;
    /**
     * Set in onAttach and used for the loading HUD, the drawables and some intents.
     */
    private Context mContext;
    /**
     * Cached so that initView inflates the layout only once and returns the same tree on later
     * calls.
     */
    private View mRootView;
    /**
     * Created lazily on the first showLoading call and reused afterwards.
     */
    private KProgressHUD mKProgressHUD;
    private boolean hasRequestDate;
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(attachLayoutRes(), null);
        }
        return mRootView;
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setUpListener();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Does nothing while the network is down. Otherwise it builds the HUD once and shows it only
     * if it is not already showing, so repeated calls don't stack spinners.
     */
    @Override
    public void showLoading() {
        if(!NetworkUtils.isConnected(mContext)){
            return;
        }
        if(mKProgressHUD == null){
            mKProgressHUD = KProgressHUD.create(mContext)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("\u52a0\u8f7d\u4e2d...")
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(.5f);
        }
        if(!mKProgressHUD.isShowing()){
            mKProgressHUD.show();
        }
    }

    /**
     * Returns early before the first showLoading call, because until then no HUD exists to
     * dismiss.
     */
    @Override
    public void hideLoading() {
        if (mKProgressHUD == null){
            return;
        }
        if (mKProgressHUD != null && mKProgressHUD.isShowing()){
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    /**
     * Builds the component with this fragment as the module's view, and inject stores the
     * presenter through CarPagerFragment_MembersInjector.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCarManagerComponent.builder()
                .appComponent(appComponent)
                .carManagerModule(new CarManagerModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Binds the fields against the view returned by the superclass and keeps the Unbinder so that
     * onDestroyView can release the bindings.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Refreshes the details every time the page resumes, for example after returning from a screen
     * that edited the car or added an accident.
     */
    @Override
    public void onResume() {
        super.onResume();
        getCarInfoOfNet();
    }

    /**
     * A null argument keeps the previously selected car but still repeats the request. If no car
     * has ever been set, getCarInfoOfNet returns without doing anything.
     */
    public void setCarData(CarBean.CarListBean listBean){

        if (listBean != null){
            mCarBean = listBean;
        }
        getCarInfoOfNet();
    }

    /**
     * Picks the type icon and then requests the details, passing the id as a string: carId 42
     * becomes "42". With no car selected, neither step runs.
     */
    public void getCarInfoOfNet() {

        if (mCarBean == null){
            return;
        }
        if (mCarBean.getCarTypeName()!= null){
            // Type names that contain this literal get the R.drawable.cars icon and all others get
            // car_default; a null type name leaves the icon as it was.
            if(mCarBean.getCarTypeName().contains("货车")){
                cartypeimg.setBackground((mContext.getResources().getDrawable(R.drawable.cars)));
            }else {
                cartypeimg.setBackground((mContext.getResources().getDrawable(R.drawable.car_default)));
            }

        }
        int carId = mCarBean.getCarId();
        LogUtils.d(TAG,"-carId--"+carId);
        mPresenter.getCarDetail(""+carId);
    }

    /**
     * Stores the details before filling the views, because updateViewOfData and the helpers called
     * from setCarDetailOfView read the fields, not the argument.
     */
    @Override
    public void showSuccess(CarDetailBean detailBean) {

        // A late answer for a car that is no longer selected is dropped, so the page and its
        // buttons keep the selected car's details.
        if (detailBean.getCar().getCarId() != mCarBean.getCarId()) {
            return;
        }
        mDetailBean = detailBean;
        updateViewOfData();
        setCarDetailOfView(mDetailBean);

    }

    /**
     * Fills the page section by section: type name, violations, query time, limit icon, inspection
     * and insurance texts, accidents, and then the three ask buttons.
     */
    private void setCarDetailOfView(CarDetailBean detailBean) {

        if (detailBean == null){
            return;
        }

        String camrBrand = detailBean.getCar().getCarBrand();
        String camrSeries = detailBean.getCar().getCarSeries();

        tvCarBrand.setText(detailBean.getCar().getCarTypeName());
        setViolationState(detailBean);
        if (detailBean.getLogList() == null){ //没有违章
            tvNoViolation.setVisibility(View.VISIBLE);
            llHasViolation.setVisibility(View.GONE);
        }else {
            // The count is the list size and the penalty comes from the car's total. The points
            // are summed per entry, so two entries scoring 3 and 6 show "9".
            int violationNum = detailBean.getLogList().size();
            tvViolationNum.setText(""+violationNum);
            tvPenalty.setText(""+detailBean.getCar().getTotalMoney());
            String pointNums = getPointNums(detailBean);
            tvPointNum.setText(pointNums);
        }

        // The time shown is the moment this answer was displayed on the device, not a time taken
        // from the server.
        String currentTime = getCurrentTime();
        tvFirstQueryTime.setText("上次查询时间: "+currentTime);

       String  isLimit = detailBean.getCar().getIsLimit();

        // "1" shows the limit icon and any other non-null value hides it; a null value leaves the
        // icon's visibility unchanged.
        if (isLimit != null){
           if (isLimit.equals("1")){
               ivLimit.setVisibility(View.VISIBLE);
           }else {
               ivLimit.setVisibility(View.GONE);
           }
        }

        hasRequestDate = detailBean.getCar().getInspectDays() != null;

        setUpDataOfInspectOrInstance();

        // At this point mDetailBean is the same object as detailBean, because showSuccess assigns
        // it before calling this method.
        List<?> accidentInfo = mDetailBean.getAccidents();
        if (accidentInfo == null){
            accidentCountState(false,0);
        }else {
            LogUtils.d(TAG,"获取的事故数量 --> "+accidentInfo.size());
            // An empty list takes the no-accident branch, while three entries show the accident
            // panel with the count "3".
            accidentCountState(accidentInfo.size() > 0, accidentInfo.size());
        }

        setViolationAskState(detailBean.getLogList());

        if(detailBean.getCar()==null){
            return;
        }
        // Each ask button is updated only when its day count is present; otherwise it keeps its
        // previous visibility.
        if (detailBean.getCar().getInspectDays() != null) {
            setInspectAskState(detailBean.getCar().getInspectDays());
        }

        if (detailBean.getCar().getInsuranceDays() != null) {
            setInsuranceSate(detailBean.getCar().getInsuranceDays());
        }
    }

    /**
     * 设置保险是否以到期按钮的状态
     * @param string
     */
    private void setInsuranceSate(String string) {

        int days = Integer.valueOf(string);

        if (days<= 90){
            ivInsuranceAsk.setVisibility(View.VISIBLE);
        } else {
            ivInsuranceAsk.setVisibility(View.GONE);
        }
    }

    /**
     * 设置是否以到期按钮的状态
     * @param string
     */
    private void setInspectAskState(String string) {

        int days = Integer.valueOf(string);

        if (days<= 90){
            ivInspectAsk.setVisibility(View.VISIBLE);
        } else {
            ivInspectAsk.setVisibility(View.GONE);
        }
    }

    /**
     * 设置违章按钮的状态
     * @param logListBeen
     */
    private void setViolationAskState(List<CarDetailBean.LogListBean> logListBeen) {

        if (logListBeen == null){
            ivViolationAsk.setVisibility(View.GONE);
            return;
        }else{
            ivViolationAsk.setVisibility(logListBeen.size() == 0? View.GONE:View.VISIBLE);
        }

    }
    /**
     * Each text is written only when its value is non-null, so a missing value leaves whatever the
     * view showed before. Dates arrive as yyyyMMddHHmmss and are reformatted to their yyyy-MM-dd
     * part.
     */
    private void setUpDataOfInspectOrInstance() {

        if (mDetailBean.getCar().getInspectDays() != null){

            tvInspectDays.setText(mDetailBean.getCar().getInspectDays());
        }

        if (mDetailBean.getCar().getInspectNextDate() != null){
            tvInspectNext.setText("下次领标日期: "
                    +TimesUtils.time2StringTime(mDetailBean.getCar().getInspectNextDate(),"yyyyMMddHHmmss","yyyy-MM-dd"));
        }

        if (mDetailBean.getCar().getInsuranceDays() != null){

            tvInsuranceDays.setText(mDetailBean.getCar().getInsuranceDays());
        }

        if (mDetailBean.getCar().getInsuranceNextDate() != null){
            tvInsuranceNext.setText("预计保险到期日: "+TimesUtils.getTimeFormatOfString(mDetailBean.getCar().getInsuranceNextDate()));
            tvInsuranceNext.setText("预计保险到期日: "
                    +TimesUtils.time2StringTime(mDetailBean.getCar().getInsuranceNextDate(),"yyyyMMddHHmmss","yyyy-MM-dd"));
        }
    }


    /**
     * Decides from mDetailBean alone: a null log list shows the no-violation text, and any
     * non-null list, even an empty one, shows the violation panel.
     */
    private void setViolationState(CarDetailBean detailBean) {

        if (mDetailBean.getLogList() == null){ //没有违章
            tvNoViolation.setVisibility(View.VISIBLE);
            llHasViolation.setVisibility(View.GONE);
        }else {
            tvNoViolation.setVisibility(View.GONE);
            llHasViolation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置事故的显示状态
     * @param hasAccident 车辆是否由事故
     * @param count 事故条数
     */
    private void accidentCountState(boolean hasAccident, int count) {

        if (hasAccident){
            llHasAccident.setVisibility(View.VISIBLE);
            llNoAccident.setVisibility(View.GONE);
            String countStr = String.valueOf(count);
            tvAccidnetCount.setText(countStr);
        }else {
            llHasAccident.setVisibility(View.GONE);
            llNoAccident.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 设置点击监听
     */
    @SuppressLint("CheckResult")
    private void setUpListener() {

        // The screen is started through the host activity with request code 1, so its result goes
        // to the activity's onActivityResult and not to this fragment.
        RxView.clicks(llHasAccident).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object unit) throws Exception {
                if (mDetailBean != null) {
                    Intent intent = new Intent(getActivity(), AccidentInfoActivity.class);
                    String carId = "" + mDetailBean.getCar().getCarId();
                    String carNumber = mDetailBean.getCar().getPlateTerritory().toString()
                            + mDetailBean.getCar().getPlateNum().toString();
                    intent.putExtra("carId", carId);
                    intent.putExtra("carNumber",carNumber);
                    getActivity().startActivityForResult(intent, 1);
                }
            }
        });

        RxView.clicks(ivAccidentAdd).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object unit) throws Exception {
                if (mDetailBean == null){
                    return;
                }

                String carId = ""+mDetailBean.getCar().getCarId();
                String carNumber = mDetailBean.getCar().getPlateTerritory().toString()
                        + mDetailBean.getCar().getPlateNum().toString();
                AddAccidentActivity.startSelf(getActivity(),carId,carNumber,0,0);
            }
        });

        // The three ask buttons start transaction screens with fixed arguments and pass no car
        // data, so they work even before any details have loaded.
        RxView.clicks(ivInsuranceAsk).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object unit) throws Exception {
                TransactProcessActivity.startSelf(getActivity(), 4, 1);
            }
        });
        RxView.clicks(ivInspectAsk).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object unit) throws Exception {
                TransactWaysActivity.startSelf(getActivity(),3);
            }
        });

        RxView.clicks(ivViolationAsk).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object unit) throws Exception {
                TransactWaysActivity.startSelf(getActivity(),2);
            }
        });


        RxView.clicks(llInspect).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object unit) throws Exception {

                if (mDetailBean == null) {
                    return;
                }
                // The annual and insurance screens read the id under the key "car_id", while the
                // accident and violation screens use "carId".
                Intent intent = new Intent(mContext, AnnualRemindActivity.class);
                String carId = "" + mDetailBean.getCar().getCarId();
                intent.putExtra("car_id", carId);
                getActivity().startActivity(intent);
            }

        });
        RxView.clicks(llInsurance).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object unit) throws Exception {

                if (mDetailBean == null) {
                    return;
                }
                Intent intent = new Intent(mContext, InsuranceDetailActivity.class);
                String carId = "" + mDetailBean.getCar().getCarId();
                intent.putExtra("car_id", carId);
                getActivity().startActivity(intent);
            }
        });

        RxView.clicks(ivUpdateCar).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object unit) throws Exception {

                if (mDetailBean==null){
                    return;
                }

                Intent intent = new Intent(getActivity(),UpdateCarActivity.class);
                // The whole car object is sent as Gson JSON under CAR_INFO, and the result for
                // CODE_REQUEST is delivered to the host activity.
                intent.putExtra(UpdateCarActivity.CAR_INFO,new Gson().toJson(mDetailBean.getCar()));

                getActivity().startActivityForResult(intent,CODE_REQUEST);

            }
        });

        RxView.clicks(rvViolation).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                if (mDetailBean == null) {
                    return;
                }

                Intent intent = new Intent(getActivity(), ViolationActivity.class);

                // HAS_VIOLATION is true whenever the log list is non-null, including when it is
                // empty, which matches setViolationState.
                if (mDetailBean.getLogList() != null){
                    intent.putExtra(ViolationActivity.HAS_VIOLATION,true);
                }else {
                    intent.putExtra(ViolationActivity.HAS_VIOLATION,false);
                }

                String carId = ""+mDetailBean.getCar().getCarId();

                intent.putExtra("carId",carId);
                // The plate is passed as two separate extras rather than the joined text shown on
                // the page.
                intent.putExtra("plateNumber",mDetailBean.getCar().getPlateNum());
                intent.putExtra("plateTerritory",mDetailBean.getCar().getPlateTerritory());

                getActivity().startActivity(intent);

            }
        });

    }

    /**
     * Sums each entry's score into an int. It is called only after the caller has checked that the
     * log list is not null.
     */
    private String getPointNums(CarDetailBean detailBean) {
        int pointNum = 0;
        List<CarDetailBean.LogListBean> logList = detailBean.getLogList();
        for (CarDetailBean.LogListBean logListBean : logList) {
            int itemScore = logListBean.getScore();
            pointNum += itemScore;
        }
        return ""+pointNum;
    }

    private String getMoney(CarDetailBean detailBean) {
        int money = 0;

        List<CarDetailBean.LogListBean> logList = detailBean.getLogList();
        for (CarDetailBean.LogListBean logListBean : logList) {
            int itemMoney = logListBean.getMoney();
            money += itemMoney;
        }
        return ""+money;
    }

    /**
     * A failed request changes nothing, so the page keeps showing the last accepted details.
     */
    @Override
    public void showFail(int code, String message) {

    }


    @Override
    public void initDictDataSuccess(String state, TypeBean typeBeans) {

    }

    @Override
    public void initDictDataFail(String state, String message) {

    }

    public static int CODE_REQUEST = 1001;

    /**
     * The type icon is set in getCarInfoOfNet before each detail request.
     */
    @BindView(R.id.cartypeimg)
    ImageView cartypeimg;
}
