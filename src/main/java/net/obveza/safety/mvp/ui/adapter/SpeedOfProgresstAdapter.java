/*
 * Lists the pass applications of one group in rows of the speedofprogersst_item layout, with the
 * declaration number, progress, vehicle plate and creation time. SpeedOfProgresstListAdapter
 * creates one of these adapters for each group's nested list. setData picks the progress text and
 * background from the pass status, and only a rejected pass shows the extra audit text line.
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

public class SpeedOfProgresstAdapter extends DefaultAdapter<PassListBean.PageBean.ListBean> {
    private final Context mContext;
    private SimpleDateFormat mDateFormat;


    public SpeedOfProgresstAdapter(List<PassListBean.PageBean.ListBean> PassOutCheckList, Context mContext) {
        super(PassOutCheckList);
        this.mContext = mContext;
    }

    @Override
    public BaseHolder<PassListBean.PageBean.ListBean> getHolder(View v, int viewType) {

        return new HomeItemHolder(v, mContext);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.speedofprogersst_item;
    }

    /**
     * Keeps the context to load the status backgrounds and the red text color from resources.
     */
    class HomeItemHolder extends BaseHolder<PassListBean.PageBean.ListBean> {

        private final Context mContext;
        private TextView mNumber;
        private TextView mDanwei;
        private TextView mCarNumber;
        private TextView mTime;
        private TextView mZhuangtai;

        public HomeItemHolder(View itemView, Context context) {
            super(itemView);
            this.mContext = context;
            initView(itemView);
        }

        private void initView(View itemView) {
            mNumber = itemView.findViewById(R.id.number);
            mDanwei = itemView.findViewById(R.id.danwei);
            mCarNumber = itemView.findViewById(R.id.carNumber);
            mTime = itemView.findViewById(R.id.time);
            mZhuangtai = itemView.findViewById(R.id.zhuangtai);
        }

        @Override
        public void setData(PassListBean.PageBean.ListBean data, int position) {

            mNumber.setText("申报编号：" + data.getPassNo());
            // The audit line is hidden first and shown again only for status 2, so a recycled row
            // never keeps a rejection reason.
            mZhuangtai.setVisibility(View.GONE);
            // Statuses 0, 1 and 2 each set their own progress text and background; any other value
            // sets neither, and mDanwei keeps whatever it held before.
            if (data.getPassStatus() == 0) {
                mDanwei.setText("申报进度：申请中");
                mDanwei.setBackground(mContext.getResources().getDrawable(R.drawable.yel_pass));
            }
            if (data.getPassStatus() == 1) {
                mDanwei.setText("申报进度：已受理");
                mDanwei.setBackground(mContext.getResources().getDrawable(R.drawable.blue_pass));
            }
            if (data.getPassStatus() == 2) {
                mZhuangtai.setVisibility(View.VISIBLE);
                mDanwei.setText("申报进度：已驳回");
                mDanwei.setBackground(mContext.getResources().getDrawable(R.drawable.red_pass));
                mZhuangtai.setText(data.getAuditDetail());
                mZhuangtai.setTextColor(mContext.getResources().getColor(R.color.red_CE394B));
            }

            // The creation time is a long value that TimesUtils formats into the application time
            // text.
            String s = TimesUtils.longTime2StringYMDHM(data.getCreateTime());

            mCarNumber.setText("申报车辆：" + data.getPlateTerritory() + data.getPlateNum());
            mTime.setText("申请时间：" + s);

        }
    }
}
