/*
 * Shows a child row's name and, on tap, stores the chosen child's deptId and audit time before
 * opening PassportDescriptionActivity.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck.expandable;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.PassCityBean;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassportDescriptionActivity;

public class ItemViewHolder extends ChildViewHolder {
    public TextView childTextView;
    private final Context mContext;
    private final PassCityBean mData;

    public ItemViewHolder(View itemView, Context context, PassCityBean data) {
        super(itemView);
        mContext = context;
        mData = data;
        childTextView = (TextView) itemView.findViewById(R.id.list_item_artist_name);
    }

    public void setArtistName(String name) {
        childTextView.setText(name);
    }

    /**
     * deptId picks the parent city by its deptId, and position indexes that city's children, so
     * the child order in the bean must match the Artist order in the group.
     */
    public void click(final int position, final int deptId) {
        childTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (PassCityBean.CityBean cityBean : mData.getCity()) {
                    if (cityBean.getDeptId() == deptId) {
                        SharedPreferences.Editor edit = mContext.getSharedPreferences("ycx", Context.MODE_PRIVATE).edit();
                        // The saved values come from the child, not the city; for example, with
                        // deptId 7 and position 2, the third child of the city with deptId 7 is
                        // stored.
                        edit.putInt("DeptId", cityBean.getChild().get(position).getDeptId());
                        edit.putInt("day", cityBean.getChild().get(position).getAuditTime());
                        edit.commit();
                        ArmsUtils.startActivity(new Intent(mContext, PassportDescriptionActivity.class));
                    }
                }
            }
        });
    }
}
