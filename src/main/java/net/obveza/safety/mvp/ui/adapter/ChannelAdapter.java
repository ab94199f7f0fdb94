/*
 * Lists channel titles in the shared text_item row with its image hidden. A title is blue when its
 * channel is marked selected and black otherwise. Selection is stored in the ChannelBean objects,
 * so changing it means updating the beans and binding again.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.ChannelBean;

public class ChannelAdapter extends DefaultAdapter<ChannelBean> {

    private final Context mContext;
    private final List<ChannelBean> mData;
    private SimpleDateFormat mDateFormat;

    public ChannelAdapter(List<ChannelBean> info, Context context) {
        super(info);
        mContext = context;
        mData = info;
    }

    @Override
    public BaseHolder<ChannelBean> getHolder(View v, int viewType) {
        return new AwardHolder(v, mContext);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.text_item;
    }

    class AwardHolder extends BaseHolder<ChannelBean> {
        private final Context mContext;
        private TextView mRv;
        private View mImg;

        public AwardHolder(View itemView, Context context) {
            super(itemView);
            mContext = context;
            initView(itemView);
        }

        private void initView(View view) {
            mRv = view.findViewById(R.id.rv);
            mImg = view.findViewById(R.id.img);

        }

        @Override
        public void setData(ChannelBean data, int position) {
            // The image view is hidden on every bind because this list shows only text.
            mImg.setVisibility(View.GONE);
            mRv.setText(data.getTitle());
            // Both branches set a color, so a recycled row never keeps the color from its previous
            // item.
            if (data.isSelection()) {
                mRv.setTextColor(mContext.getResources().getColor(R.color.blue_45A4F7));
            } else {
                mRv.setTextColor(mContext.getResources().getColor(R.color.black_333333));
            }
        }
    }
}
