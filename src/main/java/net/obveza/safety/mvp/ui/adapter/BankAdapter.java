/*
 * Binds bank cards to blank_item rows through BankItemHolder. addData replaces the whole card list
 * with a new one and redraws.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.BankListBean;
import net.obveza.safety.mvp.ui.holder.BankItemHolder;

public class BankAdapter extends DefaultAdapter<BankListBean.CardListBean> {

    /**
     * Holds the same list reference that was given to the constructor, so addData changes the list
     * the adapter was created with.
     */
    private final List<BankListBean.CardListBean> mInfo;

    public BankAdapter(List<BankListBean.CardListBean> infos) {
        super(infos);
        mInfo = infos;
    }

    @Override
    public BaseHolder<BankListBean.CardListBean> getHolder(View v, int viewType) {
        return new BankItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.blank_item;
    }

    /**
     * Clears and refills in place, then refreshes every row. Passing the adapter's own list would
     * empty it before the copy, so it would end up empty.
     */
    public void addData(List<BankListBean.CardListBean> bankList) {
        mInfo.clear();
        mInfo.addAll(bankList);
        notifyDataSetChanged();
    }
}
