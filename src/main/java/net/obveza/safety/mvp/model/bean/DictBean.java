package net.obveza.safety.mvp.model.bean;

/**
 * Reply of api/dict/list for the licence form (the list comes under the requested type, see
 * TypeBean).
 */
public class DictBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
