// Stand-in for MVPArms (com.jess.arms, not served by any registry): the options a ConfigModule sets.
package com.jess.arms.integration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;

public final class GlobalConfigModule {
    private final Builder builder;

    private GlobalConfigModule(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String baseurl() {
        return builder.baseurl;
    }

    public List<Interceptor> interceptors() {
        return builder.interceptors;
    }

    public ResponseErrorListener responseErrorListener() {
        return builder.responseErrorListener;
    }

    public static final class Builder {
        private String baseurl;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private ResponseErrorListener responseErrorListener = ResponseErrorListener.EMPTY;

        public Builder baseurl(String baseurl) {
            // Nothing checks the value here. MVPArms throws at once on an empty base URL, while
            // this stub fails only later, when RepositoryManager passes the URL to Retrofit.
            this.baseurl = baseurl;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
