/*
 * Shows the user's vehicles as cards with plate, brand, violation count, points, fines and two day
 * counts. addData swaps the contents of the backing list. Each bind picks the card background from
 * the vehicle type code and then fills the text views.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.HomeUserInfoBean;

public class HomeCradAdapter extends DefaultAdapter<HomeUserInfoBean.CarListBean> {

    private final List<HomeUserInfoBean.CarListBean> mData;
    private final Context mContext;

    public HomeCradAdapter(List<HomeUserInfoBean.CarListBean> infos, Context mContext) {
        super(infos);
        this.mContext = mContext;
        this.mData = infos;
    }

    /**
     * Clears and refills the list given to the constructor, which is also the one handed to super.
     * A null or empty list leaves the current cards, and no change notification is sent here.
     */
    public void addData(List<HomeUserInfoBean.CarListBean> award) {
        if (award !=null && award.size() > 0){
            mData.clear();
            mData.addAll(award);
        }
    }

    @Override
    public BaseHolder<HomeUserInfoBean.CarListBean> getHolder(View v, int viewType) {
        return new AwardHolder(v,mContext);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.home_card_item;
    }

    class AwardHolder extends BaseHolder<HomeUserInfoBean.CarListBean> {


        private TextView mWeizhang;
        private TextView mKoufen;
        private TextView mFakuan;
        private TextView mPaizhao;
        private TextView mCardName;
        private TextView mChejianDay;
        private TextView mBaoxianDay;
        private final Context mContext;
        private LinearLayout layout;

        public AwardHolder(View itemView, Context mContext) {
            super(itemView);
            this.mContext = mContext;
            initView(itemView);
        }

        private void initView(View itemView) {
            mWeizhang = (TextView) itemView.findViewById(R.id.weizhang);
            mKoufen = (TextView) itemView.findViewById(R.id.koufen);
            mFakuan = (TextView) itemView.findViewById(R.id.fakuan);
            mPaizhao = (TextView) itemView.findViewById(R.id.paizhao);
            mCardName = (TextView) itemView.findViewById(R.id.card_name);
            mChejianDay = (TextView) itemView.findViewById(R.id.chejian_day);
            mBaoxianDay = (TextView) itemView.findViewById(R.id.baoxian_day);
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
        }

        @Override
        public void setData(HomeUserInfoBean.CarListBean data, int position) {
            // Type codes 03, 04, 05 and 06 get the home_cars background, and any other code gets
            // the blue one. The background is set on every bind, so a reused holder never keeps
            // the previous card's choice. getCarType must not return null here.
            if (data.getCarType().equals("03")||data.getCarType().equals("04")||data.getCarType().equals("05")||data.getCarType().equals("06")) {
                layout.setBackground(mContext.getResources().getDrawable(R.drawable.home_cars));
            } else {
                layout.setBackground(mContext.getResources().getDrawable(R.drawable.home_car_blue));
            }
            // Each figure is placed between a fixed label and a unit, and the plate text is the
            // territory and number joined with no separator.
            mWeizhang.setText("违章："+data.getIllegalNum()+"次");
            mKoufen.setText("扣分："+data.getTotalScore()+"分");
            mFakuan.setText("罚款："+data.getTotalMoney()+"元");
            mPaizhao.setText(data.getPlateTerritory()+data.getPlateNum());
            mCardName.setText(data.getCarBrand());
            // The day counts are shown as bare numbers, turned into strings by joining them to an
            // empty string.
            mBaoxianDay.setText(""+data.getInsuranceDays());
            mChejianDay.setText(""+data.getInspectDays());
        }
    }
}
