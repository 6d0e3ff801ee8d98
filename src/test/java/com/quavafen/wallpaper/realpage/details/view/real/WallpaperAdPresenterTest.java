package com.quavafen.wallpaper.realpage.details.view.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.utils.WallpaperDataHelper;
import com.quavafen.wallpaper.view.dialog.AdAskDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.WallpaperTaskState;

@RunWith(RobolectricTestRunner.class)
public class WallpaperAdPresenterTest {

    private LazyWallpaperActivity activity;

    @Before
    public void setUp() {
        WallPaperSourceBean.RecordsBean record = new WallPaperSourceBean.RecordsBean();
        WallpaperDataHelper.setWallpaperList(new ArrayList<>(Collections.singletonList(record)));
        WallpaperTaskState.state = 0;
        activity = Robolectric.buildActivity(LazyWallpaperActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AdAskDialog shownDialog() {
        AdAskDialog dialog = (AdAskDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void click(AdAskDialog dialog, int buttonId) {
        dialog.findViewById(buttonId).performClick();
        idle();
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
        ShadowDialog.reset();
        activity.presenter.onRequestResult(activity.detailData, 3005, 0);
        idle();
        click(shownDialog(), R.id.btn_ask_confirm);
        assertTrue(activity.detailData.isNeedAsk());
        assertEquals(0, WallpaperTaskState.state);

        activity.presenter.onRequestResult(activity.detailData, 3005, 0);
        idle();
        click(shownDialog(), R.id.btn_ask_neutral);
        assertEquals(0, WallpaperTaskState.state);

        activity.presenter.onRequestResult(activity.detailData, 3005, 0);
        idle();
        click(shownDialog(), R.id.btn_ask_cancel);
        assertEquals(1, WallpaperTaskState.state);
    }

    @Test
    public void request3009ToastsAndAppliesImage() {
        activity.presenter.onRequestResult(activity.detailData, 3009, 0);
        idle();
        assertNotNull(ShadowToast.getLatestToast());
        // TODO image applied
    }

    @Test
    public void loadAdWithCallbackDelivers3005AndSkipsNullData() {
        List<Integer> codes = new ArrayList<>();
        activity.presenter.loadAdWithCallback(null, codes::add);
        activity.presenter.loadAdWithCallback(activity.detailData, codes::add);
        idle();
        assertEquals(Collections.singletonList(3005), codes);
    }

    @Test
    public void finishingActivityShowsNoDialog() {
        ShadowDialog.reset();
        activity.finish();
        activity.presenter.onRequestResult(activity.detailData, 3005, 0);
        idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
