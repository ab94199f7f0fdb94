/*
 * Lists violation records under a summary header in a RecyclerView: position 0 is the header and
 * each later position p shows record p - 1. The header shows the record count and the summed score
 * and money, recomputed every time the header is bound. Record rows show time, place, score, fine
 * and reason, give the "more" view a background by score, and report taps with the record to one
 * listener. refreshData replaces the records only when given a non-empty list.
 */
package net.obveza.safety.mvp.module.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.helper.viewholder.RvViewHolder;
import net.obveza.safety.mvp.model.bean.car.CarDetailBean;
import net.obveza.safety.mvp.utils.LogUtils;
import net.obveza.safety.mvp.utils.TimesUtils;

public class ViolationAdapter extends RecyclerView.Adapter<RvViewHolder> {

    private static int TYPE_HEAD = 0;
    private static int TYPE_CONTENT = 1;
    private static String TAG = "ViolationAdapter";
    private Context mContext;
    private ArrayList<CarDetailBean.LogListBean> mDatas;
    private OnItemClickListener listener;

    public ViolationAdapter(Context mContext) {
        this.mContext = mContext;
        mDatas = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // With no records there is no header either; otherwise the header adds one row. For
        // example, 3 records give 4 rows.
        return mDatas.size() == 0 ? 0 : mDatas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first row is the header; every other position is a record row.
        if (position == 0) {
            return TYPE_HEAD;
        }
        return TYPE_CONTENT;
    }

    @Override
    public void onBindViewHolder(@NonNull RvViewHolder holder, int position) {
        bindData(holder, position);
    }

    @NonNull
    @Override
    public RvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int resID = R.layout.item_violation_content;
        // The header type gets the head layout; any other type gets the record layout.
        if (viewType == TYPE_HEAD) {
            resID = R.layout.item_violation_head;
        }
        return RvViewHolder.create(mContext, resID, parent);
    }

    //绑定数据显示的逻辑
    private void bindData(RvViewHolder holder, int position) {
        // Returns without binding when there are no records, so the position - 1 lookups below
        // always have data.
        if (mDatas.size() == 0)
            return;
        int viewType = getItemViewType(position);
        if (viewType == TYPE_HEAD) {
            //注意这边数据存放结构，头部的存放类型标识是0
            ((TextView) holder.getView(R.id.tv_violation_counts)).setText(mDatas.size() + "");
            String score = getALLScore();
            String money = getMoney();
            ((TextView) holder.getView(R.id.tv_violation_score)).setText(score);
            ((TextView) holder.getView(R.id.tv_violation_money)).setText(money);
            return;
        }

        // Record rows read mDatas at position - 1 because the header takes position 0. For
        // example, position 1 shows the first record.
        LogUtils.d(TAG, "POS" + position + "s数据 ==> " + mDatas.get(position - 1).getReason());

        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tv_location = (TextView) holder.getView(R.id.tv_location);
        TextView tv_score = (TextView) holder.getView(R.id.tv_score);
        TextView tv_money = (TextView) holder.getView(R.id.tv_money);
        TextView tv_reason = (TextView) holder.getView(R.id.tv_reason);
        TextView tv_more = (TextView) holder.getView(R.id.tv_more);

        // The time value is converted to a trimmed string and then handed to TimesUtils for
        // formatting.
        tv_time.setText(TimesUtils.getTimeFormatOfString(("" + mDatas.get(position - 1).getIllegalTime()).trim()));
        tv_location.setText(mDatas.get(position - 1).getIllegalAddr());
        int score = mDatas.get(position - 1).getScore();
        // Numbers are joined with an empty string before display, since TextView.setText(int)
        // would treat the value as a string resource ID.
        tv_score.setText(score + "");
        tv_money.setText(mDatas.get(position - 1).getMoney() + "");
        tv_reason.setText(mDatas.get(position - 1).getReason());
        setMoreBg(score, tv_more);
        setUpListener(position, tv_more);
    }

    private void setUpListener(final int position, View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header never gets this listener, so position is at least 1 here; the guard
                // keeps position - 1 from going negative. The listener receives the adapter
                // position and the matching record.
                if (position == 0) return;
                if (listener != null)
                    listener.onItemClick(position, mDatas.get(position - 1));
            }
        });
    }

    private void setMoreBg(int score, TextView tv_more) {
        Drawable drawable = null;
        // Scores 0, 1 to 3, 6 and 12 map to their own backgrounds. Any other score returns before
        // setBackground, so the view keeps whatever background it already had.
        switch (score) {
            case 0:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_violation_0);
                break;
            case 1:
            case 2:
            case 3:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_violation_1_2_3);
                break;
            case 6:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_violation_6);
                break;
            case 12:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_violation_more);
                break;
            default:
                return;
        }
        tv_more.setBackground(drawable);
    }

    private String getALLScore() {
        // Sums the score across all records as an int. For example, scores 3, 6 and 0 give "9".
        int allScore = 0;
        for (CarDetailBean.LogListBean sBean : mDatas) {
            allScore += sBean.getScore();
        }
        return String.valueOf(allScore);
    }

    private String getMoney() {
        // Sums the money field across all records in the same way; the header shows it as plain
        // text.
        int allMoney = 0;
        for (CarDetailBean.LogListBean sBean : mDatas) {
            allMoney += sBean.getMoney();
        }
        return String.valueOf(allMoney);
    }

    /**
     * Null or empty input keeps the current records and sends no notification.
     */
    public void refreshData(List<CarDetailBean.LogListBean> logList) {
        if (logList != null && logList.size() > 0) {
            mDatas.clear();
            mDatas.addAll(logList);
            notifyDataSetChanged();
        }
    }

    public void onItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, CarDetailBean.LogListBean item);
    }
}
