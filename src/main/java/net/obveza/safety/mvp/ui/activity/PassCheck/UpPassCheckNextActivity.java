/*
 * Shows a saved car's details for a pass check, lets the user replace photos, weights and the
 * trailer plate, and submits them as a trailer record. getCarDate parses the car passed as JSON in
 * the intent and fills the form and the five photo URL fields. Picking a photo sets the shared
 * ImgType flag and calls getUrls, which uploads through the presenter and writes the returned URL
 * into the field that flag named. send checks the inputs in order and passes car data, weights,
 * plate and the five URLs to addTrailer. showSuccess then finishes with result 99 when the server
 * code is 0.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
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
import net.obveza.safety.mvp.model.bean.UploadFlieBean;
import net.obveza.safety.mvp.model.bean.car.CarBean;
import net.obveza.safety.mvp.model.bean.car.TypeBean;
import net.obveza.safety.mvp.module.carmanagermodule.CarManagerContract;
import net.obveza.safety.mvp.module.carmanagermodule.presenter.CarManagerPresenter;
import net.obveza.safety.mvp.utils.AllCapTransformationMethod;
import net.obveza.safety.mvp.utils.GsonUtils;
import net.obveza.safety.mvp.utils.NetworkUtils;
import net.obveza.safety.mvp.utils.SoftInputUtils;
import net.obveza.safety.mvp.utils.StatusBarUtils;
import net.obveza.safety.mvp.utils.ToastUtils;
import net.obveza.safety.mvp.widget.popup.ProvincePopupWindow;
import net.obveza.safety.mvp.widget.stormwidget.base.BaseActivity;

/**
 * 车信息
 */
