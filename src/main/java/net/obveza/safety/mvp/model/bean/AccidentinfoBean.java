/*
 * Holds the parsed reply of an accident-list request: a status code and message plus a list of
 * accident records. Each record is a nested bean with plain getters and setters whose field names
 * mirror the reply's keys.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

public class AccidentinfoBean {

    private int code;
    private String msg;
    /**
     * Has no initializer, so it stays null until a list is set; callers check for null before
     * iterating.
     */
    private List<AccidentsBean> accidents;

    public List<AccidentsBean> getAccidents() {
        return accidents;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setAccidents(List<AccidentsBean> accidents) {
        this.accidents = accidents;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be created without an enclosing AccidentinfoBean instance, which
     * lets a converter build each list element on its own.
     */
    public static class AccidentsBean {

        private String accidentAddress;
        private String accidentCode;
        private String accidentContent;
        private int accidentId;
        private int accidentLiability;
        private int accidentSituation;
        /**
         * Kept as a long like createdTime, while the ids are ints. Any numeric field that is never
         * set reads as 0 rather than null, so 0 cannot be told apart from a missing value.
         */
        private long accidentTime;
        private int carId;
        private long createdTime;
        /**
         * An int rather than a boolean, so callers compare it as a number.
         */
        private int isDel;
        private int userId;

        public String getAccidentAddress() {
            return accidentAddress;
        }

        public String getAccidentCode() {
            return accidentCode;
        }

        public String getAccidentContent() {
            return accidentContent;
        }

        public int getAccidentId() {
            return accidentId;
        }

        public int getAccidentLiability() {
            return accidentLiability;
        }

        public int getAccidentSituation() {
            return accidentSituation;
        }

        public long getAccidentTime() {
            return accidentTime;
        }

        public int getCarId() {
            return carId;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public int getIsDel() {
            return isDel;
        }

        public int getUserId() {
            return userId;
        }

        public void setAccidentAddress(String accidentAddress) {
            this.accidentAddress = accidentAddress;
        }

        public void setAccidentCode(String accidentCode) {
            this.accidentCode = accidentCode;
        }

        public void setAccidentContent(String accidentContent) {
            this.accidentContent = accidentContent;
        }

        public void setAccidentId(int accidentId) {
            this.accidentId = accidentId;
        }

        public void setAccidentLiability(int accidentLiability) {
            this.accidentLiability = accidentLiability;
        }

        public void setAccidentSituation(int accidentSituation) {
            this.accidentSituation = accidentSituation;
        }

        public void setAccidentTime(long accidentTime) {
            this.accidentTime = accidentTime;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
