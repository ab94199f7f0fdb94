/*
 * Encodes the given bytes as standard Base64 text on one line.
 */
package net.obveza.safety.mvp.utils;

import android.util.Base64;

/**
 * Base64 text of bytes.
 */
public class Base64Utlis {

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
