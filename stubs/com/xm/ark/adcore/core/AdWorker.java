// Stand-in for the ad service's AdWorker (com.xm.ark ad SDK, not to be had): it serves one plain
// placeholder ad through the real callbacks (loaded, showed, clicked, closed) and fails for an empty
// position id. It has only the normal load mode; every load variant loads that way.
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xm.ark.adcore.ad.data.AdInfo;
import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.common.ad.SceneAdRequest;

import java.util.HashMap;
import java.util.Map;

public class AdWorker {
    private final SceneAdRequest request;
    private final AdWorkerParams params;
    private final IAdListener listener;
    private final Map<String, Integer> unitRequestNum = new HashMap<>();
    private final Map<String, Integer> unitSuccessNum = new HashMap<>();
    private final StringBuilder debugMessage = new StringBuilder();
    private AdLoader succeedLoader;
    private SceneAdPath adPath;
    private View adView;
    private boolean loadError;
    private boolean loadVAdPosIdHostRequest;
    private boolean destroyed;

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, IAdListener listener) {
        this.request = request;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        String posId = request.getAdProductId();
        addUnitRequestNum(posId);
        if (TextUtils.isEmpty(posId)) {
            loadError = true;
            listener.onAdFailed("empty ad position id");
            return;
        }
        loadError = false;
        succeedLoader = new AdLoader(new AdInfo(request.getAdType(), 0, posId, 0));
        addAdLoadedSuccessCount(posId);
        listener.onAdLoaded();
    }

    public void show(Activity activity, int viewId) {
        ViewGroup container = params != null ? params.getBannerContainer() : null;
        if (activity != null && viewId != -1) {
            container = activity.findViewById(viewId);
        } else if (container == null && activity != null) {
            container = activity.findViewById(android.R.id.content);
        }
        if (succeedLoader == null || container == null) {
            listener.onAdShowFailed(new ErrorInfo(succeedLoader == null ? "no ad loaded" : "no container"));
            return;
        }
        TextView view = new TextView(container.getContext());
        view.setText("Ad");
        view.setOnClickListener(v -> listener.onAdClicked());
        container.addView(view);
        adView = view;
        listener.onAdShowed();
    }

    public void close() {
        removeAdView();
        listener.onAdClosed();
    }

    public void destroy() {
        removeAdView();
        succeedLoader = null;
        destroyed = true;
    }

    private void removeAdView() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }

    public AdInfo getCurrentAdInfo() {
        return succeedLoader != null ? succeedLoader.getAdInfo() : null;
    }

    public AdLoader getSucceedLoader() {
        return succeedLoader;
    }

    public String getLoadMode() {
        return "normal";
    }

    public AdSource getAdSource() {
        return null;
    }

    public String getVAdPosId() {
        return null;
    }

    public String getPosition() {
        return request.getAdProductId();
    }

    public double getLowestEcmp() {
        return 0;
    }

    public String getDebugMessage() {
        return debugMessage.toString();
    }

    public String appendDebugMessage(String message) {
        return debugMessage.append(message).append('\n').toString();
    }

    public AdWorkerParams getParams() {
        return params;
    }

    public int getAdLoaderStratifyGroupCount() {
        return 1;
    }

    public int getAdPositionType() {
        AdInfo info = getCurrentAdInfo();
        return info != null ? info.getPositionType() : 0;
    }

    public boolean allAdLoaderLoadError() {
        return loadError;
    }

    public boolean isFillHighEcpmPoolMode() {
        return false;
    }

    public String getHighEcpmPoolCacheKey() {
        return null;
    }

    public boolean isFillHighEcpmMode() {
        return false;
    }

    public String getCacheKey() {
        return null;
    }

    public String getNormalCacheKey() {
        return null;
    }

    public int getUnitRequestNum(String unitId) {
        Integer n = unitRequestNum.get(unitId);
        return n != null ? n : 0;
    }

    public void addUnitRequestNum(String unitId) {
        unitRequestNum.put(unitId, getUnitRequestNum(unitId) + 1);
    }

    public void addAdLoadedSuccessCount(String unitId) {
        Integer n = unitSuccessNum.get(unitId);
        unitSuccessNum.put(unitId, n != null ? n + 1 : 1);
    }

    public String getUnitRequestType(String unitId) {
        return getLoadMode();
    }

    public boolean isLoadVAdPosIdHostRequest() {
        return loadVAdPosIdHostRequest;
    }

    public void setLoadVAdPosIdHostRequest() {
        loadVAdPosIdHostRequest = true;
    }

    public boolean isFillVAdPosIdCacheMode() {
        return false;
    }

    public boolean isNormalMode() {
        return true;
    }

    public boolean isCacheMode() {
        return false;
    }

    public boolean isVAdPosIdRequestMode() {
        return false;
    }

    public boolean isPushCacheMode() {
        return false;
    }

    public boolean isReady() {
        return succeedLoader != null;
    }

    public boolean isSupportNativeRender() {
        return false;
    }

    public void updateAdPath(SceneAdPath path) {
        adPath = path;
    }

    public void uploadAdUnitRequestEvent(String unitId) {
        AdEventTracker.trackEvent("ad_unit_request " + unitId, null);
    }

    public boolean isDestroy() {
        return destroyed;
    }

    public void loadPushCacheSafe() {
        load();
    }

    public void loadPushCache() {
        load();
    }

    public void trackMPrepare() {
    }

    public void trackMGet() {
    }

    public void loadFillHighEcpmPool(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long ecpmDuration, long filterEcmp) {
        load();
    }

    public void loadFillVADPosIdCache() {
        load();
    }

    public void loadVAdPosIdRequest(AdLoader loader) {
        load();
    }
}
