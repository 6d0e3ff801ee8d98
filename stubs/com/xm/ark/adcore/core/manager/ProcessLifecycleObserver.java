// Stand-in for the ad SDK's (com.xm.ark) process foreground/background watcher; hands on to utilcode's app status.
package com.xm.ark.adcore.core.manager;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ProcessStateListener;

public class ProcessLifecycleObserver implements Utils.OnAppStatusChangedListener {
    private static final ProcessLifecycleObserver INSTANCE = new ProcessLifecycleObserver();
    private final List<ProcessStateListener> listeners = new CopyOnWriteArrayList<>();

    public static ProcessLifecycleObserver getInstance() {
        return INSTANCE;
    }

    public void register(ProcessStateListener listener) {
        if (listeners.isEmpty()) {
            Utils.getApp(); // sets utilcode watching the activities; its own start-up provider is not merged here
            AppUtils.registerAppStatusChangedListener(this);
        }
        listeners.add(listener);
    }

    public void unregister(ProcessStateListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            AppUtils.unregisterAppStatusChangedListener(this);
        }
    }

    @Override
    public void onForeground(Activity activity) {
        for (ProcessStateListener l : listeners) {
            l.onProcessStateChanged(true);
        }
    }

    @Override
    public void onBackground(Activity activity) {
        for (ProcessStateListener l : listeners) {
            l.onProcessStateChanged(false);
        }
    }
}
