/*
 * Nests department entries, each holding a name, an id and a list of MetadataBean column
 * descriptions. Unlike most sibling beans in the package, the top level has no code or msg field.
 * All classes only store and return references, so lists that were never set are null.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

public class MetaBean {


    /**
     * The field keeps the name Meat with a capital letter, matched by getMeat and setMeat. The
     * list reference is stored and returned as is, without copying.
     */
    private List<MeatBean> Meat;

    public List<MeatBean> getMeat() {
        return Meat;
    }

    public void setMeat(List<MeatBean> Meat) {
        this.Meat = Meat;
    }

    public static class MeatBean {

        private String deptName;
        private int deptId;
        /**
         * Null until setMetadata runs. The list is shared with the caller, not copied.
         */
        private List<MetadataBean> metadata;

        public String getDeptName() {
            return deptName;
        }

        public int getDeptId() {
            return deptId;
        }

        public List<MetadataBean> getMetadata() {
            return metadata;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public void setMetadata(List<MetadataBean> metadata) {
            this.metadata = metadata;
        }

        /**
         * Describes one metadata column. isFill, mdataKind and citycarType are ints with no range
         * limits. mdataDatatype and dicName are free strings, not checked against any set of
         * allowed values.
         */
        public static class MetadataBean {

            private int mdataId;
            private String mdataColname;
            private String mdataDatatype;
            private String mdataName;
            private int isFill;
            private int mdataKind;
            private String dicName;
            private int citycarType;

            public int getMdataId() {
                return mdataId;
            }

            public String getMdataColname() {
                return mdataColname;
            }

            public String getMdataDatatype() {
                return mdataDatatype;
            }

            public String getMdataName() {
                return mdataName;
            }

            public int getIsFill() {
                return isFill;
            }

            public int getMdataKind() {
                return mdataKind;
            }

            public String getDicName() {
                return dicName;
            }

            public int getCitycarType() {
                return citycarType;
            }

            public void setMdataId(int mdataId) {
                this.mdataId = mdataId;
            }

            public void setMdataColname(String mdataColname) {
                this.mdataColname = mdataColname;
            }

            public void setMdataDatatype(String mdataDatatype) {
                this.mdataDatatype = mdataDatatype;
            }

            public void setMdataName(String mdataName) {
                this.mdataName = mdataName;
            }

            public void setIsFill(int isFill) {
                this.isFill = isFill;
            }

            public void setMdataKind(int mdataKind) {
                this.mdataKind = mdataKind;
            }

            public void setDicName(String dicName) {
                this.dicName = dicName;
            }

            public void setCitycarType(int citycarType) {
                this.citycarType = citycarType;
            }
        }
    }
}
