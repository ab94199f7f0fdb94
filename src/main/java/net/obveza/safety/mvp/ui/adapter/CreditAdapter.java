/*
 * Shows a list of study subjects, and each row has a name, a reward, a score bar and two action
 * views that launch activities. The adapter supplies the credit_item layout and makes one
 * HomeItemHolder per row. It passes the holder its Context so that clicks can start activities.
 * Each bind rewrites every view the row uses, because holders are reused for other items.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.text.NumberFormat;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.CreditBean;
import net.obveza.safety.mvp.ui.activity.AnalysisActivity;
import net.obveza.safety.mvp.ui.activity.WeeklyStudyActivity;
import net.obveza.safety.mvp.ui.activity.WeeklySubjectActivity;

public class CreditAdapter extends DefaultAdapter<CreditBean.SubjecListBean> {

    private final Context mContext;

    public CreditAdapter(List<CreditBean.SubjecListBean> infos, Context mContext) {
        super(infos);
        this.mContext = mContext;
    }

    @Override
    public BaseHolder<CreditBean.SubjecListBean> getHolder(View v, int viewType) {
        return new HomeItemHolder(v,mContext);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.credit_item;
    }

    class HomeItemHolder extends BaseHolder<CreditBean.SubjecListBean> {
        @BindView(R.id.no)
        TextView no;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.go_bt)
        TextView goBt;
        @BindView(R.id.seek_bar)
        ProgressBar seekBar;
        @BindView(R.id.seek_bar_tv)
        TextView seekBarTv;
        private final Context mContext;
        private final CharSequence mNoText;
        private final int mNoVisibility;
        private final int mGoBtVisibility;

        /**
         * The text and visibility of no, and the visibility of goBt, are read straight after
         * super(itemView), so those views must already be bound when the base constructor returns.
         * The saved values are the layout defaults that setData restores.
         */
        public HomeItemHolder(View itemView, Context mContext) {
            super(itemView);
            this.mContext = mContext;
            this.mNoText = no.getText();
            this.mNoVisibility = no.getVisibility();
            this.mGoBtVisibility = goBt.getVisibility();
        }

        @Override
        public void setData(CreditBean.SubjecListBean data, int position) {
            // Reset first because a reused holder keeps the previous item's progress, and the
            // percentage below is skipped when the full score is zero.
            seekBar.setProgress(0);
            title.setText(data.getSubjectName());
            tv.setText("+" + data.getGoodsName());
            seekBarTv.setText("已得" + data.getMyScore() + "分/满分" + data.getAllScore() + "分");
            //设置百分比
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(0);
            if (data.getAllScore() != 0) {
                // The ratio is formatted with no fraction digits and parsed back. For example,
                // myScore 7 and allScore 9 give 77.78, which formats as 78, so progress becomes
                // 78.
                int btnId = Integer.parseInt(numberFormat.format((float) data.getMyScore() / data
                        .getAllScore() * 100.0F));
                seekBar.setProgress(btnId);
            }
            // Status 1, 2 and 3 each set only some views. Any other value leaves them as the
            // layout left them.
            goBt.setVisibility(mGoBtVisibility);
            // Putting back the defaults captured in the constructor undoes the visibility, text
            // and enabled state left on this reused holder by an earlier status 2 or 3 item.
            no.setVisibility(mNoVisibility);
            no.setText(mNoText);
            no.setEnabled(true);
            int status = data.getStatus();
            if (status == 1) {
                goBt.setText("去学习");
            }
            if (status == 2) {
                goBt.setText("重新学习");
                no.setVisibility(View.VISIBLE);
                no.setEnabled(true);
            }
            // With status 3 the row shows only no with its finished label, and because no is
            // disabled its click listener below does not fire.
            if (status == 3) {
                no.setVisibility(View.VISIBLE);
                no.setText("已完成");
                goBt.setVisibility(View.GONE);
                no.setEnabled(false);
            }
            // Opens AnalysisActivity with the reward name and with the subject and recommend ids,
            // both passed as strings.
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AnalysisActivity.class);
                    intent.putExtra("award",data.getGoodsName());
                    intent.putExtra("id",""+data.getSubjectId());
                    intent.putExtra("recommendId",""+data.getRecommendId());
                    mContext.startActivity(intent);
                }
            });
            goBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String videoUrl = data.getVideoUrl();
                    String videoThumbnail = data.getVideoThumbnail();
                    String subjectDescripe = data.getSubjectDescripe();
                    int subjectId = data.getSubjectId();
                    // The study screen opens only when the video URL, thumbnail and description
                    // are all non-null, and the URL and thumbnail are joined to a fixed server
                    // prefix. Otherwise the subject screen gets just the ids and the reward.
                    if (videoUrl != null && videoThumbnail != null && subjectDescripe != null) {
                        Intent intent = new Intent(mContext, WeeklyStudyActivity.class);
                        intent.putExtra("url", "http://203.0.113.10:81" + videoUrl);
                        intent.putExtra("img", "http://203.0.113.10:81" + videoThumbnail);
                        intent.putExtra("sub", subjectDescripe);
                        intent.putExtra("id", subjectId + "");
                        intent.putExtra("award",data.getGoodsName());
                        intent.putExtra("recommendId",""+data.getRecommendId());
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, WeeklySubjectActivity.class);
                        intent.putExtra("id",""+subjectId);
                        intent.putExtra("recommendId",""+data.getRecommendId());
                        intent.putExtra("award",data.getGoodsName());
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }
}
