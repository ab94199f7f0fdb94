/*
 * Holds a code, a message, one LocationDataBean with city and province fields, and a list of
 * ListBean entries, each carrying a sort id and name with creation fields. Setters store values as
 * given and getters return them; nothing here builds a tree from the parentId values.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

public class HomeChannel {

    private int code;
    /**
     * Null until set; callers reading city or province codes must check it first.
     */
    private LocationDataBean locationData;
    private String msg;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public LocationDataBean getLocationData() {
        return locationData;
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

    public void setLocationData(LocationDataBean locationData) {
        this.locationData = locationData;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class LocationDataBean {
        /**
         * All four location fields are Strings, including the codes, so leading zeros or non-digit
         * characters are kept exactly as given.
         */
        private String apnId;
        private String cityCode;
        private String cityName;
        private String provinceCode;

        public String getApnId() {
            return apnId;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setApnId(String apnId) {
            this.apnId = apnId;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }
    }

    public static class ListBean {
        private int createdBy;
        /**
         * createdTime is a long, so values past the int range fit.
         */
        private long createdTime;
        /**
         * level and parentId are typed Object, so they may hold any type or null; casting without
         * a type check can throw ClassCastException.
         */
        private Object level;
        private Object parentId;
        /**
         * sortId is an int and sortName a String; they are set separately, so nothing keeps a name
         * matched to its id.
         */
        private int sortId;
        private String sortName;

        public int getCreatedBy() {
            return createdBy;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public Object getLevel() {
            return level;
        }

        public Object getParentId() {
            return parentId;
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

        public void setLevel(Object level) {
            this.level = level;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }

        public void setSortId(int sortId) {
            this.sortId = sortId;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }
    }
}
