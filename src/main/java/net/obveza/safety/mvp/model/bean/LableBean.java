/*
 * Models a three-level tree: the outer object carries a code, a message and a list of SortsBean,
 * and each SortsBean carries its own list of ItemsBean. Every level is a plain field store with
 * matching getters and setters, and nothing keeps the levels consistent with each other. Code that
 * walks the tree must null-check each list, because a list that was never set is null rather than
 * empty.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

public class LableBean {

    private int code;
    private String msg;
    /**
     * Null until setSorts runs. getSorts returns the exact list stored, not a copy.
     */
    private List<SortsBean> sorts;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<SortsBean> getSorts() {
        return sorts;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSorts(List<SortsBean> sorts) {
        this.sorts = sorts;
    }

    /**
     * One sort entry. isQuestionSort, isUserSort, isArticleSort and isDel are ints, and no setter
     * restricts them, so any integer can be stored.
     */
    public static class SortsBean {

        private int sortId;
        private String sortName;
        private String sortCode;
        private int isQuestionSort;
        private int isUserSort;
        private int isArticleSort;
        /**
         * pushCount, showPriority and showPeriod, like isViolateSort below, are typed Object, so
         * they take a value of any type, including null. A reader must check the runtime type with
         * instanceof before casting, because a wrong cast throws ClassCastException.
         */
        private Object pushCount;
        private Object showPriority;
        private Object showPeriod;
        private int createdBy;
        /**
         * A long, so it can hold values outside the int range that createdBy and the other int
         * fields are limited to.
         */
        private long createdTime;
        private int isDel;
        private Object isViolateSort;
        /**
         * Child entries. The field is null until setItems runs, and the stored list reference is
         * shared with whoever passed it in.
         */
        private List<ItemsBean> items;

        public int getCreatedBy() {
            return createdBy;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public int getIsArticleSort() {
            return isArticleSort;
        }

        public int getIsDel() {
            return isDel;
        }

        public int getIsQuestionSort() {
            return isQuestionSort;
        }

        public int getIsUserSort() {
            return isUserSort;
        }

        public Object getIsViolateSort() {
            return isViolateSort;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public Object getPushCount() {
            return pushCount;
        }

        public Object getShowPeriod() {
            return showPeriod;
        }

        public Object getShowPriority() {
            return showPriority;
        }

        public String getSortCode() {
            return sortCode;
        }

        public int getSortId() {
            return sortId;
        }

        public String getSortName() {
            return sortName;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setIsArticleSort(int isArticleSort) {
            this.isArticleSort = isArticleSort;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setIsQuestionSort(int isQuestionSort) {
            this.isQuestionSort = isQuestionSort;
        }

        public void setIsUserSort(int isUserSort) {
            this.isUserSort = isUserSort;
        }

        public void setIsViolateSort(Object isViolateSort) {
            this.isViolateSort = isViolateSort;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setPushCount(Object pushCount) {
            this.pushCount = pushCount;
        }

        public void setShowPeriod(Object showPeriod) {
            this.showPeriod = showPeriod;
        }

        public void setShowPriority(Object showPriority) {
            this.showPriority = showPriority;
        }

        public void setSortCode(String sortCode) {
            this.sortCode = sortCode;
        }

        public void setSortId(int sortId) {
            this.sortId = sortId;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        /**
         * Leaf of the tree. It has its own sortCode field, separate from the enclosing SortsBean's
         * sortCode, and no code here copies one into the other or checks that they match.
         */
        public static class ItemsBean {

            private int createdBy;
            private long createdTime;
            /**
             * isVisible and isDel are unconstrained ints, so the bean stores whatever integer it
             * receives.
             */
            private int isVisible;
            private int isDel;
            private String labelCode;
            private int itemId;
            private String sortCode;
            private String labelName;
            /**
             * The four fields from labelType through twoLevelSortName are declared Object, so
             * callers must test the actual type before casting. Each one is null until its setter
             * runs.
             */
            private Object labelType;
            private Object labelDescription;
            private Object oneLevelSortName;
            private Object twoLevelSortName;

            public int getCreatedBy() {
                return createdBy;
            }

            public long getCreatedTime() {
                return createdTime;
            }

            public int getIsDel() {
                return isDel;
            }

            public int getIsVisible() {
                return isVisible;
            }

            public int getItemId() {
                return itemId;
            }

            public String getLabelCode() {
                return labelCode;
            }

            public Object getLabelDescription() {
                return labelDescription;
            }

            public String getLabelName() {
                return labelName;
            }

            public Object getLabelType() {
                return labelType;
            }

            public Object getOneLevelSortName() {
                return oneLevelSortName;
            }

            public String getSortCode() {
                return sortCode;
            }

            public Object getTwoLevelSortName() {
                return twoLevelSortName;
            }

            public void setCreatedBy(int createdBy) {
                this.createdBy = createdBy;
            }

            public void setCreatedTime(long createdTime) {
                this.createdTime = createdTime;
            }

            public void setIsDel(int isDel) {
                this.isDel = isDel;
            }

            public void setIsVisible(int isVisible) {
                this.isVisible = isVisible;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public void setLabelCode(String labelCode) {
                this.labelCode = labelCode;
            }

            public void setLabelDescription(Object labelDescription) {
                this.labelDescription = labelDescription;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

            public void setLabelType(Object labelType) {
                this.labelType = labelType;
            }

            public void setOneLevelSortName(Object oneLevelSortName) {
                this.oneLevelSortName = oneLevelSortName;
            }

            public void setSortCode(String sortCode) {
                this.sortCode = sortCode;
            }

            public void setTwoLevelSortName(Object twoLevelSortName) {
                this.twoLevelSortName = twoLevelSortName;
            }
        }
    }
}
