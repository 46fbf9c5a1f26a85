/*
 * Returns the app cache directory path with a trailing slash added, ready for file names.
 */
package com.oblerel.rebateweb.rebateweb.utils;

import android.content.Context;

public class FileUtils {

    /* 获取应用缓存的路径 */
    public static String getAppCache(Context context) {

        return context.getCacheDir().getPath() + "/";

    }
}
