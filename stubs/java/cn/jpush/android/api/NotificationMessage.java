// Stand-in for the JPush SDK (cn.jpush.android), written from the app's callers (PushReceiver):
// a delivered notification; notificationExtras is its extras JSON text.
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationExtras;

    public NotificationMessage(String notificationExtras) {
        this.notificationExtras = notificationExtras;
    }
}
