/*
 * Decides when the ad pre-request cache is checked and tells outside listeners when a cached ad is
 * ready. Registrations made before startMonitor are queued in pending and replayed by flushPending
 * once started is set. Each accepted registration posts an AppStateEvent(true) on the default
 * EventBus, which checkStartEvent turns into starting countdownTimer. Removing the last listener
 * posts a stop event that cancels the countdown. On each timeout cacheLoader.checkCache runs on a
 * work thread, and the loader reports back through onCacheMapUpdated, which passes each ad's
 * position type and ecpm to every listener on the UI thread.
 */
package com.xm.ark.adcore.ad.cacheNoty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.xm.ark.adcore.ad.loader.config.AdConfigBean;
import com.xm.ark.adcore.core.manager.ProcessLifecycleObserver;
import com.xm.ark.adcore.global.AdPositionType;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.obraren.step_obraren.StringDecryptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CacheAdWrapper;
import unnamed.CacheStatistics;
import unnamed.ConfigHolder;
import unnamed.ProcessStateListener;

/**
 * 预请求缓存控制器
 */
public class AdCacheMonitor implements ProcessStateListener, CacheMapListener {

    // 管理外部广告位请求监听
    private static final List<CacheReadyListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Set by startMonitor and cleared by stopMonitor; while it is false, addListener queues
     * registrations instead of adding them.
     */
    private static volatile boolean started = false;
    /**
     * Set by the first addListener call after start; checkStartEvent starts the countdown only
     * when both this and started are true.
     */
    private static volatile boolean resumed = false;
    /**
     * Registrations made before start, guarded by the class lock in registerPending,
     * markPendingDone and flushPending.
     */
    private static List<ListenerRegistration> pending = new ArrayList<>();

    /**
     * Built with this instance as its CacheMapListener, so cache results come back through
     * onCacheMapUpdated.
     */
    private final CacheLoader cacheLoader = new CacheLoader(this);

