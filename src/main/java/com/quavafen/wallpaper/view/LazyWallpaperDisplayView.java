/*
 * Shows one wallpaper record full-screen as a center-cropped image, and for a type 1 record adds a
 * video player on top once the record is selected. bindData stores the record, removes any running
 * player and loads the image with Glide. onSelected creates the player lazily, at most once per
 * binding. stopPreview runs on rebind and on detach, so a reused or detached view keeps no player.
 */
package com.quavafen.wallpaper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.realpage.details.view.VideoPlayView;

/** A full-screen record of the WX-show pager: its image, and for a dynamic record its video once selected. */
public class LazyWallpaperDisplayView extends FrameLayout {
    private final ImageView imageView;
    private VideoPlayView videoView;
    private WallPaperSourceBean.RecordsBean record;

    public LazyWallpaperDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void bindData(WallPaperSourceBean.RecordsBean record) {
        this.record = record;
        stopPreview();
        // Type 1 records load their small source URL as the still image; every other type loads
        // the full source URL.
        Glide.with(this).load(record.getType() == 1 ? record.getSourceUrlSmall() : record.getSourceUrl()).into(imageView);
    }

    public void onSelected() {
        // bindData must have run first, because record is read here. The null check keeps a
        // repeated selection from stacking a second player.
        if (record.getType() != 1 || videoView != null) {
            return;
        }
        videoView = new VideoPlayView(getContext());
        addView(videoView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        videoView.play(record);
    }

    private void stopPreview() {
        if (videoView != null) {
            videoView.stopPlay();
            removeView(videoView);
            videoView = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPreview();
        super.onDetachedFromWindow();
    }
}
