/*
 * Holds the current check-in streak, continuityDay, and its award list. It exposes only these two
 * payload getters and no getter for code or msg.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

/**
 * Check-in streak awards (api/checkin/award/get).
 */
public class StudyAward {

    private int code;
    private String msg;
    private int continuityDay;
    private List<AwardListBean> awardList;

    public int getContinuityDay() {
        return continuityDay;
    }

    public List<AwardListBean> getAwardList() {
        return awardList;
    }

    /**
     * drawStatus is "1", "2" (claimed) or "3".
     */
    public static class AwardListBean {

        private int awardId;
        private String alert;
        private String goodsName;
        private String goodsImg;
        private String drawStatus;

        public int getAwardId() {
            return awardId;
        }

        public String getAlert() {
            return alert;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getDrawStatus() {
            return drawStatus;
        }

        /**
         * drawStatus is the only field with a setter, so a caller can update an entry in place,
         * for example to "2".
         */
        public void setDrawStatus(String drawStatus) {
            this.drawStatus = drawStatus;
        }
    }
}
