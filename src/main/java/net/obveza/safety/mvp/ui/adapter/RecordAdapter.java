/*
 * Lists RecordBean history entries on the DefaultAdapter base: each row is inflated from the
 * record_item layout and filled by a RecordHolder, which receives the context passed in here.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.RecordBean;
import net.obveza.safety.mvp.ui.holder.RecordHolder;

public class RecordAdapter extends DefaultAdapter<RecordBean.HistoryBean> {
    private final Context mContext;

    /**
     * The context is stored only to pass into every RecordHolder that getHolder creates.
     */
    public RecordAdapter(List<RecordBean.HistoryBean> infos, Context mContext) {
        super(infos);
        this.mContext = mContext;
    }

    @Override
    public BaseHolder<RecordBean.HistoryBean> getHolder(View v, int viewType) {
        return new RecordHolder(v, mContext);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.record_item;
    }
}
