/*
 * Holds a code, a message and a list of ListBean records, each of which may carry one nested
 * ArticleBean, giving a three-level structure read top-down through getters. The classes only
 * store and return what their setters receive, and no field is checked, derived or kept in step
 * with another. Anything never set reads as 0, 0L or null. The list is declared with the fully
 * qualified java.util.List type instead of an import, which has the same effect.
 */
package net.obveza.safety.mvp.model.bean;

public class MessageBean {

    private int code;
    private String msg;
    /**
     * Null until setList runs. The bean keeps the caller's list object itself, so later changes to
     * that list are visible through getList.
     */
    private java.util.List<ListBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public java.util.List<ListBean> getList() {
        return list;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setList(java.util.List<ListBean> list) {
        this.list = list;
    }

    /**
     * One record. isRead and pushStatus are plain ints with no range check, so the bean stores
     * whatever integer it is given.
     */
    public static class ListBean {

        private int recordId;
        private int userId;
        private int msgType;
        private String msgTitle;
        private String msgContent;
        private int isRead;
        private int pushStatus;
        /**
         * pushTime is a long, while recordId, userId and msgType are ints, so an int passed to
         * setPushTime widens automatically.
         */
        private long pushTime;
        private String msgVal;
        private String msgImg;
        /**
         * Optional nested article, null until setArticle runs. On a record without an article,
         * getArticle().getTitle() throws NullPointerException, so check for null first.
         */
        private ArticleBean article;

        public int getRecordId() {
            return recordId;
        }

        public int getUserId() {
            return userId;
        }

        public int getMsgType() {
            return msgType;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public int getIsRead() {
            return isRead;
        }

        public int getPushStatus() {
            return pushStatus;
        }

        public long getPushTime() {
            return pushTime;
        }

        public ArticleBean getArticle() {
            return article;
        }

        public String getMsgVal() {
            return msgVal;
        }

        public String getMsgImg() {
            return msgImg;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setMsgType(int msgType) {
            this.msgType = msgType;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setPushStatus(int pushStatus) {
            this.pushStatus = pushStatus;
        }

        public void setPushTime(long pushTime) {
            this.pushTime = pushTime;
        }

        public void setArticle(ArticleBean article) {
            this.article = article;
        }

        public void setMsgVal(String msgVal) {
            this.msgVal = msgVal;
        }

        public void setMsgImg(String msgImg) {
            this.msgImg = msgImg;
        }


        /**
         * Article data nested inside a record. Counters such as readNum, stochasticReadNum,
         * likeNum and dislikeNum are ints, so none of them can go above Integer.MAX_VALUE,
         * 2147483647.
         */
        public static class ArticleBean {

            private int articleId;
            private String title;
            private String content;
            private String articleSource;
            /**
             * labels and covers are single Strings. The bean does no splitting, so any list held
             * in text form must be parsed by the caller.
             */
            private String labels;
            private long issueTime;
            private int readNum;
            private int stochasticReadNum;
            private int dislikeNum;
            private int likeNum;
            private String covers;
            private int createdBy;
            private long createdTime;
            /**
             * The three level fields are independent ints. Nothing enforces an ordering or
             * relation between articleOneLevel, articleTwoLevel and articleThreeLevel.
             */
            private int articleOneLevel;
            private int articleTwoLevel;
            private int articleThreeLevel;
            /**
             * issueTime, createdTime and recommendTime are longs, and no setter checks how they
             * relate to each other.
             */
            private long recommendTime;
            private String articleUrl;
            private int isRecommend;
            /**
             * Typed Object, unlike the String labels field above, so its runtime type depends on
             * whatever was set. Check it with instanceof before casting.
             */
            private Object userLabels;

            public int getArticleId() {
                return articleId;
            }

            public int getArticleOneLevel() {
                return articleOneLevel;
            }

            public String getArticleSource() {
                return articleSource;
            }

            public int getArticleThreeLevel() {
                return articleThreeLevel;
            }

            public int getArticleTwoLevel() {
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

            public int getStochasticReadNum() {
                return stochasticReadNum;
            }

            public String getTitle() {
                return title;
            }

            public Object getUserLabels() {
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

            public void setArticleThreeLevel(int articleThreeLevel) {
                this.articleThreeLevel = articleThreeLevel;
            }

            public void setArticleTwoLevel(int articleTwoLevel) {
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

            public void setStochasticReadNum(int stochasticReadNum) {
                this.stochasticReadNum = stochasticReadNum;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUserLabels(Object userLabels) {
                this.userLabels = userLabels;
            }
        }
    }
}
