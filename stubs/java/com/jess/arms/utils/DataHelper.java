// Stand-in for MVPArms (com.jess.arms, not served by any registry), written from the app's callers:
// the app's cache folder, and deleting a folder tree.
package com.jess.arms.utils;

import android.content.Context;

import java.io.File;

public final class DataHelper {
    private DataHelper() {
    }

    public static File getCacheFile(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    public static boolean deleteDir(File dir) {
        if (dir == null) return false;
        File[] children = dir.isDirectory() ? dir.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return dir.delete();
    }
}
