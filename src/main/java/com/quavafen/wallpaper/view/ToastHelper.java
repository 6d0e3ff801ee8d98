package com.quavafen.wallpaper.view;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

import unnamed.FeatureFlags;

/** Short messages to the user; showDebug only in debug builds. */
public class ToastHelper {
    public static void show(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showDebug(String text) {
        if (FeatureFlags.isDebugMode()) {
            show(text);
        }
    }
}
