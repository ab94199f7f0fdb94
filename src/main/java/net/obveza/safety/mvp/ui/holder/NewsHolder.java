/*
 * Shows one news row with a single cover image: title, first cover picture, read count and a
 * relative publish time. Covers come as one comma-separated string; only the first entry is used,
 * loaded with Glide under rounded-corner options, and relative paths get a fixed host prefix. The
 * recommend time is parsed from its yyyyMMddHHmmss digits and handed to TimeUtils for display
 * text.
 */
package net.obveza.safety.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.News;
import net.obveza.safety.mvp.utils.TimeUtils;

public class NewsHolder extends BaseHolder<News.ListBean> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.covers)
    ImageView covers;
    @BindView(R.id.read)
    TextView read;
    @BindView(R.id.date)
    TextView date;
    private final Context mContext;
    /**
     * Holds the split covers for the current bind only; reassigned on every setData call.
     */
    private String[] mSplit;

    public NewsHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
    }

    @Override
    public void setData(News.ListBean data, int position) {
        title.setText(data.getTitle());

        // Corner radius of 1 pixel applied through the Glide transform below.
        RoundedCorners roundedCorners = new RoundedCorners(1);
        if (data.getCovers()!=null) {
            // Splitting a non-null string always yields at least one entry; an empty string gives
            // one empty entry, which goes to the host-prefixed branch.
            mSplit = data.getCovers().split(",");
        } else {
            mSplit = null;
        }
        // Resizes the decoded image to a width of 300 and shows img_lost while the load is
        // pending.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners)
                .override(300,0)
                .placeholder(R.drawable.img_lost);

        // For covers "/a.jpg,/b.jpg" the first test fails, mSplit is not null, so the last branch
        // loads the host prefix plus "/a.jpg".
        if (mSplit!=null&&mSplit[0].startsWith("http")) {
            Glide.with(mContext)
                    .load(mSplit[0])
                    .apply(requestOptions)
                    .into(covers);
        } else if (mSplit==null){
            covers.setImageResource(R.drawable.img_lost);
        }else {
            Glide.with(mContext)
                    .load("http://203.0.113.10:81"+mSplit[0])
                    .apply(requestOptions)
                    .into(covers);
        }
        // Read count is shown as plain decimal text.
        read.setText(data.getReadNum()+"");
        long recommendTime = data.getRecommendTime();
        // The digits of recommendTime are parsed as yyyyMMddHHmmss; on failure parse stays null
        // and that null is passed on.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date parse = null;
        try {
            parse = simpleDateFormat.parse(recommendTime + "");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String timeFormaText = TimeUtils.getTimeFormaText(parse);
        date.setText(timeFormaText);
    }

}
