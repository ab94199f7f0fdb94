// Stand-in for RxErrorHandler 2 (me.jessyan.rxerrorhandler, not served by any registry): told of
// each error that a subscriber leaves to the handler.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;
import android.util.Log;

public interface ResponseErrorListener {
    ResponseErrorListener EMPTY = (context, t) -> Log.w("RxErrorHandler", "unhandled error", t);

    void handleResponseError(Context context, Throwable t);
}
