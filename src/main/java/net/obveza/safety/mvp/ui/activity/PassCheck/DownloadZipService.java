/*
 * Downloads and unpacks the base-data zip for the pass screens, and binding starts the work.
 * onBind starts a new thread that runs download and returns a Binder whose getService lets the
 * client register its listener. The zip is streamed to a temporary file under
 * Constants.MAIN_FILE_PATH, and each change in percent is reported. ZipFileUtil then unpacks the
 * file and the temporary file is deleted.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.obveza.safety.MyApplication;

/**
 * Bound service for the pass screens' base data: downloads the zip named by the "zipurl" extra on
 * a background thread and unpacks it into Constants.BLACKTECH_HOT_UPDATE_FILE_PATH (city.json,
 * cityroad.json). The listener gets CallBack(percent, null) while downloading and
 * CallBack(100, folder path) once unpacked; it is called on the download thread.
 */
public class DownloadZipService extends Service {

    private CallBackListener mListener;

    public class Binder extends android.os.Binder {
        public DownloadZipService getService() {
            return DownloadZipService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        String zipurl = intent.getStringExtra("zipurl");
        // A new thread starts on every onBind call. If the listener is not yet set when the first
        // bytes arrive, callBack drops those early progress calls.
        new Thread(() -> download(zipurl)).start();
        return new Binder();
    }

    public void setUpdateProgressListner(CallBackListener listener) {
        this.mListener = listener;
    }

    private void callBack(int code, Object object) {
        // Read into a local once, so a listener that another thread replaces or clears is not
        // checked as one value and called as another.
        CallBackListener listener = mListener;
        if (listener != null) {
            listener.CallBack(code, object);
        }
    }

    private void download(String zipurl) {
        File zip = new File(Constants.MAIN_FILE_PATH + "basedata" + Constants.UXUE_TEMP_FILE_SUFFIX);
        HttpURLConnection conn = null;
        try {
            zip.getParentFile().mkdirs();
            conn = (HttpURLConnection) new URL(MyApplication.url(zipurl)).openConnection();
            long total = conn.getContentLength();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(zip)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int last = -1;
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    // With no Content-Length the value is -1, so progress stays 0 until the final
                    // 100. Otherwise, for example, 4096 of 8192 bytes gives 50.
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    // Only changes are reported, so a large file sends at most one call per
                    // percent rather than one per 8 KB read.
                    if (progress != last) {
                        last = progress;
                        callBack(progress, null);
                    }
                }
            }
            new File(Constants.BLACKTECH_HOT_UPDATE_FILE_PATH).mkdirs();
            ZipFileUtil.upZipFile(zip, Constants.BLACKTECH_HOT_UPDATE_FILE_PATH);
            zip.delete();
            callBack(100, Constants.BLACKTECH_HOT_UPDATE_FILE_PATH);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
