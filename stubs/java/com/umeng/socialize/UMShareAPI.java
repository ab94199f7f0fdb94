// Stand-in for the Umeng share/login SDK (com.umeng.socialize), written from the app's callers
// (LoginActivity, UserInfoActivity, WebActivity, MyRecordActivity). A plain sign-in service: no
// platform client is installed or authorised, so sign-in reports an error, unless test code has
// set an authorised user with setTestUser.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    /** The action code reported for a sign-in profile request. */
    static final int ACTION_GET_PROFILE = 2;
    static final int ACTION_DELETE = 1;
    /** Error text: code 2008, the platform client is not installed. */
    static final String NOT_INSTALLED = "错误码：2008 错误信息：没有安装应用";

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> sTestUser;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Test hook: makes every platform count as installed and authorised, signed in as a user with
     * these profile fields (uid, openid, profile_image_url, name). Null clears it.
     */
    public static void setTestUser(Map<String, String> user) {
        sTestUser = user;
    }

    static boolean isAuthorised() {
        return sTestUser != null;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return isAuthorised();
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return isAuthorised();
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (isAuthorised()) {
            listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(sTestUser));
        } else {
            listener.onError(platform, ACTION_GET_PROFILE, new Throwable(NOT_INSTALLED));
        }
    }

    /** Signs the user out of the platform. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        sTestUser = null;
        listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
    }

    /** Results come back straight away, so there is nothing to take from the activity result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
