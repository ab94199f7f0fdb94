/*
 * Holds a message string and an integer code as public fields with no methods.
 */
package net.obveza.safety.mvp.model.bean.car;

public class AddAccidentBean {

    public String msg;
    public int code;
}
