/*
 * Binds a city group row: it shows the title, hides the arrow for groups with no items, and
 * rotates the arrow on expand and collapse. setGenreTitle stores the bean and context that the
 * click handler needs later, so the adapter calls it before click on each bind. A tap on the title
 * opens PassportDescriptionActivity only for a city without children, after its deptId and audit
 * time are saved.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck.expandable;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.PassCityBean;
import net.obveza.safety.mvp.ui.activity.PassCheck.PassportDescriptionActivity;

public class HeaderViewHolder extends GroupViewHolder {
    private Context mContext;
    private PassCityBean mData;
    private ImageView icon;
    private TextView genreName;
    private ImageView arrow;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        genreName = (TextView) itemView.findViewById(R.id.list_item_genre_name);
        arrow = (ImageView) itemView.findViewById(R.id.list_item_genre_arrow);
    }

    /**
     * The title is set only for Genre groups, but the arrow rule and the stored bean apply to any
     * group.
     */
    public void setGenreTitle(ExpandableGroup group, PassCityBean data, Context context) {
        if (group instanceof Genre) {
            genreName.setText(group.getTitle());
        }
        // A group with no items hides its arrow; any other group shows it.
        if (group.getItemCount() == 0) {
            arrow.setVisibility(View.GONE);
        } else {
            arrow.setVisibility(View.VISIBLE);
        }
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public void expand() {
        animateExpand();
    }

    @Override
    public void collapse() {
        animateCollapse();

    }

    private void animateExpand() {
        // Rotates about the arrow's centre from 360 to 90 degrees over 300 ms, and fillAfter keeps
        // it at 90 once finished; collapse runs the reverse.
        RotateAnimation rotate = new RotateAnimation(360, 90, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrow.setAnimation(rotate);
    }

    private void animateCollapse() {
        RotateAnimation rotate = new RotateAnimation(90, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrow.setAnimation(rotate);
    }

    /**
     * position indexes mData.getCity() and deptId selects the city; each call replaces the
     * previous title listener.
     */
    public void click(final int position, final int deptId) {
        genreName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A city that has children does nothing on a title tap; null and empty child lists
                // are both treated as having no children.
                if (mData.getCity().get(position).getChild() == null || mData.getCity().get(position).getChild().size() == 0) {
                    for (PassCityBean.CityBean cityBean : mData.getCity()) {
                        if (cityBean.getDeptId() == deptId) {
                            // DeptId and day are committed to "ycx" preferences before the
                            // activity starts, so PassportDescriptionActivity can read them; each
                            // city with a matching deptId saves and starts once.
                            SharedPreferences.Editor edit = mContext.getSharedPreferences("ycx", Context.MODE_PRIVATE).edit();
                            edit.putInt("DeptId", cityBean.getDeptId());
                            edit.putInt("day", cityBean.getAuditTime());
                            edit.commit();
                            ArmsUtils.startActivity(new Intent(mContext, PassportDescriptionActivity.class));
                        }
                    }
                }
            }
        });
    }
}
