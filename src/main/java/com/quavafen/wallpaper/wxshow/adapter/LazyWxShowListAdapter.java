/*
 * Shows wallpaper records as thumbnail items and opens a detail screen on tap. setRecords stores
 * the records together with the page index and source id they came from, and each item's click
 * handler reads those values again. Binding loads the small image with Glide, using one drawable
 * for both the loading and the error state. It also sets a click listener that reports the click,
 * publishes the whole list through WallpaperDataHelper, and navigates with ARouter, passing the
 * tapped position, the page index and the source id.
 */
package com.quavafen.wallpaper.wxshow.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.quavafen.wallpaper.R;
import com.quavafen.wallpaper.bean.WallPaperSourceBean;
import com.quavafen.wallpaper.utils.StatsReporter;
import com.quavafen.wallpaper.utils.WallpaperDataHelper;
import com.xm.ark.adcore.ad.view.RoundImageView;
import com.obraren.step_obraren.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

public class LazyWxShowListAdapter extends RecyclerView.Adapter<LazyWxShowListAdapter.ListViewHolder> {

    private final Context context;

    public LazyWxShowListAdapter(Context context) {
        this.context = context;
    }

    private List<WallPaperSourceBean.RecordsBean> records =
        new ArrayList<WallPaperSourceBean.RecordsBean>();

    /**
     * Only forwarded in the navigation extras; set together with the records.
     */
    private int pageIndex;

    private int sourceId;

    @Override
    public int getItemCount() {
        int size = records.size();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return size;
    }

    /**
     * The position is captured by the click listener. The lint suppression covers the warning that
     * it can go stale if items move without a rebind; a full replacement through setRecords
     * rebinds every item.
     */
    public void bindItem(@NonNull ListViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        WallPaperSourceBean.RecordsBean recordsBean = records.get(position);

        // Loading into a recycled ImageView replaces any earlier Glide request on it, so a reused
        // holder does not end up with the previous record's image.
        Glide.with(context)
            .load(recordsBean.getSourceUrlSmall())
            .placeholder(R.drawable.icon_lazy_home_loading)
            .error(R.drawable.icon_lazy_home_loading)
            .into(viewHolder.imageView);

        // A new listener per bind replaces the one left from the record this recycled holder
        // showed before.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // recordsBean is captured at bind time, so the report describes the record bound
                // when the listener was set.
                StatsReporter.reportClick(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), recordsBean.getType(),
                    recordsBean.getCategoryName(), recordsBean.getId(), recordsBean.getTitle(), StringDecryptor.decrypt(""));
                // item Click
                WallpaperDataHelper.setWallpaperList(records);

                // pageIndex is sent as a string, while position and sourceId go as ints; the
                // remaining extras are fixed numbers.
                ARouter.getInstance()
                    .build(StringDecryptor.decrypt("") )
                    .withInt(StringDecryptor.decrypt(""), 23)
                    .withInt(StringDecryptor.decrypt(""), position)
                    .withInt(StringDecryptor.decrypt(""), 1)
                    .withString(StringDecryptor.decrypt(""), "" + pageIndex)
                    .withInt(StringDecryptor.decrypt(""), 2)
                    .withInt(StringDecryptor.decrypt(""), sourceId)
                    .navigation();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        System.out.println("i will go to cinema but not a kfc");
    }

    @NonNull
    public ListViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_wx_show_list, parent, false);
        ListViewHolder viewHolder = new ListViewHolder(itemView, viewType);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, @SuppressLint("RecyclerView") int position) {
        bindItem(holder, position);
        System.out.println("i will go to cinema but not a kfc");
    }


    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListViewHolder viewHolder = inflateViewHolder(parent, viewType);
        for (int i = 0; i < 10; i++) {}
        return viewHolder;
    }


    /**
     * records is kept by reference. pageIndex and sourceId should describe the same batch, since
     * every later click sends them with this list.
     */
    public void setRecords(List<WallPaperSourceBean.RecordsBean> records, int pageIndex, int sourceId) {
        this.records = records;
        this.pageIndex = pageIndex;
        this.sourceId = sourceId;
        notifyDataSetChanged();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }



    static class ListViewHolder extends RecyclerView.ViewHolder {


        /**
         * Target for the thumbnail; filled from the layout's item image id when the holder is
         * created.
         */
        private RoundImageView imageView;


        public ListViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_item_img);
        }

    }



}
