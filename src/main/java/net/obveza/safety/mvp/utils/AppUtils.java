/*
 * Static helpers built on the application context from MyApplication. versionCode and versionName
 * share one PackageManager lookup and fall back to 0 and an empty string when it fails. phoneBrand
 * maps the manufacturer to a small type number, and the remaining helpers check running tasks,
 * place a call or open the system settings page.
 */
package net.obveza.safety.mvp.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.util.List;

import net.obveza.safety.MyApplication;

/**
 * App and phone information.
 */
public class AppUtils {

    /**
     * Gives code without a Context at hand a way to reach one; starting an activity from it needs
     * FLAG_ACTIVITY_NEW_TASK, as callPhone adds.
     */
    public static Context appContext() {
        return MyApplication.getApplication();
    }

    /**
     * Status bar type for StatusBarUtils: 1 Xiaomi (MIUI), 2 Meizu (Flyme), 3 others.
     */
    public static int phoneBrand() {
        // A null manufacturer becomes empty and falls through to 3. Matching is a lower-case
        // substring check, so a mixed-case manufacturer name containing the first keyword still
        // returns 1.
        String brand = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (brand.contains("xiaomi")) {
            return 1;
        } else if (brand.contains("meizu")) {
            return 2;
        }
        return 3;
    }

    public static int versionCode() {
        PackageInfo info = packageInfo();
        // 0 means the lookup failed, not that the app has version 0.
        return info == null ? 0 : info.versionCode;
    }

    public static String versionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo() {
        Context context = appContext();
        try {
            // Flag 0 asks only for the basic package info. A NameNotFoundException for the app's
            // own package is caught and turned into null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * True when a task of this app has the activity at its bottom or top.
     */
    public static boolean isExistMainActivity(Context context, Class<?> activity) {
        // Returns false straight away when the class resolves to no activity.
        ComponentName cmpName = new Intent(context, activity).resolveActivity(context.getPackageManager());
        if (cmpName == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 10 tasks returned are checked, so a match further down the list is
        // missed.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(10);
        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (cmpName.equals(task.baseActivity) || cmpName.equals(task.topActivity)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dials the number directly (CALL_PHONE must be granted).
     */
    public static void callPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        // Needed because an application context is not an Activity and has no task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext().startActivity(intent);
    }

    /**
     * Opens this app's page in the system settings.
     */
    public static void startSystemSetting(Activity activity) {
        IntentSettingUtils.getInstance(activity).startSystenSetting();
    }
}
