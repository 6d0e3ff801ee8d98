package com.quavafen.wallpaper.utils;

import com.quavafen.wallpaper.bean.WallPaperSourceBean;

import java.util.ArrayList;
import java.util.List;

/** Hands the list a screen shows to the detail screen it opens. */
public class WallpaperDataHelper {
    private static List<WallPaperSourceBean.RecordsBean> wallpaperList = new ArrayList<>();

    public static void setWallpaperList(List<WallPaperSourceBean.RecordsBean> list) {
        wallpaperList = new ArrayList<>(list);
    }

    public static List<WallPaperSourceBean.RecordsBean> getWallpaperList() {
        return new ArrayList<>(wallpaperList);
    }
}
