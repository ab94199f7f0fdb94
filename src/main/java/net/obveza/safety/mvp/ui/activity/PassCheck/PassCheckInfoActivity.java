/*
 * Shows the details of one traffic pass. The pass comes as JSON in the PassCheckInfo intent extra.
 * If that yields no object, the screen fetches the pass through the presenter by the passId extra
 * and rebuilds the response into the same list-item bean. Both paths end in setData, which fills
 * the text views from the shared bean field and records the electronic pass path that the update
 * button later opens in the image viewer.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerMyLicenseComponent;
import net.obveza.safety.di.module.MyLicenseModule;
import net.obveza.safety.mvp.contract.MyLicenseContract;
import net.obveza.safety.mvp.model.bean.PassCheckInfoBean;
import net.obveza.safety.mvp.model.bean.PassListBean;
import net.obveza.safety.mvp.presenter.MyDriveLicensePresenter;
import net.obveza.safety.mvp.ui.activity.DonwImgActivity;
import net.obveza.safety.mvp.utils.GsonUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.TimesUtils;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

public class PassCheckInfoActivity extends BaseActivity<MyDriveLicensePresenter> implements MyLicenseContract.View {
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_license_city)
    TextView tvLicenseCity;
    @BindView(R.id.tv_license_name)
    TextView tvLicenseName;
    @BindView(R.id.tv_license_id_card)
    TextView tvLicenseIdCard;
    @BindView(R.id.tv_license_record)
    TextView tvLicenseRecord;
    @BindView(R.id.tv_license_car_type)
    TextView tvLicenseCarType;
    @BindView(R.id.tv_license_first_time)
    TextView tvLicenseFirstTime;
    @BindView(R.id.tv_license_validity)
    TextView tvLicenseValidity;
    @BindView(R.id.txlx)
    TextView txlx;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyLicenseComponent.builder()
                .appComponent(appComponent)
                .myLicenseModule(new MyLicenseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pass_check_info;
    }

    @Override
    protected void setUpView() {

    }

    /**
     * Pass currently shown; filled either from the intent JSON or from the network response, and
     * read only by setData.
     */
    private PassListBean.PageBean.ListBean bean;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // In the network path the views are filled later, when the presenter's callback fires, not
        // during this call.
        getIntentData();
        StatusBarUtils.statusBarDarkModel(this,3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);

    }
    /**
     * Relative path of the electronic pass image; set only when the pass has one, and used by the
     * update button.
     */
    private String url;
    private void getIntentData() {
        Intent intent = getIntent();
        String passCheckInfo = intent.getStringExtra("PassCheckInfo");
        // A missing extra, or JSON that parses to null, leaves bean null, which selects the
        // network lookup below.
        bean = GsonUtils.getInstance().fromJson(passCheckInfo, PassListBean.PageBean.ListBean.class);
        if(bean==null){
                String passId = intent.getStringExtra("passId");
           // Fetches the pass by id; the result comes back through the interface registered on the
           // next line.
           mPresenter.getPassinfo(passId);
           mPresenter.setPassCheckInfoInterface(new MyDriveLicensePresenter.PassCheckInfoInterface() {
               @Override
               public void passCheckInfo(PassCheckInfoBean bean_) {
                   // Only a response with code 0 and a non-null result updates the screen; any
                   // other outcome leaves the views as laid out.
                   if(bean_.getCode()==0){
                       if(bean_.getResult()!=null){
                           PassCheckInfoBean.ResultBean result = bean_.getResult();
                           // Copies the response fields into the list-item bean in its
                           // constructor's argument order, so setData serves both sources with one
                           // code path.
                           bean=new PassListBean.PageBean.ListBean(
                                   result.getPassNo(),
                                   result.getCitycarType(),
                                   result.getGoodsName(),
                                   result.getPlateNum(),
                                   result.getEndRoadTime(),
                                   result.getPassRoadNames(),
                                   result.getPlateTerritory(),
                                   result.getBeginRoadTime(),
                                   result.getPassSdate(),
                                   result.getPassElectronic(),
                                   result.getGoodsUnit(),
                                   result.getEndRoadName(),
                                   result.getPassEdate(),
                                   result.getPassRoadTimes(),
                                   result.getBeginRoadName()
                           );
                           setData();

                       }
                   }

                   
               }
           });

        }else{
            setData();
        }

    }
    private void setData() {
        if (bean!=null) {
            // The update button is hidden when the pass has no electronic copy; otherwise its path
            // is saved for the click handler.
            if (bean.getPassElectronic()==null) {
                tvUpdate.setVisibility(View.GONE);
            } else {
                tvUpdate.setVisibility(View.VISIBLE);
                url = bean.getPassElectronic();
            }
            tvLicenseCity.setText(bean.getPassNo());
            tvLicenseName.setText(bean.getGoodsUnit());
            // Both values are formatted by TimesUtils into date strings; the end string also
            // drives the long-term check below.
            long startTimeLong = bean.getPassSdate();
            long endTimeLong = bean.getPassEdate();
            String startTime = TimesUtils.longTime2StringYMDCH(startTimeLong);
            String endTime = TimesUtils.longTime2StringYMDCH(endTimeLong);

            // Plate region and plate number are joined with no separator, so region A and number
            // 12345 display as A12345.
            tvLicenseIdCard.setText(bean.getPlateTerritory()+bean.getPlateNum());

            // Car types 1, 2 and 3 each map to a fixed label; any other value leaves the layout's
            // default text.
            if (bean.getCitycarType() == 1) {
                tvLicenseRecord.setText("普通货车");
            }
            if (bean.getCitycarType() == 2) {
                tvLicenseRecord.setText("工程运输车");
            }
            if (bean.getCitycarType() == 3) {
                tvLicenseRecord.setText("危险品运输车");
            }
            // An end date that formats to 31 December 2099 shows the long-term label instead of a
            // range; any other end date shows the start and end joined by a separator character.
            if (endTime.equals("2099年12月31日")) {
                tvLicenseFirstTime.setText("长期");
            } else {
                tvLicenseFirstTime.setText(startTime + "至" + endTime);
            }

            tvLicenseCarType.setText(bean.getGoodsName());
            // Builds the route block: start, via points and end, each followed by its time after
            // two carriage returns, with blank lines between the stops.
            String  text = "起点：" + bean.getBeginRoadName() +
                    "\r\r" + bean.getBeginRoadTime() +
                    "\n\n" + "途经点：" + bean.getPassRoadNames() +
                    "\r\r" + bean.getPassRoadTimes() +
                    "\n\n" + "终点：" + bean.getEndRoadName() +
                    "\r\r" + bean.getEndRoadTime();

            txlx.setText(text);
        }

    }


    @Override
    public void setUpData() {

    }

    @Override
    protected void setUpListener() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showSuccess(Object bean) {

    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int attachLayoutRes() {
        return 0;
    }
    @Override
    protected void setStatusBarStates() {

    }
    @Override
    protected int setStatusBarView() {
        return 0;
    }
    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @OnClick({R.id.iv_back, R.id.tv_update})
    public void onViewClicked(View view) {
        // Back closes the screen; the update button opens the image viewer with the stored path
        // appended to the server address and a fixed title.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_update:
                Intent intent = new Intent(PassCheckInfoActivity.this, DonwImgActivity.class);
                intent.putExtra("imgPath", "http://203.0.113.10:81"+url);
                intent.putExtra("title", "通行证");
                startActivity(intent);
                break;
        }
    }
}
