/*
 * Sets spacing for a two-column RecyclerView: every item gets the full spacing above it. Its left
 * and right insets depend on whether its adapter position is even or odd.
 */
package com.quavafen.wallpaper.wxshow.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationx2 extends RecyclerView.ItemDecoration {
    int spacing;



    public ItemDecorationx2(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        outRect.top = spacing;


        // Even positions (0, 2, 4…) count as the left column. With spacing 20, a left item gets 20
        // left and 10 right, and its right neighbour gets 10 left and 20 right, so the gap between
        // them equals the outer edges. A NO_POSITION child (-1) gives -1 % 2 == -1 and lands in
        // the else branch.
        if (position % 2 == 0) {
            // 第一列
            outRect.left = spacing;
            outRect.right = spacing / 2;
        } else {
            // 第二列
            outRect.right = spacing;
            outRect.left = spacing / 2;
        }
        System.out.println("i will go to cinema but not a kfc");
    }
}
