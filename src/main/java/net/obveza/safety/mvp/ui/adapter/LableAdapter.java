/*
 * Shows label categories, each as a title above a wrapping FlexboxLayout of checkable chips, one
 * chip per label. All holders write to one shared itemCodes list. Checking a chip adds its label
 * code and unchecking removes it, and a sixth selection is refused with a toast and the chip is
 * unchecked again. Each bind rebuilds the chips and restores their checked state from itemCodes,
 * so selections survive scrolling. getItemCodes hands out the live list.
 */
package net.obveza.safety.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import net.obveza.safety.R;
import net.obveza.safety.mvp.model.bean.LableBean;
import net.obveza.safety.mvp.utils.ToastUtils;

public class LableAdapter extends DefaultAdapter<LableBean.SortsBean> {
    private SimpleDateFormat mDateFormat;
    private final Context mContext;
    /**
     * Selected label codes across all categories, at most five. It is public and getItemCodes
     * returns it directly, so callers see, and can change, the live selection.
     */
    public ArrayList<String> itemCodes = new ArrayList<>();
    private final List<LableBean.SortsBean> mData;
    /**
     * Holds only the most recently created holder; each getHolder call overwrites it.
     */
    private HomeItemHolder mHomeItemHolder;

    public LableAdapter(List<LableBean.SortsBean> infos, Context mContext) {
        super(infos);
        this.mContext = mContext;
        mData = infos;
    }

    @Override
    public BaseHolder<LableBean.SortsBean> getHolder(View v, int viewType) {
        mHomeItemHolder = new HomeItemHolder(v, mContext);
        return mHomeItemHolder;
    }

    public ArrayList<String> getItemCodes() {
        return itemCodes;
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.login_label_item;
    }

    class HomeItemHolder extends BaseHolder<LableBean.SortsBean> {

        private TextView title;
        private final Context mContext;
        private FlexboxLayout fblHistory;

        public HomeItemHolder(View itemView, Context ctx) {
            super(itemView);
            this.mContext = ctx;
            initView(itemView);

        }

        private void initView(View itemView) {
            title = itemView.findViewById(R.id.title);
            fblHistory = itemView.findViewById(R.id.fbl_history);

        }

        /**
         * Builds one chip for a label: a CheckBox with its box drawable removed, so only the text
         * and the lable_bg background show, and with two spaces around the name on each side.
         */
        private void addHistoryViewda(final LableBean.SortsBean.ItemsBean itemsBean) {
            final CheckBox textView = new CheckBox(mContext);
            textView.setButtonDrawable(null);
            textView.setText("  " + itemsBean.getLabelName() + "  ");
            textView.setTextSize(15);
            textView.setPadding(10, 10, 10, 10);
            textView.setTextColor(mContext.getResources().getColor(R.color.black_333333));
            textView.setBackgroundResource(R.drawable.lable_bg);
            // Margins are set after addView because the CheckBox has no layout params until the
            // FlexboxLayout assigns them. Called earlier, setMargin would find null and change
            // nothing.
            fblHistory.addView(textView);
            setMargin(textView, 20, 20, 20, 20);
            fblHistory.invalidate();
            // The checked state is restored before the listener is attached, so restoring it does
            // not add the code to itemCodes a second time.
            textView.setChecked(itemCodes.contains(itemsBean.getLabelCode()));

            textView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // With five codes stored, a sixth check is undone. setChecked(false)
                        // re-enters this listener with isChecked false, and the remove finds
                        // nothing because the code was never added.
                        if (itemCodes.size()<5){
                            itemCodes.add(itemsBean.getLabelCode());
                        }else {
                            ToastUtils.showShort(mContext,"标签最多能设置5个");
                            textView.setChecked(false);
                        }
                    } else {
                        itemCodes.remove(itemsBean.getLabelCode());
                    }
                }
            });


        }

        /**
         * Applies margins only when the view already has FlexboxLayout params. The values are raw
         * pixels written directly into those params.
         */
        private void setMargin(TextView textView, int leftMargin, int topMargin,
                               int rightMargin, int bottomMargin) {
            ViewGroup.LayoutParams lp = textView.getLayoutParams();
            if (lp instanceof FlexboxLayout.LayoutParams) {
                FlexboxLayout.LayoutParams flp = (FlexboxLayout.LayoutParams) lp;
                flp.leftMargin = leftMargin;
                flp.topMargin = topMargin;
                flp.rightMargin = rightMargin;
                flp.bottomMargin = bottomMargin;
            }
        }

        @Override
        public void setData(LableBean.SortsBean data, int position) {
            title.setText(data.getSortName());
            // Chips are rebuilt on every bind and start checked only if their code is in
            // itemCodes.
            fblHistory.removeAllViews();
            for (int i = 0; i < data.getItems().size(); i++) {
                addHistoryViewda(data.getItems().get(i));
            }

        }
    }
}
