/*
 * Holds a code, a message and a list of ListBean groups, each with a sortName and a list of
 * ItemsBean entries carrying a title, a description, an image url and an int image sort. All three
 * levels implement Serializable, so the whole tree can be written with Java serialization provided
 * its lists are serializable too.
 */
package net.obveza.safety.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so one is computed from the class shape; adding or renaming a
 * field makes earlier serialized forms unreadable.
 */
public class JudgeBean implements Serializable{

    private int code;
    private String msg;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class ListBean implements Serializable{
        /**
         * Serializing needs the runtime List implementation to be Serializable as well, as
         * ArrayList is.
         */
        private List<ItemsBean> items;
        private String sortName;

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getSortName() {
            return sortName;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public static class ItemsBean implements Serializable{
            private String desc;
            /**
             * imgSort is only stored; this class never orders items by it.
             */
            private int imgSort;
            private String imgUrl;
            private String title;

            public String getDesc() {
                return desc;
            }

            public int getImgSort() {
                return imgSort;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setImgSort(int imgSort) {
                this.imgSort = imgSort;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
