/*
 * Wraps a code, a message and a list of keyword records. The top-level setters and getters pass
 * the list reference straight through, and every field keeps its Java default until it is set.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

public class KeyWord {

    private int code;
    private String msg;
    /**
     * Null until setList is called. The bean stores the caller's own list, so adding to or
     * clearing that list later changes what getList returns.
     */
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

    /**
     * One keyword entry. isDel is an int that accepts any value, and no setter limits it to 0 or
     * 1.
     */
    public static class ListBean {

        private int keywordId;
        private String keywords;
        private int createdBy;
        private long createdTime;
        private int isDel;

        public int getCreatedBy() {
            return createdBy;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public int getIsDel() {
            return isDel;
        }

        public int getKeywordId() {
            return keywordId;
        }

        public String getKeywords() {
            return keywords;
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

        public void setKeywordId(int keywordId) {
            this.keywordId = keywordId;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }
    }
}
