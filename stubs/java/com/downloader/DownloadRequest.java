// Stand-in for the PRDownloader library (com.downloader), written from the app's callers
// (PRDownloadUtils): fetches the URL over HttpURLConnection on a background thread and writes it to
// dir/name, reporting start, progress, completion and errors on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {

    private static final AtomicInteger sNextId = new AtomicInteger(1);
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final String mUrl;
    private final String mDirPath;
    private final String mFileName;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener mOnStartOrResumeListener;
    private OnPauseListener mOnPauseListener;
    private OnCancelListener mOnCancelListener;
    private OnProgressListener mOnProgressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        mUrl = url;
        mDirPath = dirPath;
        mFileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        mOnStartOrResumeListener = listener;
        return this;
    }

    /** Kept for the caller; this stand-in has no pause. */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        mOnPauseListener = listener;
        return this;
    }

    /** Kept for the caller; this stand-in has no cancel. */
    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        mOnCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        mOnProgressListener = listener;
        return this;
    }

    /** Starts the download and returns its id. */
    public int start(final OnDownloadListener listener) {
        // Ids here come from a running counter, so the same URL, folder and file name get a new id
        // on every start; PRDownloader derives the id from the URL, folder and file name instead.
        final int id = sNextId.getAndIncrement();
        final PRDownloaderConfig config = PRDownloader.sConfig;
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                if (mOnStartOrResumeListener != null) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mOnStartOrResumeListener.onStartOrResume();
                        }
                    });
                }
                final Error error = download(config);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (error == null) {
                            listener.onDownloadComplete();
                        } else {
                            listener.onError(error);
                        }
                    }
                });
            }
        }, "PRDownloader-" + id);
        // Each download here gets a thread of its own, started at once; PRDownloader queues its
        // requests on a shared executor.
        worker.start();
        return id;
    }

    private Error download(PRDownloaderConfig config) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(mUrl).openConnection();
            connection.setConnectTimeout(config.connectTimeout);
            connection.setReadTimeout(config.readTimeout);
            int code = connection.getResponseCode();
            if (code >= 400) {
                return new Error(true, new IOException("HTTP " + code));
            }
            final long total = connection.getContentLengthLong();
            File dir = new File(mDirPath);
            dir.mkdirs();
            long current = 0;
            long lastReport = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(new File(dir, mFileName))) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    long now = SystemClock.uptimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS || current == total) {
                        lastReport = now;
                        postProgress(current, total);
                    }
                }
            }
            return null;
        } catch (IOException e) {
            return new Error(false, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void postProgress(final long current, final long total) {
        if (mOnProgressListener == null) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mOnProgressListener.onProgress(new Progress(current, total));
            }
        });
    }
}
