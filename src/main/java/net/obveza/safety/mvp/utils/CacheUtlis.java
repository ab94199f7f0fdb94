/*
 * Measures a file tree's total size in bytes and turns a byte count into text by dividing by 1024
 * until the value drops below one of the next unit.
 */
package net.obveza.safety.mvp.utils;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小
 */
public class CacheUtlis {

    /**
     * Total size in bytes of the files under file (0 when it does not exist).
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        File[] fileList = file.listFiles();
        // listFiles gives null for a plain file or a missing path, so a file counts its own length
        // and anything else counts 0.
        if (fileList == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File f : fileList) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * Bytes as text: "0B", "512B", "1.50KB", "2.00MB", "1.00GB", "1.00TB".
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return (long) size + "B";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return scale(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return scale(megaByte) + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return scale(gigaByte) + "GB";
        }
        return scale(teraBytes) + "TB";
    }

    private static String scale(double value) {
        // Going through Double.toString keeps 1.005 as "1.005", so HALF_UP gives "1.01" rather
        // than rounding the double's binary expansion.
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
