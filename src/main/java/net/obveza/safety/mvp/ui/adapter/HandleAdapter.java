/*
 * Lists numbered handling steps, each with an image, a title, a description and a divider line
 * below it. The adapter hands its own list reference to every holder. A holder compares its
 * position with that list's current size at bind time to find the last row.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.JudgeBean;

public class HandleAdapter extends DefaultAdapter<JudgeBean.ListBean.ItemsBean> {
    /**
     * This is the same list passed to super, and holders keep this reference rather than a copy.
     */
    public List<JudgeBean.ListBean.ItemsBean> mInfos;
    private final Context mContext;

    public HandleAdapter(List<JudgeBean.ListBean.ItemsBean> infos, Context mContext) {
        super(infos);
        this.mContext = mContext;
        mInfos = infos;
    }

    @Override
    public BaseHolder<JudgeBean.ListBean.ItemsBean> getHolder(View v, int viewType) {
        return new HomeItemHolder(v,mContext,mInfos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.handle_item;
    }

    class HomeItemHolder extends BaseHolder<JudgeBean.ListBean.ItemsBean> {

        private TextView mShape;
        private TextView mTitle;
        private TextView mTv;
        private ImageView mImg;
        private View mLine;
        private Context mContext;
        public List<JudgeBean.ListBean.ItemsBean> mInfos;

        public HomeItemHolder(View itemView, Context mContext, List<JudgeBean.ListBean.ItemsBean> mInfos) {
            super(itemView);
            initView(itemView);
            this.mContext = mContext;
            this.mInfos = mInfos;
        }

        private void initView(View itemView) {
            mLine = itemView.findViewById(R.id.line);
            mImg = (ImageView) itemView.findViewById(R.id.img);
            mTitle = (TextView) itemView.findViewById(R.id.title);
            mTv = (TextView) itemView.findViewById(R.id.tv);
            mShape = (TextView) itemView.findViewById(R.id.shape);
        }

        @Override
        public void setData(JudgeBean.ListBean.ItemsBean data, int position) {
            Glide.with(mContext).load("http://203.0.113.10:81" + data.getImgUrl()).into(mImg);
            mTitle.setText(data.getTitle());
            mTv.setText(data.getDesc());
            // The number shown is one-based, so position 0 shows 1.
            mShape.setText(""+(position+1));
            // The last row hides its divider, and every other row shows it again because a reused
            // holder may have hidden it. With three items, position 2 hides the line and positions
            // 0 and 1 show it.
            if (position == mInfos.size() - 1) {
                mLine.setVisibility(View.GONE);
            } else {
                mLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
