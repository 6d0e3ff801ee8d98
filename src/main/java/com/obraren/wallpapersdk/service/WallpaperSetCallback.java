package com.obraren.wallpapersdk.service;

import android.content.Context;

/** What the wallpaper-setting service calls back on the screen that uses it. */
public interface WallpaperSetCallback {
    Context getContext();

    void onPageVisibilityChanged(boolean visible);
}
