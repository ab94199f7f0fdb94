// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos), written from the app's
// callers (GlideEngine): how the picker loads pictures.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageEngine {

    void loadPhoto(Context context, String photoPath, ImageView imageView);

    void loadGif(Context context, String gifPath, ImageView imageView);

    void loadGifAsBitmap(Context context, String gifPath, ImageView imageView);

    Bitmap getCacheBitmap(Context context, String imagePath, int width, int height) throws Exception;
}
