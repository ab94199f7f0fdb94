/*
 * Holds the status code of deleting a car; the message is parsed but has no getter.
 */
package net.obveza.safety.mvp.model.bean.car;

/**
 * Reply of api/car/del.
 */
public class DelCarBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }
}
