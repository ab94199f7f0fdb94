/*
 * Holds three int totals, an int code, a String message and a list of HistoryBean entries, each
 * with a money string, an int status and a date-time string. Every accessor reads or writes its
 * field directly, with no checks.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

public class RecordBean {

    private int income;
    private int expendCount;
    private int checkinSuccessCount;
    private String msg;
    private int code;
    /**
     * Null until setHistory runs; getHistory returns this same list reference, so edits through it
     * change this RecordBean.
     */
    private List<HistoryBean> history;

    public int getIncome() {
        return income;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public int getExpendCount() {
        return expendCount;
    }

    public void setExpendCount(int expendCount) {
        this.expendCount = expendCount;
    }

    public int getCheckinSuccessCount() {
        return checkinSuccessCount;
    }

    public void setCheckinSuccessCount(int checkinSuccessCount) {
        this.checkinSuccessCount = checkinSuccessCount;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    public static class HistoryBean {

        /**
         * Kept as a String, unlike the int income field, so it must be parsed before any
         * arithmetic; a non-numeric value is stored without complaint.
         */
        private String money;
        private int status;
        /**
         * A plain String; no format is parsed or checked here.
         */
        private String dateTime;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }
    }
}
