/*
 * Shows one news item in a row: title, cover image, read count, and a time text built from
 * recommendTime. The cover string is split on commas and only the first entry is loaded through
 * Glide. Entries that do not start with http get the image host prefix, and a null cover shows the
 * img_lost drawable.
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

public class StudyHolder extends BaseHolder<News.ListBean> {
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
     * This field is reassigned on each bind, so no value carries over between rows.
     */
    String[] mSplit;

    public StudyHolder(View itemView, Context context) {
        super(itemView);
        mContext=context;
    }

    @Override
    public void setData(News.ListBean data, int position)
    {

        title.setText(data.getTitle());
        // RoundedCorners 圆角
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6)).override(300, 0).placeholder(
                R.drawable.img_lost);

        if(data.getCovers()!=null){
             mSplit = data.getCovers().split(",");
        }else {
             mSplit = null;
        }

        // For a cover of "a.jpg,b.jpg", mSplit[0] is "a.jpg". It does not start with http, so the
        // else branch loads it with the host prefix.
        if(mSplit!=null&&mSplit[0].startsWith("http")){
            Glide.with(mContext).load(mSplit[0]).apply(options).into(covers);
        }else {
            if(mSplit==null){
                covers.setImageResource(R.drawable.img_lost);
            }else {
                // relative cover paths are served by the image host
                Glide.with(mContext).load("http://203.0.113.1:81"+mSplit[0]).apply(options).into(covers);
            }

        }


        // The number is concatenated with an empty string so that setText gets text rather than an
        // int resource id.
        read.setText(data.getReadNum()+"");
        long recommendTime = data.getRecommendTime();
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyyMMddHHmmss");
        Date parse=null;
        try {
            // recommendTime is turned into its digit string and read as yyyyMMddHHmmss. On a
            // ParseException, parse stays null and is still passed to TimeUtils below.
            parse = simpleDateFormat.parse(recommendTime+"");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String format = TimeUtils.getTimeFormaText(parse);
        date.setText(format);
    }
}
