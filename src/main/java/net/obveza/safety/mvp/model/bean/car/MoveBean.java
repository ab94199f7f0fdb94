/*
 * Holds the articles reply for a violation: status code, message and an article list. Each article
 * carries its id, title, read count and cover image paths.
 */
package net.obveza.safety.mvp.model.bean.car;

import java.util.List;

/**
 * Articles for a violation (api/article/action-compass).
 */
public class MoveBean {

    private int code;
    private String msg;
    private List<ArticlesBean> articles;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ArticlesBean> getArticles() {
        return articles;
    }

    /**
     * covers is a comma-separated list of image paths.
     */
    public static class ArticlesBean {

        /**
         * articleId and readNum are ints, so Gson reads them as 0 when the key is absent.
         */
        private int articleId;
        private String title;
        private int readNum;
        private String covers;

        public int getArticleId() {
            return articleId;
        }

        public String getTitle() {
            return title;
        }

        public int getReadNum() {
            return readNum;
        }

        public String getCovers() {
            return covers;
        }
    }
}
