/*
 * Shows each pass record of a PassListBean page as one row of a list built on the DefaultAdapter
 * base: getLayoutId supplies the row layout, getHolder supplies a holder, and the holder's setData
 * fills the row from one ListBean. The holder looks up its six text views once, when it is
 * created, and sets all six on each bind, so a recycled row keeps nothing from the item it showed
 * before.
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
import net.obveza.safety.mvp.model.bean.PassListBean;
import net.obveza.safety.mvp.utils.TimesUtils;

/**
 * 出入列表界面列表适配器
 */
public class PassOutCheckListAdapter extends DefaultAdapter<PassListBean.PageBean.ListBean> {
    private final Context mContext;
    private SimpleDateFormat mDateFormat;


    /**
     * The context is kept only so it can be handed to each new holder.
     */
    public PassOutCheckListAdapter(List<PassListBean.PageBean.ListBean> PassOutCheckList, Context mContext) {
        super(PassOutCheckList);
        this.mContext = mContext;
    }

    @Override
    public BaseHolder<PassListBean.PageBean.ListBean> getHolder(View v, int viewType) {
        return new HomeItemHolder(v,mContext);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.passcheckoutlist_item;
    }

    class HomeItemHolder extends BaseHolder<PassListBean.PageBean.ListBean> {

        private final Context mContext;
        private TextView mCity;
        private TextView mNumber;
        private TextView mDanwei;
        private TextView mCarNumber;
        private TextView mTime;
        private TextView mZhuangtai;

        public HomeItemHolder(View itemView,Context context) {
            super(itemView);
            this.mContext = context;
            initView(itemView);
        }

        /**
         * The row layout must contain all six ids; findViewById returns null for a missing one,
         * and setData would then fail on that field.
         */
        private void initView(View itemView) {
            mCity = itemView.findViewById(R.id.city);
            mNumber = itemView.findViewById(R.id.number);
            mDanwei = itemView.findViewById(R.id.danwei);
            mCarNumber = itemView.findViewById(R.id.carNumber);
            mTime = itemView.findViewById(R.id.time);
            mZhuangtai = itemView.findViewById(R.id.zhuangtai);
        }

        @Override
        public void setData(PassListBean.PageBean.ListBean data, int position) {
            mNumber.setText(data.getPassNo());
            mDanwei.setText("单位名称："+data.getGoodsUnit());

            // Start and end are long values that TimesUtils turns into date strings, shown as one
            // validity range: the start text, a separator, then the end text.
            long passSdate = data.getPassSdate();
            long passEdate = data.getPassEdate();
            String s = TimesUtils.longTime2StringYMDCH(passSdate);
            String s1 = TimesUtils.longTime2StringYMDCH(passEdate);
            mCity.setText(data.getDeptName());
            // Territory and number are joined with no separator into a single plate string.
            mCarNumber.setText("车牌号："+data.getPlateTerritory()+data.getPlateNum());
            mTime.setText("有效期：" + s + "至" + s1);
            // Only types 1, 2 and 3 set a label. For any other value the text is cleared.
            mZhuangtai.setText("");
            if (data.getCitycarType()==1){
                mZhuangtai.setText("车辆类型：普通货车");
            }
            if (data.getCitycarType()==2){
                mZhuangtai.setText("车辆类型：工程运输车");
            }
            if (data.getCitycarType()==3){
                mZhuangtai.setText("车辆类型：危险品运输车");
            }

        }
    }
}
