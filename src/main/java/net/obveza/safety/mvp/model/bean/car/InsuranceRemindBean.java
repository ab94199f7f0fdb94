/*
 * Holds the insurance reminder reply in the same shape as the annual inspection one: status code,
 * a data block with day count and next due date, and related articles.
 */
package net.obveza.safety.mvp.model.bean.car;

import java.util.List;

/**
 * Insurance reminder of a car (api/car/baoxianDetail).
 */
public class InsuranceRemindBean {

    private int code;
    private String msg;
    private DataBean data;
    private List<ArticlesBean> articles;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public List<ArticlesBean> getArticles() {
        return articles;
    }

    /**
     * insuranceNextDate reads yyyyMMddHHmmss.
     */
    public static class DataBean {

        /**
         * A string like the date beside it; a missing key leaves it null rather than 0.
         */
        private String insuranceDays;
        private String insuranceNextDate;

        public String getInsuranceDays() {
            return insuranceDays;
        }

        public String getInsuranceNextDate() {
            return insuranceNextDate;
        }
    }
}
