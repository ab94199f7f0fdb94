/*
 * Serves as the bridge object given to a WebView. Its one script-callable method shows a short
 * toast with the text the page passes, using the context set at construction.
 */
package net.obveza.safety.mvp.ui.activity.fullmarks;

import android.content.Context;
import android.webkit.JavascriptInterface;

import net.obveza.safety.mvp.utils.ToastUtils;

public class JavaInterface {

    private Context mContext;

    JavaInterface(Context mContext){
        this.mContext = mContext;
    }

    @JavascriptInterface
    public void showToast(String str) {
        ToastUtils.showShort(mContext,str);
    }

}
