/*
 * Lists award records and picks one of two row layouts and holders for each record from its isUse
 * flag. getItemViewType maps isUse 1 to type 1 and every other value to type 2, and getHolder and
 * getLayoutId must keep the same mapping so each holder finds the views it looks up. Both holders
 * format the creation time the same way. Only the type 2 row has a button, and it opens
 * OneYuanActivity.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.MyAwards;
import net.obveza.safety.mvp.ui.activity.OneYuanActivity;

public class AwardAdapter extends DefaultAdapter<MyAwards.ListBean> {

    private final Context mContext;
    private final List<MyAwards.ListBean> mData;
    /**
     * Every AwardHolder writes this field while binding; HomeItemHolder declares its own field
     * with the same name and does not touch this one.
     */
    private SimpleDateFormat mDateFormat;

    /**
     * The list is also kept as mData so that getItemViewType can read the isUse flag at each
     * position.
     */
    public AwardAdapter(List<MyAwards.ListBean> info, Context context) {
        super(info);
        mContext = context;
        mData = info;
    }

    @Override
    public int getItemViewType(int position) {
        // Any isUse value other than 1, including 0 or a negative value, falls through to type 2.
        if (mData.get(position).getIsUse() == 1) {
            return 1;
        }
        return 2;
    }

    @Override
    public BaseHolder<MyAwards.ListBean> getHolder(View view, int viewType) {
        // Type 1 goes with award_item2 in getLayoutId; any other type gets HomeItemHolder and
        // award_item, which has the bt button.
        if (viewType == 1) {
            return new AwardHolder(view, mContext);
        }
        return new HomeItemHolder(view, mContext);
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 1) {
            return R.layout.award_item2;
        }
        return R.layout.award_item;
    }

    class HomeItemHolder extends BaseHolder<MyAwards.ListBean> {
        private final Context mContext;
        private TextView mTitle;
        private TextView mContent;
        private TextView mBt;
        private ImageView mOne;
        private SimpleDateFormat mDateFormat;

        public HomeItemHolder(View itemView, Context context) {
            super(itemView);
            mContext = context;
            initView(itemView);
        }

        private void initView(View view) {
            mOne = view.findViewById(R.id.one);
            mTitle = view.findViewById(R.id.title);
            mBt = view.findViewById(R.id.bt);
            mContent = view.findViewById(R.id.content);
        }

        @Override
        public void setData(MyAwards.ListBean data, int position) {
            mTitle.setText(data.getGoodsName());
            // The creation time becomes text by concatenation, so a 14-digit number turns into the
            // digit string that is parsed next.
            String msg = data.getCreateTime() + "";
            mDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            Date parse = null;
            // If parse throws, the exception is only printed and parse stays null, so the raw text
            // is shown unchanged.
            try {
                parse = mDateFormat.parse(msg);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A parsed value is printed again with separators, so the digit groups 4-2-2-2-2-2
            // become yyyy-MM-dd HH:mm:ss.
            mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String format = parse != null ? mDateFormat.format(parse) : msg;

            mContent.setText(format);

            // Each bind sets a new listener in place of the one from the row's previous item. It
            // opens OneYuanActivity whatever the record is.
            mBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, OneYuanActivity.class));
                }
            });
        }
    }

    class AwardHolder extends BaseHolder<MyAwards.ListBean> {
        private final Context mContext;
        private TextView mTitle;
        private TextView mContent;
        private ImageView mOne;

        public AwardHolder(View itemView, Context context) {
            super(itemView);
            mContext = context;
            initView(itemView);
        }

        private void initView(View view) {
            mOne = view.findViewById(R.id.one);
            mTitle = view.findViewById(R.id.title);
            mContent = view.findViewById(R.id.content);
        }

        @Override
        public void setData(MyAwards.ListBean data, int position) {
            mTitle.setText(data.getGoodsName());
            // This does the same conversion as HomeItemHolder.setData, but it writes the adapter's
            // shared mDateFormat, and this row has no button.
            String msg = data.getCreateTime() + "";
            mDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            Date parse = null;
            try {
                parse = mDateFormat.parse(msg);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String format = parse != null ? mDateFormat.format(parse) : msg;

            mContent.setText(format);
        }
    }
}
