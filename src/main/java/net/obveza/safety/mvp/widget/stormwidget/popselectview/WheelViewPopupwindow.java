/*
 * Builds a bottom popup with a cancel/confirm header over a NumberPicker whose positions match a
 * list one to one. setData turns each item into its String.valueOf text and sets the range to
 * 0..size-1, so the picker value is an index into the list. The confirm click passes that item and
 * index to the listener from onCommitlistener, then dismisses. setSelectItemPosition checks
 * against the current list, so it belongs after setData.
 */
package net.obveza.safety.mvp.widget.stormwidget.popselectview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部滚轮单选弹窗: 每项显示 String.valueOf(item), 点确定回调选中的项和它的位置并关闭
 */
public class WheelViewPopupwindow<T> extends PopupWindow {
    private final Context mContext;
    private final NumberPicker mWheelView;
    /**
     * Held, not copied; the wheel texts are built from this list only when setData runs.
     */
    private List<T> mData = new ArrayList<>();
    private OnClickListener<T> mListener;

    public WheelViewPopupwindow(Context context) {
        super(context);
        this.mContext = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        TextView cancel = newText("取消", 0xFF999999);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView commit = newText("确定", 0xFF45A4F7);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list has nothing to commit.
                if (mListener != null && !mData.isEmpty()) {
                    // The value is the list index because the range starts at 0; with three items
                    // it runs from 0 to 2.
                    int position = mWheelView.getValue();
                    mListener.onCommit(mData.get(position), position);
                }
                dismiss();
            }
        });
        header.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        // A zero-width spacer with weight 1 takes the leftover width, pushing cancel to the left
        // edge and confirm to the right.
        header.addView(new View(context), new LinearLayout.LayoutParams(0, dp(48), 1));
        header.addView(commit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        root.addView(header);

        mWheelView = new NumberPicker(context);
        // Keeps the picker's inner text field from taking focus, so the value changes only by
        // scrolling.
        mWheelView.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Without wrapping, the wheel stops at the first and last item.
        mWheelView.setWrapSelectorWheel(false);
        root.addView(mWheelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup with a background and outside touches enabled closes on the back key
        // and on a touch outside it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private TextView newText(String text, int color) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dp(15), 0, dp(15), 0);
        return textView;
    }

    private int dp(int dp) {
        // Truncates toward zero: 48dp at density 1.5 gives 72px, and 15dp at density 1.33 gives
        // 19px.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density);
    }

    /**
     * 设置选项, 选中位置回到第一项
     */
    public void setData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        String[] texts = new String[mData.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(mData.get(i));
        }
        // The shown values must be cleared before the range changes.
        mWheelView.setDisplayedValues(null);
        mWheelView.setMinValue(0);
        // An empty list still needs a valid range, so it becomes 0..0 with no texts and the picker
        // shows its own number; commit then skips the listener because the list is empty.
        mWheelView.setMaxValue(Math.max(texts.length - 1, 0));
        mWheelView.setDisplayedValues(texts.length > 0 ? texts : null);
        mWheelView.setValue(0);
    }

    /**
     * 设置当前选中的位置
     */
    public void setSelectItemPosition(int position) {
        if (position >= 0 && position < mData.size()) {
            mWheelView.setValue(position);
        }
    }

    public void onCommitlistener(OnClickListener<T> listener) {
        this.mListener = listener;
    }

    public interface OnClickListener<T> {
        void onCommit(T item, int position);
    }
}
