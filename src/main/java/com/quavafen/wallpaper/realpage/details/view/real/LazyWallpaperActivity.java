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

/** Sets the chosen wallpaper behind the ad step: the record at EXTRA_POSITION of the list the list screen handed over. */
public class LazyWallpaperActivity extends Activity {

    public static final String EXTRA_POSITION = "position";

    WallpaperAdPresenter presenter;
    WallpaperDetailData detailData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdContainer adContainer = new AdContainer(this);
        setContentView(adContainer);
        presenter = new WallpaperAdPresenter(this, adContainer);
        List<WallPaperSourceBean.RecordsBean> records = WallpaperDataHelper.getWallpaperList();
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        if (records != null && position < records.size()) {
            detailData = new WallpaperDetailData(records.get(position));
            WallpaperManager.getInstance().prepare(detailData);
        }
        presenter.checkAndLoadAd(detailData);
    }
}
