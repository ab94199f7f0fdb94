// Stand-in for the expandablerecyclerview library (com.thoughtbot.expandablerecyclerview), written
// from the app's callers (HeaderViewHolder): the holder of a group row; tapping the row toggles
// the group, and expand()/collapse() tell the row it opened or closed.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /** Told when a group row is tapped. */
    public interface OnGroupClickListener {
        void onGroupClick(int flatPosition);
    }

    private OnGroupClickListener mListener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            mListener.onGroupClick(getAdapterPosition());
        }
    }

    public void expand() {
    }

    public void collapse() {
    }
}
