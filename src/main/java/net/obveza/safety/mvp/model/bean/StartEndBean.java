/*
 * Holds each pass department's roads: one CatyBean per deptId with its name and a list of RoadBean
 * entries, each a roadId and a roadName.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

/**
 * Roads of each pass department, read from the local cityroad.json (wrapped as {"caty": [...]}).
 */
public class StartEndBean {

    private List<CatyBean> caty;

    public List<CatyBean> getCaty() {
        return caty;
    }

    public static class CatyBean {

        private int deptId;
        private String deptName;
        private List<RoadBean> road;

        public int getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public List<RoadBean> getRoad() {
            return road;
        }

        public static class RoadBean {

            /**
             * roadId is a String, unlike the int deptId, so it is compared as text.
             */
            private String roadId;
            private String roadName;

            public String getRoadId() {
                return roadId;
            }

            public String getRoadName() {
                return roadName;
            }
        }
    }
}
