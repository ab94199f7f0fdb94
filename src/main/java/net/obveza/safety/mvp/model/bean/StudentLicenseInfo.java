/*
 * Holds the student-licence reply: code, message, a DatasBean with the holder's details and a list
 * of related ArticlesBean items. getDatas returns null when the reply has no datas.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;
import net.obveza.safety.mvp.model.bean.car.ArticlesBean;

/**
 * The user's student licence (api/driver/certificate/getCertiDetail).
 */
public class StudentLicenseInfo {

    private int code;
    private String msg;
    private DatasBean datas;
    private List<ArticlesBean> articles;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public List<ArticlesBean> getArticles() {
        return articles;
    }

    /**
     * Dates read yyyyMMddHHmmss.
     */
    public static class DatasBean {

        private String realName;
        private String certificateNum;
        /**
         * Spelled quadriyType here, unlike quadrivType in MyLicenseBean, so code shared between
         * the two licence types must use the right getter.
         */
        private String quadriyType;
        private String driverSchool;
        private String state;
        /**
         * gender is kept as a String, with no mapping to a fixed set of values.
         */
        private String gender;
        /**
         * The three dates are longs in yyyyMMddHHmmss form. Dividing one by 1000000 keeps the
         * yyyyMMdd part, and a missing date reads as 0.
         */
        private long birthDate;
        private long claimDate;
        private long validDate;

        public String getRealName() {
            return realName;
        }

        public String getCertificateNum() {
            return certificateNum;
        }

        public String getQuadriyType() {
            return quadriyType;
        }

        public String getDriverSchool() {
            return driverSchool;
        }

        public String getState() {
            return state;
        }

        public String getGender() {
            return gender;
        }

        public long getBirthDate() {
            return birthDate;
        }

        public long getClaimDate() {
            return claimDate;
        }

        public long getValidDate() {
            return validDate;
        }
    }
}
