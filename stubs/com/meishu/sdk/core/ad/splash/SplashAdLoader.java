// Stand-in for the Meishu ad SDK's splash loader (com.meishu.sdk, an ad service that can't be had): serves one
// plain placeholder splash (loaded, ready, exposure, click, closed after the given timeout) and an error for an
// empty position id. The ad's eCPM is the bid the ad server would send; it is empty unless setBidEcpm gave one.
package com.meishu.sdk.core.ad.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meishu.sdk.core.loader.AdPlatformError;
import com.meishu.sdk.core.loader.InteractionListener;

public class SplashAdLoader {
    private static String bidEcpm = "";
    private final String positionId;
    private final SplashAdListener listener;
    private final int timeout;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String ecpm = bidEcpm;

    public SplashAdLoader(Context context, String positionId, SplashAdListener listener, int timeout) {
        this.positionId = positionId;
        this.listener = listener;
        this.timeout = timeout;
    }

    public static void setBidEcpm(String ecpm) {
        bidEcpm = ecpm;
    }

    public void loadAdOnly() {
        if (TextUtils.isEmpty(positionId)) {
            listener.onAdPlatformError(new AdPlatformError(-1, "empty position id"));
            listener.onAdError();
            return;
        }
        ISplashAd ad = new PlaceholderSplash();
        listener.onAdLoaded(ad);
        listener.onAdReady(ad);
    }

    public String eCPM() {
        return ecpm;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    private class PlaceholderSplash implements ISplashAd {
        private InteractionListener interactionListener;

        @Override
        public void showAd(ViewGroup container) {
            TextView view = new TextView(container.getContext());
            view.setText("Ad");
            view.setOnClickListener(v -> {
                if (interactionListener != null) {
                    interactionListener.onAdClicked();
                }
            });
            container.addView(view);
            listener.onAdExposure();
            listener.onAdPresent(this);
            handler.postDelayed(() -> {
                container.removeView(view);
                listener.onAdTimeOver(this);
                listener.onAdClosed();
            }, timeout);
        }

        @Override
        public void setInteractionListener(InteractionListener listener) {
            interactionListener = listener;
        }

        @Override
        public SplashAdData getData() {
            return null;
        }
    }
}
