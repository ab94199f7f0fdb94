/*
 * Carries the licence reply: a code, a message, the bound DrivlicBean and a list of related
 * ArticlesBean items. DrivlicBean mixes long date numbers, int ids and string fields. Callers must
 * test getDrivlic for null before reading any field.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;
import net.obveza.safety.mvp.model.bean.car.ArticlesBean;

/**
 * The user's driving licence (api/drivlic/get); drivlic is null when none is bound.
 */
public class MyLicenseBean {

    private int code;
    private String msg;
    private DrivlicBean drivlic;
    /**
     * articles is a separate list alongside drivlic and can be read whether or not a licence is
     * bound.
     */
    private List<ArticlesBean> articles;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DrivlicBean getDrivlic() {
        return drivlic;
    }

    public List<ArticlesBean> getArticles() {
        return articles;
    }

    /**
     * Passed on as JSON to the licence screens, so it keeps every field of the reply.
     * Dates read yyyyMMddHHmmss.
     */
    public static class DrivlicBean {

        /**
         * Dates are longs whose digits run yyyyMMddHHmmss, so they are not epoch milliseconds.
         * Dividing one by 1000000 keeps the yyyyMMdd part, and the remainder is HHmmss. A missing
         * date reads as 0.
         */
        private long claimDate;
        private long createdTime;
        private String driverBidcard;
        private String driverCphoto;
        private String driverFidcard;
        private String driverOphoto;
        private String driverPhone;
        private int drivlicId;
        private String drivlicNum;
        private String electronic;
        private String headImg;
        /**
         * isLongteam is an int flag, not a boolean, so it reads as 0 when absent.
         */
        private int isLongteam;
        private String issueCity;
        private String issueCityName;
        private String issueProvince;
        private String issueProvinceName;
        private String profileNum;
        /**
         * quadrivType is kept alongside quadrivTypeName, and issueCity alongside issueCityName, so
         * each code travels with its display text.
         */
        private String quadrivType;
        private String quadrivTypeName;
        private String realName;
        private String score;
        private String state;
        private long updateTime;
        private int userId;
        private long validDate;

        public long getClaimDate() {
            return claimDate;
        }

        public String getDrivlicNum() {
            return drivlicNum;
        }

        public int getIsLongteam() {
            return isLongteam;
        }

        public String getIssueCityName() {
            return issueCityName;
        }

        public String getProfileNum() {
            return profileNum;
        }

        public String getQuadrivType() {
            return quadrivType;
        }

        public String getRealName() {
            return realName;
        }

        public String getScore() {
            return score;
        }

        public String getState() {
            return state;
        }

        public long getValidDate() {
            return validDate;
        }
    }
}
