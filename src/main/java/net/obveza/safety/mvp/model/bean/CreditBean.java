/*
 * Bundles a user's weekly study state: a status code, a countdown string, an article status, the
 * award on offer and the list of subjects. Each SubjecListBean carries its own score pair, status
 * and video links, while AwardBean groups the prizes under one shared status. Values are kept as
 * received; nothing here parses the countdown or compares scores.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

/**
 * Weekly study info (api/week/study/info). countDownTime reads "d:h:m:s".
 */
public class CreditBean {

    private int code;
    private String msg;
    /**
     * Kept as text. Splitting a value such as "2:03:15:40" on ':' gives four parts: 2 days, 3
     * hours, 15 minutes and 40 seconds.
     */
    private String countDownTime;
    private int articleStatus;
    private AwardBean award;
    private List<SubjecListBean> subjecList;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getCountDownTime() {
        return countDownTime;
    }

    public int getArticleStatus() {
        return articleStatus;
    }

    public AwardBean getAward() {
        return award;
    }

    public List<SubjecListBean> getSubjecList() {
        return subjecList;
    }

    /**
     * status applies to the award as a whole, while list names each prize by goods name and image.
     */
    public static class AwardBean {

        private int status;
        private List<ListBean> list;

        public int getStatus() {
            return status;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String goodsName;
            private String goodsImg;

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImg() {
                return goodsImg;
            }
        }
    }

    /**
     * status: 1 not studied, 2 study again, 3 done.
     */
    public static class SubjecListBean {

        private int subjectId;
        private int recommendId;
        private String subjectName;
        private String goodsName;
        /**
         * myScore and allScore are ints, so a subject without them reads as 0 of 0.
         */
        private int myScore;
        private int allScore;
        private int status;
        private String videoUrl;
        private String videoThumbnail;
        private String subjectDescripe;

        public int getSubjectId() {
            return subjectId;
        }

        public int getRecommendId() {
            return recommendId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getMyScore() {
            return myScore;
        }

        public int getAllScore() {
            return allScore;
        }

        public int getStatus() {
            return status;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoThumbnail() {
            return videoThumbnail;
        }

        public String getSubjectDescripe() {
            return subjectDescripe;
        }
    }
}
