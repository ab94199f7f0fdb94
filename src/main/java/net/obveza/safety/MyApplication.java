package net.obveza.safety;

import com.jess.arms.base.BaseApplication;

/**
 * The app's Application: MVPArms builds the AppComponent from app.GlobalConfiguration.
 * The setting "safety.server" (a system property such as http://127.0.0.1:8081) points every host
 * that the code names at one server; without it the given addresses stay.
 */
public class MyApplication extends BaseApplication {
    private static final String[] HOSTS = {"http://203.0.113.10:81", "http://203.0.113.10:90",
            "http://203.0.113.1:81", "http://192.168.1.98:8888", "https://api.github.com",
            "http://api.map.baidu.com"};
    private static MyApplication sApplication;

    public static MyApplication getApplication() {
        return sApplication;
    }

    /** The url with a named host replaced by the "safety.server" setting. */
    public static String url(String url) {
        String server = System.getProperty("safety.server");
        if (server == null || url == null) return url;
        for (String host : HOSTS) {
            if (url.startsWith(host)) return server + url.substring(host.length());
        }
        return url;
    }

    @Override
    public void onCreate() {
        sApplication = this;
        super.onCreate();
    }
}
