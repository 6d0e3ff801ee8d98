// Stand-in for the ad SDK's (com.xm.ark) SharedPreferences wrapper.
package com.xm.ark.base.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefenceUtils {
    private final SharedPreferences sp;

    public SharePrefenceUtils(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
