// Stand-in for the ad service's per-source loader (com.xm.ark ad SDK): holds what it loaded.
package com.xm.ark.adcore.ad.loader;

import com.xm.ark.adcore.ad.data.AdInfo;

public class AdLoader {
    private final AdInfo adInfo;

    public AdLoader(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }
}
