/*
 * Downloads an APK in the background with PRDownloader, shows its progress in a custom
 * notification, and opens the system package installer for the saved file when the download
 * succeeds. One instance is created through INSTANCE(Context). Its constructor configures
 * PRDownloader and gets the notification manager before the first notification is posted.
 * downLoadAPk names the file after the last path segment, saves it to the app's external downloads
 * directory, and updates notification id 1 from progress callbacks. The static DOWNLOAD_STATE flag
 * blocks a second download while one runs and is cleared on cancel, on error, or when the finished
 * file exists.
 */
package net.obveza.safety.mvp.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;

import java.io.File;

import net.obveza.safety.MyApplication;
import net.obveza.safety.R;

public class PRDownloadUtils {
    private static final String TAG = "PRDownloadUtils";
    private NotificationCompat.Builder builder;
    //配置下载框架
    private PRDownloaderConfig config;
    /**
     * Public static flag checked by downLoadAPk to refuse overlapping downloads; it is set true
     * just before the request starts and set false in the cancel, error and completion callbacks.
     */
    public static boolean DOWNLOAD_STATE = false;
    private int downLoadId;//==下载id
    /**
     * Last percentage pushed to the notification, so a progress update is posted only when the
     * whole-number percentage rises.
     */
    private int preProgress;
    private Context mContext;
    public static volatile PRDownloadUtils INSTANCE;
    private NotificationManager mNotificationManager;
    private RemoteViews mNotiCustomView;
    //=====通知渠道配置
    private String updateSoftChannelId = "updateSoftChannelId";
    private String updateSoftName = "e通行 软件更新";
    private String updateChannelDesc = "这是一个软件更新通知, 建议您开启, 体验更好的软件服务";
    private int updateChannelImportance = 1;

    /**
     * Double-checked lazy creation on the volatile field: only the first caller's context is kept,
     * and later calls return the same object whatever context they pass.
     */
    public static PRDownloadUtils INSTANCE(Context context) {
        if (INSTANCE == null) {
            synchronized (PRDownloadUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PRDownloadUtils(context);
                }
            }
        }
        return INSTANCE;
    }

    private PRDownloadUtils(Context context) {
        mContext = context;
        initConfig(context);
    }

    /**
     * Runs only on Android O and later. It registers the update channel on each call, which
     * recreates it after a deletion, builds the builder and the progress bar at 0 of 100 only
     * once, and posts under id 1. Below O the builder and custom view stay null, so the progress
     * listener's null check skips updates.
     */
    private void createNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //1.创建渠道
            NotificationChannel notificationChannel = new NotificationChannel(updateSoftChannelId, updateSoftName, updateChannelImportance);
            //2.在管理器创建渠道
            mNotificationManager.createNotificationChannel(notificationChannel);
            if(builder == null){
                builder = new NotificationCompat.Builder(mContext, updateSoftChannelId);
                mNotiCustomView= new RemoteViews(mContext.getPackageName(), R.layout.notification_update);
                mNotiCustomView.setProgressBar(R.id.pb_download, 100, 0, false);
                builder.setContentTitle("e通行");
                builder.setContent(mNotiCustomView);
                builder.setSmallIcon(R.drawable.logo);
                builder.setAutoCancel(true);
            }
            mNotificationManager.notify(1, builder.build());
        }
    }

    //建议程序启动的时候就进行初始化
    private void initConfig(Context context) {
        // Runs once per instance because only the constructor calls it; the getSystemService call
        // must come before createNotification, which posts through mNotificationManager.
        if (config == null) {
            config = PRDownloaderConfig.newBuilder()
                    .setDatabaseEnabled(true)
                    .setReadTimeout(30000)
                    .setConnectTimeout(30000)
                    .build();
            //初始化配置
            PRDownloader.initialize(mContext.getApplicationContext(), config);
            //获取通知管理者服务
            mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            createNotification();
        }
    }

    //去掉路径获取apk的名称
    public static String getApkName(String storn) {
        // lastIndexOf returns -1 when there is no separator, so +1 gives 0 and the whole string
        // comes back; "a/b/app.apk" yields "app.apk".
        return storn.substring(storn.lastIndexOf(File.separator) + 1);
    }

    /**
     * 下载apk文件
     */
    public void downLoadAPk(String storn) {
        if (DOWNLOAD_STATE) {
            Log.d(TAG,"正在下载中 ");
            return;
        }
        if (storn.isEmpty()) {
            Toast.makeText(mContext, "下载路径不合法", Toast.LENGTH_SHORT).show();
            return;
        }
        LogUtils.d("storn ", storn);
        createNotification();
        String apkName = getApkName(storn);
        File file = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        DOWNLOAD_STATE = true;
        // The path goes through MyApplication.url before the download starts; start() returns the
        // request id, which is kept in downLoadId.
        downLoadId = PRDownloader.download(MyApplication.url(storn), file.getAbsolutePath(), apkName).build().setOnStartOrResumeListener(new OnStartOrResumeListener() {
            @Override
            public void onStartOrResume() {
                Log.d(TAG, "onstart --");
            }
        }).setOnPauseListener(new OnPauseListener() {
            @Override
            public void onPause() {

            }
        }).setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {
                DOWNLOAD_STATE = false;
            }
        }).setOnProgressListener(new OnProgressListener() {
            @Override
            public void onProgress(Progress progress) {
                // Multiplying before dividing keeps the integer percentage exact: 512 of 2048
                // bytes gives 51200 / 2048 = 25.
                int progress1 = (int) (progress.currentBytes * 100 / progress.totalBytes);
                if(preProgress < progress1 && mNotiCustomView != null){
                    mNotiCustomView.setProgressBar(R.id.pb_download, 100, progress1, false);
                    mNotificationManager.notify(1,builder.build());
                }
                preProgress= progress1;
                Log.d("storm", "下载进度 --> " + progress1);
            }
        }).start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                Log.d("storm", "下载完成 ... ");
                // Rebuilds the saved path from the same directory and apkName used for the
                // request, then maps it to a content URI so the installer receives a URI rather
                // than a file path.
                File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkName);
                Log.d(TAG,"文件是否存在 --> file"+ file.exists() +file.getAbsolutePath());
                Uri uriForFile = FileProvider.getUriForFile(mContext, "net.obveza.safety.fileprovider", file);
                if (file.exists()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Deleting the channel also removes the progress notification posted on
                        // it.
                        mNotificationManager.deleteNotificationChannel(updateSoftChannelId);
                    }
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    String type = "application/vnd.android.package-archive";
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // NEW_TASK lets the installer start from a non-Activity context, and the read
                    // grant lets it open the content URI.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uriForFile, type);
                    DOWNLOAD_STATE = false;
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void onError(com.downloader.Error error) {
                DOWNLOAD_STATE = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mNotificationManager.deleteNotificationChannel(updateSoftChannelId);
                }
                ToastUtils.showShort(mContext, "下载失败");
                Log.d("storm", "下载失败 ... ");
            }
        });
        Log.d(TAG, "获取的下载id " + downLoadId);
    }
}
