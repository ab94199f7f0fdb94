/*
 * Sends image loads for URLs at a listed host to the server named by the "safety.server" property,
 * through MyApplication.url. A String loader is put ahead of Glide's own String loaders; it
 * accepts a string only when url() would change it, and then hands the rewritten address to the
 * GlideUrl loader. Any other string falls through to the default loaders.
 */
package net.obveza.safety.app;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.GlideModule;

import net.obveza.safety.MyApplication;

import java.io.InputStream;

/**
 * Glide module, named in the manifest: images at a named host are fetched where the "safety.server"
 * setting points.
 */
public final class HostGlideModule implements GlideModule {
    /**
     * Leaves Glide's builder options as they are; only the loader registration below matters.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // prepend, not append, so this loader is asked before Glide's own String loaders.
        registry.prepend(String.class, InputStream.class, new ModelLoaderFactory<String, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
                // Looked up once for each built loader and reused for every load it serves.
                final ModelLoader<GlideUrl, InputStream> http = factory.build(GlideUrl.class, InputStream.class);
                return new ModelLoader<String, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(@NonNull String model, int width, int height, @NonNull Options options) {
                        return http.buildLoadData(new GlideUrl(MyApplication.url(model)), width, height, options);
                    }

                    @Override
                    public boolean handles(@NonNull String model) {
                        // False when the property is unset or no listed host prefixes the model,
                        // since url() then returns the string unchanged.
                        return !MyApplication.url(model).equals(model);
                    }
                };
            }

            // Nothing is held here, so there is nothing to release.
            @Override
            public void teardown() {
            }
        });
    }
}
