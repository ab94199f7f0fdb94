/*
 * Binds News.ListBean items into home_news_item rows through StudyHolder. addData appends further
 * news to the list already shown.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.News;
import net.obveza.safety.mvp.ui.holder.StudyHolder;

public class StudyAdapter extends DefaultAdapter<News.ListBean> {
    private Context mContext;
    private List<News.ListBean> mList;

    public StudyAdapter(List<News.ListBean> infos) {
        super(infos);
    }

    public StudyAdapter(List<News.ListBean> infos, Context context) {
        super(infos);
        this.mContext = context;
        // Keeps the same list instance that was passed to the superclass, so changes made through
        // mList are the rows the adapter displays.
        mList = infos;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.home_news_item;
    }

    @Override
    public BaseHolder<News.ListBean> getHolder(View v, int viewType) {
        return new StudyHolder(v, mContext);
    }

    /**
     * Appends rather than replaces, then redraws every row: 10 shown items plus 10 added gives 20
     * rows.
     */
    public void addData(List<News.ListBean> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }
}
