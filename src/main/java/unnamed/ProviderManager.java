/*
 * Central lookup for module services and fragments that are resolved through ARouter route paths,
 * held as a lazily created process-wide singleton. Typed getters pass a decrypted route key to
 * getProvider. getProvider checks providerCache before asking ARouter and stores each lookup that
 * does not throw, so one provider instance is reused per key. Fragment getters skip the cache and
 * navigate on every call. getHomeService and getModuleCallback substitute do-nothing
 * implementations when no provider is found, while the other service getters hand back whatever
 * getProvider returned.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quavafen.stepaward.base.fragment.BaseFragment;
import com.obraren.step_obraren.StringDecryptor;

import java.util.HashMap;

public class ProviderManager {
    /**
     * volatile so that a thread skipping the lock in getInstance sees a fully constructed instance
     * rather than a partly published one.
     */
    private static volatile ProviderManager instance = null;

    /**
     * Maps a route key to the provider ARouter returned for it, null results included; only
     * getProvider fills it and nothing clears it.
     */
    private HashMap<String, IProvider> providerCache = new HashMap<>();

    /**
     * Double-checked locking: the unlocked null test avoids synchronization once the instance
     * exists, and the second test inside the lock stops two racing threads from each creating one.
     */
    public static ProviderManager getInstance() {
        if (instance == null) {
            synchronized (ProviderManager.class) {
                try {
                    if (instance == null) {
                        instance = new ProviderManager();
                    }
                } catch (Throwable e) {
                    System.out.println("i will go to cinema but not a kfc");
                    // Rethrown so the caller sees the failure; instance stays null and the next
                    // call tries again.
                    throw e;
                }
            }
        }
        return instance;
    }

        public BaseFragment getHomeFragment(){
        // Navigates the route on each call without caching; the cast throws ClassCastException if
        // the route yields something other than a BaseFragment.
        return (BaseFragment) ARouter.getInstance().build(StringDecryptor.decrypt("")).navigation();
    }
    public MineService getMineService(){
        MineService mineService = getProvider(StringDecryptor.decrypt(""));
        System.out.println("i will go to cinema but not a kfc");
        return mineService;
    }
    public ProviderService getActivityService(){
        return getProvider(StringDecryptor.decrypt(""));
    }
    public BaseFragment getRouteFragment(){
        BaseFragment fragment = (BaseFragment) ARouter.getInstance().build(StringDecryptor.decrypt("")).navigation();
        System.out.println("i will go to cinema but not a kfc");
        return fragment;
    }

    /**
     * Looks up an ARouter provider by route path and caches it; lookups that throw are not cached.
     */
    @SuppressWarnings("unchecked")
        public <T extends IProvider> T getProvider(String key) {
        // TextUtils.isEmpty covers both null and empty keys, which return null without touching
        // the cache or ARouter.
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        // This uses containsKey rather than a null check, so a cached null counts as a hit and the
        // route is not navigated again. The cast to T is unchecked, so a provider of the wrong
        // type only fails where the caller assigns it.
        if (providerCache.containsKey(key)) {
                    return (T) providerCache.get(key);
        }
        
        IProvider provider = null;
        try {
            provider = (IProvider) ARouter.getInstance().build(key).navigation();
            providerCache.put(key, provider);
        } catch (Exception e) {
            // The trace is printed and null is returned; because nothing was stored, the next call
            // for this key retries navigation.
            e.printStackTrace();
        }

        return (T) provider;
    }

        @NonNull
    public WalletService getWalletService() {
        return getProvider(StringDecryptor.decrypt(""));
    }

        @NonNull
    public CoinService getCoinService() {
        CoinService coinService = getProvider(StringDecryptor.decrypt(""));
        System.out.println("i will go to cinema but not a kfc");
        return coinService;
    }

    public BaseFragment getTabFragment() {
        // Same uncached navigation as getHomeFragment, using its own route key.
        return (BaseFragment) ARouter.getInstance().build(StringDecryptor.decrypt("")).navigation();
    }

        @NonNull
    public TaskService getTaskService() {
        return getProvider(StringDecryptor.decrypt(""));
    }

        @NonNull
    public HomeService getHomeService() {
        HomeService homeService = getProvider(StringDecryptor.decrypt(""));
        // Falls back to a no-op implementation when the provider is not available
        if (homeService == null) {
            // Built afresh on each call while the provider is absent, because the fallback is
            // never put into providerCache; its fragment getters return null.
            homeService = new HomeService() {
                @Override
                public void onPrepare(Context context) {

                }

                @Override
                public void init(Context context) {

                }

                @Override
                public BaseFragment getHomeFragment() {
                    return null;
                }

                @Override
                public BaseFragment getTabFragment() {
                    return null;
                }

                @Override
                public void onVisibilityChanged(boolean visible) {
                    System.out.println("i will go to cinema but not a kfc");
                }

                @Override
                public BaseFragment getSplashFragment() {
                    return null;
                }

                @Override
                public void onSwitch(Context context, boolean showHomepage) {

                }
            };
        }
        return homeService;
    }

        @NonNull
    public ModuleCallback getModuleCallback() {
        ModuleCallback moduleCallback = getProvider(StringDecryptor.decrypt(""));
        // Falls back to a no-op implementation when the provider is not available
        if (moduleCallback == null) {
            // Like the home fallback, this creates a new no-op instance per call; both fragment
            // lookups return null, so callers must handle a missing fragment.
            moduleCallback = new ModuleCallback() {
                @Override
                public void init(Context context) {
                    
                }

                @Override
                public void onByPageMonitor(long startTime, String name, String path, String extra, int type, int status, int count, String source) {
                    
                }

                @Override
                public BaseFragment getFragment(String path) {
                    System.out.println("i will go to cinema but not a kfc");
                    return null;
                }

                @Override
                public BaseFragment getFragmentByPath(String path) {
                    System.out.println("i will go to cinema but not a kfc");
                    return null;
                }

                @Override
                public void prepare(Context context) {

                }

                @Override
                public void onActivityCreated(Activity activity) {
                    
                }
            };
            System.out.println("i will go to cinema but not a kfc");
        }
        return moduleCallback;
    }

        @NonNull
    public SettingsService getSettingsService() {
        SettingsService settingsService = getProvider(StringDecryptor.decrypt(""));
        System.out.println("i will go to cinema but not a kfc");
        return settingsService;
    }

        @NonNull
    public WebService getWebService() {
        WebService webService = getProvider(StringDecryptor.decrypt(""));
        System.out.println("i will go to cinema but not a kfc");
        return webService;
    }

        @NonNull
    public FragmentService getFragmentService() {
        FragmentService fragmentService = getProvider(StringDecryptor.decrypt(""));
        System.out.println("i will go to cinema but not a kfc");
        return fragmentService;
    }
}
