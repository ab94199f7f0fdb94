// Stand-in for the JPush SDK (cn.jpush.android), written from the app's callers (PushReceiver):
// turns a delivered ACTION_RECEIVE_MESSAGE broadcast (see JPushInterface) into the callback for
// its kind. Subclasses override the callbacks they need.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) {
            return;
        }
        String type = intent.getStringExtra(JPushInterface.EXTRA_TYPE);
        String content = intent.getStringExtra(JPushInterface.EXTRA_CONTENT);
        if (JPushInterface.TYPE_NOTIFICATION_OPENED.equals(type)) {
            onNotifyMessageOpened(context, new NotificationMessage(content));
        } else if (JPushInterface.TYPE_NOTIFICATION_ARRIVED.equals(type)) {
            onNotifyMessageArrived(context, new NotificationMessage(content));
        } else if (JPushInterface.TYPE_MESSAGE.equals(type)) {
            onMessage(context, new CustomMessage(content));
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
