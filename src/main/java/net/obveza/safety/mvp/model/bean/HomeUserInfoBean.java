/*
 * Holds one user-level record: a status code, message and timestamp, plus credit, weather,
 * nickname, avatar and QR-code values, a paged citypass block, banner ads with linked articles, a
 * DrivlicBean record, a DriverCertificateBean record and a car list. Apart from getCars and
 * getXBannerUrl, every method is a one-line read or write of a private field, and getters hand
 * back the stored references rather than copies. getCars builds a fresh filtered list from carList
 * on each call, so it always reflects the list last set. Every nested class implements
 * Serializable, so the whole graph can go through Java serialization as long as the Object- and
 * List<?>-typed fields hold serializable values at runtime. Nothing checks ranges or call order;
 * unset primitives read as 0 or false, and unset references read as null.
 */
package net.obveza.safety.mvp.model.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable only covers this class's own fields; each nested type it references implements
 * Serializable as well, so writing a populated instance with an ObjectOutputStream walks the whole
 * tree of banners, articles, records and cars.
 */
public class HomeUserInfoBean implements Serializable {

    /**
     * A primitive int, so a record that never had setCode called reports 0, not null; callers
     * cannot tell an explicit 0 from an absent value.
     */
    private int code;
    private String msg;
    private String timestamp;
    /**
     * Kept as text, not a number or boolean, so any comparison or parsing is left to the caller
     * and a null check is needed before use.
     */
    private String limit;
    private String creditScore;
    private String creditScoreDate;
    /**
     * The field and the nested type share the lowercase name citypass; Java keeps type and
     * variable names in separate namespaces, so this compiles, and the accessors spell the type as
     * HomeUserInfoBean.citypass.
     */
    private citypass citypass;
    private String weather;
    private String temperature;
    private String weatherIcon;
    private String nick;
    /**
     * Typed as Object, so any value can be stored; for Java serialization to succeed, the runtime
     * value must itself be Serializable, otherwise writing the bean throws
     * NotSerializableException.
     */
    private Object headImg;
    /**
     * May be null when never set; getAdImgs returns this same list, so a caller that adds or
     * removes banners changes the bean itself.
     */
    private List<AdImgsBean> adImgs;
    private DrivlicBean drivlic;
    private String qrcode;
    private DriverCertificateBean driverCertificate;
    /**
     * Source list for getCars; it may be null, and getCars tolerates that by returning an empty
     * list.
     */
    private List<CarListBean> carList;
    /**
     * Primitive boolean, so a bean whose flag was never set reads as not logged in (false).
     */
    private boolean loginStatus;

    /**
     * Returns the live list, not a copy; mutations by the caller are visible to every later reader
     * of this bean.
     */
    public List<AdImgsBean> getAdImgs() {
        return adImgs;
    }

    /**
     * Returns every car unfiltered, including the ones getCars would drop; both methods read the
     * same carList field.
     */
    public List<CarListBean> getCarList() {
        return carList;
    }

    /**
     * Derives the subset of carList whose carSeries text contains the Chinese word 货车 (goods
     * vehicle). Example: with carList holding A "重型货车", B with null series, C "小型轿车" and D "货车",
     * the loop keeps A, fails the null check on B, rejects C, keeps D, and returns [A, D] in their
     * original order.
     */
    public List<CarListBean> getCars(){
        // A new ArrayList is built on every call, so the result is never null and editing it does
        // not change carList; calling twice yields two distinct lists.
        List<CarListBean> cars = new ArrayList<>();
        // Guards the for-each loop, which would throw NullPointerException on a null carList; the
        // empty list built above is returned instead.
        if(carList == null)
            return cars;
        // Every element is dereferenced through getCarSeries, so a null entry inside carList
        // itself would throw here; duplicates in carList are kept as duplicates in the result.
        for(CarListBean car:carList){
            // The null check must come first because contains on a null series would throw;
            // contains is a plain substring test, so the word may appear anywhere in the series
            // text.
            if(car.getCarSeries() != null && car.getCarSeries().contains("货车")){
                // Adds the same CarListBean instance, not a copy, so changing a car obtained from
                // getCars also changes it inside carList.
                cars.add(car);
            }
        }
        return cars;
    }

