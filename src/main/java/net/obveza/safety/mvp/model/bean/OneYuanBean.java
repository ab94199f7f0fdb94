/*
 * Holds the one-yuan check-in state in a single flat reply: flags for check-in, countdown, study
 * and first check-in, people and success counts, the dividing amount, a countdown string and the
 * list of users who checked in. The same class serves both endpoints, so a field that one of them
 * omits keeps its default of false, 0 or null.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

/**
 * State of the one-yuan check-in activity (api/act/checkin/activityInfo and userCheckin).
 * serverTime starts with yyyyMMdd, countDownTime reads "HH:MM:SS".
 */
public class OneYuanBean {

    private int code;
    private String msg;
    /**
     * substring(0, 8) of the value gives the yyyyMMdd day part.
     */
    private String serverTime;
    private boolean isCheckin;
    private boolean isCountDown;
    private boolean isStudy;
    private boolean isFirstCheckin;
    private boolean flag;
    private int joinActivityPeopleNum;
    private int checkinSuccess;
    private int checkinFail;
    private int dividingAmount;
    private int checkinSuccessCount;
    /**
     * Splitting a value like "01:20:05" on ':' gives 1 hour, 20 minutes and 5 seconds, 4805
     * seconds in all.
     */
    private String countDownTime;
    private List<UserListBean> userList;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getServerTime() {
        return serverTime;
    }

    /**
     * Boolean getters are named isIs..., after the is-prefixed fields.
     */
    public boolean isIsCheckin() {
        return isCheckin;
    }

    public boolean isIsCountDown() {
        return isCountDown;
    }

    public boolean isIsStudy() {
        return isStudy;
    }

    public boolean isIsFirstCheckin() {
        return isFirstCheckin;
    }

    public boolean isFlag() {
        return flag;
    }

    public int getJoinActivityPeopleNum() {
        return joinActivityPeopleNum;
    }

    public int getCheckinSuccess() {
        return checkinSuccess;
    }

    public int getCheckinFail() {
        return checkinFail;
    }

    public int getDividingAmount() {
        return dividingAmount;
    }

    public int getCheckinSuccessCount() {
        return checkinSuccessCount;
    }

    public String getCountDownTime() {
        return countDownTime;
    }

    public List<UserListBean> getUserList() {
        return userList;
    }

    public static class UserListBean {

        private String userName;
        private String headImg;
        private String checkinTime;

        public String getUserName() {
            return userName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getCheckinTime() {
            return checkinTime;
        }
    }
}
