/*
 * Shows search keys in rows of the text_item layout, and lets callers append one entry at a time
 * with addData. Even positions get view type 1 and odd positions get type 0. Each holder receives
 * its type and hides the row's img view for type 0.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.Search;

public class SearchAdapter extends DefaultAdapter<Search> {
    public SearchAdapter(List<Search> infos) {
        super(infos);
        mInfos = infos;
    }

    public List<Search> mInfos;

    /**
     * Appends the entry to mInfos, then redraws the whole list with notifyDataSetChanged instead
     * of an insert notification.
     */
    public void addData(Search data) {
        mInfos.add(data);
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<Search> getHolder(View v, int viewType) {
        return new HomeItemHolder(v,viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gives type 1 and position 3 gives type 0; RecyclerView reuses a holder only
        // for rows of the same type, so mT stays correct.
        if (position % 2 == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.text_item;
    }

    class HomeItemHolder extends BaseHolder<Search> {


        TextView rv;
        View img;
        private final int mT;

        public HomeItemHolder(View itemView,int viewType) {
            super(itemView);
            rv = itemView.findViewById(R.id.rv);
            img = itemView.findViewById(R.id.img);
            this.mT = viewType;
        }

        @Override
        public void setData(Search data, int position) {
            if (mT==0){
                img.setVisibility(View.GONE);
            }
            rv.setText(data.getSearchKey());
        }
    }
}
