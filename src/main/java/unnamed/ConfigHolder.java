package unnamed;

import com.xm.ark.adcore.ad.loader.config.AdConfigBean;

/** Holds the ad config once it has arrived; null before. */
public class ConfigHolder {
    private static volatile AdConfigBean config;

    public static AdConfigBean getConfig() {
        return config;
    }

    public static void setConfig(AdConfigBean bean) {
        config = bean;
    }
}
