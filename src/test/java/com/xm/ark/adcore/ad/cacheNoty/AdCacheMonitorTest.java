/*
 * Drives AdCacheMonitor against CacheLoader's static cache under Robolectric. Listeners are
 * registered, some tied to a LifecycleOwner. The monitor is then started, an ad is put in the
 * cache, and the main looper's clock is advanced so the countdown can fire. The monitor flags, its
 * listener list, CacheLoader's cache and the default EventBus all live in statics, so setUp resets
 * them before each test to keep one test's state out of the next. Every delivery is recorded as a
 * "positionType ecpm onMainThread" string, so one assertion checks both the values and the thread.
 */
package com.xm.ark.adcore.ad.cacheNoty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.xm.ark.adcore.ad.data.AdInfo;
import com.xm.ark.adcore.ad.loader.config.AdConfigBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.CacheAdWrapper;
import unnamed.ConfigHolder;

@RunWith(RobolectricTestRunner.class)
public class AdCacheMonitorTest {
    /**
     * One instance per test; tearDown stops it, so a countdown started here ends with its test.
     */
    private final AdCacheMonitor monitor = new AdCacheMonitor();
    private final List<String> heard = new ArrayList<>();
    /**
     * Each call appends one string: position type 3 and eCPM 12.5 delivered on the main looper
     * give "3 12.5 true".
     */
    private final CacheReadyListener listener = (positionType, ecpm) ->
            heard.add(positionType + " " + ecpm + " " + (Looper.myLooper() == Looper.getMainLooper()));
    private final Owner owner = new Owner();

    /**
     * Minimal LifecycleOwner whose state the tests set directly through the registry.
     */
    static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Before
    public void setUp() {
        // the app's own monitor (started by WallpaperApp) stays on the old bus; this test drives its own
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // Cleared so startMonitor in this test begins from a fresh, not-yet-started monitor.
        ReflectionHelpers.setStaticField(AdCacheMonitor.class, "started", false);
        ReflectionHelpers.setStaticField(AdCacheMonitor.class, "resumed", false);
        ((List<?>) ReflectionHelpers.getStaticField(AdCacheMonitor.class, "listeners")).clear();
        ((Map<?, ?>) ReflectionHelpers.getStaticField(CacheLoader.class, "cache")).clear();
        // Starts the owner at RESUMED so a listener added with it is live until a test moves it
        // on.
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @After
    public void tearDown() {
        monitor.stopMonitor();
    }

    /**
     * Installs a config with preloadMode 1 and the given backgroundPreload; every test here passes
     * 0.
     */
    private void config(int backgroundPreload) {
        AdConfigBean bean = new AdConfigBean();
        bean.cacheConfig = new AdConfigBean.CacheConfig();
        bean.cacheConfig.preloadMode = 1;
        bean.cacheConfig.backgroundPreload = backgroundPreload;
        ConfigHolder.setConfig(bean);
    }

    /** Runs the countdown for a minute, then lets the worker's check reach the main looper. */
    private void runMinute() throws InterruptedException {
        // Runs every main-looper task due within 61 seconds, which is one minute plus one second
        // of slack.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // Waits at most 50 rounds of 20 ms, about one second, idling the main looper each time.
        // The loop ends at the first delivery, so tests that expect silence always take the full
        // second.
        for (int i = 0; i < 50 && heard.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pendingListenerIsFlushed_andTimeoutDeliversCacheOnMainThread() throws Exception {
        config(0);
        // Added before startMonitor, so the listener waits as pending until the monitor starts and
        // flushes it.
        AdCacheMonitor.addListener(owner, listener);
        monitor.startMonitor();
        // Position type 3 and eCPM 12.5 are the two values that must come back as "3 12.5 true".
        CacheAdWrapper wrapper = new CacheAdWrapper(new AdInfo(null, 3, "p", 12.5));
        CacheLoader.put(wrapper);
        runMinute();
        assertEquals(List.of("3 12.5 true"), heard);
        // Delivering the ad must also mark the cached wrapper as notified.
        assertTrue(wrapper.isNotified());
    }

    @Test
    public void destroyedOwner_removesItsListener() {
        config(0);
        monitor.startMonitor();
        AdCacheMonitor.addListener(owner, listener);
        // Destroying the owner after registration must drop its listener before any notice is
        // sent.
        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        AdCacheMonitor.notifyListeners(1, 2.0);
        assertTrue(heard.isEmpty());
    }

    @Test
    public void listenerRemovingItselfOnNotice_othersStillHear() {
        config(0);
        monitor.startMonitor();
        CacheReadyListener oneShot = new CacheReadyListener() {
            @Override
            public void onCacheReady(int positionType, double ecpm) {
                // Removes itself while notifyListeners is still walking the list, so that walk
                // must tolerate the change.
                AdCacheMonitor.removeListener(this);
            }
        };
        // A null owner registers without a lifecycle, so only removeListener takes it out.
        AdCacheMonitor.addListener(null, oneShot);
        AdCacheMonitor.addListener(null, listener);
        AdCacheMonitor.notifyListeners(1, 2.0);
        // Only the second listener logs, and it reports true because notifyListeners ran on the
        // test's main thread.
        assertEquals(List.of("1 2.0 true"), heard);
    }

    @Test
    public void background_cancelsCountdown_whenBackgroundPreloadIsOff() throws Exception {
        config(0);
        monitor.startMonitor();
        AdCacheMonitor.addListener(null, listener);
        CacheLoader.put(new CacheAdWrapper(new AdInfo(null, 4, "p", 1.0)));
        // Sending the process to the background with backgroundPreload 0 must cancel the
        // countdown, so the minute passes with no delivery.
        monitor.onProcessStateChanged(false);
        runMinute();
        assertTrue(heard.isEmpty());
    }
}
