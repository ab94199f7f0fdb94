package net.obveza.safety.mvp.model.bean.car;

/**
 * Plain reply read through its public fields.
 */
public class CommonBean {

    public String msg;
    public int code;
}
