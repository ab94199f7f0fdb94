// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos), written from the app's
// callers (PassCheckNextActivity, UpPassCheckNextActivity, ApplyNextActivity,
// PerfectInformationActivity): picks images through the system picker and hands back their files.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.engine.ImageEngine;

import java.util.ArrayList;
import java.util.List;

public class EasyPhotos {

    static List<String> sTestPaths;

    /** An album picker; the camera entry is not offered. */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity);
    }

    /**
     * Test hook: while set, start() hands back these image files (up to the count) at once instead
     * of opening the system picker. Null clears it.
     */
    public static void setTestResult(List<String> paths) {
        sTestPaths = paths == null ? null : new ArrayList<>(paths);
    }
}
