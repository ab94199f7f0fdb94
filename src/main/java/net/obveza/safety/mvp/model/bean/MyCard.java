/*
 * Flat holder of code, cardCount, money and msg, each set and read directly. money is an int, so
 * fractions cannot be stored, and unset fields read as 0 or null.
 */
package net.obveza.safety.mvp.model.bean;

public class MyCard {

    private int code;
    private int cardCount;
    private int money;
    private String msg;

    public int getCardCount() {
        return cardCount;
    }

    public int getCode() {
        return code;
    }

    public int getMoney() {
        return money;
    }

    public String getMsg() {
        return msg;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
