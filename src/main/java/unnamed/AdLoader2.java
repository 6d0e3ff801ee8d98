/*
 * Builds an AdWorker for a position, with the container as its banner slot, and starts its load.
 * On success the worker itself goes to the success listener; on failure the message goes to the
 * fail listener; on close the optional close runnable runs.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.base.common.ad.SceneAdRequest;

/** Loads the ad of a position into a container through the ad worker and reports to the two listeners. */
public class AdLoader2 {

    public static void load(Activity activity, String positionId, ViewGroup container,
                            AdLoadSuccessListener successListener, Runnable closeListener,
                            AdLoadFailListener failListener) {
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        // A one-element array lets the anonymous listener reach the worker, which is assigned only
        // after its constructor returns.
        AdWorker[] worker = new AdWorker[1];
        worker[0] = new AdWorker(activity, new SceneAdRequest(positionId), params, new IAdListener() {
            @Override
            public void onAdLoaded() {
                successListener.onAdLoaded(worker[0]);
            }

            @Override
            public void onAdFailed(String message) {
                failListener.onAdFailed(message);
            }

            @Override
            public void onAdClosed() {
                // Only the close runnable is checked for null; both listeners are called without a
                // check.
                if (closeListener != null) {
                    closeListener.run();
                }
            }
        });
        worker[0].load();
    }
}
