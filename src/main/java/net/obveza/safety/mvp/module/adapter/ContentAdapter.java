/*
 * Renders a numbered list of detail entries in a RecyclerView, one text row per entry. refreshData
 * copies the caller's entries into the adapter's own list and notifies the view. Binding prefixes
 * each row with its one-based index and colors it by whether the entry has an image URL. It also
 * wires a click that reports that URL to the registered listener.
 */
package net.obveza.safety.mvp.module.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.helper.viewholder.RvViewHolder;
import net.obveza.safety.mvp.model.bean.TransactBean;
import net.obveza.safety.mvp.utils.LogUtils;

public class ContentAdapter extends RecyclerView.Adapter<RvViewHolder> {

    private static final String TAG = "ContentAdapter";

    private Context mContext;
    /**
     * Backing list owned by the adapter; refreshData copies entries into it rather than keeping
     * the caller's list.
     */
    private List<TransactBean.DatasBean.DetailsBean> mDatas;
    private OnItemClickListener onItemClickListener;

    public ContentAdapter(Context context) {
        this.mContext = context;
        mDatas = new ArrayList<>();
    }

    public interface OnItemClickListener{
        public void onItemClick(String imgUrl);
    }

    /**
     * Registers the single click callback, and a later call replaces the earlier one. Until one is
     * set, clicks do nothing.
     */
    public void OnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        LogUtils.d(TAG,"获取的数量 --> " + mDatas.size());
        return mDatas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RvViewHolder holder, int position) {
        bindData(holder, position);
    }

    @NonNull
    @Override
    public RvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RvViewHolder.create(mContext, R.layout.item_text_content, parent);
    }

    private void bindData(RvViewHolder holder, int position) {
        TextView  tv_content = (TextView) holder.getView(R.id.tv_content);
        // Position is zero-based, so the entry at position 0 is shown as "1." followed by its
        // content.
        tv_content.setText((position + 1) + "." + mDatas.get(position).getDetailContent());
        String imgUrl = mDatas.get(position).getImgUrl();
        // Rows with a non-empty image URL get the blue color; rows without one stay black.
        setTextColor(tv_content,imgUrl.isEmpty());
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    // An empty URL is never reported, so only the blue rows produce a callback.
                    if (!imgUrl.isEmpty()){
                        onItemClickListener.onItemClick(imgUrl);
                    }
                }
            }
        });
    }

    private void setTextColor(TextView tvContent, boolean isEmpty) {
        if (!isEmpty){
            tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.blue_45A4F7));
        }else {
            tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.black_000000));
        }
    }

    /**
     * 更新本地列表的信息
     */
    public void refreshData(List<TransactBean.DatasBean.DetailsBean> transData) {
        // Any non-null list replaces the current contents, and an empty list clears the rows.
        if (transData != null && transData.size() >= 0) {
            this.mDatas.clear();
            mDatas.addAll(transData);
            notifyDataSetChanged();
        }
    }
}
