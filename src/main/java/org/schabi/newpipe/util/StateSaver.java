/*
 * Stores a cache directory path and deletes the files directly inside its state_cache folder.
 * Before setCacheDirPath runs, clearStateFiles does nothing; a missing folder makes listFiles
 * return null and is skipped; delete results are ignored.
 */
package org.schabi.newpipe.util;

import java.io.File;

/** Where saved screen state lives on disk ("state_cache" under the cache directory). */
public final class StateSaver {
    private static String cacheDirPath;

    private StateSaver() {
    }

    public static void setCacheDirPath(String path) {
        cacheDirPath = path;
    }

    public static String getCacheDirPath() {
        return cacheDirPath;
    }

    public static void clearStateFiles() {
        if (cacheDirPath == null) {
            return;
        }
        File[] files = new File(cacheDirPath, "state_cache").listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
