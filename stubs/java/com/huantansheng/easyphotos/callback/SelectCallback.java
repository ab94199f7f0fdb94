// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos), written from the app's
// callers (PassCheckNextActivity, UpPassCheckNextActivity, ApplyNextActivity,
// PerfectInformationActivity): receives the picked images.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public interface SelectCallback {

    void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal);
}
