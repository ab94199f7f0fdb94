/*
 * Binds bank cards to addcard_layout_item rows with CardItemHolder. It has a single view type and
 * no method of its own for changing its data.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.BankListBean;
import net.obveza.safety.mvp.ui.holder.CardItemHolder;

public class CradAdapter extends DefaultAdapter<BankListBean.CardListBean> {


    public CradAdapter(List<BankListBean.CardListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<BankListBean.CardListBean> getHolder(View v, int viewType) {
        return new CardItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.addcard_layout_item;
    }


}
