/*
 * Lists search-result articles from SearchBean in rows of the home_news_item layout. Each row
 * shows a title, a cover image loaded through Glide, a read count and a formatted time text. The
 * holder's four view fields carry BindView annotations, and the matching
 * ResultAdapter$HomeItemHolder_ViewBinding class fills them; the holder's constructor makes no
 * lookups of its own.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.SearchBean;
import net.obveza.safety.mvp.utils.TimeUtils;

public class ResultAdapter extends DefaultAdapter<SearchBean.ArticlesBean> {

    private final Context mContext;

    public ResultAdapter(List<SearchBean.ArticlesBean> infos, Context mContext) {
        super(infos);
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public BaseHolder<SearchBean.ArticlesBean> getHolder(@NonNull View v, int viewType) {
        return new HomeItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.home_news_item;
    }

    class HomeItemHolder extends BaseHolder<SearchBean.ArticlesBean> {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.covers)
        ImageView covers;
        @BindView(R.id.read)
        TextView read;
        @BindView(R.id.date)
        TextView date;
        public HomeItemHolder(View itemView) {
            super(itemView);

        }

        @Override
        public void setData(@NonNull SearchBean.ArticlesBean data, int position) {
            title.setText(data.getTitle());


            // These options are shared by both image branches: a corner radius of 6, an override
            // of 300 by 0, and a placeholder drawable.
            RequestOptions options = RequestOptions
                    .bitmapTransform(new RoundedCorners(6))
                    .override(300,0)
                    .placeholder(R.drawable.img_lost);
            // Covers holds a comma-separated string, and only the first entry is loaded; that
            // entry is used as given when it starts with "http" and otherwise gets a fixed host
            // prefix.
            if (data.getCovers() != null) {
                String s = (String) data.getCovers();
                String[] split = s.split(",");
                RequestManager manager = Glide.with(mContext);
                if (split[0].startsWith("http")) {
                    manager.load(split[0])
                            .apply(options).into(covers);
                } else {
                    manager.load("http://203.0.113.10:81" + split[0])
                            .apply(options).into(covers);
                }
            } else {
                // Clearing cancels any load an earlier bind started for this view, so a recycled
                // row does not show the previous article's cover.
                Glide.with(mContext).clear(covers);
            }
            read.setText(data.getReadNum()+"");

            long recommendTime = data.getRecommendTime();

            // The digits of recommendTime are read as year, month, day, hour, minute and second in
            // a 14-digit pattern; if parsing fails, date1 stays null and is passed on as is.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            Date date1 = null;
            try {
                date1 = sdf.parse(recommendTime+"");
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // 格式化显示
            String out = TimeUtils.getTimeFormaText(date1);
            date.setText(out);

        }
    }
}
