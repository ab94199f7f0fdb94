/*
 * Shows a city list grouped by letter, with a letter header on the first city of each group, and
 * lets callers find a letter's position and receive clicks. setData copies the given cities into
 * the adapter's own list. bindData compares each city's first letter with that of the city before
 * it to decide whether to show the header. Groups only come out whole if the list arrives sorted
 * by letter.
 */
package net.obveza.safety.mvp.ui.adapter;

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
import net.obveza.safety.mvp.model.bean.CityBean;
import net.obveza.safety.mvp.utils.LogUtils;

public class CityAdapter extends RecyclerView.Adapter<RvViewHolder> {

    private static final String TAG = "CarTypeAdapter";
    /**
     * Starts empty in the constructor and is filled only by setData, which copies the elements, so
     * later changes to the caller's list do not reach the adapter.
     */
    private List<CityBean.CitysListBean> mDatas;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public CityAdapter(Context context) {
        this.mContext = context;
        mDatas = new ArrayList<>();
    }

    @NonNull
    @Override
    public RvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return RvViewHolder.create(mContext, getItemLayoutId(), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RvViewHolder holder, int position) {
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    private void bindData(RvViewHolder holder, int position) {
        if (mDatas == null && mDatas.size() <= 0) return;

        ImageView itemImg = (ImageView) holder.getView(R.id.item_img);
        TextView tvItemName = (TextView) holder.getView(R.id.tv_item_name);
        TextView tvFirstName = (TextView) holder.getView(R.id.tv_first_name);
        itemImg.setVisibility(View.GONE);
        // Show the letter header only on the first item of each letter group
        if (position == 0 || getFirstName(mDatas.get(position).getLetter()) != getFirstName(mDatas.get(position - 1).getLetter())) {
            tvFirstName.setVisibility(View.VISIBLE);
        } else {
            tvFirstName.setVisibility(View.GONE);
        }
        // The header text is set even when the header is hidden, so the view always holds the
        // current item's letter.
        tvFirstName.setText(String.valueOf(getFirstName(mDatas.get(position).getLetter())));
        tvItemName.setText(mDatas.get(position).getName());
        RelativeLayout item = (RelativeLayout) holder.getView(R.id.rl_item);
        LogUtils.d(TAG, "postition --> " + position);
        // The position is captured when the row is bound, and the listener receives the whole list
        // together with that position.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item, mDatas, position);
                }
            }
        });
    }


    private int getItemLayoutId() {
        return R.layout.item_car_serise;
    }

    /**
     * Scans from the start and returns the first index whose letter begins with section, or -1 if
     * none does; with letters A, A, B, a search for 'B' returns 2.
     */
    public int getPositonForSection(char section) {
        for (int i = 0; i < getItemCount(); i++) {
            if (section == mDatas.get(i).getLetter().charAt(0)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * An empty letter throws StringIndexOutOfBoundsException and a null letter throws
     * NullPointerException, both during binding.
     */
    private char getFirstName(String letter) {
        return letter.charAt(0);
    }

    /**
     * A null list leaves the current data and display untouched. Otherwise the old cities are
     * dropped before the new ones are added.
     */
    public void setData(List<CityBean.CitysListBean> cityBeanList) {
        if (cityBeanList == null || cityBeanList.size() < 0) return;
        mDatas.clear();
        mDatas.addAll(cityBeanList);
        notifyDataSetChanged();
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one, and passing null stops
     * click delivery.
     */
    public void onItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, List<CityBean.CitysListBean> mData, int postion);
    }
}
