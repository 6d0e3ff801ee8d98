/*
 * Base state for one ad-source worker: the context, listener and params, the position's ad id, the
 * inner position id, error fields, and an eCPM price set by subclasses. Failures are sent as
 * tracked events and, through loadNext, as onAdFailed on the listener. destroy only sets a flag,
 * after which canLoad returns false.
 */
package unnamed;

import android.content.Context;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.data.StatisticsAdBean;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdEventTracker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A worker for one ad source of a position: holds what it was built with, records failures and the eCPM price.
 */
public class AdWorkerBase {
    protected Context context;
    protected IAdListener adListener;
    protected AdWorkerParams params;
    protected String positionId;
    protected String innerPositionId;
    protected int adStyle;
    protected int errorCode;
    protected String errorMessage;
    protected StatisticsAdBean mStatisticsAdBean = new StatisticsAdBean();
    /**
     * Stays 0.0 until a subclass sets a price.
     */
    private double ecpmPrice;
    private boolean destroyed;

    public AdWorkerBase(Context context, AdSource item, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String innerPositionId) {
        this.context = context;
        this.adListener = adListener;
        this.params = adWorkerParams;
        // A null config item leaves positionId null instead of throwing.
        this.positionId = positionConfigItem != null ? positionConfigItem.getAdId() : null;
        this.innerPositionId = innerPositionId;
    }

    protected boolean canLoad() {
        return !destroyed;
    }

    /** This worker stands alone in its position, so falling through means the position failed to load. */
    protected void loadNext() {
        if (adListener != null) {
            // errorMessage is whatever a subclass last stored there, and null if nothing was
            // stored.
            adListener.onAdFailed(errorMessage);
        }
    }

    protected void loadFailStat(int code, String msg) {
        stat("ad_load_fail", code, msg);
    }

    protected void showFailStat(int code, String msg) {
        stat("ad_show_fail", code, msg);
    }

    /**
     * Load and show failures share one event shape: position, style, code and message. If building
     * the JSON throws, the event is dropped without a trace.
     */
    private void stat(String event, int code, String msg) {
        try {
            AdEventTracker.trackEvent(event, new JSONObject().put("position", innerPositionId)
                    .put("style", adStyle).put("code", code).put("message", msg));
        } catch (JSONException ignored) {
        }
    }

    protected void setCurADSourceEcpmPrice(double price) {
        ecpmPrice = price;
    }

    public double getCurADSourceEcpmPrice() {
        return ecpmPrice;
    }

    public void destroy() {
        destroyed = true;
    }
}
