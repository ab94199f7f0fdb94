// Stand-in for the Umeng share/login SDK (com.umeng.socialize), written from the app's callers
// (WebActivity, MyRecordActivity, LoginActivity, UserInfoActivity): the share/sign-in platforms.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈"),
    SINA("新浪微博"),
    QQ("QQ"),
    QZONE("QQ空间");

    private final String mName;

    SHARE_MEDIA(String name) {
        mName = name;
    }

    /** The platform's display name. */
    public String getName() {
        return mName;
    }
}
