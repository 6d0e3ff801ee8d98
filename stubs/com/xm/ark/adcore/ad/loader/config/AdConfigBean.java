// Stand-in for the ad SDK's (com.xm.ark) ad config from its server.
package com.xm.ark.adcore.ad.loader.config;

public class AdConfigBean {
    public CacheConfig cacheConfig;

    public static class CacheConfig {
        public int preloadMode;
        public int backgroundPreload;
    }
}
