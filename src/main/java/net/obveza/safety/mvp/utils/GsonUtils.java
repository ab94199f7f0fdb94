/*
 * Lazily creates one default Gson and returns that same object to every caller, using
 * double-checked locking on a volatile field.
 */
package net.obveza.safety.mvp.utils;

import com.google.gson.Gson;

/**
 * One shared Gson (Gson is thread-safe).
 */
public class GsonUtils {

    private static volatile Gson gson;

    public static Gson getInstance() {
        if (gson == null) {
            synchronized (GsonUtils.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }
}
