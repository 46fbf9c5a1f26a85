package com.oblerel.rebateweb.rebateweb.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /* 获取应用缓存的路径 */
    public static String getAppCache(Context context) {

        File cacheFile = context.getCacheDir();

        // The trailing "/" lets callers append a file name directly.
        String path = cacheFile.getPath() + "/";

        return path;

    }
}
