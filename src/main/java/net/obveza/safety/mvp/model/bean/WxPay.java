/*
 * Carries the WeChat pay order the server returns as eight string fields. Each field is exposed
 * read-only through a getter, so its value can be copied into the SDK pay request.
 */
package net.obveza.safety.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay order (api/user/pay/wx), handed to the WeChat SDK as a PayReq.
 */
public class WxPay {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * Java reserves the word package, so this annotation makes Gson map the JSON key "package"
     * onto the field packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;
    private String ycx_order_no;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }

    public String getYcx_order_no() {
        return ycx_order_no;
    }
}
