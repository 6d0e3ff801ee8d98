/*
 * Singleton wrapper over a private SharedPreferences file named mmvk. Missing booleans read as
 * false, and writes use apply, which saves to disk asynchronously.
 */
package com.quavafen.wallpaper.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** Key-value store of the app, over SharedPreferences. */
public final class MMVK {
    public static final MMVK INSTANCE = new MMVK();
    /**
     * Opened when the class loads, through Utils.getApp, so Utils has to be initialized first,
     * which WallpaperApp.onCreate does.
     */
    public static final SharedPreferences store = Utils.getApp().getSharedPreferences("mmvk", Context.MODE_PRIVATE);

    private MMVK() {
    }

    public boolean getBoolean(String key) {
        return store.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        store.edit().putBoolean(key, value).apply();
    }
}