public class UpPassCheckNextActivity extends BaseActivity<CarManagerPresenter> implements CarManagerContract.View<CarLicenseBean> {
    @BindView(R.id.status_bar)
    Toolbar statusBar;@BindView(R.id.led_car_series)
    RelativeLayout ledCarSeries;
    @BindView(R.id.tv_select_car_num)
    TextView tvSelectCarNum;
    @BindView(R.id.et_car_num)
    EditText etCarNum;
    @BindView(R.id.ll_car_num)
    LinearLayout llCarNum;
    @BindView(R.id.hwtv)
    TextView hwtv;
    @BindView(R.id.hwed)
    EditText hwed;
    @BindView(R.id.led_car_hz)
    RelativeLayout ledCarHz;
    @BindView(R.id.hztv)
    TextView hztv;
    @BindView(R.id.hzed)
    EditText hzed;
    @BindView(R.id.rv_main)
    LinearLayout rvMain;
    @BindView(R.id.rec)
    RecyclerView rec;
    @BindView(R.id.bind)
    TextView bind;
    @BindView(R.id.xszzm)
    ImageView xszzm;
    @BindView(R.id.xszfm)
    ImageView xszfm;
    @BindView(R.id.ct)
    ImageView ct;
    @BindView(R.id.cz)
    ImageView cz;
    @BindView(R.id.cw)
    ImageView cw;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.huantansheng.easyphotos.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rec_car)
    RecyclerView recCar;

    /**
     * Car parsed from the "cardata" intent extra. It is null when parsing fails; the activity then
     * finishes and initData stops before filling the photo lists.
     */
    private CarBean.CarListBean mData;
    /**
     * Kept so showLoading does not stack a second dialog and hideLoading can dismiss the one
     * shown.
     */
    private KProgressHUD mKProgressHUD;
    /**
     * Created on first use in showOfProvincePlate and reused afterwards.
     */
    private ProvincePopupWindow mProvincePopupWindow;
    // 是否新增车辆
    private int mIsAdd = 2;
    private String cartype;
    /**
     * Adapter for the two-photo list in rec; its picker reports uploads with ImgType 2.
     */
    private MainAdapter mMainAdapter;
    /**
     * Adapter for the three-photo car list in recCar; its picker reports uploads with ImgType 6.
     */
    private MainAdapter mAdapter;
    /**
     * The picker is asked for this cap minus the photos already picked here, e.g. 3 - 1 = 2 more.
     */
    private int maxSelectNum_car = 3;
    /**
     * Same rule for the rec list: with none picked the album allows 2, and after two it is asked
     * for 0.
     */
    private int maxSelectNum = 2;
    private static final int ACTIVITY_REQUEST_SELECT_PHOTO = 1;


    /**
     * Only photos picked in this screen are in selectedPhotoList_car; images loaded from the saved
     * car through addImg do not lower the count.
     */
    private MainAdapter.onAddPicClickListener onAddPicClickListener = new MainAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                    .setFileProviderAuthority("net.obveza.safety")
                    .setCount(maxSelectNum_car - selectedPhotoList_car.size())//参数说明：最大可选数
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                            // New photos are appended and the whole list is handed back to the
                            // adapter, then the list scrolls to its start.
                            selectedPhotoList_car.addAll(photos);
                            mAdapter.setList(selectedPhotoList_car);
                            mAdapter.notifyDataSetChanged();
                            recCar.smoothScrollToPosition(0);
                            // getUrls() reads this shared flag when the uploads start, so it must
                            // be set before getUrls() is called. Each successful result overwrites
                            // the field the flag named at that moment.
                            ImgType = 6;
                            getUrls(paths);
                        }
                    });
        }
    };
    /**
     * Works like the car-list picker but is bounded by maxSelectNum and fills rec.
     */
    private MainAdapter.onAddPicClickListener onAddPicClickListener_rec = new MainAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                    .setFileProviderAuthority("net.obveza.safety")
                    .setCount(maxSelectNum - selectedPhotoList.size())//参数说明：最大可选数
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                            selectedPhotoList.addAll(photos);
                            mMainAdapter.setList(selectedPhotoList);
                            mMainAdapter.notifyDataSetChanged();
                            rec.smoothScrollToPosition(0);
                            // With type 2 each successful upload overwrites xszfmUrl, so after two
                            // photos the field holds whichever result came back last; mHwFilesUrl
                            // is not extended here.
                            ImgType = 2;
                            getUrls(paths);
                        }
                    });
        }
    };
    /**
     * Sent as the trailer province. The car's saved trailer territory or the province popup sets it.
     */
    private String mProvince = "京";
    /**
     * Photos picked here for rec, used to bound the next selection and to refill mMainAdapter.
     */
    private ArrayList<Photo> selectedPhotoList = new ArrayList<>();
    private ArrayList<Photo> selectedPhotoList_car = new ArrayList<>();

    /**
     * 上传图片类型 1行驶证正本 2行驶证副本 3车头照片  4车中照片 5车尾照片 6车辆照片列表
     */
    int ImgType = 0;
    /**
     * URLs lined up with the rec adapter, filled from the saved car in adapter order so the delete
     * callback can remove by the same position.
     */
    ArrayList<String> mHwFilesUrl = new ArrayList<>();
    /**
     * URLs for the car list, filled from the saved car as rear, front, middle and extended by each
     * successful type 6 upload.
     */
    ArrayList<String> mHtFilesUrl = new ArrayList<>();
    /**
     * Each of the five URLs that send requires starts as the saved car's path and is replaced by
     * the server URL when an upload of its type succeeds.
     */
    private String xszzmUrl;
    private String xszfmUrl;
    private String ctUrl;
    private String czUrl;
    private String cwUrl;

    /**
     * Dictionary results are ignored by this screen.
     */
    @Override
    public void initDictDataSuccess(String dictCode, TypeBean bean) {

    }

    @Override
    public void initDictDataFail(String flag, String msg) {

    }

    @Override
    protected int setNavigatorView() {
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the car-manager component with this activity as the view and injects into it.
        DaggerCarManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .carManagerModule(new CarManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return 0;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pass_check_next;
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
        // Dark status bar icons on a white bar.
        StatusBarUtils.statusBarDarkModel(this, 3);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        // Runs before the TextWatchers below are added, so the saved weights it writes are not
        // checked by them; a saved weight starting with "0" stays in the field.
        getCarDate();
        mMainAdapter = new MainAdapter(this, onAddPicClickListener_rec);
        mMainAdapter.setSelectMax(maxSelectNum);

        rec.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rec.setAdapter(mMainAdapter);
        // Makes the horizontal list settle on a single item after each fling.
        SnapHelper snapHelper0 = new PagerSnapHelper();
        snapHelper0.attachToRecyclerView(rec);

        mAdapter = new MainAdapter(this, onAddPicClickListener);
        mAdapter.setSelectMax(maxSelectNum_car);

        recCar.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recCar.setAdapter(mAdapter);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recCar);

        // The size check skips a position past the end of mHtFilesUrl, which happens when the
        // adapter shows more photos than URLs have been stored.
        mAdapter.setDelUrlsInterface(new MainAdapter.delUrlsInterface() {
            @Override
            public void dle(int position) {
                if (mHtFilesUrl.size() > position) {
                    mHtFilesUrl.remove(position);
                }
            }
        });
        mMainAdapter.setDelUrlsInterface(new MainAdapter.delUrlsInterface() {
            @Override
            public void dle(int position) {
                if (mHwFilesUrl.size() > position) {
                    mHwFilesUrl.remove(position);
                }
            }
        });

        // Shows the plate in capitals; send also upper-cases the text it submits.
        etCarNum.setTransformationMethod(new AllCapTransformationMethod());
        hwed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A leading zero wipes the whole field: typing "0" or "0.5" leaves it empty, while
                // "10" stays.
                if (editable.toString().startsWith("0")) {
                    editable.clear();
                }
            }
        });
        hzed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same leading-zero rule for the load weight.
                if (editable.toString().startsWith("0")) {
                    editable.clear();
                }
            }
        });

        // 数据获取失败时页面已关闭
        if (mData == null) {
            // getCarDate has already called finish and shown the failure toast; the adapters are
            // set up but nothing is added to them.
            return;
        }

        // Licence photos go in as Cphoto, Ophoto to both the adapter and mHwFilesUrl, so positions
        // in the two match.
        if (mData.getDrivingCphoto() != null) {
            ArrayList<String> strings = new ArrayList<>();
            strings.add(mData.getDrivingCphoto());
            strings.add(mData.getDrivingOphoto());
            mMainAdapter.addImg(strings);
            mHwFilesUrl.add(mData.getDrivingCphoto());
            mHwFilesUrl.add(mData.getDrivingOphoto());
            mMainAdapter.notifyDataSetChanged();
        }
        // Car photos go in as rear, front, middle, mirrored in mHtFilesUrl.
        if (mData.getCarBphoto() != null) {
            ArrayList<String> strings = new ArrayList<>();
            strings.add(mData.getCarBphoto());
            strings.add(mData.getCarFphoto());
            strings.add(mData.getCarMphoto());
            mAdapter.addImg(strings);
            mHtFilesUrl.add(mData.getCarBphoto());
            mHtFilesUrl.add(mData.getCarFphoto());
            mHtFilesUrl.add(mData.getCarMphoto());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies the car into the form: trailer plate row, province, plate, weights and the five photo
     * previews with their URLs.
     */
    private void getCarDate() {
        String mCartype = getIntent().getStringExtra("cardata");
        mData = GsonUtils.getInstance().fromJson(mCartype, CarBean.CarListBean.class);
        if (mData != null) {
//车辆类型名称
            if ("大型货车".equals(mData.getCarTypeName())) {
                llCarNum.setVisibility(View.VISIBLE);
            } else {
                llCarNum.setVisibility(View.GONE);
            }
//归属地
            if (mData.getAddTerritory() != null) {
                // Replaces the default province, so send reuses the saved trailer territory unless
                // the popup changes it.
                mProvince = mData.getAddTerritory();
                tvSelectCarNum.setText(mProvince);
            }
//挂车牌号
            if (mData.getAddCarnum() != null) {
                etCarNum.setText(mData.getAddCarnum());
            }
//            车辆自身重量
            hwed.setText(mData.getCarWeight() + "");
//            车辆载重
            hzed.setText(mData.getLoadWeight() + "");
//行驶证副本照片
            if (mData.getDrivingCphoto() != null) {
                // Saved paths are relative; the preview prefixes a fixed server host, while the
                // field keeps the bare path that send submits.
                Glide.with(getActivity()).load("http://203.0.113.10:81" + mData.getDrivingCphoto()).into(xszfm);
                // Cphoto is shown in xszfm and kept as xszfmUrl; Ophoto goes to xszzm and
                // xszzmUrl.
                xszfmUrl = mData.getDrivingCphoto();
            }
//            行驶证正本照片
            if (mData.getDrivingOphoto() != null) {
                Glide.with(getActivity()).load("http://203.0.113.10:81" + mData.getDrivingOphoto()).into(xszzm);
                xszzmUrl =mData.getDrivingOphoto();
            }
//            车头照片

            if (mData.getCarFphoto() != null) {
                Glide.with(getActivity()).load("http://203.0.113.10:81" +mData. getCarFphoto()).into(ct);
                ctUrl = mData.getCarFphoto();
            }
//            车中照片
            if (mData.getCarMphoto() != null) {
                Glide.with(getActivity()).load("http://203.0.113.10:81" + mData.getCarMphoto()).into(cz);
                czUrl = mData.getCarMphoto();
            }
//            车尾照片
            if (mData.getCarBphoto() != null) {
                Glide.with(getActivity()).load("http://203.0.113.10:81" + mData.getCarBphoto()).into(cw);
                cwUrl = mData.getCarBphoto();
            }
        } else {
            // finish() does not end this method, so the toast still shows; initData then returns
            // early on the null mData.
            finish();
            ToastUtils.showShort(getActivity(),"获取数据失败");
        }

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showSuccess(CarLicenseBean data) {
        // Code 0 means saved: result 99 informs the caller and the screen closes. Any other code
        // shows the server message and keeps the form.
        if (data.getCode() == 0) {
            setResult(99);
            finish();
        } else {
            ArmsUtils.makeText(getActivity(), data.getMsg());
        }
    }

    /**
     * Failures show the message and leave the form as it is.
     */
    @Override
    public void showFail(int code, String msg) {
        ToastUtils.showShort(getActivity(), msg);
    }

    @Override
    public void showLoading() {
        // Without network no dialog appears, and hideLoading then has nothing to dismiss.
        if (!NetworkUtils.isConnected(getActivity())) {
            return;
        }
        // Avoids a second dialog when another request starts while one is showing.
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            return;
        }

        // Cancellable, so the user can dismiss it with back while the request runs.
        mKProgressHUD = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(.5f)
                .show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is still showing.
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public Activity getActivity() {
        // This activity serves as the context for toasts, Glide and the photo pickers.
        return this;
    }

    @OnClick({R.id.iv_back, R.id.tv_select_car_num, R.id.bind, R.id.xszzm, R.id.xszfm, R.id.ct, R.id.cz, R.id.cw})
    public void onViewClicked(View view) {
        // Each photo case opens the album for one photo, previews the local file at once, sets
        // ImgType for its slot and uploads; the URL field changes only when that upload succeeds.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
//选择车牌的省份
            case R.id.tv_select_car_num:
                SoftInputUtils.hideSoftInput(getActivity(), tvSelectCarNum);
                showOfProvincePlate();
                break;

//绑定,点击发送
            case R.id.bind:
                send();
                break;
            case R.id.xszzm:
//行驶证正本照片
                EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                        .setFileProviderAuthority("net.obveza.safety")
                        .setCount(1)//参数说明：最大可选数
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                                Glide.with(getActivity()).load(paths.get(0)).into(xszzm);
                                ImgType = 1;
                                getUrls(paths);
                            }
                        });
                break;
            case R.id.xszfm:
