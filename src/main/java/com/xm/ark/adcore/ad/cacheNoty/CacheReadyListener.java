/*
 * Told when an ad for a position type is cached, with its eCPM.
 */
package com.xm.ark.adcore.ad.cacheNoty;

import com.xm.ark.adcore.global.AdPositionType;

public interface CacheReadyListener {
    void onCacheReady(@AdPositionType int positionType, double ecpm);
}
