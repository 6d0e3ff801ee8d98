package unnamed;

import com.xm.ark.adcore.ad.data.StatisticsAdBean;
import com.xm.ark.adcore.core.AdEventTracker;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports a cached ad that was announced to its listeners. */
public class CacheStatistics {
    public static void report(StatisticsAdBean bean) {
        try {
            AdEventTracker.trackEvent("ad_cache_ready", new JSONObject().put("ader_ids", bean.getAderIds()));
        } catch (JSONException ignored) {
        }
    }
}
