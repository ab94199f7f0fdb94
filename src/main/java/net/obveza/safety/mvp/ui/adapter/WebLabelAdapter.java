/*
 * Lists plain label strings in label_item rows bound by WebLabelHolder. It needs no context, and
 * it uses one layout and one holder type whatever the view type.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.ui.holder.WebLabelHolder;

public class WebLabelAdapter extends DefaultAdapter<String>{

    public WebLabelAdapter(List<String> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.label_item;
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new WebLabelHolder(v);
    }
}
