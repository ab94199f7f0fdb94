/*
 * Holds the parsed bank-card list reply: a status code, a message and the user's cards. Both the
 * outer bean and each card are Serializable, so the whole result can go through Java
 * serialization.
 */
package net.obveza.safety.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this bean also serializes every card in cardList, which is why CardListBean
 * implements Serializable too; without that, writing the bean would throw
 * NotSerializableException. No serialVersionUID is declared, so the runtime derives one from the
 * class shape, and any field change stops earlier serialized copies from being read.
 */
public class BankListBean implements Serializable{

    private int code;
    private String msg;
    private List<CardListBean> cardList;

    public List<CardListBean> getCardList() {
        return cardList;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCardList(List<CardListBean> cardList) {
        this.cardList = cardList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Has ischend and openBankName beyond the fields of BindCrad.CardBean. The two are unrelated
     * types, so a card from a bind reply cannot be placed in this list directly.
     */
    public static class CardListBean implements Serializable {

        private long bindTime;
        /**
         * An int, while UserService.withdraw and delBank take card ids as Strings, so an id such
         * as 7 goes over the wire as "7".
         */
        private int cardId;
        private String cardNo;
        private boolean ischend;
        private String name;
        private String openBank;
        private int userId;
        private String openBankName;

        public long getBindTime() {
            return bindTime;
        }

        public int getCardId() {
            return cardId;
        }

        public String getCardNo() {
            return cardNo;
        }

        public boolean getIschend() {
            return ischend;
        }

        public String getName() {
            return name;
        }

        public String getOpenBank() {
            return openBank;
        }

        public String getOpenBankName() {
            return openBankName;
        }

        public int getUserId() {
            return userId;
        }

        public void setBindTime(long bindTime) {
            this.bindTime = bindTime;
        }

        public void setCardId(int cardId) {
            this.cardId = cardId;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public void setIschend(boolean ischend) {
            this.ischend = ischend;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpenBank(String openBank) {
            this.openBank = openBank;
        }

        public void setOpenBankName(String openBankName) {
            this.openBankName = openBankName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
