// Stand-in for AndroidAutoSize's LogUtils (me.jessyan.autosize.utils), written from the app's
// callers (CreditView): debug logging.
package me.jessyan.autosize.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "AndroidAutoSize";

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
