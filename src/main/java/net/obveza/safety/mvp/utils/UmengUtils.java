package net.obveza.safety.mvp.utils;

import com.umeng.analytics.MobclickAgent;

/**
 * UMeng analytics account statistics.
 */
public class UmengUtils {

    /**
     * Counts the following events for this user id.
     */
    public static void onLogin(String userId) {
        MobclickAgent.onProfileSignIn(userId);
    }

    public static void onLogout() {
        MobclickAgent.onProfileSignOff();
    }
}
