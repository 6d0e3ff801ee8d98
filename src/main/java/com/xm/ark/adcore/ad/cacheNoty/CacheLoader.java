package com.xm.ark.adcore.ad.cacheNoty;

import java.util.HashMap;
import java.util.Map;

import unnamed.CacheAdWrapper;

/**
 * The pre-request ad cache, keyed by position type. checkCache hands the monitor the cached ads
 * that have not been announced yet.
 */
class CacheLoader {
    private static final HashMap<Integer, CacheAdWrapper> cache = new HashMap<>();
    private final CacheMapListener listener;

    CacheLoader(CacheMapListener listener) {
        this.listener = listener;
    }

    static void put(CacheAdWrapper wrapper) {
        synchronized (cache) {
            cache.put(wrapper.adInfo.getPositionType(), wrapper);
        }
    }

    void checkCache() {
        HashMap<Integer, CacheAdWrapper> ready = new HashMap<>();
        synchronized (cache) {
            for (Map.Entry<Integer, CacheAdWrapper> entry : cache.entrySet()) {
                if (!entry.getValue().isNotified()) {
                    ready.put(entry.getKey(), entry.getValue());
                }
            }
        }
        listener.onCacheMapUpdated(ready);
    }
}
