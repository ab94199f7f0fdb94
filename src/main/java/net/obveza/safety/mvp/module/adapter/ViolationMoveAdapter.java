/*
 * Shows violation-related articles in a RecyclerView, one item_violation_move row per
 * MoveBean.ArticlesBean. initData replaces the backing list and redraws it, bindData fills in the
 * title, read count and a cover image loaded through GlideUtils, and a click on the row root
 * reports the article and its position to the listener set by onItemClickListener.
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

import com.huantansheng.easyphotos.R;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.mvp.helper.viewholder.RvViewHolder;
import net.obveza.safety.mvp.model.bean.car.MoveBean;
import net.obveza.safety.mvp.utils.GlideUtils;
import net.obveza.safety.mvp.utils.LogUtils;

public class ViolationMoveAdapter extends RecyclerView.Adapter<RvViewHolder> {
    public static final String TAG = "ViolationMoveAdapter" ;

    /**
     * 点击监听
     */
    public OnItemClickListener mListener ;

    /**
     * The list starts empty, so getItemCount returns 0 until initData receives a non-empty list.
     */
    public ViolationMoveAdapter(Context context){
        this.mContext = context ;
        mData = new ArrayList<>() ;
    }
    /**
     * 上下文
     */
    private Context mContext ;
    /**
     * 加载的集合
     */
    private List<MoveBean.ArticlesBean> mData ;

    @NonNull
    @Override
    public RvViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return RvViewHolder.create(mContext,getLayoutResId(),viewGroup) ;
    }

    @Override
    public void onBindViewHolder(@NonNull RvViewHolder rvViewHolder, int position) {
        bindData(rvViewHolder,position);
    }


    /**
     * Item views are looked up by id through RvViewHolder, and the read count is shown with a
     * fixed label before the number.
     */
    private void bindData(RvViewHolder rvViewHolder, final int position) {
        TextView tvTitle = (TextView) rvViewHolder.getView(R.id.tv_title) ;
        TextView tvReadNum = (TextView) rvViewHolder.getView(net.obveza.safety.R.id.tv_read_num) ;
        TextView tvTime = (TextView) rvViewHolder.getView(net.obveza.safety.R.id.tv_time) ;
        ImageView ivImage = (ImageView) rvViewHolder.getView(net.obveza.safety.R.id.iv_image) ;
        rvViewHolder.setText(R.id.tv_title,mData.get(position).getTitle()) ;
        rvViewHolder.setText(net.obveza.safety.R.id.tv_read_num,"阅读 "+mData.get(position).getReadNum()) ;
        String imageUrl = mData.get(position).getCovers().toString().trim() ;
        // 多张封面时只取第一张
        if(imageUrl.contains(",")){
            // For "a.jpg,b.jpg" this keeps "a.jpg"; a value with no comma is used whole.
            imageUrl = imageUrl.substring(0,imageUrl.indexOf(",")) ;
        }
        LogUtils.d(TAG,"获取的图片地址 "+imageUrl);
        // A value with no "http" anywhere in it is treated as a relative path and gets a fixed
        // server prefix, so "/upload/x.jpg" becomes that host followed by "/upload/x.jpg"; a full
        // http URL is left unchanged.
        if(!imageUrl.contains("http")){
            imageUrl = "http://203.0.113.10:81"+imageUrl ;
        }
        LogUtils.d(TAG,"获取的图片地址 "+imageUrl);
        GlideUtils.loadImageNormal(mContext,imageUrl,net.obveza.safety.R.drawable.img_lost,ivImage);
        RelativeLayout rl = (RelativeLayout) rvViewHolder.getView(net.obveza.safety.R.id.item_root) ;
        // A fresh click handler is attached on every bind; mListener is read at click time, so a
        // listener set after binding still receives clicks.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener!=null){
                    mListener.onItemClick(mData.get(position),position);
                }
            }
        });
    }

    private int getLayoutResId() {
        return net.obveza.safety.R.layout.item_violation_move ;
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A null or empty list is ignored and the current rows stay; otherwise the old contents are
     * fully replaced, not appended to.
     */
    public void initData(List<MoveBean.ArticlesBean> list){
        if(list!=null && list.size()>0){
            mData.clear() ;
            mData.addAll(list) ;
            notifyDataSetChanged();
        }
    }

    /**
     * 监听回调
     */
    public interface OnItemClickListener{
        void onItemClick(MoveBean.ArticlesBean articlesBean,int position);
    }
    /**
     * 设置点击监听
     * @param mListener 监听
     */
    public void onItemClickListener(OnItemClickListener mListener){
        // Replaces any earlier listener; passing null stops click reports.
        this.mListener = mListener ;

    }
}
