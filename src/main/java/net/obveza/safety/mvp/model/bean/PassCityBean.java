/*
 * Holds a two-level city tree. Each CityBean has a name, a deptId, an auditTime and a list of
 * ChildBean entries that carry the same three fields but no children of their own.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

/**
 * Cities that issue passes, read from the local city.json (wrapped as {"city": [...]}).
 */
public class PassCityBean {

    private List<CityBean> city;

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {

        private String name;
        private int deptId;
        private int auditTime;
        private List<ChildBean> child;

        public String getName() {
            return name;
        }

        public int getDeptId() {
            return deptId;
        }

        public int getAuditTime() {
            return auditTime;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        /**
         * A child holds its own deptId and auditTime instead of taking the parent's, so read the
         * values of the chosen level. child reads as null for a city without sub-entries.
         */
        public static class ChildBean {

            private String name;
            private int deptId;
            private int auditTime;

            public String getName() {
                return name;
            }

            public int getDeptId() {
                return deptId;
            }

            public int getAuditTime() {
                return auditTime;
            }
        }
    }
}
