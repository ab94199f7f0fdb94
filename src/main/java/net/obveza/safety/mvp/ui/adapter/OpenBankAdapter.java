/*
 * Lists bank entries in the text_item layout through OpenBankHolder, and lets callers append
 * further entries.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.BankList;
import net.obveza.safety.mvp.ui.holder.OpenBankHolder;

public class OpenBankAdapter extends DefaultAdapter<BankList.BankListBean> {

    public OpenBankAdapter(List<BankList.BankListBean> infos) {
        super(infos);
    }

    public void addData(List<BankList.BankListBean> infos) {
        // Appends to the superclass's mInfos list and then redraws all rows, not only the new
        // ones.
        mInfos.addAll(infos);
        notifyDataSetChanged();
    }


    @Override
    public BaseHolder<BankList.BankListBean> getHolder(View v, int viewType) {

        return new OpenBankHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.text_item;
    }
}
