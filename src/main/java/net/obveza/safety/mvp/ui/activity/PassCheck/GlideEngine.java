/*
 * Adapts Glide to the EasyPhotos ImageEngine interface, so the photo picker loads images, GIFs and
 * cached bitmaps through Glide. One shared instance comes from getInstance.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
    private GlideEngine() {
    }

    /**
     * Lazily created shared instance; the constructor is private, so getInstance is the only
     * source.
     */
    private static GlideEngine instance = null;

    /**
     * Double-checked locking: the outer check avoids the lock after creation, and the inner check
     * under the lock stops two threads from both creating an instance.
     */
    public static GlideEngine getInstance() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    // 加载图片
    @Override
    public void loadPhoto(Context context, String photoPath, ImageView imageView) {
        // Loads a still image from the given path with a cross-fade into the target view.
        Glide.with(context)
                .load(photoPath)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    // 加载gif
    @Override
    public void loadGif(Context context, String gifPath, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(gifPath)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    // 加载gif为bitmap
    @Override
    public void loadGifAsBitmap(Context context, String gifPath, ImageView imageView) {
        // Decodes a GIF path as a plain bitmap, so the view shows a single still frame instead of
        // the animation.
        Glide.with(context).asBitmap().load(gifPath).into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(Context context, String imagePath, int width, int height) throws Exception {
        // Blocks on submit(...).get() until Glide returns a bitmap sized width by height; Glide
        // rejects this blocking get on the main thread, so callers must be on a background thread.
        // Load failures come out as the declared Exception.
        return Glide.with(context)
                .asBitmap()
                .load(imagePath)
                .submit(width, height).get();
    }
}
