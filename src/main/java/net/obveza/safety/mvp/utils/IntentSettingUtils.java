/*
 * Opens the system details screen for this app's package. getInstance stores the given context on
 * the shared instance, and startSystenSetting uses it once and then clears it, so each launch goes
 * through getInstance first.
 */
package net.obveza.safety.mvp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the app's details page in the system settings (to grant permissions there).
 */
public class IntentSettingUtils {

    private static IntentSettingUtils instance;
    private Context mContext;

    private IntentSettingUtils() {
    }

    public static synchronized IntentSettingUtils getInstance(Context context) {
        if (instance == null) {
            instance = new IntentSettingUtils();
        }
        instance.mContext = context;
        return instance;
    }

    public void startSystenSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", mContext.getPackageName(), null));
        // A context that is not an activity has no task to start into, so NEW_TASK is added for
        // it.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
        mContext = null;
    }
}
