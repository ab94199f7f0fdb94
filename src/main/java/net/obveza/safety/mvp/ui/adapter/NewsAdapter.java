/*
 * Lists news items in two layouts, chosen by how many image paths an item's comma-separated covers
 * string holds. Three or more use the multi-image layout and NewsHolderImgs, and anything else
 * uses the plain layout and NewsHolder. addData appends a page of items to the same list and
 * redraws every row.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.News;
import net.obveza.safety.mvp.ui.holder.NewsHolder;
import net.obveza.safety.mvp.ui.holder.NewsHolderImgs;

public class NewsAdapter extends DefaultAdapter<News.ListBean> {
    private final Context mContext;
    public List<News.ListBean> mList;

    public NewsAdapter(List<News.ListBean> infos, Context mContext) {
        super(infos);
        mList = infos;
        this.mContext = mContext;
    }

    public void addData(List<News.ListBean> infos) {
        mList.addAll(infos);
        notifyDataSetChanged();
    }

    @Override
    public BaseHolder<News.ListBean> getHolder(View v, int viewType) {
        if (viewType == 1)
            return new NewsHolderImgs(v, mContext);
        else
            return new NewsHolder(v, mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // Null covers give type 0, an empty string gives 2, and three or more comma-separated
        // parts give 1, so "a,b,c" is 1 and "a,b" is 0. Types 0 and 2 both fall through to the
        // plain layout and holder.
        if (mList != null)
            if (mList.get(position).getCovers() != null)
                if (mList.get(position).getCovers().isEmpty())
                    return 2;
                else if (mList.get(position).getCovers().split(",").length >= 3)
                    return 1;
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 1)
            return R.layout.home_news_item_2;
        return R.layout.home_news_item;
    }
}
