package net.obveza.safety.mvp.utils.file;

import java.io.File;

/**
 * File system helpers.
 */
public class FileUtils {

    private static FileUtils inst;

    public static synchronized FileUtils getInst() {
        if (inst == null) {
            inst = new FileUtils();
        }
        return inst;
    }

    /**
     * Creates the directory and any missing parents; true when it exists afterwards.
     */
    public boolean mkdir(File dir) {
        return dir.exists() || dir.mkdirs();
    }
}
