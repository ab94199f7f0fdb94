/*
 * Holds the check-in history: the server's currentTime and a list of entries, each with its
 * checkinTime and the continuityDay streak count.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

/**
 * Check-in history (api/checkin/getRecord). Times are yyyyMMddHHmmss numbers.
 */
public class SignRecord {

    private int code;
    private String msg;
    private long currentTime;
    private List<CheckinListBean> checkinList;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public List<CheckinListBean> getCheckinList() {
        return checkinList;
    }

    public static class CheckinListBean {

        private int continuityDay;
        /**
         * Comparing checkinTime / 1000000 with currentTime / 1000000 shows whether an entry falls
         * on the same yyyyMMdd day.
         */
        private long checkinTime;

        public int getContinuityDay() {
            return continuityDay;
        }

        public long getCheckinTime() {
            return checkinTime;
        }
    }
}
