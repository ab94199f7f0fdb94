/*
 * Shows car series grouped by the first letter of their pinyin, each with an image, a name and a
 * background marking the selected row. A letter header appears only on the first row of each
 * letter group, which relies on rows arriving sorted by that letter. getPositonForSection maps a
 * letter to the first row that starts with it. setSelect marks exactly one row as selected and
 * redraws. Row taps only notify one optional listener, and the highlight moves only through
 * setSelect.
 */
package net.obveza.safety.mvp.module.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.helper.viewholder.RvViewHolder;
import net.obveza.safety.mvp.model.bean.car.CarSeriesBean;
import net.obveza.safety.mvp.utils.GlideUtils;
import net.obveza.safety.mvp.utils.LogUtils;

/**
 * 描述：车型
 */
public class CarTypeAdapter extends RecyclerView.Adapter<RvViewHolder> {

    private static final String TAG = "CarTypeAdapter";

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private List<CarSeriesBean.CarBean> mDatas;

    public CarTypeAdapter(Context context) {
        mContext = context;
        mDatas = new ArrayList<>();
    }

    @NonNull
    @Override
    public RvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RvViewHolder.create(mContext,getItemLayoutId(),parent);
    }

    private int getItemLayoutId() {
        return R.layout.item_car_serise;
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

        //汽车名称
        TextView tvName = (TextView) holder.getView(R.id.tv_item_name);
        //首字母分组
        TextView tvFirstName = (TextView) holder.getView(R.id.tv_first_name);
        // The header shows when the row is first or its letter differs from the previous row's.
        // For letters A, A, B, headers appear on rows 0 and 2 only, and == compares the two
        // primitive chars exactly.
        if(position != 0 && getFirstName(mDatas.get(position).getFirstCharPinyin())
                == getFirstName(mDatas.get(position-1).getFirstCharPinyin())){
            tvFirstName.setVisibility(View.GONE);
        }else{
            tvFirstName.setVisibility(View.VISIBLE);
        }
        // The letter is set even while hidden, so a recycled row is already correct when the
        // header becomes visible again.
        tvFirstName.setText(String.valueOf(getFirstName(mDatas.get(position).getFirstCharPinyin())));

        tvName.setText(mDatas.get(position).getName());
        //Glide加载图片
        GlideUtils.loadImage(mContext,"http://203.0.113.1:81"+mDatas.get(position).getImg(),imageView);
        LogUtils.d(TAG, " 图片地址 --> " + "http://203.0.113.1:81"+mDatas.get(position).getImg().toString());
        //汽车选中背景
        final RelativeLayout item = (RelativeLayout) holder.getView(R.id.rl_item);
        LogUtils.d(TAG, "postition --> " + position);
        // Both branches set a background, so a recycled row never keeps another row's highlight.
        if(mDatas.get(position).isSelect()){
            LogUtils.d(TAG, "选中状态--> " + mDatas.get(position).isSelect());
            holder.setBg(mContext,R.id.rl_item,R.color.color_item_enable);

        }else{
            LogUtils.d(TAG, "未选中状态--> " + mDatas.get(position).isSelect());
           holder.setBg(mContext,R.id.rl_item,R.color.color_item_unenable);
        }

        // A tap only reports the row; the selection does not change unless setSelect is called.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(item,mDatas.get(position),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list directly; this holds because the constructor creates it and it is never
        // reassigned.
        return  mDatas.size();
    }

    public interface OnItemClickListener{
           void onItemClick(View v, CarSeriesBean.CarBean data, int position);
    }

    public void onItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Takes the first char of the name, so each row must have a non-empty first-character pinyin,
     * or charAt throws.
     */
    private char getFirstName(String name){
      return name.charAt(0);
    }

    public void setData(List<CarSeriesBean.CarBean> data) {
        if (data != null &&  data.size() >=0){
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * A linear scan returns the first row whose pinyin starts with the given char, or -1 if none
     * does. For rows A, B, B and 'B' it returns 1, and matching is case-sensitive.
     */
    public int getPositonForSection(char sectionIndex) {
         for(int i=0; i<getItemCount();i++){
               if(sectionIndex  ==  mDatas.get(i).getFirstCharPinyin().charAt(0)){
                     return  i;
               }
         }
        return -1;
    }


    /**
     * Marks only currentPosition as selected and clears all others. With a non-empty list the
     * index must be valid, because the log call inside the loop reads that row on every pass.
     */
    public void setSelect(int currentPosition) {
        for(int i =0;i<mDatas.size();i++){
             if(i == currentPosition){
                  mDatas.get(i).select(true);
             }else{
                  mDatas.get(i).select(false);
             }
            LogUtils.d(TAG, "获取的数据状态 --> " + mDatas.get(currentPosition).isSelect());
        }
         // The whole list is redrawn because both the old and the new selected row change.
         notifyDataSetChanged();
    }
}
