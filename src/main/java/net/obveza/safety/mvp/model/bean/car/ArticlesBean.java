/*
 * Carries one record of article data as private fields, each with a plain getter and setter and no
 * checks or defaults beyond Java's. Numeric fields start at zero and String and Object fields at
 * null until a setter stores a value. No setter touches any field but its own. Three fields are
 * typed Object, so whatever is stored comes back unchanged and callers must check its runtime type
 * before use.
 */
package net.obveza.safety.mvp.model.bean.car;

/**
 * description: 文章
 */
public class ArticlesBean {

    /**
     * Typed Object, like isDel and sort below: any value, including null, is stored and returned
     * as is, so a reader must test its type before casting.
     */
    private Object userLabels;
    private int dislikeNum;
    private String articleUrl;
    /**
     * labels is a single String, not a list; any splitting into several labels is left to the
     * caller.
     */
    private String labels;
    /**
     * recommendTime, createdTime and issueTime are longs, while showTime is a String, so time
     * values arrive in two forms that need different handling.
     */
    private long recommendTime;
    /**
     * The three level fields are independent ints; no getter or setter checks that they agree with
     * one another.
     */
    private int articleOneLevel;
    private String articleSource;
    /**
     * An int rather than a boolean, so any integer is kept; nothing here limits it to 0 or 1.
     */
    private int isRecommend;
    private long createdTime;
    private int articleId;
    private int articleThreeLevel;
    private long issueTime;
    private int articleTwoLevel;
    private int createdBy;
    private int readNum;
    private String covers;
    private Object isDel;
    private String title;
    /**
     * Kept apart from readNum; neither count is derived from the other here.
     */
    private int stochasticReadNum;
    private String showTime;
    private Object sort;
    private int likeNum;
    private String content;

    public Object getUserLabels() {
        return userLabels;
    }

    public int getDislikeNum() {
        return dislikeNum;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public String getLabels() {
        return labels;
    }

    public long getRecommendTime() {
        return recommendTime;
    }

    public int getArticleOneLevel() {
        return articleOneLevel;
    }

    public String getArticleSource() {
        return articleSource;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public int getArticleId() {
        return articleId;
    }

    public int getArticleThreeLevel() {
        return articleThreeLevel;
    }

    public long getIssueTime() {
        return issueTime;
    }

    public int getArticleTwoLevel() {
        return articleTwoLevel;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public int getReadNum() {
        return readNum;
    }

    public String getCovers() {
        return covers;
    }

    /**
     * Returns whatever was stored, or null if never set; unlike the boolean isDel in
     * CarBean.CarListBean, no true/false meaning is enforced.
     */
    public Object getIsDel() {
        return isDel;
    }

    public String getTitle() {
        return title;
    }

    public int getStochasticReadNum() {
        return stochasticReadNum;
    }

    public String getShowTime() {
        return showTime;
    }

    public Object getSort() {
        return sort;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getContent() {
        return content;
    }

    /**
     * Accepts any object without checking it; the getter hands back the same reference.
     */
    public void setUserLabels(Object userLabels) {
        this.userLabels = userLabels;
    }

    public void setDislikeNum(int dislikeNum) {
        this.dislikeNum = dislikeNum;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setRecommendTime(long recommendTime) {
        this.recommendTime = recommendTime;
    }

    public void setArticleOneLevel(int articleOneLevel) {
        this.articleOneLevel = articleOneLevel;
    }

    public void setArticleSource(String articleSource) {
        this.articleSource = articleSource;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setArticleThreeLevel(int articleThreeLevel) {
        this.articleThreeLevel = articleThreeLevel;
    }

    public void setIssueTime(long issueTime) {
        this.issueTime = issueTime;
    }

    public void setArticleTwoLevel(int articleTwoLevel) {
        this.articleTwoLevel = articleTwoLevel;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public void setCovers(String covers) {
        this.covers = covers;
    }

    public void setIsDel(Object isDel) {
        this.isDel = isDel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStochasticReadNum(int stochasticReadNum) {
        this.stochasticReadNum = stochasticReadNum;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    /**
     * Stored as given, with no length limit and no null check.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
