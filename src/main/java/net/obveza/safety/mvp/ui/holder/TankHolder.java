/*
 * Shows one change record in a row: its description, a signed quantity, and the created time
 * reformatted for display. optionFlag picks the sign and colour. createdTime is read as a
 * yyyyMMddHHmmss digit string and written back as yyyy-MM-dd HH:mm:ss.
 */
package net.obveza.safety.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.TankBean;

public class TankHolder extends BaseHolder<TankBean.ListBean> {
    /**
     * This field holds the parse pattern first and is then replaced with the display pattern
     * within the same setData call, so the two steps must stay in this order.
     */
    private SimpleDateFormat mDateFormat;

    @BindView(R.id.record_title)
    TextView recordTitle;
    @BindView(R.id.record_date)
    TextView recordDate;
    @BindView(R.id.money)
    TextView money;
    private final Context mContext;

    public TankHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
    }

    @Override
    public void setData(TankBean.ListBean data, int position) {
        int optionFlag = data.getOptionFlag();
        String flag = data.getChangeDescribe();

        int changeQuantity = data.getChangeQuantity();
        // createdTime is turned into a digit string and parsed as yyyyMMddHHmmss.
        String str = "" + data.getCreatedTime();
        mDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date parse=null;
        try {
            parse = mDateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // If parsing failed, parse is null and the raw digit string is shown unchanged.
        String format = parse == null ? str : mDateFormat.format(parse);

        // optionFlag 1 gives a blue "+" amount and 2 gives a red "-" amount. For example, a
        // changeQuantity of 5 with flag 2 shows "-5" in red.
        if (optionFlag == 1) {
            recordTitle.setText(flag);
            money.setTextColor(mContext.getResources().getColor(R.color.blue_45A4F7));
            money.setText("+" + changeQuantity);
            recordDate.setText(format);
        } else if (optionFlag == 2) {
            recordTitle.setText(flag);
            money.setTextColor(mContext.getResources().getColor(R.color.color_D84040));
            money.setText("-" + changeQuantity);
            recordDate.setText(format);
        }

    }

}
