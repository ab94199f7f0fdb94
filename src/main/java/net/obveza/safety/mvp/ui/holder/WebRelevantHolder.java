/*
 * Shows one related news item in a row: title, first cover image, read count, and a time text from
 * recommendTime. A non-null cover string is split on commas, and its first entry is loaded through
 * Glide as is when it starts with http, or else after the image host prefix. A null cover shows
 * img_lost. recommendTime is parsed as yyyyMMddHHmmss and then handed to TimeUtils for display.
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
import net.obveza.safety.mvp.model.bean.NewsBean;
import net.obveza.safety.mvp.utils.TimeUtils;

public class WebRelevantHolder extends BaseHolder<NewsBean.RelatedBean> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.covers)
    ImageView covers;
    @BindView(R.id.read)
    TextView read;
    @BindView(R.id.date)
    TextView date;
    private final Context mContext;

    public WebRelevantHolder(View itemView, Context context) {
        super(itemView);
        mContext=context;
    }


    @Override
    public void setData(NewsBean.RelatedBean data, int position) {
        title.setText(data.getTitle());
        // RoundedCorners 圆角
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6)).override(300, 0).placeholder(
                R.drawable.img_lost);
        if(data.getCovers()!=null){

            // getCovers is cast to String before splitting. For "x.png,y.png" only "x.png" is
            // used, and it gets the host prefix.
            String[] split = ((String) data.getCovers()).split(",");
            if(split[0].startsWith("http")){
                Glide.with(mContext).load(split[0]).apply(options).into(covers);
            }else {
                // relative cover paths are served by the image host
                Glide.with(mContext).load("http://203.0.113.1:81"+split[0]).apply(options).into(covers);
            }
        }else {
            covers.setImageResource(R.drawable.img_lost);
        }
        // Concatenating an empty string makes this text, so setText does not treat the number as a
        // resource id.
        read.setText(data.getReadNum()+"");
        long recommendTime = data.getRecommendTime();
        // recommendTime is read as fourteen digits in yyyyMMddHHmmss order.
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyyMMddHHmmss");
        Date parse=null;
        try {
            // On a ParseException, parse stays null and is passed on to TimeUtils as it is.
            parse = simpleDateFormat.parse(recommendTime+"");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String format = TimeUtils.getTimeFormaText(parse);
        date.setText(format);
    }
}
