package net.obveza.safety.mvp.model.bean.car;

import java.util.List;

/**
 * Car brands, series or models (api/model/brands, api/model/serials). The list comes under "msg".
 */
public class CarSeriesBean {

    private int code;
    private List<CarBean> msg;

    public int getCode() {
        return code;
    }

    public List<CarBean> getMsg() {
        return msg;
    }

    /**
     * select is the pick state of the list row, not part of the reply.
     */
    public static class CarBean {

        private String code;
        private String name;
        private String img;
        private String firstCharPinyin;
        private boolean select;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getFirstCharPinyin() {
            return firstCharPinyin;
        }

        public boolean isSelect() {
            return select;
        }

        public void select(boolean select) {
            this.select = select;
        }
    }
}
