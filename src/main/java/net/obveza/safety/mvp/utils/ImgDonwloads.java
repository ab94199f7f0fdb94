/*
 * Fetches an image URL on a new thread after passing it through MyApplication.url, decodes the
 * body to a Bitmap and hands it to ImageUtils.saveToFile for the public Pictures directory. A
 * main-looper handler then shows the toast. Success is judged only by saveToFile returning a
 * non-null path.
 */
package net.obveza.safety.mvp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.obveza.safety.MyApplication;

/**
 * Downloads an image over HTTP and saves it into the Pictures folder (the gallery is told).
 */
public class ImgDonwloads {
    private static final String TAG = "ImgDonwloads";

    /**
     * Runs in the background; toasts 保存成功 or 保存失败 when done.
     */
    public static void donwloadImg(Context context, final String url) {
        // The application context is kept because the thread and the posted toast may outlive the
        // calling activity.
        final Context appContext = context.getApplicationContext();
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = null;
                HttpURLConnection conn = null;
                InputStream in = null;
                try {
                    conn = (HttpURLConnection) new URL(MyApplication.url(url)).openConnection();
                    conn.setConnectTimeout(30000);
                    conn.setReadTimeout(30000);
                    in = conn.getInputStream();
                    // decodeStream gives null for a body that is not an image, which leaves path
                    // null and leads to the failure toast.
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    if (bitmap != null) {
                        path = ImageUtils.saveToFile(appContext,
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath(),
                                true, bitmap);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "保存失败", e);
                } finally {
                    IOUtil.closeStream(in);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                // A non-image body, a network error or a null path from saveToFile all make this
                // false.
                final boolean saved = path != null;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(appContext, saved ? "保存成功" : "保存失败");
                    }
                });
            }
        }).start();
    }
}
