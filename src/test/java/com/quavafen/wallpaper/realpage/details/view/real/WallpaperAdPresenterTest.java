/*
 * Robolectric tests for the presenter of LazyWallpaperActivity. setUp writes a small PNG to the
 * cache directory, seeds one image record pointing at its file URI, resets the static task state
 * and launches the screen, and starting the screen already shows an AdAskDialog. The tests drive
 * onRequestResult with codes 3005 and 3009 and call loadAdWithCallback. They check which dialog
 * button changes needAsk or the task state, that 3009 toasts and sets the system wallpaper, and
 * that a missing record or a finishing activity shows no dialog.
 */
package com.quavafen.wallpaper.realpage.details.view.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Looper;

import com.google.gson.Gson;

import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.utils.WallpaperDataHelper;
import com.quavafen.wallpaper.view.dialog.AdAskDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.WallpaperTaskState;

@RunWith(RobolectricTestRunner.class)
public class WallpaperAdPresenterTest {

    private LazyWallpaperActivity activity;

    @Before
    public void setUp() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wallpaper.png");
        try (OutputStream out = new FileOutputStream(image)) {
            // A real 4×4 PNG, so applying the image has a decodable file to read.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        WallPaperSourceBean.RecordsBean record = new Gson().fromJson(
                "{\"id\":7,\"type\":0,\"sourceUrl\":\"" + image.toURI() + "\"}", WallPaperSourceBean.RecordsBean.class);
        WallpaperDataHelper.setWallpaperList(Collections.singletonList(record));
        // The field is static and a cancel sets it to 1, so each test starts again from 0.
        WallpaperTaskState.state = 0;
        activity = Robolectric.buildActivity(LazyWallpaperActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AdAskDialog shownDialog() {
        // The cast and the check work together: the newest dialog must be an AdAskDialog and still
        // showing.
        AdAskDialog dialog = (AdAskDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void click(AdAskDialog dialog, int buttonId) {
        dialog.findViewById(buttonId).performClick();
        idle();
        // Every button dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void startLoadsAdWhoseFailureAsksAndConfirmClearsNeedAsk() {
        // The ad position id is a hidden "", so the ad fails and the fail listener asks.
        click(shownDialog(), R.id.btn_ask_confirm);
        assertFalse(activity.detailData.isNeedAsk());
    }

    @Test
    public void request3005ShowsDialogAndEachButtonRunsItsBranch() {
        // Drops the dialog shown at launch, so shownDialog sees only the one this call opens.
        ShadowDialog.reset();
        activity.presenter.onRequestResult(activity.detailData, 3005, 0);
        idle();
        // Confirm here leaves needAsk true and the state at 0, unlike the confirm after the failed
        // ad at launch.
        click(shownDialog(), R.id.btn_ask_confirm);
        assertTrue(activity.detailData.isNeedAsk());
        assertEquals(0, WallpaperTaskState.state);

        activity.presenter.onRequestResult(activity.detailData, 3005, 0);
        idle();
        click(shownDialog(), R.id.btn_ask_neutral);
        assertEquals(0, WallpaperTaskState.state);

        activity.presenter.onRequestResult(activity.detailData, 3005, 0);
        idle();
        // Of the three buttons, only cancel moves the task state, to 1.
        click(shownDialog(), R.id.btn_ask_cancel);
        assertEquals(1, WallpaperTaskState.state);
    }

    @Test
    public void request3009ToastsAndAppliesImage() throws Exception {
        activity.presenter.onRequestResult(activity.detailData, 3009, 0);
        idle();
        assertNotNull(ShadowToast.getLatestToast());
        ShadowWallpaperManager wallpapers = shadowOf(activity.getSystemService(WallpaperManager.class));
        // Polls up to 200 times, 20 ms apart, about 4 s in all, idling each round so posted work
        // can finish before the bitmap is checked.
        for (int i = 0; i < 200 && wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM) == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void loadAdWithCallbackDelivers3005AndSkipsNullData() {
        List<Integer> codes = new ArrayList<>();
        // A null record gets no callback at all, so the list holds the single 3005 from the real
        // record.
        activity.presenter.loadAdWithCallback(null, codes::add);
        activity.presenter.loadAdWithCallback(activity.detailData, codes::add);
        idle();
        assertEquals(Collections.singletonList(3005), codes);
    }

    @Test
    public void startWithoutRecordLoadsNoAd() {
        ShadowDialog.reset();
        // With an empty list the new screen has no record and loads no ad, so no dialog appears.
        WallpaperDataHelper.setWallpaperList(Collections.emptyList());
        Robolectric.buildActivity(LazyWallpaperActivity.class).setup();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void finishingActivityShowsNoDialog() {
        ShadowDialog.reset();
        // After finish, a 3005 result must not show a dialog on the finishing activity.
        activity.finish();
        activity.presenter.onRequestResult(activity.detailData, 3005, 0);
        idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
