package com.quavafen.wallpaper.realpage.details.control.impl;

import androidx.fragment.app.FragmentActivity;

import com.quavafen.wallpaper.realpage.details.view.real.LazyDynamicWallpaperView;
import com.quavafen.wallpaper.view.dialog.CallSettingDialog;

/** Controls of the current dynamic page: a tap opens the call setting when the screen offers it. */
public class LazyControlImpl {
    private final FragmentActivity activity;

    public LazyControlImpl(FragmentActivity activity) {
        this.activity = activity;
    }

    public void bindView(LazyDynamicWallpaperView view, int position, boolean showCallSetting) {
        view.setOnClickListener(showCallSetting
                ? v -> new CallSettingDialog(view.getData()).show(activity.getSupportFragmentManager(), null)
                : null);
    }
}
