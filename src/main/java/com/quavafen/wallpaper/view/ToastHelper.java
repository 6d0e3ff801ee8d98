package com.quavafen.wallpaper.view;

import com.blankj.utilcode.util.ToastUtils;

import unnamed.FeatureFlags;

/** Short messages to the user; showDebug only in debug builds. */
public class ToastHelper {
    public static void show(String text) {
        ToastUtils.showShort(text);
    }

    public static void showDebug(String text) {
        if (FeatureFlags.isDebugMode()) {
            show(text);
        }
    }
}