//                行驶证副本照片
                EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                        .setFileProviderAuthority("net.obveza.safety")
                        .setCount(1)//参数说明：最大可选数
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                                Glide.with(getActivity()).load(paths.get(0)).into(xszfm);
                                ImgType = 2;
                                getUrls(paths);
                            }
                        });
                break;
            case R.id.ct:
//               车头照片
                EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                        .setFileProviderAuthority("net.obveza.safety")
                        .setCount(1)//参数说明：最大可选数
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                                Glide.with(getActivity()).load(paths.get(0)).into(ct);
                                ImgType = 3;
                                getUrls(paths);
                            }
                        });
                break;
            case R.id.cz:
//               车中照片
                EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                        .setFileProviderAuthority("net.obveza.safety")
                        .setCount(1)//参数说明：最大可选数
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                                Glide.with(getActivity()).load(paths.get(0)).into(cz);
                                ImgType = 4;
                                getUrls(paths);
                            }
                        });
                break;
            case R.id.cw:
//                车尾照片

                EasyPhotos.createAlbum(getActivity(), false, GlideEngine.getInstance())//参数说明：上下文，是否显示相机按钮，图片加载引擎
                        .setFileProviderAuthority("net.obveza.safety")
                        .setCount(1)//参数说明：最大可选数
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                                Glide.with(getActivity()).load(paths.get(0)).into(cw);
                                ImgType = 5;
                                getUrls(paths);
                            }
                        });
                break;
        }
    }

    /**
     * Every selected path is uploaded as its own file. The target field is decided by ImgType when
     * the upload starts.
     */
    private void getUrls(ArrayList<String> seleResult) {
        // An empty selection builds no files and uploads nothing, but the presenter callback is
        // still replaced.
        ArrayList<File> fileList = new ArrayList<>();
        for (int i = 0; i < seleResult.size(); i++) {
            fileList.add(new File(seleResult.get(i)));
        }

        // The callback reads this local copy, not the field, so it keeps the type current when
        // this call began.
        int type = ImgType;
        mPresenter.setFliesInterface(new CarManagerPresenter.FliesInterface() {
            @Override
            public void UploadFlieBean(UploadFlieBean data) {
                // Null data or a non-zero code leaves every URL field unchanged, so send keeps the
                // earlier value or reports the photo missing.
                if (data != null) {
                    if (data.getCode() == 0) {
                        if (type == 1) {
                            xszzmUrl = data.getUrl();
                        }
                        if (type == 2) {
                            xszfmUrl = data.getUrl();
                        }
                        if (type == 3) {
                            ctUrl = data.getUrl();
                        }
                        if (type == 4) {
                            czUrl = data.getUrl();
                        }
                        if (type == 5) {
                            cwUrl = data.getUrl();
                        }
                        // Type 6 appends, so mHtFilesUrl grows by one per successful car photo;
                        // types 1 to 5 each replace one field.
                        if (type == 6) {
                            mHtFilesUrl.add(data.getUrl());
                        }
                    }
                }
            }
        });
        for (File file : fileList) {
            // One upload request per file, each passing true as the first argument.
            mPresenter.upLoadFile(true, file);
        }

    }

    private void send() {
        // Upper-cased here, so "ab123" is sent as "AB123".
        String carNum = etCarNum.getText().toString().toUpperCase();
        // The plate is required only while the row is visible; otherwise an empty plate is sent as
        // "".
        if (llCarNum.getVisibility() == View.VISIBLE) {
            if (carNum.isEmpty()) {
                ToastUtils.showShort(getActivity(), "请输入挂车牌号");
                return;
            }
        }
        String weight = hwed.getText().toString();
        if (weight.isEmpty()) {
            ToastUtils.showShort(getActivity(), "请输入车辆自身重量");
            return;
        }
        String loadWeight = hzed.getText().toString();
        if (loadWeight.isEmpty()) {
            ToastUtils.showShort(getActivity(), "请输入车辆荷载重量");
            return;
        }
        // Photo checks run as front licence, back licence, head, middle, rear, and only the first
        // missing one is reported. Saved paths from the car pass without a new upload.
        if (xszzmUrl == null || xszzmUrl.isEmpty()) {
            ToastUtils.showShort(getActivity(), "请上传行驶证正本照片");
            return;
        }
        if (xszfmUrl == null || xszfmUrl.isEmpty()) {
            ToastUtils.showShort(getActivity(), "请上传行驶证副本照片");
            return;
        }
        if (ctUrl == null || ctUrl.isEmpty()) {
            ToastUtils.showShort(getActivity(), "请上传车头照片");
            return;
        }
        if (czUrl == null || czUrl.isEmpty()) {
            ToastUtils.showShort(getActivity(), "请上传车中照片");
            return;
        }
        if (cwUrl == null || cwUrl.isEmpty()) {
            ToastUtils.showShort(getActivity(), "请上传车尾照片");
            return;
        }
        if (mData== null){
            ToastUtils.showShort(getActivity(), "信息获取失败");
            return;
        }
        // Car fields come unchanged from the saved car; the form supplies province, trailer plate,
        // weights and the five photo URLs, and mIsAdd goes in as 2.
        mPresenter.addTrailer(
//号牌类型
                mData.getPlateType(),
//                号牌号码
                mData.getPlateNum(),
//                所有人
                mData.getOwner(),
//                车辆类型
                mData.getCarType(),
//               使用性质
                mData.getUseCharacter(),
//                        发动机号
                mData.getEngineNum(),
//                        车辆识别代码
                mData.getVin(),
//                        住址
                mData.getAddress(),
//                        发证日期
                mData.getIssueDate(),

//                        厂牌型号
                mData.getCarBrand(),
//                        车辆品牌系列
                mData.getCarSeries(),
//                        车辆品牌车型
                mData.getCarModel(),

//                归属地

                mData.getPlateTerritory(),
//                        品牌logo地址
                mData.getBrandLogo(),
//                        注册时间
                mData.getRegTime()+"",
//                是否新增车辆
                mIsAdd ,
//                挂车归属地

                mProvince,
//                挂车牌号

                carNum,
//                        车辆自身重量
                weight,
//                        车辆载重重量
                loadWeight,
//                        行驶证正本照片
                xszzmUrl,
//                        行驶证副本照片
                xszfmUrl,
//                        车头照片
                ctUrl,
//                        车中照片
                czUrl
, cwUrl);
    }

    /**
     * 弹出选择车牌本地的pop
     */
    private void showOfProvincePlate() {
        // Built once and reused on later taps.
        if (mProvincePopupWindow == null) {
            mProvincePopupWindow = new ProvincePopupWindow(this);
        }
        // Shown at the bottom centre, anchored on rvMain.
        mProvincePopupWindow.showAtLocation(rvMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The listener is set again on each show; a chosen province updates the label and
        // mProvince, which send submits.
        mProvincePopupWindow.setOnItemClickListener(new ProvincePopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(String pro) {
                mProvince = pro;
                tvSelectCarNum.setText(mProvince);
            }
        });
    }

}
