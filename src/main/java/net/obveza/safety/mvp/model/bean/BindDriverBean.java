/*
 * Carries the licence-binding reply: a code and message, plus a nested drivlic whose only field is
 * the int id of the licence.
 */
package net.obveza.safety.mvp.model.bean;

/**
 * Reply of api/drivlic/update.
 */
public class BindDriverBean {

    private int code;
    private String msg;
    private DrivlicBean drivlic;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DrivlicBean getDrivlic() {
        return drivlic;
    }

    public static class DrivlicBean {

        private int drivlicId;

        public int getDrivlicId() {
            return drivlicId;
        }
    }
}
