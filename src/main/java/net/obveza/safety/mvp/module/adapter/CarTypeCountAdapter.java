/*
 * Shows car types as image-and-name tiles with a selected or unselected background and passes taps
 * to one optional listener. Selection state is stored on each data item. setSelect marks one row,
 * clears the others and redraws. resetSelectState clears every row without redrawing. setData
 * clears and refills the list the adapter owns.
 */
package net.obveza.safety.mvp.module.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.helper.viewholder.RvViewHolder;
import net.obveza.safety.mvp.model.bean.car.CarSeriesBean;
import net.obveza.safety.mvp.utils.GlideUtils;

/**
 * 描述：车型
 */
public class CarTypeCountAdapter extends RecyclerView.Adapter<RvViewHolder> {

    private static final String TAG = "CarTypeCountAdapter";

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private List<CarSeriesBean.CarBean> mDatas;

    public CarTypeCountAdapter(Context context) {
        mContext = context;
        mDatas = new ArrayList<>();
    }

    @NonNull
    @Override
    public RvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RvViewHolder.create(mContext,getItemLayoutId(),parent);
    }

    private int getItemLayoutId() {
        return R.layout.item_car_serise_type;
    }

    @Override
    public void onBindViewHolder(@NonNull RvViewHolder holder, int position) {
        bindData(holder,position);
    }

    private void bindData(final RvViewHolder holder, final int position) {
        if (mDatas == null && mDatas.size() <= 0) {
            return;
        }

        //汽车图标
        ImageView imageView = (ImageView) holder.getView(R.id.item_img);
        //汽车类型
        TextView tvName = (TextView) holder.getView(R.id.tv_item_name);
        tvName.setText(mDatas.get(position).getName());
        //Glide加载图片
        GlideUtils.loadImage(mContext,"http://203.0.113.1:81"+mDatas.get(position).getImg(),imageView);
        //汽车选中背景
        final View itemView = holder.getView(R.id.rl_item);

        // Setting a background in both branches keeps a recycled tile from showing the previous
        // row's highlight.
        if(mDatas.get(position).isSelect()){
            holder.setBg(mContext,R.id.rl_item,R.color.color_item_enable);
        }else{
            holder.setBg(mContext,R.id.rl_item,R.color.color_item_unenable);
        }
        // Taps report the tile view, its data and the bound position; selection changes only
        // through setSelect.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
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
           void onItemClick(View v, CarSeriesBean.CarBean data, int position);
    }

    public void onItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * A null list keeps the current rows; an empty list clears them and redraws.
     */
    public void setData(List<CarSeriesBean.CarBean> data) {
        if (data != null && data.size() >= 0){
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }


    /**
     * The target is marked before the loop, so an out-of-range index throws before any row
     * changes. With 3 rows and position 1, rows 0 and 2 are cleared and row 1 stays selected.
     */
    public void setSelect(int currentPosition) {
        mDatas.get(currentPosition).select(true);
        for (int i=0;i< mDatas.size();i++){
            if(i != currentPosition){
                mDatas.get(i).select(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 重置选中状态
     */
    public void resetSelectState(){
        // Only the data changes here: tiles keep their old backgrounds until the adapter is
        // notified or the rows rebind.
        for(int i =0;i<mDatas.size();i++){
            mDatas.get(i).select(false);
        }
    }
}
