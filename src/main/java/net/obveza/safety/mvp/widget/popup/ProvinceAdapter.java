/*
 * Supplies a list of short strings to an AdapterView, drawing each as a centered cell 40 dp tall
 * with a white rounded background and a light border. setData swaps the list and refreshes the
 * view. getView styles a new TextView only when no recycled one is passed in; otherwise it just
 * sets the text.
 */
package net.obveza.safety.mvp.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份简称网格的适配器: 每格一个带边框的简称
 */
public class ProvinceAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mData = new ArrayList<>();

    public ProvinceAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The list is kept by reference, not copied, so later changes to it appear after the next
     * refresh.
     */
    public void setData(List<String> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public String getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every recycled view is a TextView built below, so the cast holds; recycled views already
        // carry the styling, so only new ones are styled.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            float density = mContext.getResources().getDisplayMetrics().density;
            textView = new TextView(mContext);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setStroke((int) density, 0xFFCCCCCC);
            background.setCornerRadius(4 * density);
            textView.setBackground(background);
        }
        textView.setText(mData.get(position));
        return textView;
    }
}
