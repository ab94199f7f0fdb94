/*
 * Lists pass records, showing the pass number, unit name, issuing department, plate, validity and
 * vehicle kind. Start and end dates arrive as long values and are formatted through
 * TimesUtils.longTime2StringYMDCH. An end date that formats to one fixed value shows a
 * permanent-validity label instead of the range.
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

public class PassCheckListAdapter extends DefaultAdapter<PassListBean.PageBean.ListBean> {
    private SimpleDateFormat mDateFormat;
    private final Context mContext;

    public PassCheckListAdapter(List<PassListBean.PageBean.ListBean> infos, Context mContext) {
        super(infos);
        this.mContext = mContext;
    }

    @Override
    public BaseHolder<PassListBean.PageBean.ListBean> getHolder(View v, int viewType) {

        return new HomeItemHolder(v, mContext);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.passchecklist_item;
    }


    /**
     * Holds the six text views of one pass row, looked up once when the holder is created.
     */
    class HomeItemHolder extends BaseHolder<PassListBean.PageBean.ListBean> {

        private TextView mCity;
        private TextView mNumber;
        private TextView mDanwei;
        private TextView mCarNumber;
        private TextView mTime;
        private TextView mZhuangtai;
        private final Context mContext;


        public HomeItemHolder(View itemView, Context ctx) {
            super(itemView);
            this.mContext = ctx;
            initView(itemView);

        }

        private void initView(View itemView) {
            mCity = (TextView) itemView.findViewById(R.id.city);
            mNumber = (TextView) itemView.findViewById(R.id.number);
            mDanwei = (TextView) itemView.findViewById(R.id.danwei);
            mCarNumber = (TextView) itemView.findViewById(R.id.carNumber);
            mTime = (TextView) itemView.findViewById(R.id.time);
            mZhuangtai = (TextView) itemView.findViewById(R.id.zhuangtai);
        }

        @Override
        public void setData(PassListBean.PageBean.ListBean data, int position) {

            mNumber.setText(data.getPassNo());
            mDanwei.setText("单位名称：" + data.getGoodsUnit());
            // Both bounds are formatted up front, because the range text needs both even though
            // only the end date decides which label is shown.
            long passSdate = data.getPassSdate();
            long passEdate = data.getPassEdate();
            String format = TimesUtils.longTime2StringYMDCH(passSdate);
            String format1 = TimesUtils.longTime2StringYMDCH(passEdate);
            mCity.setText(data.getDeptName());
            mCarNumber.setText("车牌号：" + data.getPlateTerritory() + data.getPlateNum());
            // The check compares the formatted text, not the raw long, so it depends on the exact
            // output of longTime2StringYMDCH.
            if (format1.equals("2099年12月31日")) {
                mTime.setText("长期");
            } else {
                mTime.setText("有效期：" + format + "至" + format1);
            }
            // Only citycarType values 1, 2 and 3 set a label. Any other value leaves mZhuangtai
            // empty.
            mZhuangtai.setText("");
            // The three checks are not chained, but each tests a different value, so at most one
            // of them sets the label for a row.
            if (data.getCitycarType() == 1) {
                mZhuangtai.setText("车辆类型：普通货车");
            }
            if (data.getCitycarType() == 2) {
                mZhuangtai.setText("车辆类型：工程运输车");
            }
            if (data.getCitycarType() == 3) {
                mZhuangtai.setText("车辆类型：危险品运输车");
            }
        }
    }


}
