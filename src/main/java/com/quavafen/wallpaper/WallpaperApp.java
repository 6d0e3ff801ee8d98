package com.quavafen.wallpaper;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tool.network.NetworkFacade;
import com.xm.ark.adcore.ad.cacheNoty.AdCacheMonitor;

/** The app's start: sets going the parts that nothing else starts. */
public class WallpaperApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        NetworkFacade.init(this);
        new AdCacheMonitor().startMonitor();
    }
}
