/*
 * Groups pass applications under a city name. Each outer row of the speedofprogersst_list layout
 * shows that name above a nested RecyclerView, which lists the group's passes through
 * SpeedOfProgresstAdapter. Tapping a nested item with status 0 opens PassSuccessActivity with type
 * "1". Tapping any other item opens PassCheckInfoActivity with that item serialized to JSON by
 * GsonUtils.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.PassListBean;
import net.obveza.safety.mvp.model.bean.PassListMapBean;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassCheckInfoActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassSuccessActivity;
import net.obveza.safety.mvp.utils.GsonUtils;

public class SpeedOfProgresstListAdapter extends DefaultAdapter<PassListMapBean> {
    private Context mContext;
    private SimpleDateFormat mDateFormat;


    public SpeedOfProgresstListAdapter(List<PassListMapBean> PassOutCheckList, Context mContext) {
        super(PassOutCheckList);
        this.mContext = mContext;
    }

    @Override
    public BaseHolder<PassListMapBean> getHolder(View v, int viewType) {
        return new HomeItemHolder(v, mContext);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.speedofprogersst_list;
    }

    class HomeItemHolder extends BaseHolder<PassListMapBean> {

        private final Context mContext;
        private TextView mCity;
        private RecyclerView rec;
        /**
         * This field is replaced on every setData, so it holds only the adapter of the group bound
         * most recently.
         */
        private SpeedOfProgresstAdapter speedOfProgresstAdapter;


        public HomeItemHolder(View itemView, Context context) {
            super(itemView);
            this.mContext = context;
            initView(itemView);
        }

        private void initView(View itemView) {
            mCity = itemView.findViewById(R.id.city);
            rec = itemView.findViewById(R.id.rec);
        }

        @Override
        public void setData(PassListMapBean data, int position) {
            mCity.setText(data.getCity());
            List<PassListBean.PageBean.ListBean> list = data.getList();

            // A new inner adapter and layout manager are created on every bind, so a recycled
            // outer row shows the new group's list and not the old one.
            speedOfProgresstAdapter = new SpeedOfProgresstAdapter(list, mContext);
            rec.setAdapter(speedOfProgresstAdapter);
            rec.setLayoutManager(new LinearLayoutManager(mContext));
            speedOfProgresstAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                    // The status comes from the captured list at the tapped position; the JSON
                    // extra comes from the data argument that the inner adapter passes in.
                    if (list.get(position).getPassStatus() == 0) {
                        Intent intent = new Intent(mContext, PassSuccessActivity.class);
                        intent.putExtra("type","1");
                        // This branch starts the activity through ArmsUtils, while the other
                        // branch calls startActivity on the stored context.
                        ArmsUtils.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, PassCheckInfoActivity.class);
                        intent.putExtra("PassCheckInfo", GsonUtils.getInstance().toJson(data));
                        mContext.startActivity(intent);
                    }
                }
            });
        }
    }
}
