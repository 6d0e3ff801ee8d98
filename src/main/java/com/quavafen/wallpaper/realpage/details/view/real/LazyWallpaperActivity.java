/*
 * Detail screen built in code. A WallpaperDetailData page is the content view, with an AdContainer
 * added on top of it, and it shows the record at EXTRA_POSITION in WallpaperDataHelper's list. The
 * page is then registered with the app's WallpaperManager for a later apply, and the ad presenter
 * checks and loads its ad for that page.
 */
package com.quavafen.wallpaper.realpage.details.view.real;

import android.app.Activity;
import android.os.Bundle;

import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.realpage.details.view.AdContainer;
import com.quavafen.wallpaper.realpage.details.view.WallpaperDetailData;
import com.quavafen.wallpaper.utils.WallpaperDataHelper;
import com.quavafen.wallpaper.utils.WallpaperManager;

import java.util.List;

import unnamed.WallpaperAdPresenter;

/** Shows the record at EXTRA_POSITION of the list the list screen handed over, and sets it behind the ad step. */
public class LazyWallpaperActivity extends Activity {

    public static final String EXTRA_POSITION = "position";

    WallpaperAdPresenter presenter;
    WallpaperDetailData detailData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailData = new WallpaperDetailData(this);
        AdContainer adContainer = new AdContainer(this, null);
        // Added after the page's image view, and FrameLayout draws later children on top, so the
        // ad container sits above the image.
        detailData.addView(adContainer);
        setContentView(detailData);
        presenter = new WallpaperAdPresenter(this, adContainer);
        List<WallPaperSourceBean.RecordsBean> records = WallpaperDataHelper.getWallpaperList();
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // A position at or past the end of the list leaves the page with no record; the default of
        // 0 on an empty list takes this path too.
        if (position < records.size()) {
            detailData.setData(records.get(position));
        }
        // WallpaperManager keeps only a weak reference, so the page can be applied only while this
        // screen keeps it alive.
        WallpaperManager.getInstance().prepare(detailData);
        presenter.checkAndLoadAd(detailData);
    }
}
