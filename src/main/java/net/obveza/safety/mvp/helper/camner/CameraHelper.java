/*
 * Drives the back camera of one activity through the android.hardware.Camera API. openCamera finds
 * the back camera, sets JPEG output, rotation and auto focus if supported, and starts a preview on
 * the given SurfaceHolder. takePicture saves the JPEG in the cache directory and hands the File to
 * a listener, while toggleFlash and autoFocus act on the open camera. The shared state is mCamera:
 * null means closed, and each action checks it first, returning false or null or running the
 * callback at once. openCamera releases any camera already open before opening a new one.
 */
package net.obveza.safety.mvp.helper.camner;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 证件拍照: 在扫描页的 SurfaceView 上预览后置摄像头, 拍一张 JPEG 存到缓存目录, 开关闪光灯, 对焦.
 * Uses the android.hardware.Camera API; a device without a camera has hasCamera() false.
 */
public class CameraHelper {
    private static final String TAG = "CameraHelper";

    private final Activity mActivity;
    private Camera mCamera;
    /**
     * -1 until openCamera looks up the back camera; cameraRotation reads it, so it must be set
     * before rotation is computed.
     */
    private int mCameraId = -1;
    /**
     * Torch state this class last set; reset on open and release so the next toggleFlash turns the
     * torch on.
     */
    private boolean mFlashOn;

    public CameraHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * 设备是否有后置摄像头
     */
    public boolean hasCamera() {
        return backCameraId() >= 0;
    }

    /**
     * Returns the index of the first back-facing camera, or -1; with a front camera at 0 and a
     * back camera at 1 it returns 1.
     */
    private int backCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 打开后置摄像头并在 holder 上开始预览; 打不开时返回 false
     */
    public boolean openCamera(SurfaceHolder holder) {
        // Releasing first means repeated calls, such as after the surface is recreated, do not
        // leave an earlier Camera open, which would make Camera.open fail.
        releaseCamera();
        mCameraId = backCameraId();
        if (mCameraId < 0) {
            return false;
        }
        try {
            mCamera = Camera.open(mCameraId);
            int rotation = cameraRotation();
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setPictureFormat(ImageFormat.JPEG);
            // The saved picture is turned like the preview, so the licence comes out upright.
            parameters.setRotation(rotation);
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Auto focus is set only when listed, since setParameters rejects unsupported values
            // with a RuntimeException.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            mCamera.setParameters(parameters);
            mCamera.setDisplayOrientation(rotation);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            mFlashOn = false;
            return true;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "cannot open camera " + mCameraId, e);
            releaseCamera();
            return false;
        }
    }

    /**
     * Degrees the back camera's picture is turned for the activity's current rotation.
     */
    private int cameraRotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        int degrees;
        switch (mActivity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
        }
        // Example: sensor orientation 90 at ROTATION_0 gives 90, and at ROTATION_90 gives 0;
        // adding 360 keeps the result non-negative, as at ROTATION_270: (90 - 270 + 360) % 360 =
        // 180.
        return (info.orientation - degrees + 360) % 360;
    }

    public boolean isOpened() {
        return mCamera != null;
    }

    /**
     * 重新开始预览(拍照后预览会停在拍下的画面)
     */
    public void startPreview() {
        if (mCamera != null) {
            mCamera.startPreview();
        }
    }

    /**
     * 拍照, 照片写到缓存目录后回调; 写不出文件时回调 null
     */
    public void takePicture(final OnPictureListener listener) {
        if (mCamera == null) {
            // With no camera the listener is called right away with null, the same value it gets
            // on a failed save.
            listener.onPicture(null);
            return;
        }
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // The millisecond timestamp makes each shot a new file name instead of overwriting
                // the last one.
                File file = new File(mActivity.getCacheDir(), "licence_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // If the camera delivers no data, an empty file is still created and reported.
                    if (data != null) {
                        out.write(data);
                    }
                } catch (IOException e) {
                    Log.w(TAG, "cannot save picture", e);
                    // The listener receives null so callers can tell the save failed.
                    file = null;
                }
                listener.onPicture(file);
            }
        });
    }

    /**
     * 开关闪光灯(常亮), 返回开关后的状态; 没有闪光灯时一直是 false
     */
    public boolean toggleFlash() {
        if (mCamera == null) {
            return false;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        // Without torch support the state is left unchanged and false is returned, even if the
        // torch was on.
        if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return false;
        }
        // Flipped before being applied, so the returned value is the new state.
        mFlashOn = !mFlashOn;
        parameters.setFlashMode(mFlashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
        return mFlashOn;
    }

    /**
     * 对焦, 结束后回调 done
     */
    public void autoFocus(final Runnable done) {
        if (mCamera == null) {
            // done runs even without a camera, so callers waiting on focus always continue.
            done.run();
            return;
        }
        try {
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    // The success flag is ignored; done runs whether focus locked or not.
                    done.run();
                }
            });
        } catch (RuntimeException e) {
            // Focusing fails while no preview runs.
            done.run();
        }
    }

    /**
     * 关闭摄像头
     */
    public void releaseCamera() {
        // Calling this when already closed only resets mFlashOn.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        mFlashOn = false;
    }

    public interface OnPictureListener {
        /**
         * Receives the saved JPEG, or null when there was no camera or the write failed.
         */
        void onPicture(File file);
    }
}
