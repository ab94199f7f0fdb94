/*
 * Lists entries with a name, a distance in km and an address, and forwards row actions to two
 * optional listeners. The go-here button sends the row's longitude, latitude and address. The call
 * button sends the row's trimmed phone number. Rows live in a list owned by the adapter that
 * refreshData replaces as a whole, so callers register listeners through the two setter methods
 * and push rows through refreshData.
 */
package net.obveza.safety.mvp.module.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.helper.viewholder.RvViewHolder;
import net.obveza.safety.mvp.model.bean.TransactBean;
import net.obveza.safety.mvp.utils.LogUtils;

/**
 * 描述：地址
 */
public class AddressAdapter extends RecyclerView.Adapter<RvViewHolder> {
    private static final String TAG = "AddressAdapter";

    private Context context;
    /**
     * Created in the constructor and only cleared and refilled afterwards, so it is never null.
     */
    private List<TransactBean.TrffBean> mDatas;
    private OnLngOrLatListener mOnLngOrLatListener;
    private CallPhone callPhoneListener;

    public AddressAdapter( Context context) {
        this.context = context;
        mDatas = new ArrayList<>();
    }

    @NonNull
    @Override
    public RvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return RvViewHolder.create(context,R.layout.address_item,parent);

    }

    @Override
    public void onBindViewHolder(@NonNull RvViewHolder holder, int position) {
        bindData(holder,position);
    }


    /**
     * Both click handlers capture the bound position and read the list again at click time, so a
     * click after refreshData uses whatever row then sits at that index.
     */
    private void bindData(RvViewHolder holder, final int position) {
        TextView trafficTv = (TextView) holder.getView(R.id.traffic_tv);
        TextView distance = (TextView) holder.getView(R.id.distance);
        TextView address = (TextView) holder.getView(R.id.address);
        LinearLayout callPhone = (LinearLayout) holder.getView(R.id.call_phone);
        trafficTv.setText(mDatas.get(position).getTrafficName());
        // A fixed km suffix is appended to the text form of the distance, so a value of 3.5 reads
        // 3.5 km.
        distance.setText(String.valueOf(mDatas.get(position).getDistance())+" km");
        address.setText(mDatas.get(position).getTrafficAddress());

        LinearLayout goHere = (LinearLayout) holder.getView(R.id.go_here);
        goHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String lng = mDatas.get(position).getLng();
                String lat = mDatas.get(position).getLat();
                // The listener is optional; with none set the tap does nothing.
                if(mOnLngOrLatListener!=null){
                    mOnLngOrLatListener.onLngOrLat(lng,lat,mDatas.get(position).getTrafficAddress());
                }
            }
        });
        callPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row must carry a phone value, because it is converted and trimmed before the
                // listener check runs.
                String traffic_phone = mDatas.get(position).getTrafficPhone().toString().trim();
                if(callPhoneListener!=null){
                    callPhoneListener.callPhone(traffic_phone);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Longitude and latitude arrive as the strings stored on the row, followed by the destination
     * address.
     */
    public interface OnLngOrLatListener{
        void onLngOrLat(String lng,String lat, String endAddr);
    }

    /**
     * Named like the interface, this setter replaces any earlier listener, and passing null makes
     * the button do nothing.
     */
    public void OnLngOrLatListener(OnLngOrLatListener mOnLngOrLatListener){
        this.mOnLngOrLatListener = mOnLngOrLatListener;
    }

    public interface CallPhone{
        void callPhone(String traffic_phone);
    }

    /**
     * Keeps a single phone listener; a later call replaces it.
     */
    public void callPhoneListener(CallPhone callPhone){
        this.callPhoneListener = callPhone;
    }

    /**
     * Logs the incoming count (0 for null), then replaces every row and redraws the whole list. A
     * null list leaves the current rows in place, while an empty list clears them.
     */
    public void refreshData(List<TransactBean.TrffBean> data) {
        LogUtils.d(TAG, "获取的地址 --> " + (data == null ? 0 : data.size()));
        if(data != null && data.size() >=0){
            mDatas.clear();
            mDatas.addAll(data);
            notifyDataSetChanged();
        }
    }
}