    /**
     * Named getCitypassBean rather than after the field, so anything locating the value by
     * accessor name must use this name.
     */
    public HomeUserInfoBean.citypass getCitypassBean() {
        return citypass;
    }

    public int getCode() {
        return code;
    }

    public String getCreditScore() {
        return creditScore;
    }

    public String getCreditScoreDate() {
        return creditScoreDate;
    }

    public DriverCertificateBean getDriverCertificate() {
        return driverCertificate;
    }

    public DrivlicBean getDrivlic() {
        return drivlic;
    }

    /**
     * Returns the raw Object; callers must check its runtime type before casting, since the setter
     * accepts any value.
     */
    public Object getHeadImg() {
        return headImg;
    }

    public String getLimit() {
        return limit;
    }

    public String getMsg() {
        return msg;
    }

    public String getNick() {
        return nick;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getWeather() {
        return weather;
    }

    public String getWeatherIcon() {
        return weatherIcon;
    }

    /**
     * Uses the is- prefix because the field is a primitive boolean; it returns false until
     * setLoginStatus(true) is called.
     */
    public boolean isLoginStatus() {
        return loginStatus;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show through getAdImgs.
     */
    public void setAdImgs(List<AdImgsBean> adImgs) {
        this.adImgs = adImgs;
    }

    /**
     * Replacing the list changes what the next getCars call filters; a list obtained from an
     * earlier getCars call is not updated.
     */
    public void setCarList(List<CarListBean> carList) {
        this.carList = carList;
    }

    /**
     * Accepts null, which clears the block; getCitypassBean then returns null.
     */
    public void setCitypassBean(HomeUserInfoBean.citypass citypass) {
        this.citypass = citypass;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCreditScore(String creditScore) {
        this.creditScore = creditScore;
    }

    public void setCreditScoreDate(String creditScoreDate) {
        this.creditScoreDate = creditScoreDate;
    }

    public void setDriverCertificate(DriverCertificateBean driverCertificate) {
        this.driverCertificate = driverCertificate;
    }

    public void setDrivlic(DrivlicBean drivlic) {
        this.drivlic = drivlic;
    }

    /**
     * Accepts any Object; a non-serializable value here makes Java serialization of the whole bean
     * fail.
     */
    public void setHeadImg(Object headImg) {
        this.headImg = headImg;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    /**
     * Only setter for the login flag; the bean never changes it on its own.
     */
    public void setLoginStatus(boolean loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setWeatherIcon(String weatherIcon) {
        this.weatherIcon = weatherIcon;
    }


    /**
     * Paging block of four int counters and an untyped list; nothing ties the counters together,
     * so totalPage, totalCount and list size may disagree, and all four default to 0 when never
     * set.
     */
    public static class citypass implements Serializable {
        private int currPage;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * The wildcard element type means callers get elements back only as Object and must check
         * their type; the list's elements must be serializable for Java serialization of the outer
         * bean to succeed.
         */
        private List<?> list;

        public int getCurrPage() {
            return currPage;
        }

        /**
         * Returns the stored list itself, which may be null.
         */
        public List<?> getList() {
            return list;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        /**
         * Any List can be stored; because of the wildcard, the getter cannot report the element
         * type afterwards.
         */
        public void setList(List<?> list) {
            this.list = list;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }
    }

    /**
     * Extends SimpleBannerInfo from the XBanner library, so instances can be handed straight to
     * that banner view as its entity type, while adding the ad's own fields and a linked article.
     */
    public static class AdImgsBean extends SimpleBannerInfo implements Serializable {

        private int adId;
        private String locContent;
        /**
         * A long, unlike the int identifiers beside it, so it holds values beyond the int range
         * without overflow.
         */
        private long createdTime;
        private int locMode;
        private int createdBy;
        /**
         * The nested article may be null; readers must check it before reading title or URL from
         * it.
         */
        private ArticleBean article;
        /**
         * Plain text holding the ad's image value; it is separate from the banner URL hook below,
         * which does not read it.
         */
        private String image;

        public int getAdId() {
            return adId;
        }

        public ArticleBean getArticle() {
            return article;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public String getImage() {
            return image;
        }

        public String getLocContent() {
            return locContent;
        }

        public int getLocMode() {
            return locMode;
        }

        /**
         * Overrides the SimpleBannerInfo hook that XBanner calls for each item's URL; here it
         * returns null whatever image or article hold.
         */
        @Override
        public Object getXBannerUrl() {
            return null;
        }

        public void setAdId(int adId) {
            this.adId = adId;
        }

        public void setArticle(ArticleBean article) {
            this.article = article;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLocContent(String locContent) {
            this.locContent = locContent;
        }

        public void setLocMode(int locMode) {
            this.locMode = locMode;
        }

        /**
         * Article attached to one banner ad. Its field names match ArticlesBeanX and ArticlesBean,
         * but here articleThreeLevel is Object and covers and userLabels are String, so values
         * cannot be moved between the three classes without conversion.
         */
        public static class ArticleBean implements Serializable {


            private int articleId;
            private String articleUrl;
            private int articleOneLevel;
            private int articleTwoLevel;
            /**
             * Typed as Object here but as int in ArticlesBeanX and ArticlesBean, so callers must
             * check the runtime type before any numeric use.
             */
            private Object articleThreeLevel;
            private String articleSource;
            private String title;
            private String labels;
            private String content;
            private String covers;
            private String userLabels;
            /**
             * issueTime, recommendTime and createdTime are long while the counters below are int,
             * so the time fields can hold values beyond the int range.
             */
            private long issueTime;
            private String showTime;
            private long recommendTime;
            private int createdBy;
            /**
             * sort and isDel are typed Object, so their values arrive unconverted and callers must
             * inspect the runtime type.
             */
            private Object sort;
            /**
             * The four counters are primitive ints and default to 0, so a missing count reads the
             * same as zero.
             */
            private int stochasticReadNum;
            private int likeNum;
            private int readNum;
            private int dislikeNum;
            private long createdTime;
            private int isRecommend;
            private Object isDel;

            public int getArticleId() {
                return articleId;
            }

            public int getArticleOneLevel() {
                return articleOneLevel;
            }

            public String getArticleSource() {
                return articleSource;
            }

            /**
             * Returns Object, not int; compare this with ArticlesBeanX.getArticleThreeLevel before
             * sharing code between the two classes.
             */
            public Object getArticleThreeLevel() {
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

            /**
             * Returns String here, whereas the same getter in ArticlesBeanX and ArticlesBean
             * returns Object.
             */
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


    /**
     * Flat record with one nested list of ArticlesBeanX. It holds string codes paired with display
     * names for type, province and city, plus long time fields and a string score, and it keeps
     * the same no-logic get/set pattern as the other beans.
     */
    public static class DrivlicBean implements Serializable {

        private int drivlicId;
        private String profileNum;
        private int userId;
        /**
         * quadrivType and quadrivTypeName are stored independently; nothing keeps the code and its
         * display name in step.
         */
        private String quadrivType;
        private String quadrivTypeName;
        private String electronic;
        /**
         * validDate, claimDate and updateTime are long, so they read as 0 when never set.
         */
        private long validDate;
        private long claimDate;
        private long updateTime;
        private String realName;
        private String issueProvince;
        private String issueProvinceName;
        private String issueCity;
        private String issueCityName;
        private String drivlicNum;
        /**
         * The score is text, not a number, so arithmetic requires the caller to parse it and
         * handle null or non-numeric content.
         */
        private String score;
        private String headImg;
        /**
         * An int flag rather than a boolean; the class attaches no meaning to particular values.
         */
        private int isLongteam;
        private String state;
        /**
         * Text, unlike the long date fields above, so this value is not directly comparable with
         * validDate or claimDate.
         */
        private String nextDate;
        /**
         * The element type is ArticlesBeanX, which differs from the ArticlesBean list in
         * DriverCertificateBean even though both share the same field names and types.
         */
        private List<ArticlesBeanX> articles;

        public List<ArticlesBeanX> getArticles() {
            return articles;
        }

        public long getClaimDate() {
            return claimDate;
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

        /**
         * This String headImg is unrelated to the Object-typed headImg on the outer bean; the two
         * are stored and read separately.
         */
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

        public String getNextDate() {
            return nextDate;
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

        /**
         * Stores the caller's list reference without copying.
         */
        public void setArticles(List<ArticlesBeanX> articles) {
            this.articles = articles;
        }

        public void setClaimDate(long claimDate) {
            this.claimDate = claimDate;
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

        public void setNextDate(String nextDate) {
            this.nextDate = nextDate;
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

        /**
         * Article record for DrivlicBean. It is field-for-field identical in names and types to
         * DriverCertificateBean.ArticlesBean, yet the two are distinct classes, so neither can be
         * assigned to the other's list without building new objects.
         */
        public static class ArticlesBeanX implements Serializable {


            private int articleId;
            private String articleUrl;
            private int articleOneLevel;
            private int articleTwoLevel;
            /**
             * Typed int here, so a missing value reads as 0, whereas ArticleBean stores the same
             * field as Object and would hold null.
             */
            private int articleThreeLevel;
            private String articleSource;
            private String title;
            private String labels;
            private String content;
            /**
             * covers and userLabels are Object here but String in ArticleBean, so callers need a
             * type check before treating them as text.
             */
            private Object covers;
            private Object userLabels;
            private long issueTime;
            private String showTime;
            private long recommendTime;
            private int createdBy;
            private Object sort;
            private int stochasticReadNum;
            private int likeNum;
            private int readNum;
            private int dislikeNum;
            private long createdTime;
            private int isRecommend;
            /**
             * isDel is Object in the article classes, int in DriverCertificateBean and boolean in
             * CarListBean; code that handles several of these beans must treat each flag by its
             * own type.
             */
            private Object isDel;

            public int getArticleId() {
                return articleId;
            }

            public int getArticleOneLevel() {
                return articleOneLevel;
            }

            public String getArticleSource() {
                return articleSource;
            }

            /**
             * Returns a primitive int, so the result cannot be null, unlike
             * ArticleBean.getArticleThreeLevel.
             */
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

            /**
             * Returns Object; check for String or another type before use.
             */
            public Object getCovers() {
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

            public void setCovers(Object covers) {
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

            public void setUserLabels(Object userLabels) {
                this.userLabels = userLabels;
            }
        }
    }


    /**
     * Flat record with one nested ArticlesBean list. It holds string identifiers and names, long
     * date fields and an int delete flag, and it follows the same plain get/set pattern as
     * DrivlicBean without sharing any type with it.
     */
    public static class DriverCertificateBean implements Serializable {


        private int certificateId;
        private int userId;
        private String certificateNum;
        private String issueCity;
        private String issueProvince;
        /**
         * Spelled quadriyType here but quadrivType in DrivlicBean, so shared code must call the
         * matching getter on each class.
         */
        private String quadriyType;
        private String realName;
        private String gender;
        /**
         * birthDate, validDate, claimDate and updateTime are primitive longs that default to 0
         * when never set.
         */
        private long birthDate;
        private long validDate;
        private long claimDate;
        private String driverSchool;
        private String electronic;
        private long updateTime;
        /**
         * An int here, unlike the boolean isDel on CarListBean; a nonzero test is not implied by
         * anything in this class.
         */
        private int isDel;
        /**
         * Holds ArticlesBean items, not ArticlesBeanX, so lists from DrivlicBean and this class
         * cannot be swapped even though the element fields match.
         */
        private List<ArticlesBean> articles;

        public List<ArticlesBean> getArticles() {
            return articles;
        }

        public long getBirthDate() {
            return birthDate;
        }

        public int getCertificateId() {
            return certificateId;
        }

        public String getCertificateNum() {
            return certificateNum;
        }

        public long getClaimDate() {
            return claimDate;
        }

        public String getDriverSchool() {
            return driverSchool;
        }

        public String getElectronic() {
            return electronic;
        }

        public String getGender() {
            return gender;
        }

        /**
         * Returns int; callers comparing against a boolean flag from CarListBean need their own
         * conversion.
         */
        public int getIsDel() {
            return isDel;
        }

        public String getIssueCity() {
            return issueCity;
        }

        public String getIssueProvince() {
            return issueProvince;
        }

        public String getQuadriyType() {
            return quadriyType;
        }

        public String getRealName() {
            return realName;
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

        /**
         * Stores the caller's list reference; later edits to that list show through getArticles.
         */
        public void setArticles(List<ArticlesBean> articles) {
            this.articles = articles;
        }

        public void setBirthDate(long birthDate) {
            this.birthDate = birthDate;
        }

        public void setCertificateId(int certificateId) {
            this.certificateId = certificateId;
        }

        public void setCertificateNum(String certificateNum) {
            this.certificateNum = certificateNum;
        }

        public void setClaimDate(long claimDate) {
            this.claimDate = claimDate;
        }

        public void setDriverSchool(String driverSchool) {
            this.driverSchool = driverSchool;
        }

        public void setElectronic(String electronic) {
            this.electronic = electronic;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setIssueCity(String issueCity) {
            this.issueCity = issueCity;
        }

        public void setIssueProvince(String issueProvince) {
            this.issueProvince = issueProvince;
        }

        public void setQuadriyType(String quadriyType) {
            this.quadriyType = quadriyType;
        }

        public void setRealName(String realName) {
            this.realName = realName;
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

        /**
         * Article record for DriverCertificateBean. It has the same field names and types as
         * DrivlicBean.ArticlesBeanX, and it differs from ArticleBean in the types of
         * articleThreeLevel, covers and userLabels.
         */
        public static class ArticlesBean implements Serializable {


            private int articleId;
            private String articleUrl;
            private int articleOneLevel;
            private int articleTwoLevel;
            /**
             * Primitive int, so absent values read as 0 rather than null.
             */
            private int articleThreeLevel;
            private String articleSource;
            private String title;
            private String labels;
            private String content;
            /**
             * covers and userLabels are Object here, so their runtime values must be serializable
             * for Java serialization of the enclosing record to succeed.
             */
            private Object covers;
            private Object userLabels;
            private long issueTime;
            private String showTime;
            private long recommendTime;
            private int createdBy;
            private Object sort;
            private int stochasticReadNum;
            private int likeNum;
            private int readNum;
            private int dislikeNum;
            private long createdTime;
            private int isRecommend;
            private Object isDel;

            public int getArticleId() {
                return articleId;
            }

            public int getArticleOneLevel() {
                return articleOneLevel;
            }

            public String getArticleSource() {
                return articleSource;
            }

            /**
             * Returns a primitive int, so the result is never null.
             */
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

            public Object getCovers() {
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

            public void setCovers(Object covers) {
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

            public void setUserLabels(Object userLabels) {
                this.userLabels = userLabels;
            }
        }
    }

    /**
     * One car entry of carList. Besides identifiers and plate data it carries counters, day and
     * date text, and several Object-typed fields; carSeries is the only field any method here
     * reads, through getCars on the outer bean.
     */
    public static class CarListBean implements Serializable {


        private int carId;
        private String carBrand;
        private String plateNum;
        private String plateTerritory;
        private String plateType;
        private String plateTypeName;
        private String carType;
        private String carTypeName;
        /**
         * Drives the getCars filter: a car is returned there only when this text is non-null and
         * contains 货车, so changing the series changes membership.
         */
        private String carSeries;
        /**
         * carModel, brandLogo, owner, useCharacter, useCharacterName, address and issueDate are
         * Object-typed; each must hold a serializable value for Java serialization to work, and
         * callers must check types before casting.
         */
        private Object carModel;
        private Object brandLogo;
        /**
         * A String, not a boolean, so a yes/no reading is left to the caller.
         */
        private String isLimit;
        private Object owner;
        private Object useCharacter;
        private Object useCharacterName;
        private long regTime;
        private Object address;
        private String engineNum;
        private String vin;
        private Object issueDate;
        /**
         * The day counts and next dates are text, so callers must parse them before any arithmetic
         * or date comparison.
         */
        private String insuranceDays;
        private String insuranceNextDate;
        private String inspectDays;
        private String inspectNextDate;
        private int userId;
        /**
         * illegalNum, totalScore and totalMoney are primitive ints that default to 0, so an absent
         * count reads as zero.
         */
        private int illegalNum;
        private int totalScore;
        private int totalMoney;
        /**
         * Object here, while regTime and illegalSeltime are long, so this time value needs a type
         * check before use.
         */
        private Object createdTime;
        /**
         * A primitive boolean that defaults to false; its accessor is named isIsDel because the
         * field name already starts with is.
         */
        private boolean isDel;
        private long illegalSeltime;

        public Object getAddress() {
            return address;
        }

        public Object getBrandLogo() {
            return brandLogo;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public int getCarId() {
            return carId;
        }

        public Object getCarModel() {
            return carModel;
        }

        /**
         * Read twice per car inside getCars, once for the null check and once for contains; it
         * returns the stored String unchanged.
         */
        public String getCarSeries() {
            return carSeries;
        }

        public String getCarType() {
            return carType;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public Object getCreatedTime() {
            return createdTime;
        }

        public String getEngineNum() {
            return engineNum;
        }

        public int getIllegalNum() {
            return illegalNum;
        }

        public long getIllegalSeltime() {
            return illegalSeltime;
        }

        public String getInspectDays() {
            return inspectDays;
        }

        public String getInspectNextDate() {
            return inspectNextDate;
        }

        public String getInsuranceDays() {
            return insuranceDays;
        }

        public String getInsuranceNextDate() {
            return insuranceNextDate;
        }

        /**
         * Returns the raw string, which may be null.
         */
        public String getIsLimit() {
            return isLimit;
        }

        public Object getIssueDate() {
            return issueDate;
        }

        public Object getOwner() {
            return owner;
        }

        public String getPlateNum() {
            return plateNum;
        }

        public String getPlateTerritory() {
            return plateTerritory;
        }

        public String getPlateType() {
            return plateType;
        }

        public String getPlateTypeName() {
            return plateTypeName;
        }

        public long getRegTime() {
            return regTime;
        }

        public int getTotalMoney() {
            return totalMoney;
        }

        public int getTotalScore() {
            return totalScore;
        }

        public Object getUseCharacter() {
            return useCharacter;
        }

        public Object getUseCharacterName() {
            return useCharacterName;
        }

        public int getUserId() {
            return userId;
        }

        public String getVin() {
            return vin;
        }

        /**
         * The doubled prefix comes from applying the is- convention to a field already named
         * isDel; anything locating the accessor by name must use isIsDel.
         */
        public boolean isIsDel() {
            return isDel;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public void setBrandLogo(Object brandLogo) {
            this.brandLogo = brandLogo;
        }

        public void setCarBrand(String carBrand) {
            this.carBrand = carBrand;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public void setCarModel(Object carModel) {
            this.carModel = carModel;
        }

        /**
         * Setting null or a series without 货车 removes this car from later getCars results; the
         * change shows on the next getCars call.
         */
        public void setCarSeries(String carSeries) {
            this.carSeries = carSeries;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }

        public void setCreatedTime(Object createdTime) {
            this.createdTime = createdTime;
        }

        public void setEngineNum(String engineNum) {
            this.engineNum = engineNum;
        }

        public void setIllegalNum(int illegalNum) {
            this.illegalNum = illegalNum;
        }

        public void setIllegalSeltime(long illegalSeltime) {
            this.illegalSeltime = illegalSeltime;
        }

        public void setInspectDays(String inspectDays) {
            this.inspectDays = inspectDays;
        }

        public void setInspectNextDate(String inspectNextDate) {
            this.inspectNextDate = inspectNextDate;
        }

        public void setInsuranceDays(String insuranceDays) {
            this.insuranceDays = insuranceDays;
        }

        public void setInsuranceNextDate(String insuranceNextDate) {
            this.insuranceNextDate = insuranceNextDate;
        }

        /**
         * The only writer of isDel; nothing in this class reads the flag to hide or filter the
         * car.
         */
        public void setIsDel(boolean isDel) {
            this.isDel = isDel;
        }

        public void setIsLimit(String isLimit) {
            this.isLimit = isLimit;
        }

        public void setIssueDate(Object issueDate) {
            this.issueDate = issueDate;
        }

        public void setOwner(Object owner) {
            this.owner = owner;
        }

        public void setPlateNum(String plateNum) {
            this.plateNum = plateNum;
        }

        public void setPlateTerritory(String plateTerritory) {
            this.plateTerritory = plateTerritory;
        }

        public void setPlateType(String plateType) {
            this.plateType = plateType;
        }

        public void setPlateTypeName(String plateTypeName) {
            this.plateTypeName = plateTypeName;
        }

        public void setRegTime(long regTime) {
            this.regTime = regTime;
        }

        public void setTotalMoney(int totalMoney) {
            this.totalMoney = totalMoney;
        }

        public void setTotalScore(int totalScore) {
            this.totalScore = totalScore;
        }

        public void setUseCharacter(Object useCharacter) {
            this.useCharacter = useCharacter;
        }

        public void setUseCharacterName(Object useCharacterName) {
            this.useCharacterName = useCharacterName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Stores the value as given, without trimming or format checks.
         */
        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
