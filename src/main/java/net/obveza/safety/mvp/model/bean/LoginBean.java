/*
 * Holds the sign-in reply: code, message, token and the numeric userId, which reads as 0 when
 * absent.
 */
package net.obveza.safety.mvp.model.bean;

/**
 * Reply of api/login/sign.
 */
public class LoginBean {

    private int code;
    private String msg;
    private String token;
    private int userId;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }
}
