/*
 * Holds an int code, a String message and a list of ArticlesBean items. Each ArticlesBean is a
 * flat record of ints, longs, Strings and two Object fields, read and written through plain
 * accessors with no validation, so unset fields keep Java defaults (0, 0L or null).
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a no-arg one and every field starts at its default.
 */
public class SearchBean {

    private int code;
    private String msg;
    /**
     * Null until setArticles is called; getArticles returns this same reference, not a copy.
     */
    private List<ArticlesBean> articles;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ArticlesBean> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticlesBean> articles) {
        this.articles = articles;
    }

    /**
     * Declares no constructor, so it can be created empty and filled field by field through its
     * setters.
     */
    public static class ArticlesBean {

        private int articleId;
        private int articleOneLevel;
        /**
         * createdTime, issueTime and recommendTime are longs that default to 0L; no conversion or
         * ordering is applied to them here.
         */
        private long createdTime;
        private String articleUrl;
        private int dislikeNum;
        /**
         * Typed as Object, so any value can be stored; callers must check the runtime type before
         * casting.
         */
        private Object covers;
        /**
         * An int rather than a boolean, so any int value is accepted and returned unchanged.
         */
        private int isRecommend;
        private int likeNum;
        private long issueTime;
        private String title;
        private int readNum;
        private String content;
        private String articleSource;
        private int articleThreeLevel;
        private int articleTwoLevel;
        private int createdBy;
        /**
         * labels is a String while userLabels is an Object; nothing here splits labels or converts
         * between the two.
         */
        private String labels;
        private Object userLabels;
        private long recommendTime;

        public int getArticleId() {
            return articleId;
        }

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public int getArticleOneLevel() {
            return articleOneLevel;
        }

        public void setArticleOneLevel(int articleOneLevel) {
            this.articleOneLevel = articleOneLevel;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public String getArticleUrl() {
            return articleUrl;
        }

        public void setArticleUrl(String articleUrl) {
            this.articleUrl = articleUrl;
        }

        public int getDislikeNum() {
            return dislikeNum;
        }

        public void setDislikeNum(int dislikeNum) {
            this.dislikeNum = dislikeNum;
        }

        /**
         * Returns the stored Object unchanged, null when never set.
         */
        public Object getCovers() {
            return covers;
        }

        public void setCovers(Object covers) {
            this.covers = covers;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public long getIssueTime() {
            return issueTime;
        }

        public void setIssueTime(long issueTime) {
            this.issueTime = issueTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getReadNum() {
            return readNum;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getArticleSource() {
            return articleSource;
        }

        public void setArticleSource(String articleSource) {
            this.articleSource = articleSource;
        }

        public int getArticleThreeLevel() {
            return articleThreeLevel;
        }

        public void setArticleThreeLevel(int articleThreeLevel) {
            this.articleThreeLevel = articleThreeLevel;
        }

        public int getArticleTwoLevel() {
            return articleTwoLevel;
        }

        public void setArticleTwoLevel(int articleTwoLevel) {
            this.articleTwoLevel = articleTwoLevel;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public String getLabels() {
            return labels;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public Object getUserLabels() {
            return userLabels;
        }

        public void setUserLabels(Object userLabels) {
            this.userLabels = userLabels;
        }

        /**
         * Returns 0L for an article whose recommendTime was never set.
         */
        public long getRecommendTime() {
            return recommendTime;
        }

        public void setRecommendTime(long recommendTime) {
            this.recommendTime = recommendTime;
        }
    }
}
