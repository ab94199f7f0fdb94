/*
 * Binds one category's items into grid cells, each showing the item's title and an image that
 * Glide loads from a fixed server prefix plus the item's relative path. JudgeAdapter creates one
 * of these for each category row and handles the cell clicks.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.JudgeBean;

public class JudgeItemAdapter extends DefaultAdapter<JudgeBean.ListBean.ItemsBean> {
    private final Context mContext;

    /**
     * The context is kept only for Glide requests; the item list goes to the superclass.
     */
    public JudgeItemAdapter(List<JudgeBean.ListBean.ItemsBean> infos, Context mContext) {
        super(infos);
        this.mContext = mContext;
    }

    @Override
    public BaseHolder<JudgeBean.ListBean.ItemsBean> getHolder(View v, int viewType) {

        return new HomeItemHolder(v, mContext);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_judge;
    }

    class HomeItemHolder extends BaseHolder<JudgeBean.ListBean.ItemsBean> {

        private TextView mItemJudgeTv;
        private ImageView mItemJudgeImg;
        private final Context mContext;


        public HomeItemHolder(View itemView, Context ctx) {
            super(itemView);
            this.mContext = ctx;
            initView(itemView);

        }

        private void initView(View itemView) {
            mItemJudgeTv = itemView.findViewById(R.id.item_judge_tv);
            mItemJudgeImg = itemView.findViewById(R.id.item_judge_img);

        }

        @Override
        public void setData(JudgeBean.ListBean.ItemsBean data, int position) {
            mItemJudgeTv.setText(data.getTitle());
            RequestBuilder rb;
            // Paths ending in ".gif" or ".Gif" load as animated GIFs with resource disk caching,
            // override(300, 0) and a placeholder. Any other suffix, including ".GIF", uses a plain
            // request with default options, so no placeholder is shown while it loads.
            if (data.getImgUrl().endsWith(".gif") || data.getImgUrl().endsWith(".Gif")) {
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(300, 0)//设置图片大小
                        .placeholder(R.drawable.img_lost);
                rb = Glide.with(mContext)
                        .asGif()
                        .load("http://203.0.113.10:81" + data.getImgUrl())
                        .apply(options);
            } else {
                rb = Glide.with(mContext)
                        .load("http://203.0.113.10:81" + data.getImgUrl());
            }
            // The request is started into this holder's image view, and Glide replaces any load
            // still pending on that view from a previous bind.
            rb.into(mItemJudgeImg);
        }
    }
}
