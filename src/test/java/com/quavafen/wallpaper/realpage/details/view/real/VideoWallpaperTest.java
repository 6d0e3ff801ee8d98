/*
 * Robolectric tests for video wallpapers. A loopback HttpServer serves VIDEO at /v.mp4, and any
 * other path gets HttpServer's default 404; launchWithVideo seeds one video record for the given
 * path and starts a screen. One test follows the download into the live-wallpaper preview intent,
 * then drives WallpaperSetService's engine to check playback and that visibility reaches the
 * screen. The other test checks that a failed download reports onFailed and starts nothing.
 */
package com.quavafen.wallpaper.realpage.details.view.real;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;

import com.google.gson.Gson;
import com.obraren.wallpapersdk.service.WallpaperSetCallback;
import com.obraren.wallpapersdk.service.WallpaperSetService;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.utils.MediaCleaner;
import com.quavafen.wallpaper.utils.WallpaperDataHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.LoadCallback;

@RunWith(RobolectricTestRunner.class)
public class VideoWallpaperTest {
    /**
     * Served as the body of /v.mp4 and compared byte for byte with the downloaded file.
     */
    private static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
    private HttpServer server;

    /** A setting screen that is a WallpaperSetCallback, as ChargeWallPaperActivity is. */
    public static class CallbackScreen extends LazyWallpaperActivity implements WallpaperSetCallback {
        /**
         * Visibility values in the order the engine reports them.
         */
        final List<Boolean> heard = new ArrayList<>();

        @Override
        public Context getContext() {
            // The activity is its own context.
            return this;
        }

        @Override
        public void onPageVisibilityChanged(boolean visible) {
            heard.add(visible);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v.mp4", exchange -> {
            exchange.sendResponseHeaders(200, VIDEO.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(VIDEO);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Both sourceUrl and sourceUrlSmall name the same path, so either download hits the test
     * server; the record is seeded before the screen is built so the screen finds it.
     */
    private <T extends LazyWallpaperActivity> T launchWithVideo(Class<T> screen, String path) {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        WallpaperDataHelper.setWallpaperList(Collections.singletonList(new Gson().fromJson(
                "{'id':9,'type':1,'sourceUrl':'" + url + "','sourceUrlSmall':'" + url + "'}", WallPaperSourceBean.RecordsBean.class)));
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void videoIsDownloadedPreviewedPlayedAndReportsVisibility() throws Exception {
        CallbackScreen screen = launchWithVideo(CallbackScreen.class, "/v.mp4");
        // Result code 3009 starts applying the wallpaper; the test then waits until an activity
        // start is recorded.
        screen.presenter.onRequestResult(screen.detailData, 3009, 0);
        ChargeWallPaperActivityTest.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent preview = shadowOf(screen).getNextStartedActivity();
        // The assertion below shows the download was written to the service's video file.
        File video = WallpaperSetService.videoFile(screen);
        MediaCleaner.clear();
        assertArrayEquals(VIDEO, Files.readAllBytes(video.toPath()));
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
        assertEquals(new ComponentName(screen, WallpaperSetService.class),
                preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // Registers the file with a 1000 ms duration and no prepare delay, so the shadow player
        // accepts it as a data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        WallpaperService.Engine engine = Robolectric.buildService(WallpaperSetService.class).create().get().onCreateEngine();
        // Becoming visible creates a player on the video file and starts it.
        engine.onVisibilityChanged(true);
        Field field = engine.getClass().getDeclaredField("player");
        field.setAccessible(true);
        // The player is private to the engine, so it is read by reflection.
        MediaPlayer player = (MediaPlayer) field.get(engine);
        assertEquals(DataSource.toDataSource(video.getPath()), shadowOf(player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        engine.onVisibilityChanged(false);
        // Hiding the engine releases the player and clears the field, and both visibility changes
        // reached the screen in order.
        assertNull(field.get(engine));
        assertEquals(List.of(true, false), screen.heard);
    }

    @Test
    public void failedDownloadStartsNothing() throws Exception {
        // /missing.mp4 matches no context, so the server answers 404 and the download fails.
        LazyWallpaperActivity activity = launchWithVideo(LazyWallpaperActivity.class, "/missing.mp4");
        AtomicBoolean failed = new AtomicBoolean();
        activity.detailData.applyWallpaper(new LoadCallback() {
            @Override
            public void onFailed() {
                failed.set(true);
            }

            @Override
            public void onSuccess(WallPaperSourceBean.RecordsBean data, File unlockImageFile) {
            }
        }, false, WallpaperManager.FLAG_SYSTEM);
        ChargeWallPaperActivityTest.waitFor(failed::get);
        // Once onFailed has run, no preview activity may have been started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
