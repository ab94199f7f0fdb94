/*
 * Shows one history record in a row: a status label with its colour, the amount, and the record's
 * date time. The status chooses both the label text and whether the amount is shown, and the
 * colours are resolved through the context passed in.
 */
package net.obveza.safety.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.RecordBean;

public class RecordHolder extends BaseHolder<RecordBean.HistoryBean> {

    @BindView(R.id.record_title)
    TextView recordTitle;
    @BindView(R.id.record_date)
    TextView recordDate;
    @BindView(R.id.money)
    TextView money;
    private final Context mContext;

    /**
     * The context is kept only to resolve colour resources in setData.
     */
    public RecordHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
    }

    @Override
    public void setData(RecordBean.HistoryBean data, int position) {
        String datetime = data.getDateTime();
        String moneyStr = data.getMoney();
        int status = data.getStatus();
        // Status 1 gives the success label and the amount in blue, and status 2 gives the failure
        // label and the amount in red. Any other value, for example 0 or 3, gives the pending
        // label in gray and clears the amount, so a reused row does not keep an old amount.
        if (status != 1 && status != 2) {
            money.setText("");
            recordTitle.setText("待打卡");
            recordTitle.setTextColor(mContext.getResources()
                    .getColor(R.color.gray_ABABAB));
        } else if (status == 1) {
            recordTitle.setText("打卡成功");
            recordTitle.setTextColor(mContext.getResources()
                    .getColor(R.color.blue_45A4F7));
            money.setTextColor(mContext.getResources()
                    .getColor(R.color.blue_45A4F7));
            money.setText(moneyStr);
        } else {
            recordTitle.setText("打卡失败");
            recordTitle.setTextColor(mContext.getResources()
                    .getColor(R.color.color_D84040));
            money.setTextColor(mContext.getResources()
                    .getColor(R.color.color_D84040));
            money.setText(moneyStr);
        }

        // The date is set for every status, so it is written outside the branches.
        recordDate.setText(datetime);

    }

}
