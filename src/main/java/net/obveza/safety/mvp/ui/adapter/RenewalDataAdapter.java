/*
 * Shows the detail lines of a TransactBean as a numbered text list, in rows of the text_item
 * layout. A line with a non-empty image path is colored as a link and, when tapped, opens
 * DonwImgActivity with a fixed host prefix joined to that path. A line with no image path keeps
 * the original text color and is disabled.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.TransactBean;
import net.obveza.safety.mvp.ui.activity.DonwImgActivity;

public class RenewalDataAdapter extends DefaultAdapter<TransactBean.DatasBean.DetailsBean> {
    private final Context mContext;

    public RenewalDataAdapter(List<TransactBean.DatasBean.DetailsBean> infos, Context mContext) {
        super(infos);
        this.mContext = mContext;
    }

    @Override
    public BaseHolder<TransactBean.DatasBean.DetailsBean> getHolder(View v, int viewType) {
        return new RenewalDataHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.text_item;
    }

    class RenewalDataHolder extends BaseHolder<TransactBean.DatasBean.DetailsBean> {

        private TextView rv;
        private View img;
        /**
         * Captured from the text view when the holder is created, so a recycled row can go back to
         * its original colors after it has shown a link.
         */
        private ColorStateList defaultTextColors;

        public RenewalDataHolder(View itemView) {
            super(itemView);

            initView(itemView);
        }

        private void initView(View itemView) {
            rv = itemView.findViewById(R.id.rv);
            img = itemView.findViewById(R.id.img);
            defaultTextColors = rv.getTextColors();
        }

        @Override
        public void setData(TransactBean.DatasBean.DetailsBean data, int position) {
            // The image view and single-line mode are reset on every bind because rows are reused.
            img.setVisibility(View.GONE);
            rv.setSingleLine(false);
            if (data.getImgUrl().isEmpty()){
                rv.setTextColor(defaultTextColors);
                // A disabled view does not deliver clicks, so the listener set below acts only on
                // lines that have an image.
                rv.setEnabled(false);
            }else {
                rv.setTextColor(mContext.getResources().getColor(R.color.blue_45A4F7));
                rv.setEnabled(true);
            }

            // The number is position plus one, so the first line starts with "1.".
            rv.setText(position+1+"."+data.getDetailContent());
            rv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArmsUtils.startActivity(new Intent(mContext, DonwImgActivity.class)
                            .putExtra("imgPath", "http://203.0.113.10:81"+data.getImgUrl()));
                }
            });
        }

    }
}
