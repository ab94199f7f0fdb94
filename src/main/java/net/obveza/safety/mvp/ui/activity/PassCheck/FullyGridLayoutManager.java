package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid for the photo lists inside ApplyNextActivity's scroll view. With a wrap_content
 * RecyclerView the grid's auto-measure gives it the full height of all its rows.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
