/*
 * Shows Android toasts from a string resource id or from literal text, with short and long
 * shortcuts that delegate to the two show overloads.
 */
package net.obveza.safety.mvp.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    private static int GRAVITY=Gravity.BOTTOM;

    public static void show(Context context, int textId, int duration) {
        Toast.makeText(context, textId, duration).show();
    }

    public static void show(Context context, String text, int duration) {
        // Only the text overload returns early on a null context.
        if (context == null) {
            return;
        }
        Toast toast = Toast.makeText(context, text, duration);
        toast.show();
    }

    public static void showShort(Context context, int textId) {
        ToastUtils.show(context, textId, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, int textId) {
        ToastUtils.show(context, textId, Toast.LENGTH_LONG);
    }

    public static void showShort(Context context, String text) {
        ToastUtils.show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String text) {
        ToastUtils.show(context, text, Toast.LENGTH_LONG);
    }

}
