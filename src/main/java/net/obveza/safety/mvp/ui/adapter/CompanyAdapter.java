/*
 * Lists company names in the shared text_item row with its image hidden. addAll appends items to
 * the adapter's existing data and refreshes the whole list. Unlike BankAdapter.addData it clears
 * nothing first, so adding the same items twice shows them twice.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.CompanyBean;

public class CompanyAdapter extends DefaultAdapter<CompanyBean.PageBean.ListBean> {

    private final Context mContext;
    private SimpleDateFormat mDateFormat;

    public CompanyAdapter(List<CompanyBean.PageBean.ListBean> infos, Context context) {
        super(infos);

        mContext = context;
    }

    @Override
    public BaseHolder<CompanyBean.PageBean.ListBean> getHolder(View v, int viewType) {
        return new HomeItemHolder(v, mContext);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.text_item;
    }

    class HomeItemHolder extends BaseHolder<CompanyBean.PageBean.ListBean> {

        private final Context mContext;
        private TextView mText;
        private View mView;

        public HomeItemHolder(View itemView, Context context) {
            super(itemView);
            mContext = context;
            initView(itemView);
        }

        private void initView(View view) {
            mText = view.findViewById(R.id.rv);
            mView = view.findViewById(R.id.img);

        }

        @Override
        public void setData(CompanyBean.PageBean.ListBean data, int position) {
            // The image view is hidden on every bind because only the name is shown.
            mView.setVisibility(View.GONE);

            mText.setText(data.getCompanyName()) ;

        }
    }

    /**
     * Appends to the list that DefaultAdapter holds. An empty argument still triggers a full
     * refresh.
     */
    public void addAll(List<CompanyBean.PageBean.ListBean> listBeans) {
        getInfos().addAll(listBeans);
        notifyDataSetChanged();
    }
}
