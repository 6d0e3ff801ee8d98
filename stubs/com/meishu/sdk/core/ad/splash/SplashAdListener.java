// Stand-in for the Meishu ad SDK (com.meishu.sdk, not to be had): splash load and show callbacks.
package com.meishu.sdk.core.ad.splash;

import com.meishu.sdk.core.loader.AdPlatformError;

public interface SplashAdListener {
    void onAdLoaded(Object ad);
    void onAdReady(Object ad);
    void onAdExposure();
    void onAdPresent(ISplashAd ad);
    void onAdClosed();
    void onAdTick(long millisLeft);
    void onAdSkip(ISplashAd ad);
    void onAdTimeOver(ISplashAd ad);
    void onAdPlatformError(AdPlatformError error);
    void onAdRenderFail(String message, int code);
    void onAdError();
}
