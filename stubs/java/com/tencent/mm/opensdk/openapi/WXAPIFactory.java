// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written from the app's callers
// (OneYuanActivity). A billing service stand-in: there is no WeChat client, so a payment request
// is never sent and nothing is paid; only test code may switch it to paid with setTestPaid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXAPIFactory {

    private static boolean sTestPaid;

    /** Test hook: while true, sendReq reports the payment request as sent and paid. */
    public static void setTestPaid(boolean paid) {
        sTestPaid = paid;
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return sTestPaid;
            }

            @Override
            public boolean sendReq(PayReq req) {
                return sTestPaid;
            }
        };
    }
}
