// Stand-in for the JPush SDK (cn.jpush.android), written from the app's callers (PushReceiver):
// no push server is reached; a test or the app delivers a message with these helpers, which send
// ACTION_RECEIVE_MESSAGE inside the app's own package to the JPushMessageReceiver the manifest
// registers for that action.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    /** Extra naming the kind of message: one of the TYPE_ values. */
    public static final String EXTRA_TYPE = "cn.jpush.android.TYPE";
    /** Extra with the notification extras JSON or the custom message text. */
    public static final String EXTRA_CONTENT = "cn.jpush.android.CONTENT";
    public static final String TYPE_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String TYPE_NOTIFICATION_OPENED = "notification_opened";
    public static final String TYPE_MESSAGE = "message";

    /** A notification with these extras (JSON) arrived. */
    public static void deliverNotificationArrived(Context context, String extras) {
        deliver(context, TYPE_NOTIFICATION_ARRIVED, extras);
    }

    /** The user opened a notification with these extras (JSON). */
    public static void deliverNotificationOpened(Context context, String extras) {
        deliver(context, TYPE_NOTIFICATION_OPENED, extras);
    }

    /** A custom message arrived. */
    public static void deliverMessage(Context context, String message) {
        deliver(context, TYPE_MESSAGE, message);
    }

    private static void deliver(Context context, String type, String content) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_CONTENT, content);
        context.sendBroadcast(intent);
    }
}
