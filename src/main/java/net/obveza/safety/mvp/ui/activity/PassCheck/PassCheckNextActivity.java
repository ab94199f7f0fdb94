/*
 * Collects a vehicle's extra registration details: an optional trailer plate with its province
 * prefix, the vehicle's own weight and its load weight, five single photos and two swipeable photo
 * strips. initData reads the car JSON from the launching intent and wires up the strips and the
 * weight fields. Each photo pick goes through getUrls, which uploads the files through the
 * presenter and stores the returned URLs according to ImgType. The bind button runs send, which
 * validates the fields and then calls addTrailer. A successful result reaches showSuccess, which
 * asks for driver data and, through the DriveInfo callback, either returns result 99 or opens
 * DriveActivity and returns 90, then finishes.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.File;
import java.util.ArrayList;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerCarManagerComponent;
import net.obveza.safety.di.module.CarManagerModule;
import net.obveza.safety.mvp.model.bean.CarLicenseBean;
import net.obveza.safety.mvp.model.bean.DriverBean;
import net.obveza.safety.mvp.model.bean.UploadFlieBean;
import net.obveza.safety.mvp.model.bean.car.CarBean;
import net.obveza.safety.mvp.model.bean.car.TypeBean;
import net.obveza.safety.mvp.module.carmanagermodule.CarManagerContract;
import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarManagerPresenter;
import net.obveza.safety.mvp.ui.activity.DriveActivity;
import net.obveza.safety.mvp.utils.AllCapTransformationMethod;
import net.obveza.safety.mvp.utils.DaoAnswerUtils;
import net.obveza.safety.mvp.utils.GsonUtils;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.SoftInputUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.AlertDialog;
import net.obveza.safety.mvp.widget.popup.ProvincePopupWindow;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * 行驶证照片页面
 */
