package com.quavafen.wallpaper;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.obraren.tool.network.NetworkFacade;
import com.xm.ark.adcore.ad.cacheNoty.AdCacheMonitor;

/** The app's start: sets going the parts that nothing else starts. */
public class WallpaperApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this); // utilcode's own start-up provider is in its manifest, which is not merged here
        ARouter.init(this);
        NetworkFacade.init(this);
        new AdCacheMonitor().startMonitor();
    }
}
