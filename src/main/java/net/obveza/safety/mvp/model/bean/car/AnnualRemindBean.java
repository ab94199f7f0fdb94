/*
 * Holds the annual inspection reminder reply: a status code, a data block with the day count and
 * next inspection date, and a list of related articles.
 */
package net.obveza.safety.mvp.model.bean.car;

import java.util.List;

/**
 * Annual inspection reminder of a car (api/car/inspectDetail).
 */
public class AnnualRemindBean {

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
     * inspectNextDate reads yyyyMMddHHmmss.
     */
    public static class DataBean {

        /**
         * The day count is kept as a string, so any arithmetic needs parsing first; a missing key
         * leaves it null rather than 0.
         */
        private String inspectDays;
        private String inspectNextDate;

        public String getInspectDays() {
            return inspectDays;
        }

        public String getInspectNextDate() {
            return inspectNextDate;
        }
    }
}
