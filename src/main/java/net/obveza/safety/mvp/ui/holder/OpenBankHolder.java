/*
 * Shows one bank entry from a bank list in a list row: the entry's value text goes into rv and the
 * img view is hidden on every bind.
 */
package net.obveza.safety.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.BankList;

/**
 * 选择开户行
 */
public class OpenBankHolder extends BaseHolder<BankList.BankListBean> {
    private final AppComponent mAppComponent;
    private final ImageLoader mImageLoader;
    @BindView(R.id.rv)
    TextView rv;
    @BindView(R.id.img)
    View img;

    public OpenBankHolder(View itemView) {
        super(itemView);
        // The app-wide dependency component is looked up through the item view's context, and the
        // image loader is read from it once for each holder.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(BankList.BankListBean map, int pos) {
        rv.setText(map.getValue());
        // This is set on every bind, so a row reused from the pool also ends with img gone.
        img.setVisibility(View.GONE);
    }
}
