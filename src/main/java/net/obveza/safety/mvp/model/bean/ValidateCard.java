/*
 * Carries only the code and message of the bank card check.
 */
package net.obveza.safety.mvp.model.bean;

/**
 * Reply of api/bank/validate/card.
 */
public class ValidateCard {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
