/*
 * Lets the user photograph or pick one licence image and hands it to the presenter for
 * recognition. initData reads the scan type and labels the screen. When the device has a camera,
 * initData also registers the surface callback and asks for the CAMERA permission. openCamera is
 * called from the surface callback, the permission result and onResume, and only the call that
 * finds the surface ready, the permission granted and the camera closed actually opens it. The
 * shutter stores a photo in mPhotoFile and switches to the retake and confirm buttons. Confirm, or
 * a pick from the album, goes through upload to the presenter, which ends in showSuccess or
 * showFail.
 */
package net.obveza.safety.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import net.obveza.safety.R;
import net.obveza.safety.di.component.DaggerLicenceComponent;
import net.obveza.safety.di.module.LicenceModule;
import net.obveza.safety.mvp.contract.LicenceContract;
import net.obveza.safety.mvp.helper.camner.CameraHelper;
import net.obveza.safety.mvp.model.bean.LicenceBean;
import net.obveza.safety.mvp.presenter.ScanDriversLicensePersenter;
import net.obveza.safety.mvp.ui.activity.PassCheck.GlideEngine;
import net.obveza.safety.mvp.utils.StatusBarUtil;
import net.obveza.safety.mvp.utils.ToastUtils;

/**
 * 扫描证件: 拍照(有摄像头时)或从相册选一张证件照片, 上传识别(api/ocr/upload), 把识别结果的 JSON 放在
 * LICENCE_DATA 里返回 RESULT_OK. SCAN_STATE 选证件: 行驶证(STATE_CAN_CAR_LICENSE) 或驾驶证
 * (STATE_DRIVER_LICENSE), 它也作为识别类型上传.
 */
public class ScanthingDriversLicenseActivity extends BaseActivity<ScanDriversLicensePersenter> implements LicenceContract.View {

    /**
     * Both keys are public: callers put SCAN_STATE on the start intent and read LICENCE_DATA from
     * the result intent.
     */
    public static final String LICENCE_DATA = "licence_data";
    public static final String SCAN_STATE = "scan_state";
    /**
     * 行驶证
     */
    public static final String STATE_CAN_CAR_LICENSE = "car";
    /**
     * 驾驶证
     */
    public static final String STATE_DRIVER_LICENSE = "driver";

