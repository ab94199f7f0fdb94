/*
 * Holds the fuel balance and its history: fuel is the current total as an int, and each ListBean
 * records one change with its flag, text, amount and time.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

/**
 * Fuel points and their history (api/award/fuel/my-fuel). createdTime reads yyyyMMddHHmmss.
 */
public class TankBean {

    private int code;
    private String msg;
    private int fuel;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public int getFuel() {
        return fuel;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * optionFlag 1 = points gained, 2 = points spent.
     */
    public static class ListBean {

        private int optionFlag;
        private String changeDescribe;
        /**
         * optionFlag tells whether changeQuantity is added or taken away: flag 2 with quantity 5
         * is a spend of 5 points.
         */
        private int changeQuantity;
        private long createdTime;

        public int getOptionFlag() {
            return optionFlag;
        }

        public String getChangeDescribe() {
            return changeDescribe;
        }

        public int getChangeQuantity() {
            return changeQuantity;
        }

        public long getCreatedTime() {
            return createdTime;
        }
    }
}
