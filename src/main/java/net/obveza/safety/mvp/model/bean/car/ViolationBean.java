/*
 * Holds the points and fine looked up for one violation code, both as strings inside the data
 * block.
 */
package net.obveza.safety.mvp.model.bean.car;

/**
 * Score and fine of a violation code (api/car/getIllegalDetail).
 */
public class ViolationBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both are strings, so any arithmetic needs parsing; a missing key leaves them null.
         */
        private String score;
        private String money;

        public String getScore() {
            return score;
        }

        public String getMoney() {
            return money;
        }
    }
}
