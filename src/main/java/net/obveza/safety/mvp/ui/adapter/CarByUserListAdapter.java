/*
 * Shows each of the user's cars with its company link status and one button whose label both shows
 * and decides the next action. setData fills in the plate, company name and status tag from
 * auditStatus. The button's click handler then reads its own label to choose between opening
 * SearchEnterpriseActivity and confirming an unlink. The unlink path calls back into
 * EnterpriseActivity, so the adapter must be built with that activity as its context.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.EnterpriseBean;
import net.obveza.safety.mvp.ui.activity.PassCheck.enterprise.EnterpriseActivity;
import net.obveza.safety.mvp.ui.activity.PassCheck.enterprise.SearchEnterpriseActivity;
import net.obveza.safety.mvp.widget.AlertDialog;

public class CarByUserListAdapter extends DefaultAdapter<EnterpriseBean.ResultBean> {

    private final Context mContext;
    private SimpleDateFormat mDateFormat;

    public CarByUserListAdapter(List<EnterpriseBean.ResultBean> resultBeans, Context context) {
        super(resultBeans);
        mContext = context;
    }

    @Override
    public BaseHolder<EnterpriseBean.ResultBean> getHolder(View view, int viewType) {
        return new HomeItemHolder(view, mContext);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.enterprise_layout;
    }

    class HomeItemHolder extends BaseHolder<EnterpriseBean.ResultBean> {


        private final Context mContext;
        private TextView carNumber;
        private TextView enterpriseCode;
        private TextView enterprise_clerk;
        private TextView Relation;

        public HomeItemHolder(View itemView, Context context) {
            super(itemView);
            mContext = context;
            initView(itemView);
        }

        private void initView(View view) {
            carNumber = view.findViewById(R.id.carNumber);
            enterpriseCode = view.findViewById(R.id.enterprise_code);
            Relation = view.findViewById(R.id.Relation);
            enterprise_clerk = view.findViewById(R.id.enterprise_Clerk);
        }

        @Override
        public void setData(EnterpriseBean.ResultBean data, int position) {
            // The plate is the territory followed by the number with no separator, so territory
            // "X" and number "12345" show as "X12345".
            carNumber.setText(data.getPlateTerritory() + data.getPlateNum());
            // A null status means the car has no company link, so the status tag is hidden and the
            // button offers "link company".
            if (data.getAuditStatus() == null) {
                enterpriseCode.setVisibility(View.GONE);
                enterprise_clerk.setText("还未关联企业信息");
                Relation.setText("关联企业");
                Relation.setBackground(mContext.getResources().getDrawable(R.drawable.shape_blue));
            } else {
                enterprise_clerk.setText("· " + data.getCompanyName());
                enterpriseCode.setVisibility(View.VISIBLE);
                // Status "0" marks a pending application: the tag reads "applying" in yellow and
                // the red button offers to cancel the application.
                if (data.getAuditStatus().equals("0")) {
                    Relation.setText("取消申请");
                    Relation.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red));
                    enterpriseCode.setText("申请中");
                    enterpriseCode.setTextColor(mContext.getResources().getColor(R.color.yel_FD9B0F));
                }
                // Status "1" marks an active link: the tag reads "linked" in blue and the red
                // button offers to cancel the link.
                if (data.getAuditStatus().equals("1")) {
                    Relation.setText("取消关联");
                    Relation.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red));
                    enterpriseCode.setText("已关联");
                    enterpriseCode.setTextColor(mContext.getResources().getColor(R.color.blue_45A4F7));
                }
                // Status "2" marks a rejected application: the tag reads "rejected" in red and the
                // blue button offers to link again. Other values set none of these views, so they
                // keep what the recycled row showed before.
                if (data.getAuditStatus().equals("2")) {
                    Relation.setText("关联企业");
                    Relation.setBackground(mContext.getResources().getDrawable(R.drawable.shape_blue));
                    enterpriseCode.setText("已拒绝");
                    enterpriseCode.setTextColor(mContext.getResources().getColor(R.color.red_CE394B));
                }
            }

            // The branch depends on the button text and not on auditStatus, so the labels set
            // above must match the string compared here exactly.
            Relation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the unlinked case and the rejected case show this label, so both open
                    // the company search.
                    if (Relation.getText().toString().equals("关联企业")) {
                        Intent intent = new Intent(mContext, SearchEnterpriseActivity.class);
                        // carId is passed as text, carNum carries the plate territory and carBer
                        // carries the plate number.
                        intent.putExtra("carId", data.getCarId() + "");
                        intent.putExtra("carNum", data.getPlateTerritory());
                        intent.putExtra("carBer", data.getPlateNum());
                        ArmsUtils.startActivity(intent);
                    } else {
                        // The dialog title reuses the button label, so it reads either as
                        // cancelling the application or as cancelling the link.
                        new AlertDialog(mContext).builder().setGone().
                                setTitle(Relation.getText().toString()).
                                setMsg("确认要取消吗？\n").setNegativeButton("取消",null).
                                setPositiveButton("确认", new View.OnClickListener() {
                                    // Confirming casts the context to EnterpriseActivity and
                                    // unlinks by plate territory and number. Any other context
                                    // type throws ClassCastException at this point.
                                    @Override
                                    public void onClick(View v) {
                                        ((EnterpriseActivity) mContext).unbindCar(data.getPlateTerritory(), data.getPlateNum());
                                    }
                                }).show();
                    }
                }
            });
        }
    }

}
