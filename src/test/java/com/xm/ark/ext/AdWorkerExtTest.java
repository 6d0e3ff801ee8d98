/*
 * Tests AdWorkerExt for position "pos-1", with a listener that logs event names in the order they
 * arrive. Each test first writes the risk switch and the reward-video position set to
 * SceneAdSdkExt's preferences, then builds the worker, so the worker sees those values. Risk off
 * must pass the full load, show, click and close path through to the listener. Risk on exercises
 * the reward-video path. The gyroscope test feeds the rotation listener directly.
 */
package com.xm.ark.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.adcore.global.AdSourceType;
import com.xm.ark.base.common.ad.SceneAdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdWorkerExtTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();

    /**
     * Logs only load, fail, show, show-fail, click and close, and ignores the reward, video, skip
     * and stimulate callbacks. Both onAdShowFailed overloads log the same "showFailed".
     */
    private final IAdListenerExt listener = new IAdListenerExt() {
        public void onAdLoaded() { calls.add("loaded"); }
        public void onAdFailed(String errMsg) { calls.add("failed"); }
        public void onAdShowed() { calls.add("showed"); }
        public void onAdShowFailed(ErrorInfo errorInfo) { calls.add("showFailed"); }
        public void onAdShowFailed() { calls.add("showFailed"); }
        public void onAdClicked() { calls.add("clicked"); }
        public void onRewardFinish() { }
        public void onVideoFinish() { }
        public void onSkippedVideo() { }
        public void onAdClosed() { calls.add("closed"); }
        public void onStimulateSuccess() { }
    };

    private void setRisk(boolean on, String rewardPosition) {
        // commit() writes synchronously, so the values are already in place when the worker is
        // built and loaded.
        app.getSharedPreferences(SceneAdSdkExt.PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(SceneAdSdkExt.KEY_RISK_ENABLED, on)
                .putStringSet(SceneAdSdkExt.KEY_REWARD_VIDEO_POSITIONS, Collections.singleton(rewardPosition)).commit();
    }

    /**
     * The given container becomes the banner container; the gyroscope test passes null for both
     * the type and the container.
     */
    private AdWorkerExt ext(AdSourceType type, FrameLayout container) {
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        return new AdWorkerExt(app, new SceneAdRequest("pos-1", type), params, listener);
    }

    @Test
    public void riskOff_loadShowClickClose_reachListener() {
        setRisk(false, "pos-1");
        FrameLayout container = new FrameLayout(app);
        AdWorkerExt ext = ext(AdSourceType.REWARD_VIDEO, container);
        ext.load();
        ext.show(null);
        // show must have added exactly one child; clicking it has to reach onAdClicked.
        container.getChildAt(0).performClick();
        ext.close();
        assertEquals(List.of("loaded", "showed", "clicked", "closed"), calls);
        // close must also remove the shown view from the container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void riskOn_rewardVideoWithoutCap_loadsThenSharedKeyStopsIt() {
        setRisk(true, "pos-1");
        AdWorkerExt ext = ext(AdSourceType.REWARD_VIDEO, new FrameLayout(app));
        ext.load();
        assertEquals(List.of("loaded"), calls);
        // onAdLoaded stored a Boolean under the hidden key "" that shouldBlockLoad reads as the int cap
        assertThrows(ClassCastException.class, ext::load);
        // onAdShowed asks getSystemService("") for the sensor service, gets null and throws
        assertThrows(NullPointerException.class, () -> ext.show(null));
    }

    @Test
    public void gyroscopeEvent_reachesOnAngleXChanged() {
        // No ad type or container is needed, since only the rotation listener is used.
        AdWorkerExt ext = ext(null, null);
        // A gyroscope event with x rate 1, y and z 0, and timestamp 1 is handed straight to the
        // listener without a real sensor.
        ext.getRotationListener().onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE))
                .setValues(new float[]{1f, 0f, 0f}).setTimestamp(1).build());
        // Passes only if handling that event stored true under the key this assertion reads; the
        // default false means nothing was written.
        assertTrue(app.getSharedPreferences("", Context.MODE_PRIVATE).getBoolean("", false));
    }
}
