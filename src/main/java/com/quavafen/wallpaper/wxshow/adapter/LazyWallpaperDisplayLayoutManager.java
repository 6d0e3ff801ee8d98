/*
 * Lays wallpaper pages out in a line, snaps scrolling to one page at a time, and turns child
 * attach and detach events into page selected and unselected callbacks. When attached to a
 * RecyclerView it installs a PagerSnapHelper and registers itself as that view's child attach
 * listener. The first child to attach is reported as the initial page. After that, whenever a
 * child other than the most recently attached one detaches, the most recently attached position
 * becomes current. currentPosition and lastAttachedPosition carry this state between the two
 * callbacks.
 */
package com.quavafen.wallpaper.wxshow.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.quavafen.wallpaper.view.LazyWallpaperDisplayView;
import com.obraren.step_obraren.StringDecryptor;

public class LazyWallpaperDisplayLayoutManager extends LinearLayoutManager
    implements RecyclerView.OnChildAttachStateChangeListener {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    /**
     * Cleared after the first child attaches, so the initial page is reported only once per
     * manager instance.
     */
    private boolean isFirstAttach = true;

    private PageChangeListener pageChangeListener;

    /**
     * Holds the dx or dy of the latest scroll request as passed in, not the distance actually
     * consumed.
     */
    private int lastScrollDelta;

    private int currentPosition = RecyclerView.NO_POSITION;

    /**
     * Position of the newest attached child; on a detach it is taken as the page the user moved
     * to.
     */
    private int lastAttachedPosition = RecyclerView.NO_POSITION;

    public LazyWallpaperDisplayLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setPageChangeListener(PageChangeListener listener) {
        this.pageChangeListener = listener;
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        // Removing before adding keeps this listener registered once, even if the manager is
        // attached to a window again.
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        final int position = getPosition(view);
        StringDecryptor.decrypt("");
        String msg = StringDecryptor.decrypt("") + position;


        if (isFirstAttach) {
            currentPosition = position;
            // first attach
            isFirstAttach = false;

            if (pageChangeListener != null) {
                // The cast requires each item's root view to be a LazyWallpaperDisplayView.
                // findViewByPosition may return null, and the listener then receives null.
                LazyWallpaperDisplayView holder = (LazyWallpaperDisplayView) findViewByPosition(position);

                pageChangeListener.onPageSelected(holder, currentPosition);
            }
        }

        lastAttachedPosition = position;
        for (int i = 0; i < 10; i++) {}
    }


    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {

        final int position = getPosition(view);

        // Example: page 3 is showing and a forward swipe attaches 4, so lastAttachedPosition is 4;
        // then 3 detaches. Since 3 != 4, page 4 becomes current and is selected. Page 3 is
        // unselected only if findViewByPosition still returns its view. A detach of the child that
        // attached last changes nothing.
        if (lastAttachedPosition != position) {
            currentPosition = lastAttachedPosition;

            LazyWallpaperDisplayView holder = (LazyWallpaperDisplayView) findViewByPosition(currentPosition);


            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(holder, currentPosition);


                StringDecryptor.decrypt("");
                String msg = StringDecryptor.decrypt("") + position;
                StringDecryptor.decrypt("");
                String msg2 = StringDecryptor.decrypt("") + currentPosition;

                LazyWallpaperDisplayView viewByPosition = (LazyWallpaperDisplayView) findViewByPosition(position);
                if (viewByPosition != null) {

                    pageChangeListener.onPageUnselected(viewByPosition, position);
                }
            }

            // onSelected on the new current page runs whether or not a listener is set, and any
            // exception from the lookup or the call is swallowed here.
            try {
                LazyWallpaperDisplayView viewByPosition = (LazyWallpaperDisplayView) findViewByPosition(currentPosition);
                if (viewByPosition != null) {
                    viewByPosition.onSelected();
                }
            }catch (Exception e){

            }

        }
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recorded before delegating; the return value is what the superclass actually scrolled,
        // which can be less at the ends.
        this.lastScrollDelta = dx;
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.lastScrollDelta = dy;
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return scrolled;
    }








    /**
     * Page change callbacks; page can be null when no laid-out view matches the position.
     */
    public interface PageChangeListener {

        void onPageSelected(LazyWallpaperDisplayView page, int position);

        void onPageUnselected(LazyWallpaperDisplayView page, int position);

    }

}
