/*
 * Finds child views of a list row and keeps them in a SparseArray stored as the row view's tag,
 * created on first use, so the tag must hold nothing else or the cast fails.
 */
package net.obveza.safety.mvp.helper.viewholder;

import android.util.SparseArray;
import android.view.View;

/**
 * 适用于ListView
 */
public class LvViewHolder {

    public static <T extends View> T getView(View view,int id) {
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
