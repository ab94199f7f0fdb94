/*
 * Holds an integer code, a message string and one nested BalanceBean, all set and read through
 * plain accessors with no validation, so any field left unset keeps its default of 0 or null.
 */
package net.obveza.safety.mvp.model.bean;

public class KeyPwdBean {

    private int code;
    private String msg;
    /**
     * Stays null until setBalance is called, and getBalance hands back that same object reference,
     * so changes made to the returned object show through this bean.
     */
    private BalanceBean balance;

    public BalanceBean getBalance() {
        return balance;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setBalance(BalanceBean balance) {
        this.balance = balance;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Balance record whose money is an int, unlike MoneyBean.BalanceBean where money is a double,
     * so this class cannot store fractional amounts.
     */
    public static class BalanceBean {

        private int balanceId;
        private int userId;
        private int money;
        private long transTime;

        public int getBalanceId() {
            return balanceId;
        }

        public int getMoney() {
            return money;
        }

        public long getTransTime() {
            return transTime;
        }

        public int getUserId() {
            return userId;
        }

        public void setBalanceId(int balanceId) {
            this.balanceId = balanceId;
        }

        public void setMoney(int money) {
            this.money = money;
        }

        public void setTransTime(long transTime) {
            this.transTime = transTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
