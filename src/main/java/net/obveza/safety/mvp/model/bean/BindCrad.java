/*
 * Holds the reply to adding a bank card, as returned by UserService.bindCard: a status code, a
 * message and the stored card.
 */
package net.obveza.safety.mvp.model.bean;

public class BindCrad {

    /**
     * Has no initializer and stays null until set, so callers check it before reading the card's
     * fields.
     */
    private CardBean card;
    private int code;
    private String msg;

    public CardBean getCard() {
        return card;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCard(CardBean card) {
        this.card = card;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Carries the six fields shared with BankListBean.CardListBean, but not ischend or
     * openBankName. Unlike that class it is not Serializable, so it cannot go through Java
     * serialization.
     */
    public static class CardBean {

        private long bindTime;
        /**
         * The int card id that withdraw and delBank in UserService expect as text.
         */
        private int cardId;
        private String cardNo;
        private String name;
        private String openBank;
        private int userId;

        public long getBindTime() {
            return bindTime;
        }

        public int getCardId() {
            return cardId;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getName() {
            return name;
        }

        public String getOpenBank() {
            return openBank;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setOpenBank(String openBank) {
            this.openBank = openBank;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
