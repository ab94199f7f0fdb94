// Stand-in for MVPArms (com.jess.arms, not served by any registry), written from the app's callers:
// builds the AppComponent from the ConfigModules that the manifest names as meta-data with the value
// "ConfigModule".
package com.jess.arms.base;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.GlobalConfigModule;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.http.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BaseApplication extends Application implements App {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    if ("ConfigModule".equals(info.metaData.get(key))) {
                        ((ConfigModule) Class.forName(key).newInstance()).applyOptions(this, builder);
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Unable to apply ConfigModule", e);
        }
        final GlobalConfigModule config = builder.build();
        final AppManager appManager = AppManager.getAppManager().init(this);
        final RepositoryManager repositoryManager = new RepositoryManager(this, config);
        final RxErrorHandler rxErrorHandler = RxErrorHandler.builder().with(this)
                .responseErrorListener(config.responseErrorListener()).build();
        final ImageLoader imageLoader = new ImageLoader();
        // MVPArms builds its AppComponent with Dagger and exposes more objects, such as the OkHttp
        // client and Gson; this one exposes only these five. Only applyOptions is called on each
        // ConfigModule here, so its lifecycle hooks never run.
        mAppComponent = new AppComponent() {
            public Application application() { return BaseApplication.this; }
            public AppManager appManager() { return appManager; }
            public RepositoryManager repositoryManager() { return repositoryManager; }
            public RxErrorHandler rxErrorHandler() { return rxErrorHandler; }
            public ImageLoader imageLoader() { return imageLoader; }
        };
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
