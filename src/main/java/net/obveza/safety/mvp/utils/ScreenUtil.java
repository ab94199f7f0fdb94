/*
 * Hands out one shared instance that keeps only the application context, so a passed activity is
 * not held; later callers' contexts are ignored, and width is read fresh from the display metrics
 * each call.
 */
package net.obveza.safety.mvp.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels.
 */
public class ScreenUtil {

    private static ScreenUtil instance;
    private Context mContext;

    private ScreenUtil(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized ScreenUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenUtil(context);
        }
        return instance;
    }

    public int getScreenWidth() {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
}
