/*
 * compressToFile drives the work: decodeScaled reads only the image bounds, decodes with a
 * power-of-two sample size, then a matrix does the exact resize and the EXIF turn taken from
 * exifRotation. One lazily built instance is shared, and any image that cannot be decoded or
 * written gives the caller its original file back.
 */
package net.obveza.safety.mvp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image compression before upload: scales a picture to fit 720 x 960, turns it upright by its EXIF
 * orientation and writes it as JPEG (quality 80) into the app's cache dir.
 */
public class CompressHelper {

    /**
     * volatile so the double-checked creation in getDefault hands other threads a fully built
     * instance.
     */
    private static volatile CompressHelper INSTANCE;

    private final float maxWidth = 720f;
    private final float maxHeight = 960f;
    private final int quality = 80;
    private final File destinationDirectory;

    public static CompressHelper getDefault(Context context) {
        if (INSTANCE == null) {
            synchronized (CompressHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CompressHelper(context);
                }
            }
        }
        return INSTANCE;
    }

    private CompressHelper(Context context) {
        destinationDirectory = new File(context.getApplicationContext().getCacheDir(), "CompressHelper");
    }

    /**
     * The compressed copy of file (same name, in the cache dir); file itself when it is no image.
     */
    public File compressToFile(File file) {
        Bitmap bitmap = decodeScaled(file);
        if (bitmap == null) {
            return file;
        }
        destinationDirectory.mkdirs();
        // The output keeps the input's name, so compressing the same file again replaces the
        // earlier copy.
        File out = new File(destinationDirectory, file.getName());
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return file;
        } finally {
            IOUtil.closeStream(fos);
            // Recycled in finally, so the bitmap is freed whether or not writing succeeded.
            bitmap.recycle();
        }
        return out;
    }

    private Bitmap decodeScaled(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            return null;
        }
        // The fit factor is capped at 1, so small images are never enlarged; for example, 3000 x
        // 4000 gives min(720/3000, 960/4000) = 0.24.
        float scale = Math.min(1f, Math.min(maxWidth / width, maxHeight / height));
        int inSampleSize = 1;
        // Doubles the sample size while one more halving still stays at or above the target; for
        // 3000 x 4000, 1500 and then 750 pass, but 375 falls below 720, so inSampleSize ends at 4.
        while (width / (inSampleSize * 2) >= width * scale && height / (inSampleSize * 2) >= height * scale) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap sampled = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (sampled == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // The matrix finishes the exact resize, for example 720 / 750 = 0.96 for a 750-wide
        // sampled bitmap, and the rotation is applied after the scaling.
        float matrixScale = width * scale / sampled.getWidth();
        matrix.postScale(matrixScale, matrixScale);
        matrix.postRotate(exifRotation(file));
        Bitmap result = Bitmap.createBitmap(sampled, 0, 0, sampled.getWidth(), sampled.getHeight(), matrix, true);
        if (result != sampled) {
            sampled.recycle();
        }
        return result;
    }

    private int exifRotation(File file) {
        try {
            int orientation = new ExifInterface(file.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
