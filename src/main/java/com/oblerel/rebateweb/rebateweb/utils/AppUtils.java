/*
 * Reads the installed package's versionCode through the PackageManager. It returns 0 if the lookup
 * throws NameNotFoundException.
 */
package com.oblerel.rebateweb.rebateweb.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /* 获取应用的版本号 */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
