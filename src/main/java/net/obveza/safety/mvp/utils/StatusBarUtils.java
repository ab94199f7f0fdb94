/*
 * Sets the status bar colour, makes it transparent with content underneath, and switches its icons
 * and text between dark and white. Colour and transparency act only from Lollipop on and do
 * nothing below. Icon switching goes through setDarkIcons, which first applies a vendor route
 * chosen by the type code (MIUI or Flyme, through reflection, with failures ignored) and then,
 * from Android 6.0, the standard light-status-bar flag, so both can apply on one device.
 */
package net.obveza.safety.mvp.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏工具. type (see AppUtils.phoneBrand): 1 MIUI, 2 Flyme, 3 Android 6.0+.
 * "Dark mode" here means dark icons and text, for a light status bar.
 */
public class StatusBarUtils {

    /**
     * Colours the status bar with a colour resource.
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // setStatusBarColor only shows while the translucent flag is off and system bar
            // backgrounds are drawn; colorId is a resource id resolved through ContextCompat.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
        }
    }

    /**
     * Transparent status bar; the content is laid out under it.
     */
    public static void transparencyBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            // Existing visibility bits are kept and the two layout flags are OR-ed in, letting the
            // content extend under the bar.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Dark status bar icons and text.
     */
    public static void statusBarDarkModel(Activity activity, int type) {
        setDarkIcons(activity, type, true);
    }

    /**
     * Light (white) status bar icons and text.
     */
    public static void statusBarLightMode(Activity activity) {
        // Here the type code comes from AppUtils.phoneBrand(), whereas the dark variant takes it
        // from the caller.
        setDarkIcons(activity, AppUtils.phoneBrand(), false);
    }

    private static void setDarkIcons(Activity activity, int type, boolean dark) {
        Window window = activity.getWindow();
        // Any other type, such as 3, skips the vendor step and relies on the standard flag below.
        if (type == 1) {
            miuiSetDarkIcons(window, dark);
        } else if (type == 2) {
            flymeSetDarkIcons(window, dark);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int flags = decorView.getSystemUiVisibility();
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark icons, so dark sets the bit and false
            // clears it, leaving other bits untouched.
            flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * MIUI V6+: the window's extra flag EXTRA_FLAG_STATUS_BAR_DARK_MODE.
     */
    private static void miuiSetDarkIcons(Window window, boolean dark) {
        try {
            // On other systems this class or field is missing; the exception is swallowed and the
            // call does nothing.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask: with dark the flag bit is set, otherwise 0
            // under the same mask clears it.
            setExtraFlags.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            // not MIUI
        }
    }

    /**
     * Flyme 4+: the MEIZU_FLAG_DARK_STATUS_BAR_ICON bit of the window's meizuFlags.
     */
    private static void flymeSetDarkIcons(Window window, boolean dark) {
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Both fields are looked up on the platform LayoutParams; where they do not exist the
            // exception is caught and nothing changes.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag is a static field, hence the null receiver; the bit is then set or cleared
            // in meizuFlags and the attributes are written back so the window applies them.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            meizuFlags.setInt(lp, dark ? value | bit : value & ~bit);
            window.setAttributes(lp);
        } catch (Exception e) {
            // not Flyme
        }
    }
}
