/*
 * Holds the WeChat sign-in reply (status code, message and token), read only through getters, with
 * no setters.
 */
package net.obveza.safety.mvp.model.bean;

/**
 * Reply of api/login/wechat/sign.
 */
public class WxBean {

    private int code;
    private String msg;
    private String token;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
