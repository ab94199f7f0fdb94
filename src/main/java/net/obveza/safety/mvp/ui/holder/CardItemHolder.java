/*
 * Shows one selectable bank card row: the bank name with a masked card number, plus a check box
 * reflecting the card's selected flag. Views are looked up directly with findViewById once, in the
 * constructor.
 */
package net.obveza.safety.mvp.ui.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.BankListBean;

public class CardItemHolder extends BaseHolder<BankListBean.CardListBean> {
    private RelativeLayout mWxL;
    private ImageView mWx;
    private TextView mTitle;
    private CheckBox mCheckBox;

    public CardItemHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    /**
     * The row layout must contain these four ids; a missing one leaves its field null.
     */
    private void initView(View v) {
        mWxL = v.findViewById(R.id.wx_l);
        mWx = v.findViewById(R.id.wx);
        mTitle = v.findViewById(R.id.title);
        mCheckBox = v.findViewById(R.id.cb);
    }

    @Override
    public void setData(BankListBean.CardListBean data, int position) {
        String cardNo = data.getCardNo();
        // Keeps the last four characters; for bank "Bank" and card "6222001234" the title reads
        // "Bank(****1234)". Shorter card numbers make substring throw.
        String substring = cardNo.substring(cardNo.length() - 4, cardNo.length());
        mTitle.setText(data.getOpenBankName() + "(****" + substring + ")");
        boolean ischend = data.getIschend();
        mCheckBox.setChecked(ischend);
    }
}
