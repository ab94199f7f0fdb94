/*
 * Combines one balance record and a list of detail records under a code and a message. The two
 * nested classes are independent: nothing recomputes the balance from the details or checks that
 * they agree, and each only stores and returns what it is given. The money fields have different
 * types across the classes, so a caller mixing values must convert them first.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

public class MoneyBean {

    private int code;
    private String msg;
    private BalanceBean balance;
    /**
     * Null until setDetailList runs. The caller's list is kept by reference.
     */
    private List<DetailListBean> detailList;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public BalanceBean getBalance() {
        return balance;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setBalance(BalanceBean balance) {
        this.balance = balance;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    /**
     * Separate from KeyPwdBean.BalanceBean. Here money is a double rather than an int, so
     * fractional amounts are kept.
     */
    public static class BalanceBean {

        private int balanceId;
        private int userId;
        private double money;
        /**
         * Typed Object, so it accepts any value. A reader must check its runtime type before
         * casting, and it is null until setPayPass runs.
         */
        private Object payPass;
        private long transTime;

        public int getBalanceId() {
            return balanceId;
        }

        public int getUserId() {
            return userId;
        }

        public double getMoney() {
            return money;
        }

        public Object getPayPass() {
            return payPass;
        }

        public long getTransTime() {
            return transTime;
        }

        public void setBalanceId(int balanceId) {
            this.balanceId = balanceId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setPayPass(Object payPass) {
            this.payPass = payPass;
        }

        public void setTransTime(long transTime) {
            this.transTime = transTime;
        }
    }

    /**
     * One detail line. Any int may be stored in paySource and payType, and the setters do not
     * check them.
     */
    public static class DetailListBean {

        private int detailsId;
        private int userId;
        private int paySource;
        private int payType;
        private long transTime;
        /**
         * money is a String here while surplusMoney is a double, so comparing or adding them needs
         * a parse. For example, Double.parseDouble("12.5") gives 12.5. It throws
         * NumberFormatException on text that is not a number and NullPointerException when money
         * was never set.
         */
        private String money;
        private double surplusMoney;
        private String remark;
        private String transNum;
        /**
         * Object, like payPass in BalanceBean. It is null until set, and this class does not fix
         * its runtime type.
         */
        private Object transStatus;

        public int getDetailsId() {
            return detailsId;
        }

        public int getUserId() {
            return userId;
        }

        public int getPaySource() {
            return paySource;
        }

        public int getPayType() {
            return payType;
        }

        public long getTransTime() {
            return transTime;
        }

        public String getMoney() {
            return money;
        }

        public double getSurplusMoney() {
            return surplusMoney;
        }

        public String getRemark() {
            return remark;
        }

        public String getTransNum() {
            return transNum;
        }

        public Object getTransStatus() {
            return transStatus;
        }

        public void setDetailsId(int detailsId) {
            this.detailsId = detailsId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setPaySource(int paySource) {
            this.paySource = paySource;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setTransTime(long transTime) {
            this.transTime = transTime;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setSurplusMoney(double surplusMoney) {
            this.surplusMoney = surplusMoney;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTransNum(String transNum) {
            this.transNum = transNum;
        }

        public void setTransStatus(Object transStatus) {
            this.transStatus = transStatus;
        }
    }
}
