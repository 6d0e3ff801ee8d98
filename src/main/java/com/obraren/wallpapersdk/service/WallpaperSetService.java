/*
 * Live wallpaper service. preview keeps the calling screen in a weak reference and opens the
 * system live-wallpaper preview for this service. Each engine plays the file from videoFile on its
 * surface, muted and looping, while the wallpaper is visible, and releases the player when it is
 * hidden or destroyed. Visibility changes are passed on the UI thread to the remembered callback,
 * unless its context is a destroyed activity. callbackRef is static, so the latest preview call
 * replaces any earlier screen.
 */
package com.obraren.wallpapersdk.service;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

/** Live wallpaper that loops the video set last, muted, and tells the screen that set it when it is shown or hidden. */
public class WallpaperSetService extends WallpaperService {

    /**
     * Weak, so a finished screen can still be garbage-collected. It starts empty, so nothing is
     * notified until preview runs with a callback.
     */
    private static WeakReference<WallpaperSetCallback> callbackRef = new WeakReference<>(null);

    /** The video that the wallpaper plays. */
    public static File videoFile(Context context) {
        // The path is fixed, so the engine always reads whatever content was last written there.
        return new File(context.getFilesDir(), "wallpaper_video");
    }

    /** Opens the system's live wallpaper preview of this service, from the screen that set the video. */
    public static void preview(Context context) {
        // A context that is not a callback opens the preview and leaves callbackRef as it was.
        if (context instanceof WallpaperSetCallback) {
            WallpaperSetCallback callback = (WallpaperSetCallback) context;
            callbackRef = new WeakReference<>(callback);
            // The activity is started from the callback's own context.
            context = callback.getContext();
        }
        context.startActivity(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, WallpaperSetService.class)));
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    private class VideoEngine extends Engine {
        private MediaPlayer player;

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                play();
            } else {
                stop();
            }
            // Posted to the UI thread because the callback works on screen state. The destroyed
            // check keeps calls away from an activity that has already ended.
            ThreadUtils.runOnUiThread(() -> {
                WallpaperSetCallback callback = callbackRef.get();
                if (callback != null && !(callback.getContext() instanceof Activity && ((Activity) callback.getContext()).isDestroyed())) {
                    callback.onPageVisibilityChanged(visible);
                }
            });
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            stop();
        }

        @Override
        public void onDestroy() {
            stop();
        }

        private void play() {
            // Stops a second player from being created when visibility turns on twice with no stop
            // in between.
            if (player != null) {
                return;
            }
            player = new MediaPlayer();
            try {
                player.setSurface(getSurfaceHolder().getSurface());
                player.setDataSource(videoFile(WallpaperSetService.this).getPath());
                player.setLooping(true);
                player.setVolume(0f, 0f);
                // prepare runs synchronously. A missing file or a bad surface throws, and the
                // catch releases the half-built player.
                player.prepare();
                player.start();
            } catch (IOException | RuntimeException e) {
                stop();
            }
        }

        private void stop() {
            if (player != null) {
                player.release();
                // Set back to null so the next play builds a fresh player.
                player = null;
            }
        }
    }
}
