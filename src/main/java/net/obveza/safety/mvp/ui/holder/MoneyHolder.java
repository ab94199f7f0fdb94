/*
 * Shows one balance transaction row: the remark and signed amount coloured by payment type, and
 * the transaction time reformatted. Only pay types 1 and 2 fill the row; for them it is filled in
 * the order title, amount, then date.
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
import net.obveza.safety.mvp.model.bean.MoneyBean;
import net.obveza.safety.mvp.utils.IsLogin;

public class MoneyHolder extends BaseHolder<MoneyBean.DetailListBean> {
    private final Context mContext;
    /**
     * Recreated for each parse and format step inside setData.
     */
    private SimpleDateFormat mDateFormat;

    @BindView(R.id.record_title)
    TextView recordTitle;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.record_date)
    TextView recordDate;

    public MoneyHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
    }

    @Override
    public void setData(MoneyBean.DetailListBean data, int position) {
        // transTime is expected as a 14-digit yyyyMMddHHmmss value. If it cannot be parsed, the
        // raw value is shown as the date.
        String transTime = data.getTransTime() + "";
        mDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date parse = null;
        try {
            parse = mDateFormat.parse(transTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Output pattern for the date text, used only when the parse above succeeded.
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = parse != null ? mDateFormat.format(parse) : transTime;
        int payType = data.getPayType();
        // getMoney must hold a numeric string, or Double.valueOf throws NumberFormatException
        // before any view is updated.
        double aDouble = Double.valueOf(data.getMoney());
        // Type 1 is shown in blue with a "+" sign and type 2 in red with a "-" sign, each through
        // IsLogin.double2String.
        switch (payType){
            case 1:
                recordTitle.setText(data.getRemark());
                recordTitle.setTextColor(mContext.getResources().getColor(R.color.blue_45A4F7));
                money.setTextColor(mContext.getResources().getColor(R.color.blue_45A4F7));
                money.setText("+"+IsLogin.double2String(aDouble));
                break;
            case 2:
                recordTitle.setText(data.getRemark());
                recordTitle.setTextColor(mContext.getResources().getColor(R.color.color_D84040));
                money.setTextColor(mContext.getResources().getColor(R.color.color_D84040));
                money.setText("-"+IsLogin.double2String(aDouble));
                break;
            default:
                // Any other pay type returns here, before the date is set, so none of the row's
                // three views is written.
                return;

        }

        recordDate.setText(format);

    }
}
