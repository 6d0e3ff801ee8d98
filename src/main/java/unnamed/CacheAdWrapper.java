package unnamed;

import com.xm.ark.adcore.ad.data.AdInfo;

/** One cached ad and whether its listeners were told of it. */
public class CacheAdWrapper {
    public AdInfo adInfo;
    private boolean notified;

    public CacheAdWrapper(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public boolean isNotified() {
        return notified;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }
}
