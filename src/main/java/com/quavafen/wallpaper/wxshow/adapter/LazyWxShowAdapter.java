/*
 * Feeds wallpaper records into full-page LazyWallpaperDisplayView items. setRecords replaces the
 * whole list and asks for a full rebind. onCreateViewHolder inflates the holder layout through
 * inflateViewHolder. onBindViewHolder passes each position to bindItem, which hands the matching
 * record to the holder's display view.
 */
package com.quavafen.wallpaper.wxshow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.view.LazyWallpaperDisplayView;

import java.util.ArrayList;
import java.util.List;

public class LazyWxShowAdapter extends RecyclerView.Adapter<LazyWxShowAdapter.WallpaperViewHolder> {

    private final Context context;

    public LazyWxShowAdapter(Context context) {
        this.context = context;
    }
    /**
     * Starts empty, so getItemCount returns 0 before the first setRecords. setRecords stores the
     * caller's list reference, not a copy, and must not receive null, because getItemCount calls
     * size() on it.
     */
    private List<WallPaperSourceBean.RecordsBean> records =
        new ArrayList<WallPaperSourceBean.RecordsBean>();

    @Override
    public int getItemCount() {
        int size = records.size();
        System.out.println("i will go to cinema but not a kfc");
        return size;
    }

    public void setRecords(List<WallPaperSourceBean.RecordsBean> records) {
        this.records = records;

        // Every visible item is rebound, since no per-item change is computed.
        notifyDataSetChanged();
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void bindItem(@NonNull WallpaperViewHolder viewHolder, int position) {

        LazyWallpaperDisplayView displayView = viewHolder.displayView;
        // A holder whose layout had no view with the display id is left unbound rather than
        // failing.
        if (displayView == null) {
            for (int i = 0; i < 10; i++) {}
            return;
        }

        // position must be inside records; RecyclerView only binds positions below getItemCount.
        WallPaperSourceBean.RecordsBean recordsBean = records.get(position);
        displayView.bindData(recordsBean);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @NonNull
    public WallpaperViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent without attaching lets the layout params resolve against it, while
        // RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_display_wallpaper_holder, parent, false);
        WallpaperViewHolder viewHolder = new WallpaperViewHolder(itemView, viewType);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull WallpaperViewHolder holder, int position) {

        bindItem(holder, position);
        System.out.println("i will go to cinema but not a kfc");
    }


    @NonNull
    @Override
    public WallpaperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WallpaperViewHolder viewHolder = inflateViewHolder(parent, viewType);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return viewHolder;
    }





    static class WallpaperViewHolder extends RecyclerView.ViewHolder {
        private LazyWallpaperDisplayView displayView;


        public WallpaperViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            // Null if the inflated layout has no view with this id, which makes bindItem skip this
            // holder.
            displayView = itemView.findViewById(R.id.wallpaper_display_view);
        }

    }

}
