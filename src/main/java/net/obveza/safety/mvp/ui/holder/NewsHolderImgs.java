/*
 * Shows one news row with three cover images: title, read count, relative publish time and the
 * first three entries of a comma-separated covers string. All three images are loaded with the
 * same rounded-corner Glide options, and whether they get the fixed host prefix is decided by the
 * first entry alone. With no covers, any pending loads are cleared and all three show the img_lost
 * placeholder.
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

public class NewsHolderImgs extends BaseHolder<News.ListBean> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.read)
    TextView read;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.covers1)
    ImageView covers1;
    @BindView(R.id.covers2)
    ImageView covers2;
    @BindView(R.id.covers3)
    ImageView covers3;
    /**
     * Context used for Glide requests in setData.
     */
    private final Context mContext;

    public NewsHolderImgs(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
    }

    @Override
    public void setData(News.ListBean data, int position) {
        title.setText(data.getTitle());
        // Corner radius of 2 pixels, with a width override of 300 and img_lost shown while each
        // load is pending.
        RoundedCorners roundedCorners = new RoundedCorners(2);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners)
                .override(300, 0)
                .placeholder(R.drawable.img_lost);

        // When covers is null, the three image views show the placeholder picture.
        if (data.getCovers() != null) {
            // Needs at least three comma-separated entries, since split[1] and split[2] are read
            // below; "a,b" alone throws ArrayIndexOutOfBoundsException.
            String[] split = data.getCovers().split(",");
            if (split[0] != null && split[0].startsWith("http")) {
                Glide.with(mContext)
                        .asBitmap()
                        .load(split[0])
                        .apply(requestOptions)
                        .into(covers1);
                // Images 1 and 3 are decoded as bitmaps; image 2 below is loaded without asBitmap,
                // so Glide decodes it as its default drawable type.
                Glide.with(mContext)
                        .asBitmap()
                        .load(split[2])
                        .apply(requestOptions)
                        .into(covers3);
                Glide.with(mContext)
                        .load(split[1])
                        .apply(requestOptions)
                        .into(covers2);
            } else if (split[0] == null) {
                covers1.setImageResource(R.drawable.img_lost);
                covers2.setImageResource(R.drawable.img_lost);
                covers3.setImageResource(R.drawable.img_lost);
            } else {
                // Relative paths get the fixed host prepended; the same prefix is applied to all
                // three entries.
                Glide.with(mContext)
                        .asBitmap()
                        .load("http://203.0.113.10:81" + split[0])
                        .apply(requestOptions)
                        .into(covers1);
                Glide.with(mContext)
                        .asBitmap()
                        .load("http://203.0.113.10:81" + split[2])
                        .apply(requestOptions)
                        .into(covers3);
                Glide.with(mContext)
                        .load("http://203.0.113.10:81" + split[1])
                        .apply(requestOptions)
                        .into(covers2);
            }
        } else {
            // Cancels any earlier Glide load still bound to these recycled views, so it cannot
            // finish later and replace the placeholder set below.
            Glide.with(mContext).clear(covers1);
            Glide.with(mContext).clear(covers2);
            Glide.with(mContext).clear(covers3);
            covers1.setImageResource(R.drawable.img_lost);
            covers2.setImageResource(R.drawable.img_lost);
            covers3.setImageResource(R.drawable.img_lost);
        }
        // Read count is shown as plain decimal text.
        read.setText(data.getReadNum() + "");
        long recommendTime = data.getRecommendTime();
        // recommendTime's digits are parsed as yyyyMMddHHmmss; a ParseException leaves parse null,
        // and that null is what TimeUtils receives.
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
