package net.obveza.safety.mvp.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logcat helper. d() logs the caller's place; d(msg) logs under the default tag; d(tag, msg...)
 * takes a String or a Class (its simple name) as the tag.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(Object... msg) {
        if (msg.length == 0) {
            StackTraceElement caller = new Throwable().getStackTrace()[1];
            Log.d(TAG, caller.getClassName() + "." + caller.getMethodName() + "(" + caller.getFileName() + ":" + caller.getLineNumber() + ")");
        } else if (msg.length == 1) {
            Log.d(TAG, String.valueOf(msg[0]));
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 1; i < msg.length; i++) {
                sb.append(msg[i]);
            }
            Log.d(tag(msg[0]), sb.toString());
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Logs a JSON object or array indented by 4; other text is logged as it is.
     */
    public static void json(String tag, String json) {
        String message = String.valueOf(json);
        try {
            String trimmed = message.trim();
            if (trimmed.startsWith("{")) {
                message = new JSONObject(trimmed).toString(4);
            } else if (trimmed.startsWith("[")) {
                message = new JSONArray(trimmed).toString(4);
            }
        } catch (JSONException e) {
            // not JSON: log the raw text
        }
        Log.d(tag, message);
    }

    private static String tag(Object tag) {
        return tag instanceof Class ? ((Class<?>) tag).getSimpleName() : String.valueOf(tag);
    }
}
