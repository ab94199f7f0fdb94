/*
 * Adds the same pixel gap around RecyclerView items; the size is given once in the constructor and
 * applied to every row as it is laid out.
 */
package net.obveza.safety.mvp.module.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项间距: 每项左右和下方留 space 像素, 第一项上方也留
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        // Only position 0 gets a top gap. With space 10, every later item's top is 0, so the gap
        // between two rows is the upper item's bottom of 10, not 20. An item being removed reports
        // position -1 and gets no top gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
