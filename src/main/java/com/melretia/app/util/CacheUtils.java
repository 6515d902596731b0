/*
 * Measures and clears the app's cache in three places: the internal cache dir, the external cache
 * dir when external storage is mounted, and the app-specific dir from StoragePaths when it exists.
 * clearAllCache and getTotalCacheSize walk the same three roots in the same order, so the size
 * shown covers exactly what a clear targets. Sizes are summed recursively in bytes, then
 * getFormatSize turns the total into a two-decimal string with a unit.
 */
package com.melretia.app.util;

import android.content.Context;
import android.os.Environment;

import com.melretia.app.app.StoragePaths;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
    /**
     * Depth-first delete: children go first because File.delete fails on a non-empty directory.
     * The walk stops at the first child that cannot be removed, returns false and leaves the
     * remaining entries in place. A plain file skips the loop and is deleted directly.
     */
    private static boolean deleteDir(File dir) {
        // 目录时先递归删除其中的内容
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // 目录此时为空, 可以删除
        return dir.delete();
    }

    /**
     * Each deleteDir result is discarded and nothing is returned. The root folders are removed
     * along with their contents.
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        // The external cache is only touched when the state is MEDIA_MOUNTED, which means readable
        // and writable.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }

        File file = new File(StoragePaths.getAppCacheDirPath());
        if (file.exists()) {
            deleteDir(file);
        }

    }

    // 获取文件大小
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            // Each recursion level has its own try. An exception there, including a null from
            // listFiles on a missing path or plain file, or a null file, is caught, and the size
            // gathered so far at that level is returned.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    /**
     * 格式化单位
     */
    public static String getFormatSize(double size) {
        // Each tier divides by 1024 and stops at the first unit whose value is below 1. For
        // example, 1536 bytes gives 1.5 KB with megaByte below 1, so the result is "1.50KB".
        // Anything under 1024 bytes returns "0K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Building the BigDecimal from Double.toString rounds the double's short decimal form,
            // so 5.005 becomes "5.01". Built from the double itself, its binary value 5.00499…
            // would round to "5.00".
            BigDecimal result = new BigDecimal(Double.toString(kiloByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result = new BigDecimal(Double.toString(megaByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result = new BigDecimal(Double.toString(gigaByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // This tier passes the double directly, so HALF_UP rounding sees its exact binary value.
        BigDecimal result = new BigDecimal(teraBytes);
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    /**
     * 获取缓存大小
     *
     * @return CacheSize返回为KB, MB,
     * GB字符串
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());

        }

        File file = new File(StoragePaths.getAppCacheDirPath());
        if (file.exists()) {
            cacheSize += getFolderSize(new File(StoragePaths.getAppCacheDirPath()));
        }

        return getFormatSize(cacheSize);
    }
}
