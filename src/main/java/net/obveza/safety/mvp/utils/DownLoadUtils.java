/*
 * A new thread opens the URL after passing it through MyApplication.url, and it counts only an
 * HTTP 200 response as success. It copies the body in 8 KB chunks and posts the outcome through a
 * main-looper handler. That handler resets upDateState and either installs the file or shows a
 * failure toast.
 */
package net.obveza.safety.mvp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.obveza.safety.MyApplication;

/**
 * APK update download for Android < 9 (PRDownloadUtils serves 9+). Creating it starts the
 * download into the app's external Download folder; when done the installer opens.
 */
public class DownLoadUtils {
    private static final String TAG = "DownLoadUtils";
    /**
     * True while a download runs.
     */
    public static boolean upDateState = false;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public DownLoadUtils(Context context, String url, String apkName) {
        mContext = context.getApplicationContext();
        downLoadApk(url, apkName);
    }

    //去掉路径获取apk的名称
    public static String getApkName(String url) {
        // Takes everything after the last slash, so "a/b/app.apk" gives "app.apk"; a string
        // without a slash is returned whole because lastIndexOf gives -1.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    private void downLoadApk(final String url, final String apkName) {
        // Set before the thread starts, so a check made right after construction already sees the
        // download as running.
        upDateState = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkName);
                HttpURLConnection conn = null;
                InputStream in = null;
                FileOutputStream out = null;
                boolean ok = false;
                try {
                    conn = (HttpURLConnection) new URL(MyApplication.url(url)).openConnection();
                    conn.setConnectTimeout(30000);
                    conn.setReadTimeout(30000);
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        in = conn.getInputStream();
                        out = new FileOutputStream(file);
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                        // ok is set only after the whole body has been copied, so a read failure
                        // part way through ends in the failure toast.
                        ok = true;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "下载失败", e);
                } finally {
                    IOUtil.closeStream(in);
                    IOUtil.closeStream(out);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                final boolean success = ok;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        upDateState = false;
                        if (success) {
                            install(file);
                        } else {
                            ToastUtils.showShort(mContext, "下载失败");
                        }
                    }
                });
            }
        }).start();
    }

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7 a file uri cannot be passed to another app, so a content uri from the
            // FileProvider with this authority is used and read permission is granted with it.
            uri = FileProvider.getUriForFile(mContext, "net.obveza.safety.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }
}
