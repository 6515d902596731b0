/*
 * Builds storage paths under a "DemoApp" folder on external storage. The cache and constant base
 * paths are computed once, kept in static fields, and created on first request. Every directory
 * path ends with a separator so names can be appended directly.
 */
package com.melretia.app.app;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 集中管理工程.存储路径文件类型
 *
 */

public class StoragePaths {

    private static String cachePath;
    private static String constantPath;

    public static String getApkCacheDirPath() {
        // Only the parent cache directory is created here, not the "apk" folder.
        return getAppCacheDirPath() + "apk" + File.separator;
    }

    public static String getAppCacheDirPath() {
        // Built once per process; later calls return the stored string without checking the
        // directory again.
        if (cachePath == null) {
            cachePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DemoApp" + File.separator + "cache" + File.separator;
            File cache = new File(cachePath);
            if (!cache.exists()) {
                new File(cachePath).mkdirs();
            }
        }
        return cachePath;
    }

    public static String getAppConstantDirPath() {
        if (constantPath == null) {
            constantPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DemoApp" + File.separator + "constant" + File.separator;
            File constant = new File(constantPath);
            if (!constant.exists()) {
                new File(constantPath).mkdirs();
            }
        }
        return constantPath;
    }

    public static String getImageCacheDirPath() {
        // Like the apk path, only the parent cache directory is created here.
        return getAppCacheDirPath() + "image_cache" + File.separator;
    }

    public static String getImageCacheTempJpegPath(Context context) {
        // Uses the app's internal cache directory instead, and the "temp" folder is not created
        // here.
        return context.getCacheDir() + "/temp/" + "temp_jpeg.jpeg";
    }

    public static String getSharePhotoSavePath(Context context) {
        File file = new File(getAppConstantDirPath() + "share" + "/");
        if (!file.exists()) {
            file.mkdirs();
        }
        // Each call gives a new name from the current time in milliseconds, such as
        // "share/<millis>.png" under the constant directory.
        return getAppConstantDirPath() + "share" + "/" + System.currentTimeMillis() + ".png";
    }

    public static String getSharePhotoTempSavePath(Context context) {
        File file = new File(getAppCacheDirPath() + "share" + "/");
        if (!file.exists()) {
            file.mkdirs();
        }
        // A fixed file name, so every call returns the same path, and a later save replaces the
        // earlier file.
        return getAppCacheDirPath() + "share" + "/" + "news_share" + ".png";
    }


}
