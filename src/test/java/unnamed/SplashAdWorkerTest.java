/*
 * Tests SplashAdWorker on the Meishu splash loader. With a position id, the loader reports loaded
 * and ready, the worker takes the loader's eCPM as its price, and doShow puts the ad view into the
 * banner container. With an empty id, the loader reports a platform error, and the worker passes
 * the message to the listener and logs a load failure.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.meishu.sdk.core.ad.splash.SplashAdLoader;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashAdWorkerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout container = new FrameLayout(activity);
    private final List<String> calls = new ArrayList<>();
    private final IAdListener listener = new IAdListener() {
        public void onAdLoaded() { calls.add("loaded"); }
        public void onAdFailed(String errMsg) { calls.add("failed " + errMsg); }
        public void onAdShowed() { calls.add("showed"); }
    };

    /**
     * The position id goes into the position config item, and the shared container becomes the
     * banner container.
     */
    private SplashAdWorker worker(String meishuPosId) {
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        return new SplashAdWorker(activity, null, new PositionConfigBean.PositionConfigItem(meishuPosId), listener, params, "splash");
    }

    @Test
    public void loadAfterInit_readyReportsLoadedWithPrice_thenShowsInContainer() {
        // Must come before the loader is created, because SplashAdLoader copies the static bid
        // into a final field when constructed. The static value also stays set for later tests.
        SplashAdLoader.setBidEcpm("250");
        SplashAdWorker worker = worker("ms-1");
        worker.loadAfterInit();
        // The bid "250" becomes a price of 2.5, so the worker divides by 100.
        assertEquals(2.5, worker.getCurADSourceEcpmPrice(), 0);
        // showAd adds one view and fires exposure and present. The close is posted after the
        // timeout and does not run here, because the looper is not advanced.
        worker.doShow(activity);
        assertEquals(List.of("loaded", "showed"), calls);
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void error_loadsNextAndRecordsLoadFailure() {
        // An empty id makes loadAdOnly report "empty position id", then onAdError.
        worker("").loadAfterInit();
        assertEquals(List.of("failed empty position id"), calls);
        // The first log line under the "AdEventTracker" tag must record the load failure.
        assertTrue(ShadowLog.getLogsForTag("AdEventTracker").get(0).msg.startsWith("ad_load_fail"));
    }
}
