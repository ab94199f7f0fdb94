// Stand-in for the expandablerecyclerview library (com.thoughtbot.expandablerecyclerview), written
// from the app's callers (ItemViewHolder): the holder of a child row.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
