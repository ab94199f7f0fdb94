/*
 * Binds message entries into the message_item layout, with MessageHolder doing the per-row binding
 * using the stored context.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.MessageBean;
import net.obveza.safety.mvp.ui.holder.MessageHolder;

public class MessageAdapter extends DefaultAdapter<MessageBean.ListBean> {
    private final Context mContext;

    /**
     * The context is kept only to pass to each MessageHolder this adapter creates.
     */
    public MessageAdapter(List<MessageBean.ListBean> infos, Context mContext) {
        super(infos);
        this.mContext = mContext;
    }

    @Override
    public BaseHolder<MessageBean.ListBean> getHolder(View v, int viewType) {
        return new MessageHolder(v, mContext);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.message_item;
    }
}
