/*
 * Lists TrffBean places, each with a name, an address, a distance, a phone and coordinates, in
 * rows of the address_item layout. This adapter does not handle clicks on a row's two buttons
 * itself; it forwards them to the listeners the owner registered through OnCallPhoneListener and
 * onLngOrLatListener. Each click reads the current listener field, so a setter can be called at
 * any time, and with no listener set a click does nothing.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.TransactBean;
import net.obveza.safety.mvp.module.adapter.AddressAdapter;

public class RenewalAdapter extends DefaultAdapter<TransactBean.TrffBean> {
    private CallPhoneListener mCallPhoneListener;
    private AddressAdapter.OnLngOrLatListener mOnLngOrLatListener;

    /**
     * Callback for the call button; it receives the phone string of the tapped row as stored in
     * the bean.
     */
    public interface CallPhoneListener {
        void Call(String phone);
    }

    public void OnCallPhoneListener(CallPhoneListener mCallPhoneListener) {
        this.mCallPhoneListener = mCallPhoneListener;
    }

    public RenewalAdapter(List<TransactBean.TrffBean> Data) {
        super(Data);
    }


    @Override
    public BaseHolder<TransactBean.TrffBean> getHolder(View v, int viewType) {
        return new RenewalDataHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.address_item;
    }

    /**
     * setData installs new click listeners on every bind, replacing the listeners of the item the
     * recycled row showed before, so each click acts on the item now shown.
     */
    class RenewalDataHolder extends BaseHolder<TransactBean.TrffBean> {


        private RelativeLayout mItemRel;
        private TextView mTrafficTv;
        private TextView mDistance;
        private TextView mAddress;
        private LinearLayout mGoHere;
        private LinearLayout mCallPhone;

        public RenewalDataHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }


        private void initView(View itemView) {
            mItemRel = itemView.findViewById(R.id.item_rel);
            mTrafficTv = itemView.findViewById(R.id.traffic_tv);
            mDistance = itemView.findViewById(R.id.distance);
            mAddress = itemView.findViewById(R.id.address);
            mGoHere = itemView.findViewById(R.id.go_here);
            mCallPhone = itemView.findViewById(R.id.call_phone);


        }

        @Override
        public void setData(TransactBean.TrffBean data, int position) {
            mTrafficTv.setText(data.getTrafficName());
            mAddress.setText("地址：" + data.getTrafficAddress());
            double distance = data.getDistance();
            // A distance of exactly 0 is treated as unknown and shown as a placeholder; any other
            // value is printed with a km suffix, so 3.5 gives "3.5km".
            if (distance == 0) {
                mDistance.setText("未知");
            } else {
                mDistance.setText(distance + "km");
            }
            // The listener is read when the click happens, not when the row is bound, so a
            // listener registered after binding still receives clicks.
            mGoHere.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnLngOrLatListener != null) {
                        mOnLngOrLatListener.onLngOrLat(data.getLng(), data.getLat(), data.getTrafficName());
                    }
                }
            });
            mCallPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallPhoneListener != null) {
                        mCallPhoneListener.Call(data.getTrafficPhone());
                    }
                }
            });
        }

    }

    /**
     * Reuses the coordinate callback type from AddressAdapter, which is called with the longitude,
     * the latitude and the place name.
     */
    public void onLngOrLatListener(AddressAdapter.OnLngOrLatListener mOnLngOrLatListener) {
        this.mOnLngOrLatListener = mOnLngOrLatListener;
    }

}
