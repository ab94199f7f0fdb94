/*
 * Holds a code and message together with one DrivlicBean record and a list of ArticlesBean
 * entries. DrivlicBean groups ids, names, issue place codes with their display names, photos, a
 * phone, a score and several long time values; ArticlesBean groups an article's ids, level values,
 * text, url, counters and times. Every member is a field with a getter and setter, and no method
 * reads another field, so values are never derived or checked against each other here.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

public class DriverBean {

    private int code;
    /**
     * A single nested object rather than a list; it is null until set, so callers must null-check
     * getDrivlic() before reading its fields.
     */
    private DrivlicBean drivlic;
    private String msg;
    /**
     * Stored and returned by reference without copying, so edits through getArticles() change this
     * bean's list.
     */
    private List<ArticlesBean> articles;

    public List<ArticlesBean> getArticles() {
        return articles;
    }

    public int getCode() {
        return code;
    }

    public DrivlicBean getDrivlic() {
        return drivlic;
    }

    public String getMsg() {
        return msg;
    }

    public void setArticles(List<ArticlesBean> articles) {
        this.articles = articles;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDrivlic(DrivlicBean drivlic) {
        this.drivlic = drivlic;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so instances are created on their own and can be passed around without
     * the enclosing DriverBean.
     */
    public static class DrivlicBean {
        /**
         * The four time values (claimDate, createdTime, updateTime, validDate) are longs, so
         * values past the int range fit; no unit or ordering between them is enforced here.
         */
        private long claimDate;
        private long createdTime;
        /**
         * driverBidcard, driverCphoto, driverFidcard and driverOphoto are independent strings with
         * no format checked; any of them may be null.
         */
        private String driverBidcard;
        private String driverCphoto;
        private String driverFidcard;
        private String driverOphoto;
        private String driverPhone;
        /**
         * drivlicId is an int while drivlicNum is a String, so they are separate values and
         * nothing here keeps them related.
         */
        private int drivlicId;
        private String drivlicNum;
        private String electronic;
        private String headImg;
        /**
         * isLongteam is an int rather than a boolean, so any int is accepted; unset it reads 0.
         */
        private int isLongteam;
        /**
         * Each code field has a matching name field (issueCity with issueCityName, issueProvince
         * with issueProvinceName); setting one never updates the other, so both must be set
         * together to stay in step.
         */
        private String issueCity;
        private String issueCityName;
        private String issueProvince;
        private String issueProvinceName;
        private String profileNum;
        /**
         * Same split as the issue fields: quadrivType and quadrivTypeName are set separately and
         * never derived from each other.
         */
        private String quadrivType;
        private String quadrivTypeName;
        private String realName;
        /**
         * score is a String, so numeric use needs parsing, e.g. Integer.parseInt("12") gives 12,
         * while a null or non-numeric value throws NumberFormatException.
         */
        private String score;
        /**
         * state is a free String with no set of allowed values enforced.
         */
        private String state;
        private long updateTime;
        /**
         * userId is an int here but a String in EnterpriseBean.ResultBean, so matching the two
         * needs a conversion such as String.valueOf(userId).
         */
        private int userId;
        private long validDate;

        public long getClaimDate() {
            return claimDate;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public String getDriverBidcard() {
            return driverBidcard;
        }

        public String getDriverCphoto() {
            return driverCphoto;
        }

        public String getDriverFidcard() {
            return driverFidcard;
        }

        public String getDriverOphoto() {
            return driverOphoto;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public int getDrivlicId() {
            return drivlicId;
        }

        public String getDrivlicNum() {
            return drivlicNum;
        }

        public String getElectronic() {
            return electronic;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getIsLongteam() {
            return isLongteam;
        }

        public String getIssueCity() {
            return issueCity;
        }

        public String getIssueCityName() {
            return issueCityName;
        }

        public String getIssueProvince() {
            return issueProvince;
        }

        public String getIssueProvinceName() {
            return issueProvinceName;
        }

        public String getProfileNum() {
            return profileNum;
        }

        public String getQuadrivType() {
            return quadrivType;
        }

        public String getQuadrivTypeName() {
            return quadrivTypeName;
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

        public long getUpdateTime() {
            return updateTime;
        }

        public int getUserId() {
            return userId;
        }

        public long getValidDate() {
            return validDate;
        }

        public void setClaimDate(long claimDate) {
            this.claimDate = claimDate;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setDriverBidcard(String driverBidcard) {
            this.driverBidcard = driverBidcard;
        }

        public void setDriverCphoto(String driverCphoto) {
            this.driverCphoto = driverCphoto;
        }

        public void setDriverFidcard(String driverFidcard) {
            this.driverFidcard = driverFidcard;
        }

        public void setDriverOphoto(String driverOphoto) {
            this.driverOphoto = driverOphoto;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public void setDrivlicId(int drivlicId) {
            this.drivlicId = drivlicId;
        }

        public void setDrivlicNum(String drivlicNum) {
            this.drivlicNum = drivlicNum;
        }

        public void setElectronic(String electronic) {
            this.electronic = electronic;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setIsLongteam(int isLongteam) {
            this.isLongteam = isLongteam;
        }

        public void setIssueCity(String issueCity) {
            this.issueCity = issueCity;
        }

        public void setIssueCityName(String issueCityName) {
            this.issueCityName = issueCityName;
        }

        public void setIssueProvince(String issueProvince) {
            this.issueProvince = issueProvince;
        }

        public void setIssueProvinceName(String issueProvinceName) {
            this.issueProvinceName = issueProvinceName;
        }

        public void setProfileNum(String profileNum) {
            this.profileNum = profileNum;
        }

        public void setQuadrivType(String quadrivType) {
            this.quadrivType = quadrivType;
        }

        public void setQuadrivTypeName(String quadrivTypeName) {
            this.quadrivTypeName = quadrivTypeName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setValidDate(long validDate) {
            this.validDate = validDate;
        }
    }

    /**
     * Static nested class holding one article entry; instances sit in DriverBean's articles list
     * but can be built without a DriverBean.
     */
    public static class ArticlesBean {
        private int articleId;
        private int articleOneLevel;
        private String articleSource;
        /**
         * articleThreeLevel and articleTwoLevel are typed Object while articleOneLevel is an int,
         * so they can hold any value or null; callers must check the runtime type before casting,
         * or a ClassCastException follows.
         */
        private Object articleThreeLevel;
        private Object articleTwoLevel;
        private String articleUrl;
        private String content;
        private String covers;
        private int createdBy;
        /**
         * createdTime, issueTime and recommendTime are longs; showTime is a separate String and is
         * not derived from any of them.
         */
        private long createdTime;
        /**
         * dislikeNum, likeNum, readNum and stochasticReadNum are independent ints; nothing here
         * increments them or derives one from another, and each holds at most 2147483647.
         */
        private int dislikeNum;
        /**
         * isDel is Object here but an int in CreditScoreBean.AwardBean, so code handling both
         * cannot treat them alike without a type check.
         */
        private Object isDel;
        /**
         * isRecommend is an int flag with no range enforced; unset it reads 0.
         */
        private int isRecommend;
        private long issueTime;
        /**
         * labels and userLabels are single strings; any list structure inside them is not parsed
         * by this class.
         */
        private String labels;
        private int likeNum;
        private int readNum;
        private long recommendTime;
        private String showTime;
        /**
         * sort is Object, so like the level fields it may hold any type or null.
         */
        private Object sort;
        private int stochasticReadNum;
        /**
         * title, content, covers and articleUrl are plain strings stored as given, with no length
         * or format check.
         */
        private String title;
        private String userLabels;

        public int getArticleId() {
            return articleId;
        }

        public int getArticleOneLevel() {
            return articleOneLevel;
        }

        public String getArticleSource() {
            return articleSource;
        }

        public Object getArticleThreeLevel() {
            return articleThreeLevel;
        }

        public Object getArticleTwoLevel() {
            return articleTwoLevel;
        }

        public String getArticleUrl() {
            return articleUrl;
        }

        public String getContent() {
            return content;
        }

        public String getCovers() {
            return covers;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public int getDislikeNum() {
            return dislikeNum;
        }

        public Object getIsDel() {
            return isDel;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public long getIssueTime() {
            return issueTime;
        }

        public String getLabels() {
            return labels;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public int getReadNum() {
            return readNum;
        }

        public long getRecommendTime() {
            return recommendTime;
        }

        public String getShowTime() {
            return showTime;
        }

        public Object getSort() {
            return sort;
        }

        public int getStochasticReadNum() {
            return stochasticReadNum;
        }

        public String getTitle() {
            return title;
        }

        public String getUserLabels() {
            return userLabels;
        }

        public void setArticleId(int articleId) {
            this.articleId = articleId;
        }

        public void setArticleOneLevel(int articleOneLevel) {
            this.articleOneLevel = articleOneLevel;
        }

        public void setArticleSource(String articleSource) {
            this.articleSource = articleSource;
        }

        public void setArticleThreeLevel(Object articleThreeLevel) {
            this.articleThreeLevel = articleThreeLevel;
        }

        public void setArticleTwoLevel(Object articleTwoLevel) {
            this.articleTwoLevel = articleTwoLevel;
        }

        public void setArticleUrl(String articleUrl) {
            this.articleUrl = articleUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCovers(String covers) {
            this.covers = covers;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setDislikeNum(int dislikeNum) {
            this.dislikeNum = dislikeNum;
        }

        public void setIsDel(Object isDel) {
            this.isDel = isDel;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setIssueTime(long issueTime) {
            this.issueTime = issueTime;
        }

        public void setLabels(String labels) {
            this.labels = labels;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public void setRecommendTime(long recommendTime) {
            this.recommendTime = recommendTime;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public void setStochasticReadNum(int stochasticReadNum) {
            this.stochasticReadNum = stochasticReadNum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserLabels(String userLabels) {
            this.userLabels = userLabels;
        }
    }
}
