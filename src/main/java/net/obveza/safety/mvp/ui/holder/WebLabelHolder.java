/*
 * Row holder that shows one string label in label_tv, setting the text again on each bind and
 * keeping no other state.
 */
package net.obveza.safety.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;

import net.obveza.safety.R;

public class WebLabelHolder extends BaseHolder<String> {

    @BindView(R.id.label_tv)
    TextView labelTv;

    public WebLabelHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void setData(String data, int position) {
        labelTv.setText(data);
    }
}
