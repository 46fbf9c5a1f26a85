/*
 * Int getters and setters over the app's default SharedPreferences. Each call looks the
 * preferences up again from the given context.
 */
package com.oblerel.rebateweb.rebateweb.utils;

import android.content.Context;
import android.preference.PreferenceManager;

public class SharePreferenceUtils {

    public static int getInt(Context context, String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        // apply() writes asynchronously, so the value is readable in memory at once but may reach
        // disk later.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }
}
