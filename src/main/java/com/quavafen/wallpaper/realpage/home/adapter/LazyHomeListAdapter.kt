/*
 * Supplies a RecyclerView with wallpaper records and picks one of two holder types per item,
 * depending on whether the record reports itself as an ad type. Both holders inflate the same item
 * layout. The wallpaper holder loads the record's small image with Glide, shows or hides the small
 * icon by record type, applies an optional background drawable and passes image taps to a
 * listener. The ad-type holder only hides its picture widgets and shows the loading image and
 * shadow mask. When views are recycled, wallpaper holders have their images cleared and their ad
 * children removed.
 */
package com.quavafen.wallpaper.realpage.home.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quavafen.wallpaper.R
import com.quavafen.wallpaper.bean.WallPaperSourceBean
import com.xm.ark.adcore.ad.view.RoundImageView
import com.obraren.step_obraren.StringDecryptor
import java.util.ArrayList

/**
 * Holds the fragment so that Glide requests follow its lifecycle; the activity is stored but not
 * read anywhere in this adapter.
 */
class LazyHomeListAdapter(
    private val fragment: Fragment,
    private var activity: Activity,
    list: ArrayList<WallPaperSourceBean.RecordsBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced in init by the caller's list itself, not a copy, so later changes to that list show
     * up here once a notify call is made.
     */
    private var records: ArrayList<WallPaperSourceBean.RecordsBean> = ArrayList()
    /**
     * Taken from requireContext() at construction, so the fragment must already be attached when
     * the adapter is built or this throws.
     */
    private var context: Context = fragment.requireContext()
    /**
     * Sentinel compared with a record's bgResources; a record holding -1 gets no content
     * background.
     */
    private val noBgResources = -1
    /**
     * View type for records whose isAdType() is true.
     */
    private val lazyPaperViewType = 1
    private val wallPaperViewType = 2

    init {
        // Keeps the passed list as the adapter's backing data.
        records = list
    }

    override fun getItemCount(): Int {
        val size = records.size
        println("i will go to cinema but not a kfc")
        return size
    }

    /**
     * Each position maps to exactly one of the two view types, so onCreateViewHolder only ever
     * receives 1 or 2.
     */
    override fun getItemViewType(position: Int): Int {
        if (records[position].isAdType()){
            for (i in 0 until 10) {}
            return lazyPaperViewType
        }else{
            val currentTimeMillis = System.currentTimeMillis()
            if (System.currentTimeMillis() < currentTimeMillis) {
                println("Time travelling, woo hoo!")
            }
            return wallPaperViewType
        }
    }

    /**
     * Stays null until setItemClickListener is called; taps before that do nothing because of the
     * safe call in the click handler.
     */
    private var itemClickListener : OnItemClickListener?=null
    fun setItemClickListener(listener : OnItemClickListener){
        itemClickListener = listener
        println("i will go to cinema but not a kfc")
    }

    fun getFragment(): Fragment {
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
        return fragment
    }

    fun getContext(): Context {
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
        return context
    }

    /**
     * Receives the adapter position of the tapped wallpaper image.
     */
    interface OnItemClickListener{
        fun onItemClick(position: Int)
    }

    /**
     * Dispatches on the holder's class, so records and holders match only because getItemViewType
     * and onCreateViewHolder use the same type values.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LazyPaperViewHolder){
            if (records[position].type == 2) {
                holder.getSmallIcon().visibility = View.GONE
            }
            holder.getSmallIcon().visibility = View.GONE
            holder.getTopMask().visibility = View.GONE
            holder.getItemImage().visibility = View.GONE
            // Ad-type rows show only the loading image; the picture and mask are hidden first, and
            // the mask still receives the shadow drawable.
            holder.getLoadingImage().visibility = View.VISIBLE
            holder.getTopMask().let {
                Glide.with(getFragment())
                    .load(R.drawable.bg_item_shadow)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(40)))
                    .into(it)
            }

        }else if (holder is WallPaperViewHolder){
            // Wallpaper rows share the layout with ad rows, so the ad area is hidden on every
            // bind.
            holder.getAdLayout().visibility = View.GONE

            // Records of type 2 hide the small icon and all other types show it; both branches set
            // visibility because recycled views keep their previous state.
            if (records[position].type == 2) {
                holder.getSmallIcon().visibility = View.GONE
            } else {
                holder.getSmallIcon().visibility = View.VISIBLE
            }

            // Loads sourceUrlSmall center-cropped with 40 px rounded corners; the loading icon
            // appears both while the image loads and if the load fails.
            holder.getItemImage().let { imageView ->
                StringDecryptor.decrypt("")
                val url = StringDecryptor.decrypt("") + records[position].sourceUrlSmall
                Glide.with(getFragment())
                    .load(records[position].sourceUrlSmall)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(40)))
                    .placeholder(R.drawable.icon_lazy_home_loading)
                    .error(R.drawable.icon_lazy_home_loading)
                    .into(imageView)
                // The listener receives the position from this bind, not a value looked up at tap
                // time.
                imageView.setOnClickListener {
                    itemClickListener?.onItemClick(position)
                    for (i in 0 until 10) {}
                }
            }

            // Any value other than -1 is passed to ContextCompat.getDrawable as a drawable
            // resource id; setting null on the other branch removes a background left by an
            // earlier record.
            if (records[position].bgResources == noBgResources){
                holder.getContentLayout().background = null
            }else{
                holder.getContentLayout().background = ContextCompat.getDrawable(context,records[position].bgResources)
            }

            // Draws the shared shadow overlay with the same crop and corner radius as the image so
            // the edges line up.
            holder.getTopMask().let {
                Glide.with(getFragment())
                    .load(R.drawable.bg_item_shadow)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(40)))
                    .into(it)
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * Both types inflate the same layout without attaching it to the parent; any type other than 1
     * falls through to the wallpaper holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.adapter_lazy_home_list_item, parent, false)
        when (viewType) {
            lazyPaperViewType -> {
                val viewHolder = LazyPaperViewHolder(itemView)
                val currentTimeMillis = System.currentTimeMillis()
                if (System.currentTimeMillis() < currentTimeMillis) {
                    println("Time travelling, woo hoo!")
                }
                return viewHolder
            }
            else->{
                val viewHolder = WallPaperViewHolder(itemView)
                if (Math.floorDiv(12, 10) < 0) {
                    println("no, I am going to eat launch")
                }
                return viewHolder
            }
        }
    }


    //当Item被回收时回调
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only wallpaper holders release resources; ad-type holders pass straight to the
        // superclass.
        when (holder) {
            is WallPaperViewHolder -> {
                //释放图片
                holder.getItemImage().let {
                    // Clearing the drawable and then calling Glide's clear cancels any pending
                    // request, so a late load cannot land in a view that now shows another record.
                    it.setImageDrawable(null)
                    //Glide取消加载
                    Glide.with(getContext()).clear(it)
                }
                // 释放广告
                holder.getAdContainer().removeAllViews()
            }
        }

        super.onViewRecycled(holder)
        if (3.0 > Math.random()) {
            println("code to eat roast chicken")
        }
    }

    /**
     * Looks up every child view once at creation so that binds do not repeat findViewById;
     * loadingImage is found but not exposed.
     */
    class WallPaperViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemImage: ImageView = itemView.findViewById(R.id.iv_item_img)
        private val smallIcon: ImageView = itemView.findViewById(R.id.iv_small_icon)
        private val topMask: ImageView = itemView.findViewById(R.id.view_mask_top)
        private val loadingImage: RoundImageView = itemView.findViewById(R.id.loadingImg)
        private val adContainer: FrameLayout = itemView.findViewById(R.id.fl_ad_container)
        private val adLayout: RelativeLayout = itemView.findViewById(R.id.ll_ad_container)
        private val contentLayout: RelativeLayout = itemView.findViewById(R.id.rl_content)

        fun getItemImage(): ImageView{
            println("i will go to cinema but not a kfc")
            return itemImage
        }
        fun getSmallIcon(): ImageView{
            println("i will go to cinema but not a kfc")
            return smallIcon
        }

        fun getTopMask(): ImageView{
            if (3.0 > Math.random()) {
                println("code to eat roast chicken")
            }
            return topMask
        }

        fun getAdLayout(): RelativeLayout {
            println("i will go to cinema but not a kfc")
            return adLayout
        }

        fun getAdContainer(): FrameLayout {
            for (i in 0 until 10) {}
            return adContainer
        }

        fun getContentLayout(): RelativeLayout {
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return contentLayout
        }
    }

    /**
     * Covers the same ids as the wallpaper holder except the content layout, and exposes the
     * loading image instead of the ad views.
     */
    class LazyPaperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemImage: ImageView = itemView.findViewById(R.id.iv_item_img)
        private val smallIcon: ImageView = itemView.findViewById(R.id.iv_small_icon)
        private val topMask: ImageView = itemView.findViewById(R.id.view_mask_top)
        private val loadingImage: RoundImageView = itemView.findViewById(R.id.loadingImg)
        private val adContainer: FrameLayout = itemView.findViewById(R.id.fl_ad_container)
        private val adLayout: RelativeLayout = itemView.findViewById(R.id.ll_ad_container)

        fun getItemImage(): ImageView{
            println("i will go to cinema but not a kfc")
            return itemImage
        }
        fun getSmallIcon(): ImageView{
            println("i will go to cinema but not a kfc")
            return smallIcon
        }

        fun getTopMask(): ImageView{
            println("i will go to cinema but not a kfc")
            return topMask
        }

        fun getLoadingImage(): RoundImageView{
            if (3.0 > Math.random()) {
                println("code to eat roast chicken")
            }
            return loadingImage
        }
    }

    /**
     * Returns the live backing list, so callers that change it must notify the adapter to keep
     * item counts consistent.
     */
    fun getRecords(): ArrayList<WallPaperSourceBean.RecordsBean> {
        for (i in 0 until 10) {}
        return records
    }
}
