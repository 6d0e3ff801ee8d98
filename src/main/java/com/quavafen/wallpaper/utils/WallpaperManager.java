package com.quavafen.wallpaper.utils;

import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.realpage.details.view.WallpaperDetailData;

import java.io.File;

import unnamed.LoadCallback;

/** Applies the wallpaper that the detail page prepared, through the page's own apply. */
public class WallpaperManager {

    private static final WallpaperManager INSTANCE = new WallpaperManager();

    private WallpaperDetailData prepared;

    public static WallpaperManager getInstance() {
        return INSTANCE;
    }

    public void prepare(WallpaperDetailData wallpaperDetailData) {
        prepared = wallpaperDetailData;
    }

    public void applyImage() {
        if (prepared != null) {
            prepared.applyWallpaper(DONE, false, 0);
        }
    }

    public void applyVideo() {
        if (prepared != null) {
            prepared.downloadWallpaper(DONE, false);
        }
    }

    private static final LoadCallback DONE = new LoadCallback() {
        @Override
        public void onFailed() {
        }

        @Override
        public void onSuccess(WallPaperSourceBean.RecordsBean data, File unlockImageFile) {
        }
    };
}
