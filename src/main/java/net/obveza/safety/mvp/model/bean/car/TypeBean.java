/*
 * Holds one dictionary reply with three optional lists: car types, plate types and goods kinds.
 * The caller reads the getter for the type it asked for and gets null from the other two. Each
 * entry pairs a code with a display value.
 */
package net.obveza.safety.mvp.model.bean.car;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Dictionary list (api/dict/list?type=...); only the list of the requested type is filled.
 */
public class TypeBean {

    private int code;
    private String msg;
    private List<CarTypeBean> carType;
    private List<PlateTypeBean> plateType;
    private List<GoodsKindBean> goodsKind;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CarTypeBean> getCarType() {
        return carType;
    }

    public List<PlateTypeBean> getPlateType() {
        return plateType;
    }

    public List<GoodsKindBean> getGoodsKind() {
        return goodsKind;
    }

    /**
     * toString gives the text shown in the picker.
     */
    public static class CarTypeBean {

        /**
         * The JSON key is "code", stored in codeX. Renaming the field is harmless, but changing
         * the annotation breaks the read and leaves codeX null.
         */
        @SerializedName("code")
        private String codeX;
        private String value;

        public String getCodeX() {
            return codeX;
        }

        public String getValue() {
            return value;
        }

        /**
         * A picker that renders items through toString, such as an ArrayAdapter, shows value for
         * this entry.
         */
        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * toString gives the text shown in the picker.
     */
    public static class PlateTypeBean {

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

    /**
     * Keeps Object's toString, so code showing a goods kind has to call getValue itself.
     */
    public static class GoodsKindBean {

        @SerializedName("code")
        private String codeX;
        private String value;

        public String getCodeX() {
            return codeX;
        }

        public String getValue() {
            return value;
        }
    }
}
