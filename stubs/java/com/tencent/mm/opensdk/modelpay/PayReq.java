// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written from the app's callers
// (OneYuanActivity): a payment request as the server signed it.
package com.tencent.mm.opensdk.modelpay;

public class PayReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
