/*
 * Carries only the code and message of the head or nickname change.
 */
package net.obveza.safety.mvp.model.bean;

/**
 * Reply of api/login/change-head and change-nick.
 */
public class HeadBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
