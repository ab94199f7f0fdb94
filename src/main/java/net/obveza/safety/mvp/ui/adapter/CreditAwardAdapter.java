/*
 * Lists reward items, each with a name, an image from a fixed server prefix and a button whose
 * label, colours and enabled state follow the item's status. Button clicks go, with the row
 * position, to one listener set on the adapter. The listener is read at click time, so setting it
 * after rows are bound still takes effect.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.CreditScoreBean;

public class CreditAwardAdapter extends DefaultAdapter<CreditScoreBean.AwardBean> {

    private final List<CreditScoreBean.AwardBean> mData;
    private final Context mContext;
    private SimpleDateFormat mDateFormat;
    private CreditAwardAdapterBtOnClickListener mClickListener;

    public CreditAwardAdapter(List<CreditScoreBean.AwardBean> infos, Context mContext) {
        super(infos);
        this.mContext = mContext;
        this.mData = infos;
    }

    /**
     * Replaces, in place, the contents of the list given to the constructor, which is the same
     * list passed to super. A null or empty argument keeps the old items, and no change
     * notification is sent here.
     */
    public void addData(List<CreditScoreBean.AwardBean> award) {
        if (award != null && award.size() > 0) {
            mData.clear();
            mData.addAll(award);
        }
    }

    @Override
    public BaseHolder<CreditScoreBean.AwardBean> getHolder(View v, int viewType) {
        return new AwardHolder(v, mContext);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.award_item3;
    }

    class AwardHolder extends BaseHolder<CreditScoreBean.AwardBean> {

        private ImageView mOne;
        private TextView mTitle;
        private final Context mContext;
        private TextView mBt;
        private ColorStateList mBtTextColors;

        public AwardHolder(View itemView, Context mContext) {
            super(itemView);
            this.mContext = mContext;
            initView(itemView);
        }

        private void initView(View itemView) {
            mOne = (ImageView) itemView.findViewById(R.id.one);
            mTitle = (TextView) itemView.findViewById(R.id.title);
            mBt = (TextView) itemView.findViewById(R.id.bt);
            // The layout's original text colours, kept so that status 3 can put them back after
            // status 1 or 2 greyed the button on this reused holder.
            mBtTextColors = mBt.getTextColors();
        }

        @Override
        public void setData(CreditScoreBean.AwardBean data, int position) {
            mTitle.setText(data.getGoodsName());
            Glide.with(mContext).load("http://203.0.113.10:81" + data.getGoodsImg()).into(mOne);
            // Status 1 greys the text and disables the button but leaves its background unchanged.
            // Status 2 also sets the grey background. Status 3 sets the blue background and
            // enables the button.
            if (data.getStatus() == 1) {
                mBt.setText("未获得");
                mBt.setTextColor(mContext.getResources().getColor(R.color.black_BBBBBB));
                mBt.setEnabled(false);
            }
            if (data.getStatus() == 2) {
                mBt.setText("已领取");
                mBt.setBackgroundResource(R.drawable.shape_login_gray_bg);
                mBt.setTextColor(mContext.getResources().getColor(R.color.black_BBBBBB));
                mBt.setEnabled(false);
            }
            if (data.getStatus() == 3) {
                mBt.setText("立即领取");
                mBt.setBackgroundResource(R.drawable.shape_blue);
                mBt.setTextColor(mBtTextColors);
                mBt.setEnabled(true);
            }
            // The position captured here is the one given to this bind, so the listener receives
            // the bind-time position, and with no listener set a click does nothing.
            mBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onClick(v,position);
                    }
                }
            });
        }
    }

    public void setOnCreditAwardAdapterBtOnClickListener(CreditAwardAdapterBtOnClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface CreditAwardAdapterBtOnClickListener{
        void onClick(View view,int position);
    }
}
