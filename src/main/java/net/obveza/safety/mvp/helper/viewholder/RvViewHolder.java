/*
 * RecyclerView holder that finds each child view of its item by id once and keeps it in a
 * SparseArray, so later lookups reuse the stored view. The static create methods inflate or wrap
 * the item view, and setBg and setText both reach their target through getView.
 */
package net.obveza.safety.mvp.helper.viewholder;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 适用于RecyclerView
 */
public class RvViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews;
    private View mItemView;

    public RvViewHolder(@NonNull View itemView) {
        super(itemView);
        this.mItemView = itemView;
        mViews = new SparseArray<>();
    }


    /**
     * Inflates with attachToRoot false, so parent still supplies the layout params but the
     * RecyclerView, not the inflater, adds the view.
     */
    public static RvViewHolder create(Context context, @LayoutRes int layoutResId, ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        return create(v);
    }

    public static RvViewHolder create(View view) {
        return new RvViewHolder(view);
    }


    /**
     * The cast is unchecked, so asking for a type that does not match the view with that id throws
     * at the caller. An id with no matching view stores null, so that lookup repeats on every
     * call.
     */
    public <T extends View> T getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mItemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View itemView() {
        return mItemView;
    }

    /**
     * 设置背景颜色
     *
     * @param context
     * @param viewId
     * @param colorId
     */
    public void setBg(Context context, int viewId, int colorId) {
        // colorId is a color resource id, turned into an ARGB value through the given context.
        View view = getView(viewId);
        view.setBackgroundColor(ContextCompat.getColor(context, colorId));
    }

    /**
     * 设置TextView或其子类的文字
     *
     * @param viewId
     * @param txt
     */
    public void setText(@IdRes int viewId, String txt) {
        TextView tv = getView(viewId);
        tv.setText(txt);
    }

    /**
     * 设置TextView或其子类的文字
     *
     * @param tv
     * @param txt
     */
    public void setText(TextView tv, String txt) {
        tv.setText(txt);
    }

}
