/*
 * Full-screen page for one record. setData loads a preview into a center-cropped image.
 * applyWallpaper and downloadWallpaper both go through fetch: it downloads the record's sourceUrl
 * to a file on a new thread, runs a follow-up action on that file, and reports to the LoadCallback
 * on the UI thread. For a video record, the file becomes the live wallpaper's video and the system
 * preview opens. For any other record, the file is streamed into the system WallpaperManager.
 */
package com.quavafen.wallpaper.realpage.details.view;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.obraren.wallpapersdk.service.WallpaperSetService;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.utils.MediaCleaner;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import unnamed.LoadCallback;

/** One page of the detail screen: shows its record and applies or saves it. */
public class WallpaperDetailData extends FrameLayout {
    private final ImageView imageView;
    private WallPaperSourceBean.RecordsBean data;
    /**
     * Starts as true; here only its getter and setter touch it.
     */
    private boolean needAsk = true;

    public WallpaperDetailData(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setData(WallPaperSourceBean.RecordsBean data) {
        this.data = data;
        // Type 1 pages show sourceUrlSmall rather than sourceUrl; a null record throws here.
        Glide.with(this).load(data.getType() == 1 ? data.getSourceUrlSmall() : data.getSourceUrl()).into(imageView);
    }

    public WallPaperSourceBean.RecordsBean getData() {
        return data;
    }

    public int getWallpaperType() {
        return data.getType();
    }

    public boolean isNeedAsk() {
        return needAsk;
    }

    public void setNeedAsk(boolean needAsk) {
        this.needAsk = needAsk;
    }

    /**
     * Sets the record's image as wallpaper; displayMode is WallpaperManager's FLAG_SYSTEM/FLAG_LOCK set.
     * A video becomes the file that WallpaperSetService plays, and the system's preview of that service opens.
     */
    public void applyWallpaper(LoadCallback callback, boolean silent, int displayMode) {
        // Read once here, so a later setData during the download cannot change which record gets
        // applied.
        WallPaperSourceBean.RecordsBean record = data;
        if (record.getType() == 1) {
            fetch(callback, record.getSourceUrl(), WallpaperSetService.videoFile(getContext()),
                    file -> ThreadUtils.runOnUiThread(() -> WallpaperSetService.preview(getContext())));
            return;
        }
        // The file is named by record id in the media cache folder, so applying the same record
        // again reuses one path; MediaCleaner.clear deletes it.
        fetch(callback, record.getSourceUrl(), new File(MediaCleaner.dir(), "apply_" + record.getId()), file -> {
            try (InputStream in = new FileInputStream(file)) {
                WallpaperManager manager = WallpaperManager.getInstance(getContext());
                // The four-argument setStream, which takes the which-flags, exists from API 24.
                // Older versions set only the home-screen wallpaper and ignore displayMode.
                // Example: FLAG_SYSTEM | FLAG_LOCK sets both screens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    manager.setStream(in, null, true, displayMode);
                } else {
                    manager.setStream(in);
                }
            }
        });
    }

    /** Saves the record's file to the app's pictures folder. */
    public void downloadWallpaper(LoadCallback callback, boolean silent) {
        WallPaperSourceBean.RecordsBean record = data;
        // This is the app-specific external folder, so from API 19 on no storage permission is
        // needed to write there.
        File dir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The action is empty, because writing the file is the whole job.
        fetch(callback, record.getSourceUrl(), new File(dir, "wallpaper_" + record.getId()), file -> { });
    }

    private interface FileAction {
        void run(File file) throws IOException;
    }

    private void fetch(LoadCallback callback, String url, File target, FileAction action) {
        // Captured before the thread starts, so onSuccess reports the record the download began
        // with.
        WallPaperSourceBean.RecordsBean record = data;
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                // writeFileFromIS returns false instead of throwing, so a false result is turned
                // into an IOException to reach the failure path.
                if (!FileIOUtils.writeFileFromIS(target, in)) {
                    throw new IOException(target.getPath());
                }
                // The action runs on the worker thread, so an IOException while setting the
                // wallpaper also ends in onFailed.
                action.run(target);
                ThreadUtils.runOnUiThread(() -> callback.onSuccess(record, target));
            } catch (IOException | RuntimeException e) {
                // RuntimeException is caught as well, so an unchecked error in the action reports
                // onFailed instead of ending the worker thread.
                ThreadUtils.runOnUiThread(callback::onFailed);
            }
        }).start();
    }
}
