package net.obveza.safety.app;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.GlobalConfigModule;

import net.obveza.safety.MyApplication;
import net.obveza.safety.mvp.model.api.Api;

import okhttp3.Request;

/**
 * MVPArms configuration, named in the manifest: the server's base URL, and requests to a named host
 * sent where the "safety.server" setting points.
 */
public final class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        builder.baseurl(Api.URL)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String url = request.url().toString();
                    String local = MyApplication.url(url);
                    return chain.proceed(local.equals(url) ? request : request.newBuilder().url(local).build());
                });
    }
}
