package net.obveza.safety.mvp.model.bean;

/**
 * Plain reply of the server: a code (0 = success) and a message.
 */
public class BaseBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
