/*
 * Adapter for the detail pager. Each record's type is its view type: type 1 builds a
 * LazyDynamicWallpaperView and any other type builds a plain WallpaperDetailData, each sized to
 * fill the RecyclerView. Binding passes the record to the page's setData.
 */
package com.quavafen.wallpaper.realpage.details.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.realpage.details.view.WallpaperDetailData;
import com.quavafen.wallpaper.realpage.details.view.real.LazyDynamicWallpaperView;

import java.util.ArrayList;
import java.util.List;

/** Full-screen pages of the detail screen; a dynamic record (type 1) gets a LazyDynamicWallpaperView. */
public class LazyWallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<WallPaperSourceBean.RecordsBean> data = new ArrayList<>();

    public LazyWallpaperAdapter(Context context, int displayMode) {
        this.context = context;
    }

    public void setData(List<WallPaperSourceBean.RecordsBean> data) {
        // The list is kept by reference, not copied, and notifyDataSetChanged rebinds every page.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: types 0 and 1 give two separate view pools, so a recycled holder always matches
        // its page class.
        return data.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WallpaperDetailData page = viewType == 1 ? new LazyDynamicWallpaperView(context) : new WallpaperDetailData(context);
        // MATCH_PARENT in both directions makes each item one full screen, which the page snapping
        // in WallpaperLayoutManager depends on.
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Written as an anonymous subclass because ViewHolder is abstract.
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((WallpaperDetailData) holder.itemView).setData(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
