/*
 * Shows car models as single text rows and passes each tap to one optional listener, with the
 * tapped view, the model and its position. The adapter owns its row list. setData clears and
 * refills that list and redraws all rows.
 */
package net.obveza.safety.mvp.module.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.helper.viewholder.RvViewHolder;
import net.obveza.safety.mvp.model.bean.car.CarSeriesBean;

/**
 * 描述：车型
 */
public class CarPatternAdapter extends RecyclerView.Adapter<RvViewHolder> {

    private Context mContext;
    private    OnItemClickListener mOnItemClickListener;
    /**
     * Created in the constructor and only cleared and refilled, never reassigned.
     */
    private List<CarSeriesBean.CarBean> mDatas;

    public CarPatternAdapter(Context context) {
        mContext = context;
        mDatas = new ArrayList<>();
    }

    @NonNull
    @Override
    public RvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RvViewHolder.create(mContext,getItemLayoutId(),parent);
    }

    private int getItemLayoutId() {
        return R.layout.item_car_pattern;
    }

    @Override
    public void onBindViewHolder(@NonNull RvViewHolder holder, int position) {
        bindData(holder,position);
    }

    private void bindData(RvViewHolder holder, final int position) {
        if (mDatas == null && mDatas.size() <= 0) {
            return;
        }
        // The click listener goes on this text view rather than on holder.itemView.
        final TextView itemView = (TextView) holder.getView(R.id.tv_content);
        holder.setText(itemView,mDatas.get(position).getName());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener!=null){
                    // The position passed on is the index the row had when it was last bound.
                    mOnItemClickListener.onItemClick(itemView,mDatas.get(position),position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public interface OnItemClickListener{
           /**
            * Receives the clicked text view, the model at that row and the row index.
            */
           void onItemClick(View v , CarSeriesBean.CarBean infoBean, int position);
    }

    public void onItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * A null list keeps the existing rows; an empty list clears them and redraws.
     */
    public void setData(List<CarSeriesBean.CarBean> data) {
        if (data != null && data.size() >= 0){
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }
}
