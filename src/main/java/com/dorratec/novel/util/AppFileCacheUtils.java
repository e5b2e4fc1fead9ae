/*
 * Reports and clears the app's cache. The size walks both the internal and external cache
 * directories recursively and formats the byte total in binary units. Clearing empties both
 * directories but keeps the directories themselves. A missing external cache directory counts as
 * zero bytes and is skipped when clearing.
 */
package com.dorratec.novel.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the internal and external cache directories.
 */
public class AppFileCacheUtils {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can return null when external storage is not available;
        // getFolderSize treats that as 0.
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        // Files that cannot be deleted are left in place with no error reported.
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    /**
     * Sums file lengths recursively; a directory that cannot be listed adds nothing.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * The directory itself stays.
     */
    private static void deleteChildren(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // Empties a subdirectory before deleting it, because File.delete fails on a non-empty
        // directory.
        for (File child : files) {
            if (child.isDirectory()) {
                deleteChildren(child);
            }
            child.delete();
        }
    }

    /**
     * Under 1 KB is "0K"; for example 1536 bytes gives "1.50KB".
     */
    private static String getFormatSize(double size) {
        // Each step divides by 1024. For 3145728 bytes, kiloByte is 3072 and megaByte is 3, so the
        // result is "3.00MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return format(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return format(megaByte) + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return format(gigaByte) + "GB";
        }
        // Values of 1024 TB and above stay in TB.
        return format(teraBytes) + "TB";
    }

    private static String format(double value) {
        // Going through Double.toString keeps the short decimal form, so 1.005 rounds to "1.01".
        // new BigDecimal(1.005) would hold a slightly smaller binary value and round to "1.00".
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
