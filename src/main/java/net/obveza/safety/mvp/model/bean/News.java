/*
 * Models one page of articles: a code, a message, a totalCount and the list for this page.
 * totalCount is a separate int from the size of list.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

/**
 * One page of the article list (api/article/list).
 */
public class News {

    private int code;
    private String msg;
    private int totalCount;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * covers is a comma-separated list of image paths; recommendTime reads yyyyMMddHHmmss.
     */
    public static class ListBean {

        private int articleId;
        private String title;
        /**
         * covers stays one string. Splitting "a.jpg,b.jpg" on ',' gives two paths, while an empty
         * string gives one empty entry under String.split.
         */
        private String covers;
        private int readNum;
        private long recommendTime;

        public int getArticleId() {
            return articleId;
        }

        public String getTitle() {
            return title;
        }

        public String getCovers() {
            return covers;
        }

        public int getReadNum() {
            return readNum;
        }

        public long getRecommendTime() {
            return recommendTime;
        }
    }
}
