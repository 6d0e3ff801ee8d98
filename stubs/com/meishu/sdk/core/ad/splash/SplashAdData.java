// Stand-in for the Meishu ad SDK (com.meishu.sdk): the data of a splash ad.
package com.meishu.sdk.core.ad.splash;

public interface SplashAdData {
    String getAderId();
}
