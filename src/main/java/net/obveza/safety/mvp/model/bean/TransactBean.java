/*
 * Holds one response as plain data: an int code, a msg string and three lists, two of DatasBean
 * and one of TrffBean, with each DatasBean in turn holding a list of DetailsBean. Every member is
 * a field with a matching getter and setter and no other logic, so values come out exactly as they
 * were put in. Lists are kept by reference: a setter stores the caller's list and a getter hands
 * back that same object, so a change made through either side shows up in the bean. Unset
 * reference fields read as null and unset numbers as zero.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * at its default value.
 */
public class TransactBean {

    /**
     * Stays 0 until setCode is called, so a zero here cannot tell an absent value from a real
     * zero.
     */
    private int code;
    private String msg;
    /**
     * datas and defaultData share the DatasBean element type but are separate fields; setting one
     * never fills or changes the other.
     */
    private List<DatasBean> datas;
    private List<DatasBean> defaultData;
    private List<TrffBean> trff;


    public int getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, not a copy, and null if setDatas was never called, so
     * callers iterating it should check for null first.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    public List<DatasBean> getDefaultData() {
        return defaultData;
    }

    public String getMsg() {
        return msg;
    }

    public List<TrffBean> getTrff() {
        return trff;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setDefaultData(List<DatasBean> defaultData) {
        this.defaultData = defaultData;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTrff(List<TrffBean> trff) {
        this.trff = trff;
    }

    /**
     * Static nested type, so a DatasBean can be built and filled without any TransactBean
     * instance; it is tied to the outer bean only by being placed in one of its lists.
     */
    public static class DatasBean {

        private String cityCode;
        private int createdBy;
        /**
         * Kept as a long, so values past the int range fit; nothing here converts or formats it.
         */
        private long createdTime;
        /**
         * Typed as Object, so it can hold any value; a reader must check the runtime type before
         * casting, and a wrong cast throws ClassCastException.
         */
        private Object detailArray;
        private int imgSort;
        private int infoId;
        private int infoType;
        private int isDel;
        private int source;
        private String title;
        /**
         * Nested list of DetailsBean, held by reference in the same way as the outer lists.
         */
        private List<DetailsBean> details;

        public String getCityCode() {
            return cityCode;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public Object getDetailArray() {
            return detailArray;
        }

        public int getImgSort() {
            return imgSort;
        }

        public int getInfoId() {
            return infoId;
        }

        public int getInfoType() {
            return infoType;
        }

        public int getIsDel() {
            return isDel;
        }

        public int getSource() {
            return source;
        }

        public String getTitle() {
            return title;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setDetailArray(Object detailArray) {
            this.detailArray = detailArray;
        }

        public void setImgSort(int imgSort) {
            this.imgSort = imgSort;
        }

        public void setInfoId(int infoId) {
            this.infoId = infoId;
        }

        public void setInfoType(int infoType) {
            this.infoType = infoType;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        /**
         * Nested one level further, inside DatasBean; it repeats the field names infoId, imgSort
         * and isDel from DatasBean, but nothing here keeps those pairs equal.
         */
        public static class DetailsBean {

            private String detailContent;
            private int detailId;
            private int imgSort;
            private String imgUrl;
            private int infoId;
            private int isDel;

            public String getDetailContent() {
                return detailContent;
            }

            public int getDetailId() {
                return detailId;
            }

            public int getImgSort() {
                return imgSort;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getInfoId() {
                return infoId;
            }

            public int getIsDel() {
                return isDel;
            }

            public void setDetailContent(String detailContent) {
                this.detailContent = detailContent;
            }

            public void setDetailId(int detailId) {
                this.detailId = detailId;
            }

            public void setImgSort(int imgSort) {
                this.imgSort = imgSort;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setInfoId(int infoId) {
                this.infoId = infoId;
            }

            public void setIsDel(int isDel) {
                this.isDel = isDel;
            }
        }
    }

    /**
     * Another static nested type, collected in the trff list of the outer bean.
     */
    public static class TrffBean {

        private int addressId;
        private String cityCode;
        private int createdBy;
        private long createdTime;
        /**
         * distance is a double while lat and lng below are Strings, so any numeric work on the
         * coordinates requires the caller to parse them first.
         */
        private double distance;
        private int isDel;
        private String lat;
        private String lng;
        private String showTime;
        private String trafficAddress;
        private String trafficName;
        /**
         * The address, name and phone fields are free text; their setters apply no format check.
         */
        private String trafficPhone;

        public int getAddressId() {
            return addressId;
        }

        public String getCityCode() {
            return cityCode;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public double getDistance() {
            return distance;
        }

        public int getIsDel() {
            return isDel;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getShowTime() {
            return showTime;
        }

        public String getTrafficAddress() {
            return trafficAddress;
        }

        public String getTrafficName() {
            return trafficName;
        }

        public String getTrafficPhone() {
            return trafficPhone;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setShowTime(String showTime) {
            this.showTime = showTime;
        }

        public void setTrafficAddress(String trafficAddress) {
            this.trafficAddress = trafficAddress;
        }

        public void setTrafficName(String trafficName) {
            this.trafficName = trafficName;
        }

        public void setTrafficPhone(String trafficPhone) {
            this.trafficPhone = trafficPhone;
        }
    }
}
