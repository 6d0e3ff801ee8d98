package com.xm.ark.adcore.ad.cacheNoty;

/** Tells the monitor to start (true) or cancel (false) its countdown. */
public class AppStateEvent {
    private final boolean start;

    public AppStateEvent(boolean isStart) {
        this.start = isStart;
    }

    public boolean isStart() {
        return start;
    }
}
