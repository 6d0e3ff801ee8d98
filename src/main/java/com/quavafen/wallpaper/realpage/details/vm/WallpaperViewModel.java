/*
 * Holds the detail screen's records in LiveData. loadData publishes the list from
 * WallpaperDataHelper with loadType 0. loadMore asks NetworkFacade for the next server page when
 * the user is near the end and publishes it with loadType 1, so observers can tell which call
 * produced a list. The loading flag keeps one request in flight at a time, and released drops
 * results that arrive after release.
 */
package com.quavafen.wallpaper.realpage.details.vm;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.obraren.tool.network.NetworkFacade;
import com.obraren.tool.network.response.IResponse;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.utils.WallpaperDataHelper;

import java.util.ArrayList;
import java.util.List;

/** Records of the detail screen: the list handed over by the list screen, then further pages from the server. */
public class WallpaperViewModel {
    /**
     * Each post replaces the value, and a loadMore result carries only the new page, not the full
     * list.
     */
    public final MutableLiveData<List<WallPaperSourceBean.RecordsBean>> wallpaperList = new MutableLiveData<>();
    public final MutableLiveData<Integer> positionLiveData = new MutableLiveData<>();
    /** 0: the first list; 1: a page loaded with loadMore. */
    public int loadType;
    private final int categoryId;
    /**
     * -1 until a page has loaded here; after that, the last page fetched successfully.
     */
    private int loadedPage = -1;
    private boolean loading;
    private boolean released;

    public WallpaperViewModel(Context context, int categoryId) {
        this.categoryId = categoryId;
    }

    public void setTargetPosition(int position) {
        positionLiveData.setValue(position);
    }

    public void loadData() {
        loadType = 0;
        wallpaperList.setValue(WallpaperDataHelper.getWallpaperList());
    }

    /** Fetches the page after pageNumber once the user is on one of the last two loaded records. */
    public void loadMore(String sourceKey, int position, int loadedCount, int recordId, int pageNumber, int loadMode, int pageSize) {
        // Example: with 20 records loaded, positions 18 and 19 start a request and position 17
        // does not.
        if (loading || released || position < loadedCount - 2) {
            return;
        }
        loading = true;
        // Takes the larger of the caller's page and the last page loaded here, then adds one.
        // Example: loadedPage 3 and pageNumber 2 request page 4.
        int page = Math.max(loadedPage, pageNumber) + 1;
        NetworkFacade.lookup(sourceKey)
                .addParam("categoryId", categoryId)
                .addParam("recordId", recordId)
                .addParam("pageNumber", page)
                .addParam("pageSize", pageSize)
                .addParam("loadMode", loadMode)
                .request(new IResponse<WallPaperSourceBean>() {
                    @Override
                    public void onSuccess(WallPaperSourceBean data) {
                        // Cleared before the released check, so the flag is reset even when the
                        // result is dropped.
                        loading = false;
                        if (released) {
                            return;
                        }
                        loadedPage = page;
                        loadType = 1;
                        // A missing body or records list publishes an empty list, so observers
                        // still see that the load finished.
                        wallpaperList.postValue(data == null || data.getRecords() == null ? new ArrayList<>() : data.getRecords());
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Only the flag is reset and loadedPage stays the same, so the next call
                        // asks for the same page again.
                        loading = false;
                    }
                });
    }

    public void release() {
        // One-way: nothing resets it, so this model never loads more pages after release.
        released = true;
    }
}
