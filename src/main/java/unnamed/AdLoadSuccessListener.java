/*
 * Runs when the ad has loaded. It shows the ad in the stored activity, then at once reports
 * request 3009 with RESULT_OK to the presenter. The result is sent right after show is called,
 * without waiting for the ad to close.
 */
package unnamed;

import android.app.Activity;

import com.quavafen.wallpaper.realpage.details.view.WallpaperDetailData;
import com.xm.ark.adcore.core.AdWorker;

/** The ad has loaded: shows it, then lets the presenter set the wallpaper (request 3009). */
public class AdLoadSuccessListener {

    private final WallpaperAdPresenter presenter;
    private final WallpaperDetailData wallpaperDetailData;
    private final Activity activity;

    public AdLoadSuccessListener(WallpaperAdPresenter presenter, WallpaperDetailData wallpaperDetailData, Activity activity) {
        this.presenter = presenter;
        this.wallpaperDetailData = wallpaperDetailData;
        this.activity = activity;
    }

    public void onAdLoaded(AdWorker adWorker) {
        adWorker.show(activity, -1);
        presenter.onRequestResult(wallpaperDetailData, 3009, Activity.RESULT_OK);
    }
}