    /**
     * Filled by the inject call in setupActivityComponent; every camera call in this class goes
     * through this helper.
     */
    @Inject
    CameraHelper mCameraHelper;

    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.activity_camera_aperture)
    ImageView mCperture;
    @BindView(R.id.activity_camera_aperture1)
    ImageView mCperture1;
    @BindView(R.id.top_image)
    ImageView topImage;
    @BindView(R.id.bottom_image)
    ImageView bottomImage;
    @BindView(R.id.left_image)
    ImageView leftImage;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.stamp_tv)
    TextView stampTv;
    @BindView(R.id.tv_load_image)
    TextView tvLoadImage;
    @BindView(R.id.status_bar)
    Toolbar statusBar;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.activity_camera_replay)
    TextView mReplay;
    @BindView(R.id.activity_camera_makesure)
    TextView mMakesure;
    @BindView(R.id.takepicture)
    Button takepicture;
    @BindView(R.id.panel_take_photo)
    RelativeLayout panelTakePhoto;
    @BindView(R.id.activity_camera_view)
    View activityCameraView;
    @BindView(R.id.photo_area)
    LinearLayout photoArea;
    @BindView(R.id.flashBtn)
    ImageView flashBtn;
    @BindView(R.id.camera_top)
    RelativeLayout cameraTop;
    @BindView(R.id.focus_index)
    View focusIndex;
    @BindView(R.id.buttonLayout)
    RelativeLayout buttonLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.status_bar_title)
    TextView statusBarTitle;

    private String mScanState;
    /**
     * These are the two gates that openCamera checks: the surface callback sets and clears
     * mSurfaceReady, and the permission result sets mCameraGranted.
     */
    private boolean mSurfaceReady;
    private boolean mCameraGranted;
    /**
     * 拍下待确认的照片
     */
    private File mPhotoFile;
    private KProgressHUD mKProgressHUD;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLicenceComponent
                .builder()
                .appComponent(appComponent)
                .licenceModule(new LicenceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scanthing_drivers_license;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.black));
        mScanState = getIntent().getStringExtra(SCAN_STATE);
        // A missing extra falls back to driver. Any other non-null value, including an unknown
        // one, is kept as it is and gets the driver labels below, because only an exact "car"
        // match selects the car texts.
        if (mScanState == null) {
            mScanState = STATE_DRIVER_LICENSE;
        }
        boolean car = STATE_CAN_CAR_LICENSE.equals(mScanState);
        statusBarTitle.setText(car ? "扫描行驶证" : "扫描驾驶证");
        tag.setText(car ? "行驶证主页" : "驾驶证正页");
        descTv.setText(car ? "请将行驶证主页放入框内" : "请将驾驶证正页放入框内");
        stampTv.setText("保持证件平整、光线充足、无反光");
        // Only one aperture frame is shown at a time: mCperture for car and mCperture1 for driver.
        mCperture.setVisibility(car ? View.VISIBLE : View.GONE);
        mCperture1.setVisibility(car ? View.GONE : View.VISIBLE);
        showConfirm(false);
        setUpListener();
        if (mCameraHelper.hasCamera()) {
            // The callback is registered before the permission request. Whichever arrives first,
            // the surface or the grant, the later one makes the openCamera call that passes the
            // guards.
            surfaceView.getHolder().addCallback(mSurfaceCallback);
            requestCamera();
        } else {
            // No camera on this device: the licence comes from a picked image only.
            takepicture.setVisibility(View.GONE);
            flashBtn.setVisibility(View.GONE);
        }
    }

    @SuppressLint("CheckResult")
    private void requestCamera() {
        // The result arrives asynchronously. A denial hides the shutter and flash buttons so only
        // the album pick remains; a grant calls openCamera, which still waits for the surface.
        new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(granted -> {
            mCameraGranted = granted;
            if (!granted) {
                ToastUtils.showShort(this, "没有相机权限，请从相册选择证件照片");
                takepicture.setVisibility(View.GONE);
                flashBtn.setVisibility(View.GONE);
                return;
            }
            openCamera();
        });
    }

    private final SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            mSurfaceReady = true;
            openCamera();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The camera must be released once the surface is gone; the next surfaceCreated sets
            // the flag again and reopens it.
            mSurfaceReady = false;
            mCameraHelper.releaseCamera();
        }
    };

    /**
     * Opens the preview once both the surface and the permission are there.
     */
    private void openCamera() {
        // Example: if the permission is granted before the surface exists, this call returns, and
        // the later surfaceCreated makes the call that opens the camera. isOpened prevents a
        // second open when onResume and surfaceCreated both fire.
        if (!mSurfaceReady || !mCameraGranted || mCameraHelper.isOpened()) {
            return;
        }
        // On failure the camera stays closed, so the shutter click below does nothing and the
        // album button is the only way forward.
        if (!mCameraHelper.openCamera(surfaceView.getHolder())) {
            ToastUtils.showShort(this, "相机打开失败，请从相册选择证件照片");
        }
    }

    private void setUpListener() {
        ivBack.setOnClickListener(v -> finish());
        takepicture.setOnClickListener(v -> {
            // Ignores taps while the camera is closed, for example before the permission is
            // granted or after onPause.
            if (!mCameraHelper.isOpened()) {
                return;
            }
            // The button stays disabled until the capture callback runs, so a second tap cannot
            // start another takePicture.
            takepicture.setEnabled(false);
            mCameraHelper.takePicture(file -> {
                takepicture.setEnabled(true);
                if (file == null) {
                    ToastUtils.showShort(this, "拍照失败，请重试");
                    // A failed capture restarts the preview and stays on the shutter panel without
                    // touching mPhotoFile.
                    mCameraHelper.startPreview();
                    return;
                }
                mPhotoFile = file;
                showConfirm(true);
            });
        });
        mReplay.setOnClickListener(v -> {
            mPhotoFile = null;
            showConfirm(false);
            // Retake drops the photo before restarting the preview; while mPhotoFile is non-null,
            // tap-to-focus below is also blocked.
            mCameraHelper.startPreview();
        });
        mMakesure.setOnClickListener(v -> {
            if (mPhotoFile != null) {
                upload(mPhotoFile);
            }
        });
        flashBtn.setOnClickListener(v -> flashBtn.setSelected(mCameraHelper.toggleFlash()));
        surfaceView.setOnClickListener(v -> {
            // No focusing while a captured photo is waiting for confirmation.
            if (!mCameraHelper.isOpened() || mPhotoFile != null) {
                return;
            }
            focusIndex.setVisibility(View.VISIBLE);
            // focusIndex stays visible only until autoFocus calls back.
            mCameraHelper.autoFocus(() -> focusIndex.setVisibility(View.INVISIBLE));
        });
        // setCount(1) limits the album to one photo, so paths.get(0) in the callback is the chosen
        // image.
        tvLoadImage.setOnClickListener(v -> EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                .setFileProviderAuthority("net.obveza.safety")
                .setCount(1)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal) {
                        // A picked image is sent at once; there is no frozen preview to confirm.
                        upload(new File(paths.get(0)));
                    }
                }));
    }

    /**
     * true: 拍好的照片等待重拍/确定; false: 拍照面板
     */
    private void showConfirm(boolean confirm) {
        panelTakePhoto.setVisibility(confirm ? View.GONE : View.VISIBLE);
        buttonLayout.setVisibility(confirm ? View.VISIBLE : View.GONE);
        // focusIndex is reset in both states, which clears a marker left by an autofocus that has
        // not finished.
        focusIndex.setVisibility(View.INVISIBLE);
    }

    private void upload(File file) {
        // mScanState goes along as the recognition type; it is "car" or "driver" unless the extra
        // held some other string.
        mPresenter.updateLincence(file, mScanState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens the camera that onPause released, provided the surface and the permission are
        // still in place; otherwise the guards in openCamera return.
        openCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flash icon is reset to unselected along with the camera release.
        mCameraHelper.releaseCamera();
        flashBtn.setSelected(false);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showFail(int code) {
        // Every failure code shows the same message. The captured photo is dropped and the screen
        // goes back to the live preview, so the user can shoot again or pick an image.
        ToastUtils.showShort(this, "识别失败，请重新拍摄或选择照片");
        mPhotoFile = null;
        showConfirm(false);
        mCameraHelper.startPreview();
    }

    @Override
    public void showSuccess(LicenceBean data) {
        Intent intent = new Intent();
        // The bean is returned as a Gson JSON string, so the caller must parse it back into the
        // same bean type.
        intent.putExtra(LICENCE_DATA, new Gson().toJson(data));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showLoading() {
        // The HUD is built on the first call and reused after that. setCancellable(false) stops
        // the user from dismissing it, so only hideLoading closes it.
        if (mKProgressHUD == null) {
            mKProgressHUD = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("正在识别...")
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f);
        }
        mKProgressHUD.show();
    }

    @Override
    public void hideLoading() {
        // Checks for null (showLoading never ran) and for isShowing, so an extra hideLoading call
        // does nothing.
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            mKProgressHUD.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(this, message);
    }
}
