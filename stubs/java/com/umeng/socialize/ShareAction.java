// Stand-in for the Umeng share/login SDK (com.umeng.socialize), written from the app's callers
// (WebActivity, MyRecordActivity). Sharing needs an installed, authorised platform client: with
// none it reports onError, unless test code set an authorised user (UMShareAPI.setTestUser).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private SHARE_MEDIA mPlatform;
    private Object mMedia;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mMedia = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mMedia = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void share() {
        if (mListener == null) {
            return;
        }
        mListener.onStart(mPlatform);
        if (UMShareAPI.isAuthorised()) {
            mListener.onResult(mPlatform);
        } else {
            mListener.onError(mPlatform, new Throwable(UMShareAPI.NOT_INSTALLED));
        }
    }
}