public class PassCheckNextActivity extends BaseActivity<CarManagerPresenter> implements CarManagerContract.View<CarLicenseBean> {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.huantansheng.easyphotos.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_select_car_num)
    TextView tvSelectCarNum;
    @BindView(R.id.et_car_num)
    EditText etCarNum;
    @BindView(R.id.status_bar)
    Toolbar statusBar;
    @BindView(R.id.led_car_series)
    RelativeLayout ledCarSeries;
    /**
     * Root container; showOfProvincePlate also uses it as the anchor for the province popup.
     */
    @BindView(R.id.rv_main)
    LinearLayout rvMain;
    @BindView(R.id.led_car_hz)
    RelativeLayout ledCarHz;
    @BindView(R.id.xszzm)
    ImageView xszzm;
    @BindView(R.id.xszfm)
    ImageView xszfm;
    @BindView(R.id.cz)
    ImageView cz;
    @BindView(R.id.ct)
    ImageView ct;
    @BindView(R.id.cw)
    ImageView cw;
    @BindView(R.id.bind)
    TextView bind;
    /**
     * Self-weight input. Its watcher in initData empties the field whenever the text starts with
     * 0.
     */
    @BindView(R.id.hwed)
    EditText hwed;
    /**
     * Load-weight input, with the same leading-zero watcher as hwed.
     */
    @BindView(R.id.hzed)
    EditText hzed;
    @BindView(R.id.hwtv)
    TextView hwtv;
    @BindView(R.id.hztv)
    TextView hztv;
    /**
     * Trailer plate row. Its visibility is set in getCarDate and also decides whether send
     * requires a trailer plate.
     */
    @BindView(R.id.ll_car_num)
    LinearLayout llCarNum;
    /**
     * Two-photo strip driven by mMainAdapter. Deleting a photo here trims mHwFilesUrl at the same
     * position.
     */
    @BindView(R.id.rec)
    RecyclerView rec;
    /**
     * Three-photo car strip driven by mAdapter. Its uploads fill mHtFilesUrl.
     */
    @BindView(R.id.rec_car)
    RecyclerView recCar;

    /**
     * Created on first use in showOfProvincePlate and reused after that.
     */
    private ProvincePopupWindow mProvincePopupWindow;

    /**
     * Holds the current loading HUD so that showLoading never stacks a second one and hideLoading
     * can dismiss it.
     */
    private KProgressHUD mKProgressHUD;
    /**
     * Read from the intent and only passed on to DriveActivity.
     */
    private String cartype;
    /**
     * Forwarded as is to addTrailer. It is 0 when the intent has no isAdd extra.
     */
    private int mIsAdd;
    /**
     * Car parsed from the cardata extra. send refuses to submit while this is null.
     */
    private CarBean.CarListBean mData;

    /**
     * Reads the launch extras and then sets the trailer row's visibility from the parsed car's
     * series.
     */
    private void getCarDate() {
        Intent intent = getIntent();
        String carInfo = intent.getStringExtra("cardata");
        cartype = intent.getStringExtra("cartype");
        mIsAdd = intent.getIntExtra("isAdd", 0);
        mData = GsonUtils.getInstance().fromJson(carInfo, CarBean.CarListBean.class);

        // Calling equals on the constant means a null series simply hides the row. Only this one
        // series value shows it.
        if (mData != null && "大型货车".equals(mData.getCarSeries())){
            llCarNum.setVisibility(View.VISIBLE);
        }else {
            llCarNum.setVisibility(View.GONE);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    protected int setStatusBarView() {
        return 0;
    }

    @Override
    protected int setNavigatorView() {
        return 0;
    }

    @Override
    protected void setStatusBarStates() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showSuccess(CarLicenseBean listBean) {
        // Copies the returned car into a CarListBean so it can be passed on as the same JSON shape
        // this screen receives in its cardata extra.
        CarLicenseBean.CarBean carBean = listBean.getCar();
        CarBean.CarListBean carListBean = new CarBean.CarListBean(
                carBean.getCarId(),
                carBean.getUserId(),
                carBean.getPlateType(),
                carBean.getPlateNum(),
                carBean.getOwner(),
                carBean.getCarType(),
                carBean.getUseCharacter(),
                carBean.getEngineNum(),
                carBean.getVin(),
                carBean.getAddress(),
                carBean.getRegTime(),
                carBean.getIssueDate(),
                carBean.getCarBrand(),
                carBean.getCarSeries(),
                carBean.getCarModel(),
                carBean.getPlateTerritory(),
                carBean.getBrandLogo()
        );

        // Serialised now because the DriveInfo callback below runs later and puts this JSON into
        // the next intent.
        String carJson = GsonUtils.getInstance().toJson(carListBean);

        // Driver data is requested only when the response code is 0. The DriveInfo callback is
        // registered in every case.
        if (listBean.getCode() == 0) {
            mPresenter.getDrive(true);
        }
        mPresenter.setDriveInfo(new CarManagerPresenter.DriveInfo() {
            @Override
            public void bindDrive(DriverBean driverBean) {
                // A start extra of "1" means this screen just reports back with result 99. Any
                // other value or no extra opens DriveActivity and reports 90.
                String code = getIntent().getStringExtra("start");
                if (code != null && code.equals("1")) {
                    PassCheckNextActivity.this.setResult(99);
                } else {
                    Intent intent = new Intent(PassCheckNextActivity.this.getActivity(),
                            DriveActivity.class);
                    intent.putExtra("code","3");
                    // The update_license extra is added only when the driver has a licence object.
                    // Otherwise DriveActivity starts without it.
                    if (driverBean.getDrivlic()!=null)
                        intent.putExtra("update_license",GsonUtils.getInstance().toJson(driverBean.getDrivlic()));
                    intent.putExtra("cardata",carJson);
                    intent.putExtra("cartype",cartype);
                    ArmsUtils.startActivity(intent);
                    PassCheckNextActivity.this.setResult(90);
                }

                // Runs in both branches, so the screen always closes once driver data arrives.
                PassCheckNextActivity.this.finish();
            }
        });

    }

    @Override
    public void showFail(int code, String errorMsg) {
        // Failures from the presenter are shown as a short toast with the server's message.
        ToastUtils.showShort(getActivity(), errorMsg);
    }

    private static final int ACTIVITY_REQUEST_SELECT_PHOTO = 1;


    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_pass_check_next;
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

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initDictDataSuccess(String responseCode, TypeBean typeBean) {
    }

    @Override
    public void initDictDataFail(String code, String errorMsg) {
    }

    @Override
    public void hideLoading() {
        // The null check covers a hideLoading call that arrives before any HUD was ever created.
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Shows no HUD while offline.
        if (!NetworkUtils.isConnected(getActivity())) {
            return;
        }
        // Returns early when a HUD is already up, so repeated showLoading calls keep a single
        // spinner.
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            return;
        }
        // The HUD is cancellable, so the user can dismiss it before hideLoading runs.
        mKProgressHUD = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    protected void setUpView() {
    }

    @Override
    protected void setUpData() {

    }




    @Override
    protected void setUpListener() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);

        // Reads the intent first, so mData and the trailer row are set before the user starts
        // filling the form.
        getCarDate();

        // The document strip holds at most maxSelectNum (2) photos. Its add button opens
        // onAddPicClickListener_rec.
        mMainAdapter = new MainAdapter(this,onAddPicClickListener_rec);
        mMainAdapter.setSelectMax(maxSelectNum);
        rec.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rec.setAdapter(mMainAdapter);
        // The snap helper makes each swipe settle on exactly one photo.
        new PagerSnapHelper().attachToRecyclerView(rec);




        // The car strip holds at most maxSelectNum_car (3) photos. Its add button opens
        // onAddPicClickListener.
        mAdapter = new MainAdapter(this,onAddPicClickListener);
        mAdapter.setSelectMax(maxSelectNum_car);
        recCar.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recCar.setAdapter(mAdapter);
        new PagerSnapHelper().attachToRecyclerView(recCar);

        // Removes the uploaded URL at the same index as the deleted photo. The size check skips
        // indexes past the list's end: with one stored URL, deleting position 2 removes nothing.
        mAdapter.setDelUrlsInterface(new MainAdapter.delUrlsInterface() {
            @Override
            public void dle(int position) {
                if (mHtFilesUrl.size()>position){
                    mHtFilesUrl.remove(position);
                }
            }
        });
        mMainAdapter.setDelUrlsInterface(new MainAdapter.delUrlsInterface() {
            @Override
            public void dle(int position) {
                if (mHwFilesUrl.size()>position){
                    mHwFilesUrl.remove(position);
                }
            }
        });

        // The transformation only changes how the text is displayed, which is why send upper-cases
        // the value itself.
        etCarNum.setTransformationMethod(new AllCapTransformationMethod());
        hwed.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing "0" or pasting "05" empties the field, while "50" is kept, so a weight
                // can never begin with zero.
                if (editable.toString().startsWith("0")){
                    editable.clear();
                }

            }
        });
        hzed.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().startsWith("0")){
                    editable.clear();
                }

            }
        });
    }

    private MainAdapter mMainAdapter;

    //个数限制
    private int maxSelectNum_car = 3;
    /**
     * Opens the album for the car strip, limited to the space still left in that strip.
     */
    private MainAdapter.onAddPicClickListener onAddPicClickListener = new MainAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())
                    .setFileProviderAuthority("net.obveza.safety")
                    .setCount(maxSelectNum_car - selectedPhotoList_car.size())
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {//paths是选择的图片路径的集合
                            // New picks are appended, so earlier selections stay in the strip.
                            selectedPhotoList_car.addAll(photos);
                            mAdapter.setList(selectedPhotoList_car);
                            mAdapter.notifyDataSetChanged();
                            recCar.smoothScrollToPosition(0);//滑动第一个

                            // Type 6 makes each successful upload append its URL to mHtFilesUrl.
                            ImgType=6;
                            getUrls(paths);

                        }
                    });
        }
    };

    private int maxSelectNum = 2;
    /**
     * Opens the album for the document strip, limited to 2 minus the photos already in it.
     */
    private MainAdapter.onAddPicClickListener onAddPicClickListener_rec = new MainAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())
                    .setFileProviderAuthority("net.obveza.safety")
                    .setCount(maxSelectNum - selectedPhotoList.size())
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {//paths是选择的图片路径的集合
                            selectedPhotoList.addAll(photos);
                            mMainAdapter.setList(selectedPhotoList);
                            mMainAdapter.notifyDataSetChanged();
                            rec.smoothScrollToPosition(0);//滑动第一个

                            // Type 2 is the same value the xszfm slot uses, so a successful upload
                            // here is written to xszfmUrl.
                            ImgType=2;
                            getUrls(paths);

                        }
                    });
        }
    };
    private MainAdapter mAdapter;

    /**
     * Province prefix sent to addTrailer when the user never picks another one from the popup.
     */
    private String mProvince = "京";

    /**
     * Photos currently shown in each strip. They also drive the remaining-count calculation in the
     * album pickers.
     */
    private ArrayList<Photo> selectedPhotoList = new ArrayList<>();
    private ArrayList<Photo> selectedPhotoList_car = new ArrayList<>();

    /**
     * Picks which URL field the uploads started next fill: 1 is xszzmUrl, 2 is xszfmUrl, 3 is
     * ctUrl, 4 is czUrl and 5 is cwUrl; 6 adds it to mHtFilesUrl, the car photo strip's list. Any
     * other value stores nothing.
     */
    int ImgType = 0;

    /**
     * Trimmed by the document strip's delete callback at the deleted position.
     */
    ArrayList<String> mHwFilesUrl = new ArrayList<>();
    /**
     * Filled by type 6 uploads and trimmed by the car strip's delete callback, so its positions
     * follow the strip's photos.
     */
    ArrayList<String> mHtFilesUrl = new ArrayList<>();

    /**
     * Each of these stays empty until its upload succeeds, and send treats an empty value as a
     * missing photo.
     */
    String xszzmUrl = "";
    String xszfmUrl = "";
    String ctUrl = "";
    String czUrl = "";
    String cwUrl = "";

    /**
     * Turns each picked path into a File, registers a single upload callback with the presenter,
     * and then starts one upload per file.
     */
    private void getUrls(ArrayList<String> path) {
        ArrayList<File> list = new ArrayList<>();
        for (int i = 0; i < path.size(); i++) {
            File file = new File(path.get(i));
            list.add(file);
        }

        // Copied into a local variable so the callback uses the type that was current when these
        // uploads were started.
        int type = ImgType;
        mPresenter.setFliesInterface(new CarManagerPresenter.FliesInterface() {
            @Override
            public void UploadFlieBean(UploadFlieBean bean) {
                // A null bean or a non-zero code stores nothing, so the matching URL stays empty
                // and send will keep asking for that photo.
                if (bean != null && bean.getCode() == 0) {

                        // The field is chosen by ImgType as it stood when the upload was
                        // started.
                        if (type == 1) {
                            xszzmUrl = bean.getUrl();
                        }
                        if (type == 2) {
                            xszfmUrl = bean.getUrl();
                        }
                        if (type == 3) {
                            ctUrl = bean.getUrl();
                        }
                        if (type == 4) {
                            czUrl = bean.getUrl();
                        }
                        if (type == 5) {
                            cwUrl = bean.getUrl();
                        }
                        if (type == 6) {
                            mHtFilesUrl.add(bean.getUrl());
                        }

                }
            }
        });
        // For a multi-photo strip, each file is uploaded with its own call, and each successful
        // result appends one URL when the type is 6.
        for (File f : list) {
            mPresenter.upLoadFile(true, f);
        }
    }

    //提交
    private void send() {

        // Upper-cased here because the display transformation leaves the stored text unchanged.
        String s = etCarNum.getText().toString().toUpperCase();
        // The trailer plate is required only when its row is visible, that is, for the one series
        // getCarDate checks.
        if (llCarNum.getVisibility()==View.VISIBLE&&(s.isEmpty())) {
            ToastUtils.showShort(getActivity(), "请输入挂车牌号");
            return;
        }
        String hw = hwed.getText().toString();
        if (hw.isEmpty()) {
            ToastUtils.showShort(getActivity(), "请输入车辆自身重量");
            return;
        }
        String hz = hzed.getText().toString();
        if (hz.isEmpty()) {
            ToastUtils.showShort(getActivity(), "请输入车辆荷载重量");
            return;
        }

        // Checks run in a fixed order and stop at the first gap: the two licence photos, then the
        // front, middle and rear photos.
        if (xszzmUrl.isEmpty()) {
            ToastUtils.showShort(getActivity(), "请上传行驶证正本照片");
            return;
        }
        if (xszfmUrl.isEmpty()) {
            ToastUtils.showShort(getActivity(), "请上传行驶证副本照片");
            return;
        }
        if (ctUrl.isEmpty()) {
            ToastUtils.showShort(getActivity(), "请上传车头照片");
            return;
        }
        if (czUrl.isEmpty()) {
            ToastUtils.showShort(getActivity(), "请上传车中照片");
            return;
        }
        if (cwUrl.isEmpty()) {
            ToastUtils.showShort(getActivity(), "请上传车尾照片");
            return;
        }

        // Placed after the input checks, so the user first sees any field errors.
        if (mData==null){
            ToastUtils.showShort(getActivity(), "信息获取失败");
            return;
        }


        // Sends the car fields from the intent together with the province, the upper-cased trailer
        // plate, both weights as typed and the five photo URLs.
        mPresenter.addTrailer(
                mData.getPlateType(),
                mData.getPlateNum(),
                mData.getOwner(),
                mData.getCarType(),
                mData.getUseCharacter(),
                mData.getEngineNum(),
                mData.getVin(),
                mData.getAddress(),
                mData.getIssueDate(),
                mData.getCarBrand(),
                mData.getCarSeries(),
                mData.getCarModel(),
                mData.getPlateTerritory(),
                mData.getBrandLogo(),
                mData.getRegTime()+"",
                mIsAdd,
                mProvince,
                s,
                hw,
                hz,
                xszzmUrl,
                xszfmUrl,
                ctUrl,
                czUrl,
                cwUrl
        );

    }

    /**
     * Each photo slot picks one image, shows it at once with Glide, sets ImgType for its slot and
     * uploads it.
     */
    @OnClick({R.id.iv_back, R.id.bind, R.id.xszzm, R.id.xszfm, R.id.cz, R.id.ct, R.id.cw, R.id.tv_select_car_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Leaving needs confirmation. Choosing "退出" clears the DaoAnswerUtils store and
                // finishes, while the other button only closes the dialog.
                new AlertDialog(getActivity()).builder().setGone()
                        .setMsg("\n确认要退出填写？\n退出后填写内容将不会保存\n")
                        .setNegativeButton("退出", R.color.gray_9FA7B5, view1 -> {
                            DaoAnswerUtils.getInstance().delete();
                            getActivity().finish();
                        })
                        .setPositiveButton("取消", null).show();
                break;
            case R.id.bind:
                send();

                break;
            case R.id.xszzm:
                EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance()).setFileProviderAuthority("net.obveza.safety").setCount(1).start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                        // The preview is loaded from the local path straight away, before the
                        // upload has finished.
                        Glide.with(getActivity()).load(paths.get(0)).into(xszzm);
                        ImgType=1;
                        getUrls(paths);
                    }
                });
                break;
            case R.id.xszfm:
                EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance()).setFileProviderAuthority("net.obveza.safety").setCount(1).start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                        Glide.with(getActivity()).load(paths.get(0)).into(xszfm);
                        ImgType=2;
                        getUrls(paths);
                    }
                });
                break;
            case R.id.cz:
                EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance()).setFileProviderAuthority("net.obveza.safety").setCount(1).start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                        Glide.with(getActivity()).load(paths.get(0)).into(cz);
                        // The cz slot uses type 4, which stores the result in czUrl.
                        ImgType=4;
                        getUrls(paths);
                    }
                });
                break;
            case R.id.ct:
                EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance()).setFileProviderAuthority("net.obveza.safety").setCount(1).start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                        Glide.with(getActivity()).load(paths.get(0)).into(ct);
                        // The ct slot uses type 3, which stores the result in ctUrl.
                        ImgType=3;
                        getUrls(paths);
                    }
                });
                break;
            case R.id.cw:
                EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance()).setFileProviderAuthority("net.obveza.safety").setCount(1).start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                        Glide.with(getActivity()).load(paths.get(0)).into(cw);
                        ImgType=5;
                        getUrls(paths);
                    }
                });
                break;
            case R.id.tv_select_car_num:
                // Hides the keyboard first so it doesn't cover the popup shown at the bottom of
                // the screen.
                SoftInputUtils.hideSoftInput(getActivity(), tvSelectCarNum);
                showOfProvincePlate();
                break;


        }
    }

    /**
     * Shows the province list at the bottom of the screen. Choosing an item updates both mProvince
     * and the prefix label.
     */
    private void showOfProvincePlate() {
        if (mProvincePopupWindow == null) {
            mProvincePopupWindow = new ProvincePopupWindow(this);
        }

        mProvincePopupWindow.showAtLocation(rvMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // The listener is set again on every show and replaces the previous one, so exactly one
        // handler updates mProvince.
        mProvincePopupWindow.setOnItemClickListener(new ProvincePopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(String province) {
                mProvince = province;
                tvSelectCarNum.setText(mProvince);
            }
        });
    }



    /**
     * super is never called, so the back key closes the screen only through the confirm dialog's
     * exit button, which clears the stored answers first.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog(getActivity()).builder().setGone().setMsg("\n确认要退出填写？\n退出后填写内容将不会保存\n")
                .setNegativeButton("退出", R.color.gray_9FA7B5, view -> {
                    DaoAnswerUtils.getInstance().delete();
                    getActivity().finish();
                })
                .setPositiveButton("取消", null).show();
    }

}
