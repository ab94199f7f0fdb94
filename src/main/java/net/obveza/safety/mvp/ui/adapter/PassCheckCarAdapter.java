/*
 * Lists cars by plate. A row prompt appears for cars whose B photo is missing, and outside type
 * "1" the name of the bound enterprise is shown too. The type string is fixed for each adapter and
 * passed into every holder, so all rows of one list follow the same rule.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.car.CarBean;

public class PassCheckCarAdapter extends DefaultAdapter<CarBean.CarListBean> {
    private SimpleDateFormat mDateFormat;
    private final Context mContext;
    /**
     * Passed unchanged to every holder; the adapter itself never reads it.
     */
    private final String type;

    public PassCheckCarAdapter(List<CarBean.CarListBean> infos, Context mContext, String type) {
        super(infos);
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    public BaseHolder<CarBean.CarListBean> getHolder(View v, int viewType) {

        return new HomeItemHolder(v, mContext, type);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.passcheck_carlist_item;
    }


    /**
     * Holds the row views for one car; mBc is the prompt view that is shown or hidden per car.
     */
    class HomeItemHolder extends BaseHolder<CarBean.CarListBean> {

        private TextView mText;
        private TextView mTextCom;
        private final Context mContext;
        private String type;
        private TextView mBc;
        private CardView layout;

        public HomeItemHolder(View itemView, Context ctx, String type) {
            super(itemView);
            this.mContext = ctx;
            this.type = type;
            initView(itemView);

        }

        private void initView(View itemView) {
            mText = itemView.findViewById(R.id.text);
            mTextCom = itemView.findViewById(R.id.text_com);
            mBc = itemView.findViewById(R.id.bc);
            layout = itemView.findViewById(R.id.layout);
        }


        @Override
        public void setData(CarBean.CarListBean data, int position) {
            // The plate is built by joining the region prefix and the number with no separator.
            mText.setText(data.getPlateTerritory() + data.getPlateNum());

            // With a null type only the plate is set. With "1", the prompt shows whenever the
            // car's B photo is null. With any other value, the prompt and enterprise name apply
            // only to cars bound to an enterprise. Unbound cars get mBc hidden and mTextCom
            // cleared.
            if (type != null) {
                // The comparison is exact, so a value such as " 1" or "01" takes the enterprise
                // branch.
                if (type.equals("1")) {
                    if (data.getCarBphoto() == null) {
                        mBc.setVisibility(View.VISIBLE);
                        // The prompt text is set each time the prompt is shown, so it never
                        // depends on what the layout or an earlier bind left there.
                        mBc.setText("补充信息");
                    } else {
                        mBc.setVisibility(View.GONE);
                    }
                } else {
                    // Only bound cars get the photo check, so an unbound car never shows the
                    // prompt in this branch, even without a B photo.
                    if (data.isIsBindEnterprise()) {
                        if (data.getCarBphoto() == null) {
                            mBc.setVisibility(View.VISIBLE);
                            mBc.setText("补充信息");
                        } else {
                            mBc.setVisibility(View.GONE);
                        }
                        // For a bound car, the enterprise name replaces whatever mTextCom showed
                        // for the previous car in this recycled holder.
                        mTextCom.setText(data.getEnterpriseName());
                    } else {
                        mBc.setVisibility(View.GONE);
                        mTextCom.setText("");
                    }
                }
            }

        }
    }


}
