/*
 * Shows NewsBean.RelatedBean entries in the same home_news_item row layout used for news lists.
 * Each row goes to a WebRelevantHolder that gets the context given at construction.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.ui.holder.WebRelevantHolder;

public class WebRelevantAdapter extends DefaultAdapter<NewsBean.RelatedBean> {

    private final Context mContext;

    public WebRelevantAdapter(List<NewsBean.RelatedBean> infos, Context context) {
        super(infos);
        mContext = context;
    }

    @Override
    public BaseHolder<NewsBean.RelatedBean> getHolder(View v, int viewType) {
        // Every holder shares the one context stored by the constructor, whatever the view type.
        return new WebRelevantHolder(v,mContext);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.home_news_item;
    }
}
