/*
 * Holds a list of CityBean entries, each with dept code, id and name strings and a list of
 * MetadataBean entries that carry int ids and flags, name and type strings and a long time. The
 * structure nests three levels, ItemBean to CityBean to MetadataBean, all static nested classes
 * reached by plain getters. Nothing here fills, filters or checks the data.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

public class ItemBean {

    /**
     * The field is named caty while its accessors are getCity and setCity, so tools that match by
     * accessor see a city property and tools that match by field name see caty.
     */
    private List<CityBean> caty;

    /**
     * Returns the stored list itself, so edits to the result change this bean; it is null until
     * setCity is called.
     */
    public List<CityBean> getCity() {
        return caty;
    }

    public void setCity(List<CityBean> caty) {
        this.caty = caty;
    }

    public static class CityBean {
        /**
         * deptId is a String here while MetadataBean.deptId is an int, so matching entries to
         * their CityBean needs a conversion, e.g. Integer.parseInt("7") gives 7.
         */
        private String deptCode;
        private String deptId;
        private String deptName;
        /**
         * Kept by reference like the outer list; null when unset.
         */
        private List<MetadataBean> metadata;

        public String getDeptCode() {
            return deptCode;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public List<MetadataBean> getMetadata() {
            return metadata;
        }

        public void setDeptCode(String deptCode) {
            this.deptCode = deptCode;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setMetadata(List<MetadataBean> metadata) {
            this.metadata = metadata;
        }

        public static class MetadataBean {
            /**
             * cfillId, mdataId and deptId are ints that read 0 when unset, so 0 cannot be told
             * apart from an absent value.
             */
            private int cfillId;
            private int citycarType;
            private int createBy;
            /**
             * createTime is a long, so values past the int range fit.
             */
            private long createTime;
            private int deptId;
            private String dicName;
            /**
             * isFill, sysFill, mdataKind and citycarType are plain ints with no range enforced
             * here.
             */
            private int isFill;
            private String mdataColname;
            private int mdataId;
            private int mdataKind;
            private String mdataName;
            /**
             * mdataType, mdataName, mdataColname and dicName are free strings, stored without any
             * format check.
             */
            private String mdataType;
            private int sysFill;

            public int getCfillId() {
                return cfillId;
            }

            public int getCitycarType() {
                return citycarType;
            }

            public int getCreateBy() {
                return createBy;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getDeptId() {
                return deptId;
            }

            public String getDicName() {
                return dicName;
            }

            public int getIsFill() {
                return isFill;
            }

            public String getMdataColname() {
                return mdataColname;
            }

            public int getMdataId() {
                return mdataId;
            }

            public int getMdataKind() {
                return mdataKind;
            }

            public String getMdataName() {
                return mdataName;
            }

            public String getMdataType() {
                return mdataType;
            }

            public int getSysFill() {
                return sysFill;
            }

            public void setCfillId(int cfillId) {
                this.cfillId = cfillId;
            }

            public void setCitycarType(int citycarType) {
                this.citycarType = citycarType;
            }

            public void setCreateBy(int createBy) {
                this.createBy = createBy;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setDeptId(int deptId) {
                this.deptId = deptId;
            }

            public void setDicName(String dicName) {
                this.dicName = dicName;
            }

            public void setIsFill(int isFill) {
                this.isFill = isFill;
            }

            public void setMdataColname(String mdataColname) {
                this.mdataColname = mdataColname;
            }

            public void setMdataId(int mdataId) {
                this.mdataId = mdataId;
            }

            public void setMdataKind(int mdataKind) {
                this.mdataKind = mdataKind;
            }

            public void setMdataName(String mdataName) {
                this.mdataName = mdataName;
            }

            public void setMdataType(String mdataType) {
                this.mdataType = mdataType;
            }

            public void setSysFill(int sysFill) {
                this.sysFill = sysFill;
            }
        }
    }
}
