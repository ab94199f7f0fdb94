// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written from the app's callers
// (OneYuanActivity).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** Hands the request to the WeChat client; false when it was not sent. */
    boolean sendReq(PayReq req);
}
