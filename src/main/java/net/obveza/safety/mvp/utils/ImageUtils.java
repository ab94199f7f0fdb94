/*
 * Writes a bitmap to storage, tells the media scanner about the new file and returns its path.
 * When the path is a directory, the file gets a name made from the current time to the second;
 * otherwise the path is used as given. In both cases missing directories are created first.
 */
package net.obveza.safety.mvp.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageUtils {

    public static String saveToFile(Context context, String filePath, boolean isDirectory, Bitmap bm) throws IOException {
        File imageFile = null;
        if (isDirectory) {
            File dirBuy = new File(filePath);
            String fileName;
            Date date = new Date();
            fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(
                    date) + ".png";
            if (!dirBuy.exists()) {
                net.obveza.safety.mvp.utils.file.FileUtils.getInst().mkdir(dirBuy);
            }
            imageFile = new File(dirBuy, fileName);

        } else {
            imageFile = new File(filePath);
            if (!imageFile.getParentFile().exists()) {
                net.obveza.safety.mvp.utils.file.FileUtils.getInst().mkdir(imageFile.getParentFile());
            }
        }
        FileOutputStream fos = new FileOutputStream(imageFile);
        // Quality 100 is the top of the 0–100 range, and the stream is closed before the broadcast
        // so the scanner sees the finished file.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        IOUtil.closeStream(fos);
        // 最后通知图库更新
        Intent scannerIntent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(imageFile);
        scannerIntent.setData(uri);
        context.sendBroadcast(scannerIntent);
        return imageFile.getPath();
    }
}
