// Stand-in for the JPush SDK (cn.jpush.android), written from the app's callers (PushReceiver):
// a delivered custom (in-app) message.
package cn.jpush.android.api;

public class CustomMessage {

    public String message;

    public CustomMessage(String message) {
        this.message = message;
    }
}
