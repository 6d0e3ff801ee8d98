/*
 * Turns a RecyclerView into a pager. A PagerSnapHelper, attached while the view is in a window,
 * snaps to whole pages. After each layout, or when scrolling settles, the snapped page is reported
 * once through onPageSelected. Every child that detaches from the window is reported through
 * onPageRelease. Children must be WallpaperDetailData views, because both callbacks cast them.
 */
package com.quavafen.wallpaper.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quavafen.wallpaper.realpage.details.view.WallpaperDetailData;

/** Lays pages out one screen each, snaps page by page and reports the page that becomes current and the page released. */
public class WallpaperLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    /**
     * Holds the last reported position, so an unchanged snapped page is not reported again. It
     * starts at NO_POSITION, so the first completed layout reports its snapped page, for example
     * 0.
     */
    private int currentPosition = RecyclerView.NO_POSITION;

    public WallpaperLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The helper is attached here and detached in onDetachedFromWindow, so it is bound to the
        // RecyclerView only while that view is in a window.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        snapHelper.attachToRecyclerView(null);
        view.removeOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Covers the first display and data changes, when no scroll takes place.
        selectSnappedPage();
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Only the idle state is final; while dragging or settling, the snap view keeps changing.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            selectSnappedPage();
        }
    }

    private void selectSnappedPage() {
        View page = snapHelper.findSnapView(this);
        // findSnapView gives null when no children are laid out.
        if (page == null || getPosition(page) == currentPosition) {
            return;
        }
        currentPosition = getPosition(page);
        if (listener != null) {
            listener.onPageSelected((WallpaperDetailData) page, currentPosition);
        }
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        // Fires for every detached child, including pages that were never selected, so listeners
        // must handle releases of pages they never started.
        if (listener != null) {
            listener.onPageRelease((WallpaperDetailData) view, getPosition(view));
        }
    }

    public interface OnViewPagerListener {
        void onPageSelected(WallpaperDetailData item, int position);

        void onPageRelease(WallpaperDetailData item, int position);
    }
}
