/*
 * Fills one bank card row with the opening bank's name and the last four characters of the card
 * number, using views injected by the matching Butter Knife binding.
 */
package net.obveza.safety.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.BankListBean;

public class BankItemHolder extends BaseHolder<BankListBean.CardListBean> {
    @BindView(R.id.blank_title)
    TextView blankTitle;
    @BindView(R.id.ending)
    TextView ending;

    public BankItemHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(BankListBean.CardListBean data, int position) {
        blankTitle.setText(data.getOpenBankName());
        // Needs a card number of at least four characters, or substring throws; for "6222001234"
        // this shows "1234".
        String substring = data.getCardNo().substring(data.getCardNo().length() - 4);
        ending.setText(substring);
    }
}
