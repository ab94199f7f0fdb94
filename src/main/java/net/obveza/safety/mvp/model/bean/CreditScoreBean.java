/*
 * Holds a numeric code, a message and a list of AwardBean entries, each entry a flat set of ids, a
 * goods name and image, and two int flags. Nothing here computes or checks values: setters store
 * what they are given and getters hand it back, so the outer object and its entries only carry
 * data between whatever fills them and whatever reads them.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

public class CreditScoreBean {

    private int code;
    private String msg;
    /**
     * The list is stored and returned by reference, not copied, so changes made through getAward's
     * result show up in this bean; left unset it stays null.
     */
    private List<AwardBean> award;

    public List<AwardBean> getAward() {
        return award;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setAward(List<AwardBean> award) {
        this.award = award;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class AwardBean {
        private int creditId;
        private int detailsId;
        private int goodsId;
        private String goodsImg;
        private String goodsName;
        /**
         * isDel and status are plain ints with no range enforced; unset they read 0, so a real 0
         * cannot be told apart from a value that was never set.
         */
        private int isDel;
        private int status;

        public int getCreditId() {
            return creditId;
        }

        public int getDetailsId() {
            return detailsId;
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

        public int getIsDel() {
            return isDel;
        }

        public int getStatus() {
            return status;
        }

        public void setCreditId(int creditId) {
            this.creditId = creditId;
        }

        public void setDetailsId(int detailsId) {
            this.detailsId = detailsId;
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

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
