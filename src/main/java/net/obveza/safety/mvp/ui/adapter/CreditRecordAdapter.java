/*
 * Shows earned reward records as rows of the credit_record_item layout, and each holder looks up
 * its image and name views once, in its constructor.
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
import net.obveza.safety.mvp.model.bean.CreditBean;

public class CreditRecordAdapter extends DefaultAdapter<CreditBean.AwardBean.ListBean> {

    private final Context mContext;

    public CreditRecordAdapter(List<CreditBean.AwardBean.ListBean> infos, Context mContext) {
        super(infos);
        this.mContext = mContext;
    }

    @Override
    public BaseHolder<CreditBean.AwardBean.ListBean> getHolder(View v, int viewType) {
        return new HomeItemHolder(v,mContext);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.credit_record_item;
    }

    class HomeItemHolder extends BaseHolder<CreditBean.AwardBean.ListBean> {

        private ImageView recordImg;
        private TextView recordName;

        private final Context mContext;

        public HomeItemHolder(View itemView, Context mContext) {
            super(itemView);
            this.mContext = mContext;
            initView(itemView);
        }

        private void initView(View itemView) {
            recordImg = (ImageView) itemView.findViewById(R.id.record_img);
            recordName = (TextView) itemView.findViewById(R.id.record_name);
        }

        @Override
        public void setData(CreditBean.AwardBean.ListBean data, int position) {
            // Each bind sets the reward name and loads the goods image from the fixed server
            // prefix followed by the path from getGoodsImg. This replaces whatever image the
            // reused holder showed before.
            recordName.setText(data.getGoodsName());
            Glide.with(mContext).load("http://203.0.113.10:81" + data.getGoodsImg()).into(recordImg);
        }
    }
}
