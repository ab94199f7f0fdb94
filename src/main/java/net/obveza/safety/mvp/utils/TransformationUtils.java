/*
 * Acts as a Glide bitmap target: once the image is decoded, it resizes its ImageView to a height
 * matching the screen width, then has Glide load the same URL into that view. setResource is
 * empty, so the bitmap handed to this target is never drawn; the second load does the drawing.
 */
package net.obveza.safety.mvp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class TransformationUtils extends ImageViewTarget<Bitmap> {
    private final Context mContext;
    private final String mUrl;
    private ImageView mImageView;

    public TransformationUtils(ImageView imageView, Context mContext, String mUrl) {
        super(imageView);
        this.mImageView = imageView;
        this.mContext = mContext;
        this.mUrl = mUrl;
    }

    @Override
    protected void setResource(@Nullable Bitmap resource) {

    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        //当前资源的宽度
        int resourceWidth = resource.getWidth();
        //当前资源的高度
        int resourceHeight = resource.getHeight();
        //获取屏幕的宽度
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        //设置高度
        int height = screenWidth * resourceHeight / resourceWidth;
        // Height keeps the aspect ratio at full screen width, multiplying before dividing to lose
        // less to integer division: a 1080-wide screen and an 800x600 bitmap give 810. The view is
        // resized only when it already has layout params.
        ViewGroup.LayoutParams layoutParams = mImageView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = height;
            mImageView.setLayoutParams(layoutParams);
        }

        //加载
        Glide.with(mContext)
                .asBitmap()
                .load(mUrl)
                .into(mImageView);
    }
}
