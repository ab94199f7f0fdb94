/*
 * Shows one message row: a formatted push time, the title coloured by read state, and an image
 * loaded with Glide. The raw push time is a number in yyyyMMddHHmmss form that is reparsed and
 * reformatted on each bind. Image paths that do not start with "http" are prefixed with a fixed
 * host before loading.
 */
package net.obveza.safety.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.MessageBean;

public class MessageHolder extends BaseHolder<MessageBean.ListBean> {
    /**
     * Used for colour resources and as the Glide context.
     */
    private final Context mContext;
    /**
     * Rebuilt on each setData call and kept only between the parse and format steps.
     */
    private SimpleDateFormat mDateFormat;
    private String mFormat;

    @BindView(R.id.message_time)
    TextView messageTime;
    @BindView(R.id.message_title)
    TextView messageTitle;
    @BindView(R.id.message_img)
    ImageView messageImg;

    public MessageHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
    }

    @Override
    public void setData(MessageBean.ListBean data, int position) {
        long pushTime = data.getPushTime();
        // pushTime is turned into its decimal digits and parsed as yyyyMMddHHmmss, then rewritten
        // as yyyy-MM-dd HH:mm.
        mDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date format = null;
        try {
            format = mDateFormat.parse(pushTime + "");
            mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            mFormat = mDateFormat.format(format);
        } catch (ParseException e) {
            // An unparseable push time leaves the time text empty rather than showing the raw
            // number.
            mFormat = "";
            e.printStackTrace();
        }
        messageTime.setText(mFormat);
        messageTitle.setText(data.getMsgTitle());
        // Only isRead == 1 counts as read and is greyed; every other value uses the dark unread
        // colour.
        if (data.getIsRead()==1) {
            messageTitle.setTextColor(mContext.getResources().getColor(R.color.gray_ABABAB));
        }else {
            messageTitle.setTextColor(mContext.getResources().getColor(R.color.black_333333));
        }
        // A full URL is loaded as is; any other value is treated as a path under the fixed host.
        if (data.getMsgImg().startsWith("http")) {
            Glide.with(mContext)
                    .load(data.getMsgImg())
                    .into(messageImg);
        }else {
            Glide.with(mContext)
                    .load("http://203.0.113.10:81"+data.getMsgImg())
                    .into(messageImg);
        }

    }
}
