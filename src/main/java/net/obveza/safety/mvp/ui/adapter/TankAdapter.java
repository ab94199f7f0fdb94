/*
 * Displays TankBean.ListBean records in record_item rows through TankHolder. addData replaces the
 * whole content with a new list.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.TankBean;
import net.obveza.safety.mvp.ui.holder.TankHolder;

public class TankAdapter extends DefaultAdapter<TankBean.ListBean> {

    private final Context mContext;
    public final List<TankBean.ListBean> mData;

    public TankAdapter(List<TankBean.ListBean> infos, Context context) {
        super(infos);
        mContext = context;
        // mData is the same list handed to the superclass, so clearing and refilling it changes
        // what the adapter shows.
        mData = infos;
    }

    @Override
    public BaseHolder<TankBean.ListBean> getHolder(View v, int viewType) {
        return new TankHolder(v,mContext);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.record_item;
    }

    /**
     * Replaces rather than appends: with 10 rows shown, adding 4 items leaves exactly those 4
     * rows.
     */
    public void addData(List<TankBean.ListBean> data) {
        mData.clear()
;        mData.addAll(data);
        notifyDataSetChanged();
    }


}
