// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos), written from the app's
// callers (PassCheckNextActivity, ApplyNextActivity, MainAdapter ...): one picked image file.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {

    /** Absolute path of the image file. */
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
