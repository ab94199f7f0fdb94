/*
 * Holds the company search reply, nested as page and then list; each ListBean pairs a company name
 * with an int userId.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

/**
 * Companies found by name (api/enterprise/list).
 */
public class CompanyBean {

    private int code;
    private String msg;
    private PageBean page;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * userId is an int, so an entry without one reads as 0.
         */
        public static class ListBean {

            private String companyName;
            private int userId;

            public String getCompanyName() {
                return companyName;
            }

            public int getUserId() {
                return userId;
            }
        }
    }
}
