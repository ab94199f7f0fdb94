/*
 * Shows an expandable list of city groups (Genre) with their children (Artist), taken from a
 * PassCityBean. Each bound row receives a click handler with the index and deptId it needs to look
 * itself up in that same bean. The bean and context are shared with every view holder this adapter
 * creates.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck.expandable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.PassCityBean;

/**
 * mData must list its cities in an order and with names that match the groups, because clicks are
 * resolved against it.
 */
public class GenreAdapter extends ExpandableRecyclerViewAdapter<HeaderViewHolder, ItemViewHolder> {
    private final Context mContext;
    private final PassCityBean mData;

    public GenreAdapter(List<? extends ExpandableGroup> groups, Context context, PassCityBean data) {
        super(groups);
        mContext = context;
        mData = data;
    }


    @Override
    public void onBindChildViewHolder(ItemViewHolder holder, final int flatPosition, ExpandableGroup group, final int childIndex) {
        // The child's Artist id is passed on as the deptId that ItemViewHolder uses to find the
        // parent city.
        Artist artist = ((Genre) group).getItems().get(childIndex);
        final int id = artist.getId();
        holder.setArtistName(artist.getName());
        holder.click(childIndex, id);
    }

    @Override
    public void onBindGroupViewHolder(HeaderViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.setGenreTitle(group, mData, mContext);
        // The city whose name equals the group title supplies the index and deptId; if several
        // cities match, the last match sets the listener, and if none match, click is not called.
        for (int i = 0; i < mData.getCity().size(); i++) {
            if (mData.getCity().get(i).getName().equals(group.getTitle())) {
                holder.click(i, mData.getCity().get(i).getDeptId());
            }
        }

    }


    @Override
    public ItemViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_artist, parent, false);
        // Each child holder gets the same bean and context, which it reads when clicked.
        return new ItemViewHolder(view, mContext, mData);
    }

    @Override
    public HeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_genre, parent, false);
        return new HeaderViewHolder(view);
    }
}
