/*
 * Passes an ad load failure to the presenter's showAskDialogAsync, with the wallpaper data and
 * activity given at construction, so the user is asked about the wallpaper instead. The failure
 * message is ignored.
 */
package unnamed;

import android.app.Activity;

import com.quavafen.wallpaper.realpage.details.view.WallpaperDetailData;

/** The ad could not load: the presenter asks the user instead. */
public class AdLoadFailListener {

    private final WallpaperAdPresenter presenter;
    private final WallpaperDetailData wallpaperDetailData;
    private final Activity activity;

    public AdLoadFailListener(WallpaperAdPresenter presenter, WallpaperDetailData wallpaperDetailData, Activity activity) {
        this.presenter = presenter;
        this.wallpaperDetailData = wallpaperDetailData;
        this.activity = activity;
    }

    public void onAdFailed(String message) {
        presenter.showAskDialogAsync(wallpaperDetailData, activity);
    }
}
