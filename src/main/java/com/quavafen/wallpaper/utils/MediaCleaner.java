package com.quavafen.wallpaper.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

/** Deletes the temporary media files that applying a wallpaper leaves. */
public class MediaCleaner {

    public static File dir() {
        File dir = new File(Utils.getApp().getCacheDir(), "media");
        dir.mkdirs();
        return dir;
    }

    public static void clear() {
        FileUtils.deleteAllInDir(dir());
    }

    public static void clean() {
        clear();
    }
}
