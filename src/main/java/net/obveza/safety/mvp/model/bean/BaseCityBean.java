/*
 * Holds a region-list reply in which msg is not message text but a list of label and value pairs,
 * as the sample below shows.
 */
package net.obveza.safety.mvp.model.bean;

import java.util.List;

public class BaseCityBean {

    /**
     * code : 200
     * msg : [{"label":"北京1","val":11},{"label":"天津1","val":12},{"label":"河北1","val":13},{"label":"山西1","val":14}]
     */

    private int code;
    /**
     * Unlike the other beans, msg here is a list, so code that reads msg as a String does not
     * apply to this reply.
     */
    private List<MsgBean> msg;

    public int getCode() {
        return code;
    }

    public List<MsgBean> getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(List<MsgBean> msg) {
        this.msg = msg;
    }

    public static class MsgBean {
        /**
         * label : 北京1
         * val : 11
         */

        private String label;
        /**
         * Held as a String although the sample shows numbers such as 11, so it is compared as
         * text, e.g. "11".equals(getVal()).
         */
        private String val;

        public String getLabel() {
            return label;
        }

        public String getVal() {
            return val;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }
}
