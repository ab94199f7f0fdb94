/*
 * Shows each car of a list as one blue text row holding the territory prefix and plate number, and
 * turns a tap on a row into a callback. StartCarAdapter supplies the row layout and a
 * HomeItemHolder for each row, and the holder binds the text and installs the click listener. A
 * listener registered through setCarByUserListInterface receives the tapped CarListBean. With no
 * listener registered, a tap only updates the IsLogin value.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.HomeUserInfoBean.CarListBean;
import net.obveza.safety.mvp.utils.IsLogin;

public class StartCarAdapter extends DefaultAdapter<CarListBean> {

    private final Context mContext;
    private SimpleDateFormat mDateFormat;
    private CarByUserListInterface mCarByUserList;

    public StartCarAdapter(List<CarListBean> infos, Context context) {
        super(infos);
        mContext = context;
    }

    @Override
    public BaseHolder<CarListBean> getHolder(View v, int viewType) {
        // The holder gets the adapter's context so that it can resolve the colour resource each
        // time it binds.
        return new HomeItemHolder(v,mContext);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.start_textview;
    }

    class HomeItemHolder extends BaseHolder<CarListBean> {
        private TextView mText;
        private final Context mContext;

        public HomeItemHolder(View itemView,Context context) {
            super(itemView);
            this.mContext = context;
            initView(itemView);
        }

        private void initView(View itemView) {
            mText = (TextView) itemView.findViewById(R.id.data_text);
        }

        @Override
        public void setData(final CarListBean data, int position) {
            mText.setTextColor(mContext.getResources().getColor(R.color.blue_45A4F7));
            // Territory and number are joined with no separator, so territory "A" and number
            // "12345" show as "A12345".
            mText.setText(data.getPlateTerritory()+data.getPlateNum());

            mText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Stores 2 through IsLogin before the callback runs, so the value is set even
                    // when no listener is registered.
                    IsLogin.setStartapptype_Car(2);
                    // The listener is read when the row is tapped, not when it is bound, so a
                    // listener set after the rows were drawn still receives taps.
                    if (mCarByUserList !=null) {
                        mCarByUserList.EnterpriseBean(data);
                    }

                }
            });

        }
    }

    public void setCarByUserListInterface(CarByUserListInterface mCarByUserList) {
        this.mCarByUserList = mCarByUserList;
    }

    public interface CarByUserListInterface{
        void EnterpriseBean(CarListBean carListBean);
    }
}
