/*
 * Holds the status code and message returned after saving a violation's details.
 */
package net.obveza.safety.mvp.model.bean.car;

/**
 * Reply of api/car/saveIllegalDetail.
 */
public class AddViolationBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
