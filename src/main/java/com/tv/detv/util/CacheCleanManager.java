/*
 * Measures and clears the app cache. Sizes are summed by recursive walks and formatted as MB or
 * GB, and clearing deletes the internal cache tree depth first.
 */
package com.tv.detv.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清理
 */
public class CacheCleanManager {

    /**
     * 缓存总大小：内部缓存目录，外部存储已挂载时加上外部缓存目录
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // getExternalCacheDir can return null; getFolderSize then adds 0.
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 清除内部缓存目录下的所有内容（目录本身保留）
     */
    public static void cleanInternalCache(Context context) {
        deleteDir(context.getCacheDir(), false);
    }

    /**
     * Children are removed before their parent, since File.delete fails on a non-empty directory;
     * self false keeps the top directory.
     */
    private static void deleteDir(File dir, boolean self) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDir(file, true);
            }
        }
        if (self && dir != null) {
            dir.delete();
        }
    }

    /**
     * 目录（或文件）的字节数，null 为 0
     */
    public static long getFolderSize(File file) throws Exception {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] files = file.listFiles();
        // listFiles gives null for a plain file, so the file's own length is used.
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += getFolderSize(child);
        }
        return size;
    }

    /**
     * 字节数格式化为 MB（两位小数），1024MB 起为 GB
     */
    public static String getFormatSize(double size) {
        // Example: 5,242,880 bytes is 5 MB, shown as "5.00MB"; 1,610,612,736 bytes is 1536 MB, so
        // the GB branch gives "1.50GB".
        double megaByte = size / 1024 / 1024;
        if (megaByte < 1024) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(megaByte / 1024).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
