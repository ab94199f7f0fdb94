// Stand-in for the JPush SDK (cn.jpush.android), written from the app's callers (PushService):
// the push SDK's background service; with no push server it holds no connection and binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
