/*
 * Carries a code, an int fuel value, a message and a list of award records. Each record only
 * stores goods details and two time fields through plain accessors, and anything not set defaults
 * to 0 or null.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

public class MyAwards {

    private int code;
    /**
     * fuel sits at the top level beside code and msg rather than in each ListBean, so the whole
     * object has a single value.
     */
    private int fuel;
    private String msg;
    /**
     * Null until setList runs. getList returns the same list object the setter received.
     */
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public int getFuel() {
        return fuel;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFuel(int fuel) {
        this.fuel = fuel;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One award entry. isUse is an int with no range check.
     */
    public static class ListBean {

        private int awardId;
        private int userId;
        private int goodsId;
        private String goodsImg;
        private String goodsName;
        private int isUse;
        /**
         * createTime is a long but useTime is an Object, so the two cannot be compared directly. A
         * reader must test useTime for null and check its runtime type before using it as a
         * number.
         */
        private long createTime;
        private Object useTime;

        public int getAwardId() {
            return awardId;
        }

        public int getUserId() {
            return userId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getIsUse() {
            return isUse;
        }

        public long getCreateTime() {
            return createTime;
        }

        public Object getUseTime() {
            return useTime;
        }

        public void setAwardId(int awardId) {
            this.awardId = awardId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setIsUse(int isUse) {
            this.isUse = isUse;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setUseTime(Object useTime) {
            this.useTime = useTime;
        }
    }
}
