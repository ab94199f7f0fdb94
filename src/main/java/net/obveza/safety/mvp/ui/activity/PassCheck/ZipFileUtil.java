/*
 * Unpacks a zip archive into a folder on disk. upZipFile walks the archive's entries and skips any
 * whose name has a ".." segment, as leavesFolder decides. It creates a folder for each remaining
 * directory entry and streams each file entry to the path built by getRealFileName, which also
 * creates the intermediate folders that path needs. Both methods build paths by joining strings,
 * so the target folder string must end with a separator.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipFileUtil {

    /**
     * Creates one folder per "/"-separated segment except the last. For baseDir "/out/" and
     * "a/b/c.txt" it creates "/out/a/" and "/out/a/b/" and returns "/out/a/b/c.txt"; with baseDir
     * "/out" the first folder would be "/outa/".
     */
    public static File getRealFileName(String baseDir, String absFileName)
    {
        String[] dirs = absFileName.split("/");
        File ret;
        if (dirs.length > 1) {
            for (int i = 0; i < dirs.length - 1; i++) {
                baseDir = baseDir + dirs[i] + "/";
                ret = new File(baseDir);
                if (!ret.exists())
                    ret.mkdirs();
            }
            ret = new File(baseDir, dirs[dirs.length - 1]);
            return ret;
        } else {
            // A name with no "/" needs no folders and resolves directly under baseDir.
            ret = new File(baseDir, absFileName);
        }
        return ret;
    }



    private static boolean leavesFolder(String entryName) {
        // Splits on both "/" and "\" so "a\..\b" is caught as well as "a/../b"; only a whole ".."
        // segment counts, so "a..b" passes.
        for (String part : entryName.split("[/\\\\]")) {
            if (part.equals("..")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Extracts the entries of zipFile under folderPath, which must end with a separator. Entries
     * with a ".." segment are skipped. Returns 0; an IOException is printed and rethrown.
     */
    public static int upZipFile(File zipFile, String folderPath) throws Exception {
        try (ZipFile zf = new ZipFile(zipFile)) {
            Enumeration<? extends ZipEntry> e = zf.entries();

            byte[] buffer = new byte[1024];
            while(e.hasMoreElements())
            {
                ZipEntry ze = e.nextElement();
                // Skipped entries are left out silently; nothing reports them to the caller.
                if (leavesFolder(ze.getName()))
                {
                    continue;
                }
                if (ze.isDirectory())
                {
                    String dirstr = folderPath + ze.getName();
                    // Directory names are used as decoded by ZipFile, the same as file entries.
                    java.io.File f = new java.io.File(dirstr);
                    // mkdir creates only the last folder level of the path, and its result is not
                    // checked.
                    f.mkdir();
                    continue;
                }
                // Both streams are closed after each entry, before the next one is opened; the
                // ZipFile itself is closed when the outer try ends, even on failure.
                try (OutputStream bos = new BufferedOutputStream(new FileOutputStream(getRealFileName(folderPath, ze.getName())));
                     InputStream is = new BufferedInputStream(zf.getInputStream(ze))) {
                    int readLen = 0;
                    // Copies in 1024-byte chunks through one reused buffer: a 2500-byte entry is
                    // written as 1024, 1024 and 452 bytes, then read returns -1.
                    while((readLen = is.read(buffer, 0, 1024)) != -1)
                    {
                        bos.write(buffer,0,readLen);
                    }
                }
            }
        } catch (IOException e) {
            // Only an IOException is printed before it is rethrown; other exceptions leave the
            // method without being printed.
            e.printStackTrace();
            throw e;
        }
        return 0;
    }

}
