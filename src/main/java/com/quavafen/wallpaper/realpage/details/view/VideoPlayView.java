/*
 * Video view that plays one record's sourceUrl in a loop and remembers which record it is playing,
 * so callers can check isPlaying before starting it again.
 */
package com.quavafen.wallpaper.realpage.details.view;

import android.content.Context;
import android.net.Uri;
import android.widget.VideoView;

import com.quavafen.wallpaper.bean.WallPaperSourceBean;

/** Plays a record's video in a loop with Android's own player. */
public class VideoPlayView extends VideoView {
    private WallPaperSourceBean.RecordsBean record;

    public VideoPlayView(Context context) {
        super(context);
        // Looping is set in the prepared callback because the MediaPlayer exists only from that
        // point.
        setOnPreparedListener(player -> player.setLooping(true));
    }

    public void play(WallPaperSourceBean.RecordsBean record) {
        this.record = record;
        setVideoURI(Uri.parse(record.getSourceUrl()));
        start();
    }

    public boolean isPlaying(WallPaperSourceBean.RecordsBean record) {
        // Compares by identity, so an equal but separate record object counts as not playing; null
        // never matches.
        return record != null && record == this.record;
    }

    public void stopPlay() {
        record = null;
        stopPlayback();
    }
}
