/*
 * Callback that receives the integer-keyed cache map; AdCacheMonitor implements it.
 */
package com.xm.ark.adcore.ad.cacheNoty;

import java.util.HashMap;

import unnamed.CacheAdWrapper;

interface CacheMapListener {
    void onCacheMapUpdated(HashMap<Integer, CacheAdWrapper> cacheMap);
}
