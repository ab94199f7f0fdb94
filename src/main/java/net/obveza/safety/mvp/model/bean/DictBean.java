package net.obveza.safety.mvp.model.bean;

import java.util.List;

/**
 * Reply of api/dict/list for the licence form (the list comes under the requested type, see
 * TypeBean).
 */
public class DictBean {

    private int code;
    private String msg;
    private List<QuadrivTypeBean> quadrivType;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<QuadrivTypeBean> getQuadrivType() {
        return quadrivType;
    }

    /**
     * 准驾车型; toString gives the text shown in the picker.
     */
    public static class QuadrivTypeBean {

        private String code;
        private String value;

        public String getCode() {
            return code;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
