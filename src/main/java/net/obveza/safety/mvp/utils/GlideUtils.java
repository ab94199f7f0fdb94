/*
 * Loads images into views through Glide. Two loaders use a placeholder and error drawable built by
 * getRequestOptions. loadImg instead applies rounded corners and a width cap, and resolves
 * relative paths against a fixed server base.
 */
package net.obveza.safety.mvp.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import net.obveza.safety.R;

public class GlideUtils {

    public static RequestOptions options;



    /**
     * Builds options with the given placeholder and error drawable and also stores them in the
     * shared static options, so each call replaces the value left there by earlier calls.
     */
    private static RequestOptions getRequestOptions(int placeholderId, int errorId) {
        options = new RequestOptions().placeholder(placeholderId).error(errorId);
        return options;
    }


    /**
     * 加载图片
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(GlideUtils.getRequestOptions(R.drawable.car_default, R.drawable.car_default)).into(imageView);

    }

    public static void loadImageNormal(Context context, String url,int res, ImageView imageView){
        Glide.with(context).load(url).apply(getRequestOptions(res,res)).into(imageView);
    }

    public static void loadImg(Context context,String url,View imageView){
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(15)).override(300,0).placeholder(R.drawable.img_lost);
        RequestManager manager = Glide.with(context);
        // A relative path gets the fixed server base put in front of it. url must be non-null and
        // the view must be an ImageView, since both are used without checks.
        if(url.startsWith("http")){
            manager.load(url).apply(options).into(((ImageView) imageView));
        }else{
            manager.load("http://203.0.113.10:81" + url).apply(options).into(((ImageView) imageView));
        }
    }

}
