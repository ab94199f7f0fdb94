package net.obveza.safety.mvp.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import net.obveza.safety.MyApplication;

/**
 * Unit conversion with the application's display metrics.
 */
public class UIUtils {

    public static float dp2px(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                MyApplication.getApplication().getResources().getDisplayMetrics());
    }

    public static float sp2px(int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                MyApplication.getApplication().getResources().getDisplayMetrics());
    }

    /**
     * Height of the system navigation bar in pixels (0 when the system declares none).
     */
    public static int getNavigationHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
