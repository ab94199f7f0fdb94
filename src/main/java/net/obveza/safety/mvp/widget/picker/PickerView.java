/*
 * Shows a bottom popup with a title row, a tab row and one ListView that is refilled in place for
 * each level. mItems backs the adapter. showFirstLevel and showSecondLevel swap its contents and
 * set mSecondLevel, which onItemPicked reads to decide whether a tap opens a second level or
 * finishes the pick. Each pick is written straight into the shared PickerData, so a new PickerView
 * built on the same data opens again at the stored first-level item. The confirm button passes the
 * PickerData as it stands, even if nothing was picked.
 */
package net.obveza.safety.mvp.widget.picker;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 两级选择弹窗(从底部弹出): 先选第一级, 有第二级数据时再选第二级.
 * 选中最后一级回调 OnPickerClick, 点"确定"回调 OnPickerConfirmClick 并关闭; 点上方的第一级文字可回到第一级.
 */
public class PickerView extends PopupWindow {
    private final Activity mActivity;
    private final PickerData mPickerData;
    /**
     * Backs mAdapter. It is cleared and refilled, never replaced, so the adapter always reads this
     * same list.
     */
    private final List<String> mItems = new ArrayList<>();
    private final ArrayAdapter<String> mAdapter;
    private final TextView mFirstTab;
    private final TextView mSecondTab;
    /**
     * True while the list shows second-level items.
     */
    private boolean mSecondLevel;
    private OnPickerClickListener mListener;

    public PickerView(Activity activity, PickerData pickerData) {
        super(activity);
        this.mActivity = activity;
        this.mPickerData = pickerData;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = newText(pickerData.getPickerTitleName(), 16, Color.BLACK);
        // Zero width with weight 1 lets the title take all the space the confirm button leaves.
        header.addView(title, new LinearLayout.LayoutParams(0, dp(48), 1));
        TextView sure = newText("确定", 16, 0xFF45A4F7);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.OnPickerConfirmClick(mPickerData);
                }
                dismiss();
            }
        });
        header.addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        root.addView(header);

        LinearLayout tabs = new LinearLayout(activity);
        mFirstTab = newText("请选择", 14, 0xFF45A4F7);
        mFirstTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFirstLevel();
            }
        });
        tabs.addView(mFirstTab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(36)));
        mSecondTab = newText("请选择", 14, 0xFF45A4F7);
        tabs.addView(mSecondTab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(36)));
        root.addView(tabs);

        View line = new View(activity);
        line.setBackgroundColor(0xFFE5E5E5);
        // A 1 px separator, sized in raw pixels rather than dp.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        ListView listView = new ListView(activity);
        mAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, mItems);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemPicked(mItems.get(position));
            }
        });
        // The list has a fixed 300 dp height, so long lists scroll inside it.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(300)));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside-touchable lets a tap outside the popup close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // Opens on the chosen first item (or the initial one) when it has a second level.
        if (mPickerData.getFirstText() == null && contains(mPickerData.getFirstDatas(), mPickerData.getInitSelectText())) {
            // The initial text is used only when no first-level pick is stored and the text is
            // really one of the first-level items; otherwise the first text stays null and the
            // popup opens on level one.
            mPickerData.setFirstText(mPickerData.getInitSelectText());
        }
        // A stored first item with no second-level data opens on level one, since there is nothing
        // to resume.
        if (secondDatas(mPickerData.getFirstText()) != null) {
            showSecondLevel(mPickerData.getFirstText());
        } else {
            showFirstLevel();
        }
    }

    private TextView newText(String text, int sp, int color) {
        TextView textView = new TextView(mActivity);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(dp(15), 0, dp(15), 0);
        return textView;
    }

    private int dp(int dp) {
        return (int) (dp * mActivity.getResources().getDisplayMetrics().density);
    }

    private static boolean contains(String[] datas, String text) {
        // A null array or null text counts as not found instead of throwing.
        return datas != null && text != null && Arrays.asList(datas).contains(text);
    }

    /**
     * Returns null both for a missing key and for an empty array, so one null check tells callers
     * that an item is a leaf.
     */
    private String[] secondDatas(String first) {
        if (first == null || mPickerData.getSecondDatas() == null) {
            return null;
        }
        String[] second = mPickerData.getSecondDatas().get(first);
        return second == null || second.length == 0 ? null : second;
    }

    private void showFirstLevel() {
        mSecondLevel = false;
        mItems.clear();
        if (mPickerData.getFirstDatas() != null) {
            for (String first : mPickerData.getFirstDatas()) {
                // Unfilled slots of the first-level array are skipped.
                if (first != null) {
                    mItems.add(first);
                }
            }
        }
        // Resetting the tab text and hiding the second tab undoes what showSecondLevel set.
        mFirstTab.setText("请选择");
        mSecondTab.setVisibility(View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    private void showSecondLevel(String first) {
        mSecondLevel = true;
        mItems.clear();
        // Both callers check secondDatas(first) for null first, and Arrays.asList needs that
        // non-null array.
        mItems.addAll(Arrays.asList(secondDatas(first)));
        mFirstTab.setText(first);
        mSecondTab.setVisibility(View.VISIBLE);
        mAdapter.notifyDataSetChanged();
    }

    private void onItemPicked(String item) {
        // On level one a tap records the first text, and if that item has children the list
        // switches with no callback. A leaf on level one, or any item on level two, becomes the
        // select text and triggers OnPickerClick, while the popup stays open.
        if (!mSecondLevel) {
            mPickerData.setFirstText(item);
            if (secondDatas(item) != null) {
                showSecondLevel(item);
                return;
            }
        }
        mPickerData.setSelectText(item);
        if (mListener != null) {
            mListener.OnPickerClick(mPickerData);
        }
    }

    /**
     * 在页面底部显示
     */
    public void show(View view) {
        // Gravity.BOTTOM with zero offsets places the popup along the bottom of the window that
        // view belongs to.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void setOnPickerClickListener(OnPickerClickListener listener) {
        this.mListener = listener;
    }
}
