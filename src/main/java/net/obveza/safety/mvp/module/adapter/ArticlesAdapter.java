/*
 * Lists article titles and reports a tap on a row, with its position and article, to one optional
 * click listener. Rows are kept in a list owned by the adapter. refreshData clears and refills
 * that list and then redraws every row.
 */
package net.obveza.safety.mvp.module.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huantansheng.easyphotos.R;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.mvp.helper.viewholder.RvViewHolder;
import net.obveza.safety.mvp.model.bean.car.ArticlesBean;
import net.obveza.safety.mvp.module.carmanagermodule.interfaces.OnItemClickListener;

public class ArticlesAdapter extends RecyclerView.Adapter<RvViewHolder> {

    private static final String TAG = "ArticlesAdapter";

    private Context mContext;
    private List<ArticlesBean> mDatas;
    private OnItemClickListener listener;

    public ArticlesAdapter(Context context) {
        this.mContext = context;
        mDatas = new ArrayList<>();
    }

    @NonNull
    @Override
    public RvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // All rows share one item layout, so viewType plays no part.
        return RvViewHolder.create(mContext,getItemLayoutId(),parent);
    }

    private int getItemLayoutId() {
        return net.obveza.safety.R.layout.item_articles;
    }

    @Override
    public void onBindViewHolder(@NonNull RvViewHolder holder, int position) {
        bindData(holder,position);
    }

    @Override
    public int getItemCount() {
        // Reports zero for a null list, though the constructor always creates one.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * 绑定数据
     * @param holder
     * @param position
     */
    private void bindData(RvViewHolder holder, final int position) {
        if (mDatas == null && mDatas.size() <= 0) {
            return;
        }

        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        tvTitle.setText(mDatas.get(position).getTitle());
        // The whole row is clickable. The handler captures the bound position and looks the
        // article up again when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position,mDatas.get(position));
                }
            }
        });

    }

    /**
     * Stores a single listener; calling again replaces it and null turns taps off.
     */
    public void onItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Null input leaves the current rows alone; an empty list clears them before the full redraw.
     */
    public void refreshData(List<ArticlesBean> data) {
        if (data != null && data.size() >=0){
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }
}
