/*
 * Binds a list of accident records to rows of one item layout, showing each record's date,
 * liability label, situation label, address and accident code. The adapter holds the context, car
 * id and car number. Each row holder is an inner class, so its edit click reads the car id and
 * number from the adapter that created it. That click serializes the row's record to JSON and
 * opens the accident screen with it, which requires the context to be an Activity.
 */
package net.obveza.safety.mvp.module.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.AccidentinfoBean;
import net.obveza.safety.mvp.module.carmanagermodule.view.AddAccidentActivity;
import net.obveza.safety.mvp.utils.TimesUtils;

public class AccidentinfoAdapter extends DefaultAdapter<AccidentinfoBean.AccidentsBean> {
    private final Context mContext;
    private final List<AccidentinfoBean.AccidentsBean> mData;
    private final String mCarId;
    private final String mCarNumber;

    /**
     * The car id and number stored here are read later by every row's edit click, together with
     * the clicked record.
     */
    public AccidentinfoAdapter(List<AccidentinfoBean.AccidentsBean> infos, Context mContext, String mCarId,String mCarNumber) {
        super(infos);
        this.mContext = mContext;
        this.mData = infos;
        this.mCarId = mCarId;
        this.mCarNumber = mCarNumber;
    }

    @Override
    public BaseHolder<AccidentinfoBean.AccidentsBean> getHolder(View v, int viewType) {
        // Every holder shares the adapter's context, which is cast to Activity when the edit icon
        // is tapped.
        return new HomeItemHolder(v, mContext, mCarId);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.accident_info_item;
    }

    /**
     * Being a non-static inner class lets the click handler reach mCarId and mCarNumber on the
     * enclosing adapter.
     */
    class HomeItemHolder extends BaseHolder<AccidentinfoBean.AccidentsBean> {
        private final Context mContext;

        private TextView mTime;
        private TextView mZeren;
        private TextView mShigu;
        private TextView mPosition;
        private ImageView mEdit;
        private TextView mMaccident_number;

        public HomeItemHolder(View itemView,final Context mContext, String mCarId) {
            super(itemView);
            this.mContext = mContext;
            // All six child views are looked up once here, so setData only updates their contents.
            initView(itemView);
        }

        private void initView(View itemView) {
            mEdit = itemView.findViewById(R.id.edit);
            mTime = itemView.findViewById(R.id.time);
            mZeren = itemView.findViewById(R.id.zeren);
            mShigu = itemView.findViewById(R.id.shigu);
            mPosition = itemView.findViewById(R.id.position);
            mMaccident_number = itemView.findViewById(R.id.accident_number);
        }

        @Override
        public void setData(AccidentinfoBean.AccidentsBean data, int position) {
            // A new listener is set on every bind, so a recycled holder always opens the record it
            // currently shows, captured through the data parameter.
            mEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast happens at click time, so a non-Activity context throws
                    // ClassCastException only when the icon is tapped; the whole record travels as
                    // a Gson JSON string.
                    AddAccidentActivity.startSelf((Activity) mContext,mCarId,mCarNumber,1,new Gson().toJson(data),1);
                }
            });
            // The numeric timestamp is turned into text by string concatenation, then passed with
            // a minute-precision input pattern and a day-only output pattern.
            String time = TimesUtils.time2StringTime(data.getAccidentTime() + "", "yyyyMMddHHmm", "yyyy-MM-dd");
            mTime.setText(time);
            int accidentLiability = data.getAccidentLiability();
            int accidentSituation = data.getAccidentSituation();
            // Only code 1 gives the full-liability label; every other value, including 0, shows
            // the equal-liability label.
            if (accidentLiability == 1) {
                mZeren.setText("全部责任");
            } else {
                mZeren.setText("同等责任");
            }
            // Codes 1 to 9 each set one label. Any other code leaves the label empty.
            mShigu.setText("");
            if (accidentSituation == 1) {
                mShigu.setText("追尾");
            }
            if (accidentSituation == 2) {
                mShigu.setText("逆行");
            }
            if (accidentSituation == 3) {
                mShigu.setText("倒车");
            }
            if (accidentSituation == 4) {
                mShigu.setText("溜车");
            }
            if (accidentSituation == 5) {
                mShigu.setText("开关车门");
            }
            if (accidentSituation == 6) {
                mShigu.setText("违反交通信号灯");
            }
            if (accidentSituation == 7) {
                mShigu.setText("未按规定让行");
            }
            if (accidentSituation == 8) {
                mShigu.setText("依法应负全部责任的其他情形");
            }
            if (accidentSituation == 9) {
                mShigu.setText("双方应负同等责任");
            }
            // Address and accident code are shown exactly as stored on the record.
            mPosition.setText(data.getAccidentAddress());
            mMaccident_number.setText(data.getAccidentCode());

        }
    }
}
