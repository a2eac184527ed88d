/*
 * Makes a directory on disk, together with any missing parent directories, through one shared
 * instance.
 */
package com.chat.base.utils;

import java.io.File;

public class WKFileUtils {
    private WKFileUtils() {
    }

    private static class WKFileUtilsBinder {
        private static final WKFileUtils instance = new WKFileUtils();
    }

    public static WKFileUtils getInstance() {
        return WKFileUtilsBinder.instance;
    }

    /**
     * Creates the directory and its missing parents.
     */
    public void createFileDir(String path) {
        File dir = new File(path);
        // A path that already exists, even as a plain file, is left as it is.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
