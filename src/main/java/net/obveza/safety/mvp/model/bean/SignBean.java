/*
 * Carries the check-in reply with a nested OilEntityBean holding two int point amounts, shareOil
 * and signOil; getOilEntity returns null when oilEntity is absent.
 */
package net.obveza.safety.mvp.model.bean;

/**
 * Reply of a check-in (api/checkin/save) with the points it gave.
 */
public class SignBean {

    private int code;
    private String msg;
    private OilEntityBean oilEntity;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public OilEntityBean getOilEntity() {
        return oilEntity;
    }

    public static class OilEntityBean {

        private int shareOil;
        private int signOil;

        public int getShareOil() {
            return shareOil;
        }

        public int getSignOil() {
            return signOil;
        }
    }
}
