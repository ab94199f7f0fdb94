/*
 * Carries only the status code and message of the save reply.
 */
package net.obveza.safety.mvp.model.bean;

/**
 * Reply of api/driver/certificate/save.
 */
public class BindStudentsBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
