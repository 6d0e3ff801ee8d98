// Stand-in for the ad SDK's (com.xm.ark) ad request: the ad product (position) id and the ad format wanted.
package com.xm.ark.base.common.ad;

import com.xm.ark.adcore.global.AdSourceType;

public class SceneAdRequest {
    private final String adProductId;
    private final AdSourceType adType;

    public SceneAdRequest(String adProductId) {
        this(adProductId, null);
    }

    public SceneAdRequest(String adProductId, AdSourceType adType) {
        this.adProductId = adProductId;
        this.adType = adType;
    }

    public String getAdProductId() {
        return adProductId;
    }

    public AdSourceType getAdType() {
        return adType;
    }
}
