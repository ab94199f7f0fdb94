/*
 * Holds one article reply: code, message, the ArticleBean itself and a list of RelatedBean
 * entries. The outer class and both nested classes implement Serializable, so the whole object
 * graph can be written by Java serialization. Any field type added here must be serializable too,
 * or writing it throws NotSerializableException.
 */
package net.obveza.safety.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One article with its related articles (api/article/get). Serializable: it is passed to
 * WebActivity as the extra "newsInfo".
 */
public class NewsBean implements Serializable {

    private int code;
    private String msg;
    private ArticleBean article;
    private List<RelatedBean> related;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ArticleBean getArticle() {
        return article;
    }

    public List<RelatedBean> getRelated() {
        return related;
    }

    /**
     * covers and labels are read as Object and cast to String by the callers.
     */
    public static class ArticleBean implements Serializable {

        private int articleId;
        private String title;
        private String content;
        private String articleUrl;
        /**
         * Typed as Object, so a cast to String throws ClassCastException if the reply carries
         * another shape, such as a list.
         */
        private Object covers;
        private Object labels;

        public int getArticleId() {
            return articleId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getArticleUrl() {
            return articleUrl;
        }

        public Object getCovers() {
            return covers;
        }

        public Object getLabels() {
            return labels;
        }
    }

    /**
     * Same fields as a News list entry, except that covers is an Object here, so code that handles
     * both must treat covers differently.
     */
    public static class RelatedBean implements Serializable {

        private int articleId;
        private String title;
        private Object covers;
        private int readNum;
        /**
         * recommendTime is a long in the same yyyyMMddHHmmss digit form, and reads as 0 when
         * absent.
         */
        private long recommendTime;

        public int getArticleId() {
            return articleId;
        }

        public String getTitle() {
            return title;
        }

        public Object getCovers() {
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
