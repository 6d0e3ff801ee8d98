package com.obraren.tool.utils;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

/** Status bar look of a screen. */
public class StatusBarHelper {
    public static void setLightMode(Activity activity, boolean light) {
        BarUtils.setStatusBarLightMode(activity, light);
    }
}
