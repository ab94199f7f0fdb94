/*
 * Shows a vertical list of categories, each with a 1-based number, a title and a three-column grid
 * of its items built by JudgeItemAdapter. Each outer row's holder keeps that category's items in
 * mdata. Tapping a grid cell reads the item at the tapped position from mdata, inflates a popup
 * layout, fills in its title, description and image, and shows it centred through PopupLayout. The
 * popup's button closes it. Image addresses are a fixed server prefix plus each item's relative
 * path, and GIF paths take a separate Glide request.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import net.obveza.safety.mvp.widget.popuplayout.PopupLayout;

public class JudgeAdapter extends DefaultAdapter<JudgeBean.ListBean> {
    private final Context mContext;
    /**
     * The same list handed to the superclass; each holder compares a row position against its size
     * to find the last row.
     */
    private final List<JudgeBean.ListBean> mInfos;

    public JudgeAdapter(List<JudgeBean.ListBean> infos, Context mContext) {
        super(infos);
        mInfos = infos;
        this.mContext = mContext;
    }

    @Override
    public BaseHolder<JudgeBean.ListBean> getHolder(View v, int viewType) {

        return new HomeItemHolder(v, mContext,mInfos);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.judge_item;
    }

    class HomeItemHolder extends BaseHolder<JudgeBean.ListBean> {

        private TextView mJudgeItemTitle;
        private RecyclerView mJudgeItemRec;
        private final Context mContext;
        private final List<JudgeBean.ListBean> mInfos;
        private View mLine;
        private TextView mShape;
        /**
         * Items of the category most recently bound to this holder. The click listener reads it
         * when a cell is tapped, so it matches the grid this holder currently shows.
         */
        private List<JudgeBean.ListBean.ItemsBean> mdata;

        public HomeItemHolder(View itemView, Context ctx, List<JudgeBean.ListBean> infos) {
            super(itemView);
            this.mContext = ctx;
            mInfos = infos;
            initView(itemView);

        }

        private void initView(View itemView) {
            mJudgeItemTitle = itemView.findViewById(R.id.judge_item_title);
            mJudgeItemRec = itemView.findViewById(R.id.judge_item_rec);
            mShape = itemView.findViewById(R.id.shape);
            mLine = itemView.findViewById(R.id.line);

        }

        @Override
        public void setData(JudgeBean.ListBean data, int position) {
            // The divider is hidden only under the last row. Other rows set it visible again
            // explicitly because holders are recycled and may still carry a hidden line.
            if (position == mInfos.size() - 1) {
                mLine.setVisibility(View.GONE);
            } else {
                mLine.setVisibility(View.VISIBLE);
            }

            // Position is zero-based and the sum is evaluated before the string is appended, so
            // position 0 shows "1", not "01".
            mShape.setText(position + 1 + "");

            mdata = data.getItems();
            mJudgeItemTitle.setText(data.getSortName());

            // A new inner adapter and grid layout manager are created on every bind, so a recycled
            // holder's grid shows this category's items and nothing from the previous one.
            JudgeItemAdapter judgeItemAdapter = new JudgeItemAdapter(data.getItems(), mContext);
            mJudgeItemRec.setAdapter(judgeItemAdapter);
            mJudgeItemRec.setLayoutManager(new GridLayoutManager(mContext, 3));

            // The listener's view fields are reassigned from a freshly inflated popup on each
            // click, so they refer only to the popup currently being built.
            judgeItemAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                private TextView mPopItemTitle;
                private ImageView mPopItemImg;
                private TextView mPopItemTv;
                private TextView mPopItemBt;

                private void initView(View view) {
                    mPopItemTitle = view.findViewById(R.id.pop_item_title);
                    mPopItemImg = view.findViewById(R.id.pop_item_img);
                    mPopItemTv = view.findViewById(R.id.pop_item_tv);
                    mPopItemBt = view.findViewById(R.id.pop_item_bt);
                }

                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                    View view1 = View.inflate(mContext, R.layout.judge_layout, null);
                    initView(view1);

                    // position is the tapped cell's index in the inner grid, which indexes the
                    // same item list that was passed to JudgeItemAdapter.
                    String imgUrl = mdata.get(position).getImgUrl();
                    String title = mdata.get(position).getTitle();
                    String des = mdata.get(position).getDesc();
                    mPopItemTitle.setText(title);
                    mPopItemTv.setText(des);
                    RequestBuilder rb;
                    // Only the ".gif" and ".Gif" suffixes take this branch, so a path ending in
                    // ".GIF" loads through the plain request. GIFs are decoded as animations,
                    // cached as decoded resources, sized with override(300, 0) and given a
                    // placeholder. Other images use Glide's default options.
                    if (imgUrl.endsWith(".gif") || imgUrl.endsWith(".Gif")) {
                        RequestOptions options = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .override(300, 0)//设置图片大小
                                .placeholder(R.drawable.img_lost);
                        rb = Glide.with(mContext)
                                .asGif()
                                .load("http://203.0.113.10:81" + imgUrl)
                                .apply(options);
                    } else {
                        rb = Glide.with(mContext)
                                .load("http://203.0.113.10:81" + imgUrl);
                    }
                    rb.into(mPopItemImg);

                    // A popup is created on each click around the freshly inflated view, and its
                    // dismiss listener does nothing.
                    PopupLayout mPopupLayout = PopupLayout.init(mContext, view1);
                    mPopupLayout.setUseRadius(true);
                    mPopupLayout.setDismissListener(new PopupLayout.DismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    });
                    mPopupLayout.setWidth(315, true);
                    mPopupLayout.show(PopupLayout.POSITION_CENTER);
                    // The button listener is attached after show() and captures this click's
                    // popup, so it closes only that instance.
                    mPopItemBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPopupLayout.dismiss();
                        }
                    });

                }
            });

        }
    }
}