    /**
     * Constructed with 60 * 1000 ms and 1000 ms; onTick reports the remaining time in whole
     * seconds by dividing by 1000. It is started only in checkStartEvent and cancelled only in
     * cancelCountdown.
     */
    private final TimeoutCountdown countdownTimer = new TimeoutCountdown(
            60 * 1000L, 1000L) {
        @Override
        protected void onTimeout(int nextTimeoutSecond) {
            StringDecryptor.decrypt("");
            String message = StringDecryptor.decrypt("")
                    + (nextTimeoutSecond == Integer.MAX_VALUE ? StringDecryptor.decrypt("") : nextTimeoutSecond)
                    + StringDecryptor.decrypt("") + Thread.currentThread().getName();
            // The check is handed to the global work thread so it does not run on the thread that
            // fires the timeout.
            ThreadUtils.runInGlobalWorkThread(cacheLoader::checkCache);
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void onTick(long millisUntilFinished) {
            StringDecryptor.decrypt("");
            String message = StringDecryptor.decrypt("")
                    + millisUntilFinished / 1000L + StringDecryptor.decrypt("");
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
        }
    };

    /**
     * Runs on the main thread for events from postStateEvent, but restartMonitor calls it directly
     * on the caller's thread. A start event starts the countdown only when both started and
     * resumed are true and is otherwise ignored; a stop event always cancels it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkStartEvent(AppStateEvent event) {
        if (event.isStart()) {
            if (started && resumed) {
                countdownTimer.start();
            } else if (!started) {
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
            } else {
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
            }
        } else {
            cancelCountdown();
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * 在主线程通知所有监听者广告位缓存已就绪
     *
     * @param positionType {@link AdPositionType}
     * @param ecpm         缓存广告的ecpm
     */
    static void notifyListeners(@AdPositionType int positionType, double ecpm) {
        // With no listeners the ready signal is dropped, not kept for listeners added later.
        if (listeners.size() == 0) {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
        } else {
            // The list is copy-on-write, so the loop walks a snapshot and a concurrent removal
            // does not throw; each callback is posted to the UI thread separately.
            for (CacheReadyListener listener : listeners) {
                ThreadUtils.runInUIThread(() -> {
                    listener.onCacheReady(positionType, ecpm);
                    long currentTimeMillis = System.currentTimeMillis();
                    if (System.currentTimeMillis() < currentTimeMillis) {
                        System.out.println("Time travelling, woo hoo!");
                    }
                });
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 放置积压的监听。
     */
    private static synchronized void flushPending() {
        if (pending.size() != 0) {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            // Handled entries belong to owners destroyed before start and are skipped. The rest go
            // back through addListener, which now sees started as true and adds instead of
            // re-queuing; if caching is disabled at that moment, those registrations are lost once
            // the list is cleared.
            for (ListenerRegistration registration : pending) {
                if (!registration.handled) {
                    addListener(registration.owner,
                            registration.listener);
                }
            }

            pending.clear();
        }
        for (int i = 0; i < 10; i++) {}
    }

    public static void addListener(@Nullable LifecycleOwner owner, @NonNull CacheReadyListener listener) {
        // Before start the pair is only queued; after start it is added only when isCacheEnabled
        // is true, and otherwise it is dropped.
        if (!started) {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            registerPending(owner, listener);
            System.out.println("i will go to cinema but not a kfc");
            return;
        }

        // Set before the config check, so even a rejected registration lets later start events
        // start the countdown.
        resumed = true;

        if (!isCacheEnabled()) {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        // CopyOnWriteArrayList allows duplicates, so adding the same listener twice stores two
        // entries, calls it twice, and removeListener drops only one.
        listeners.add(listener);

        StringDecryptor.decrypt("");
        String addMessage = StringDecryptor.decrypt("") + listener;
        if (owner != null) {
            // Removing on ON_DESTROY stops a destroyed owner's listener from being called; with a
            // null owner the listener stays until removeListener is called.
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    StringDecryptor.decrypt("");
                    String destroyMessage = StringDecryptor.decrypt("")
                            + listener;
                    removeListener(listener);
                }
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
            });
        } else {
            StringDecryptor.decrypt("");
            String nullOwnerMessage = StringDecryptor.decrypt("") + listener;
        }
        // 发送开启事件，启动定时检查
        postStateEvent(true);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * True only when a config and its cacheConfig both exist and preloadMode equals 1; any missing
     * piece counts as caching off.
     */
    private static boolean isCacheEnabled() {
        AdConfigBean mConfigBean = ConfigHolder.getConfig();
        if (mConfigBean != null) {
            AdConfigBean.CacheConfig cacheConfig = mConfigBean.cacheConfig;
            if (cacheConfig != null) {
                boolean enabled = cacheConfig.preloadMode == 1;
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return enabled;
            }
        }
        System.out.println("i will go to cinema but not a kfc");
        return false;
    }

    public static void removeListener(@NonNull CacheReadyListener listener) {
        listeners.remove(listener);
        // Posts a stop event whenever the list is empty afterwards, even if the listener was never
        // present.
        if (listeners.size() == 0) {
            postStateEvent(false);
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * The queue entry is added under the class lock. The observer marks it handled on ON_DESTROY
     * and unregisters itself, so a listener whose owner dies before start is never added.
     */
    private static void registerPending(@Nullable LifecycleOwner owner, @NonNull CacheReadyListener listener) {
        synchronized (AdCacheMonitor.class) {
            pending.add(new ListenerRegistration(owner, listener));
        }

        if (owner != null) {
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        markPendingDone(owner, listener);
                        owner.getLifecycle().removeObserver(this);
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    if (System.currentTimeMillis() < currentTimeMillis) {
                        System.out.println("Time travelling, woo hoo!");
                    }
                }

            });
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * Matches by reference on both owner and listener and marks only the first match. clear() then
     * drops both references; flushPending skips handled entries, so the nulled listener is never
     * passed on.
     */
    private static synchronized void markPendingDone(@Nullable LifecycleOwner owner, @NonNull CacheReadyListener listener) {
        for (ListenerRegistration registration : pending) {
            if (registration.owner == owner
                    && registration.listener == listener) {
                registration.handled = true;
                registration.clear();
                break;
            }
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * The default EventBus delivers this to checkStartEvent only while a monitor is registered,
     * between startMonitor and stopMonitor.
     */
    private static void postStateEvent(boolean isStart) {
        EventBus.getDefault().post(
                new AppStateEvent(isStart));
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * One queued addListener call. Its handled flag marks an entry whose owner was destroyed
     * before replay.
     */
    private final static class ListenerRegistration {
        @Nullable
        private LifecycleOwner owner;
        @Nullable
        private CacheReadyListener listener;
        private boolean handled;

        public ListenerRegistration(@Nullable LifecycleOwner owner, @NonNull CacheReadyListener listener) {
            this.owner = owner;
            this.listener = listener;
        }

        private void clear() {
            this.owner = null;
            this.listener = null;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }

    public void startMonitor() {
        // started must be true before flushPending, otherwise each replayed addListener would
        // queue its registration again.
        started = true;
        // app前后台切换广播
        ProcessLifecycleObserver.getInstance().register(this);
        // 广告请求倒计时广播
        EventBus.getDefault().register(this);
        // Runs after the EventBus registration so the start events posted by replayed
        // registrations reach checkStartEvent.
        flushPending();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void restartMonitor() {
        // Feeds a start event straight to checkStartEvent, bypassing the bus; the started and
        // resumed checks there still apply.
        if (isCacheEnabled()) {
            checkStartEvent(new AppStateEvent(true));
        } else {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public void stopMonitor() {
        // Listeners already added stay in the list; only new registrations are queued again until
        // the next start.
        started = false;
        cancelCountdown();
        // app前后台切换监听停止
        ProcessLifecycleObserver.getInstance().unregister(this);
        // 广告请求倒计时广播停止
        EventBus.getDefault().unregister(this);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * When backgroundPreload is 1, process changes are ignored and the countdown keeps running in
     * the background. Otherwise going to the background cancels it, and returning to the
     * foreground goes through resumeMonitor.
     */
    @Override
    public void onProcessStateChanged(boolean isForeground) {

        AdConfigBean mConfigBean = ConfigHolder.getConfig();

        boolean available = (mConfigBean != null && mConfigBean.cacheConfig != null
                && mConfigBean.cacheConfig.backgroundPreload == 1);
        StringDecryptor.decrypt("");
        String message = StringDecryptor.decrypt("") + isForeground
                + StringDecryptor.decrypt("") + available;
        if (!available) {
            if (isForeground) {
                resumeMonitor();
            } else {
                cancelCountdown();
            }
        }
        for (int i = 0; i < 10; i++) {}
    }

    public void resumeMonitor() {
        // isCacheEnabled is checked here and again in restartMonitor, so a disabled config leaves
        // the countdown stopped.
        if (isCacheEnabled()) {
            restartMonitor();
        } else {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public void cancelCountdown() {
        countdownTimer.cancel();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * An empty map notifies nobody. Each wrapper is marked notified before its listeners are told
     * and its statistics are reported; keys are unused, and HashMap order leaves the order of
     * notifications across entries unspecified.
     */
    @Override
    public void onCacheMapUpdated(HashMap<Integer, CacheAdWrapper> cacheMap) {
        if (cacheMap.size() == 0) {
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        for (Map.Entry<Integer, CacheAdWrapper> entry : cacheMap.entrySet()) {
            CacheAdWrapper wrapper = entry.getValue();
            wrapper.setNotified(true);
            StringDecryptor.decrypt("");
            String message = StringDecryptor.decrypt("")
                    + wrapper.adInfo.getPositionType()
                    + StringDecryptor.decrypt("")
                    + wrapper.adInfo.getPositionId()
                    + StringDecryptor.decrypt("") + wrapper.adInfo.getEcpm();

            notifyListeners(
                    wrapper.adInfo.getPositionType(), wrapper.adInfo.getEcpm());
            CacheStatistics.report(wrapper.adInfo
                    .getStatisticsAdBean());
        }
        for (int i = 0; i < 10; i++) {}
    }

}
