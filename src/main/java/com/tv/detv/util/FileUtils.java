package com.tv.detv.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    /** Names of the files directly in the directory; empty when it does not exist. */
    public static List<String> getFilesInDirectory(String dirPath) {
        List<String> names = new ArrayList<>();
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) names.add(file.getName());
            }
        }
        return names;
    }

    /** Deletes the files directly in the directory, keeping the directory. */
    public static void deleteFilesInDirectory(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) file.delete();
            }
        }
    }
}
