package com.quavafen.wallpaper.realpage.details.view.real;

import android.content.Context;

import com.quavafen.wallpaper.realpage.details.view.VideoPlayView;
import com.quavafen.wallpaper.realpage.details.view.WallpaperDetailData;

/** The page of a dynamic (video) wallpaper: the shared video view plays over its cover. */
public class LazyDynamicWallpaperView extends WallpaperDetailData {
    public LazyDynamicWallpaperView(Context context) {
        super(context);
    }

    public void attachVideoView(VideoPlayView videoPlayView, int position) {
        addView(videoPlayView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        videoPlayView.play(getData());
    }
}
