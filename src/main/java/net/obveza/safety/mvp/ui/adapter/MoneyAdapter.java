/*
 * Binds money detail entries into the record_item layout, with MoneyHolder doing the per-row
 * binding using the stored context.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.MoneyBean;
import net.obveza.safety.mvp.ui.holder.MoneyHolder;

public class MoneyAdapter extends DefaultAdapter<MoneyBean.DetailListBean> {
    private final Context mContext;

    /**
     * The context is kept only to pass to each MoneyHolder this adapter creates.
     */
    public MoneyAdapter(List<MoneyBean.DetailListBean> infos, Context mContext) {
        super(infos);
        this.mContext = mContext;
    }

    @Override
    public BaseHolder<MoneyBean.DetailListBean> getHolder(View v, int viewType) {
        return new MoneyHolder(v, mContext);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.record_item;
    }
}
