// Stand-in for the ad SDK's (com.xm.ark, not to be had) public ad callback interface.
package com.xm.ark.adcore.core;

import com.xm.ark.adcore.core.bean.ErrorInfo;

public interface IAdListener {
    default void onAdLoaded() {}
    default void onAdFailed(String errMsg) {}
    default void onAdShowed() {}
    default void onAdShowFailed(ErrorInfo errorInfo) {}
    default void onAdShowFailed() {}
    default void onAdClicked() {}
    default void onRewardFinish() {}
    default void onVideoFinish() {}
    default void onSkippedVideo() {}
    default void onAdClosed() {}
    default void onStimulateSuccess() {}
}
