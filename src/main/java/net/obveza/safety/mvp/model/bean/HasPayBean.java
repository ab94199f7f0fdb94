/*
 * Holds a code, a message and one BalanceBean with a balance id, an amount, a user id and a long
 * time value, all set and read as given.
 */
package net.obveza.safety.mvp.model.bean;

public class HasPayBean {

    /**
     * A single object that is null until set, so getBalance() results need a null check before
     * money is read.
     */
    private BalanceBean balance;
    private int code;
    private String msg;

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

    public static class BalanceBean {
        private int balanceId;
        /**
         * money is an int, so only whole units fit and no fractional amount can be held.
         */
        private int money;
        private long transTime;
        private int userId;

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
