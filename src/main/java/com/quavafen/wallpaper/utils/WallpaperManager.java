/*
 * Singleton that weakly remembers the detail page passed to prepare. applyImage and applyVideo
 * behave the same: each calls that page's applyWallpaper for both home and lock screens, with a
 * callback that ignores the result. If no page was prepared, or it has been collected, nothing
 * happens.
 */
package com.quavafen.wallpaper.utils;

import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.realpage.details.view.WallpaperDetailData;

import java.io.File;
import java.lang.ref.WeakReference;

import unnamed.LoadCallback;

/** Applies the wallpaper that the detail page prepared, through the page's own apply (a live wallpaper for a video). */
public class WallpaperManager {

    private static final WallpaperManager INSTANCE = new WallpaperManager();

    /**
     * Weak, so a closed detail screen is not kept alive; prepare replaces any earlier page.
     */
    private WeakReference<WallpaperDetailData> prepared = new WeakReference<>(null);

    public static WallpaperManager getInstance() {
        return INSTANCE;
    }

    public void prepare(WallpaperDetailData wallpaperDetailData) {
        prepared = new WeakReference<>(wallpaperDetailData);
    }

    public void applyImage() {
        apply();
    }

    public void applyVideo() {
        apply();
    }

    private void apply() {
        WallpaperDetailData page = prepared.get();
        if (page != null) {
            // With both flags set, API 24 and later put the image on both the home and lock
            // screens; the empty callback discards both success and failure.
            page.applyWallpaper(new LoadCallback() {
                @Override
                public void onFailed() {
                }

                @Override
                public void onSuccess(WallPaperSourceBean.RecordsBean data, File unlockImageFile) {
                }
            }, false, android.app.WallpaperManager.FLAG_SYSTEM | android.app.WallpaperManager.FLAG_LOCK);
        }
    }
}
