/*
 * Builds a 4 by 3 number pad in code and reports taps to one listener: digit keys pass their
 * label, and the delete key calls delete(). Each active key stores its label as its tag, which
 * onClick reads back. Keys sit over a grey background with small margins, so the grey shows as
 * grid lines.
 */
package net.obveza.safety.mvp.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 支付密码数字键盘: 1-9, 0 和删除键, 点击数字回调 click(数字), 点删除回调 delete()
 */
public class CustomerKeyboard extends LinearLayout implements View.OnClickListener {
    private static final String DELETE = "删除";
    /**
     * Read row by row as KEYS[row * 3 + column]: row 3, column 1 gives index 10, "0"; index 9 is
     * the blank bottom-left key.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE};
    private CustomerKeyboardClickListener mListener;

    public CustomerKeyboard(Context context) {
        this(context, null);
    }

    public CustomerKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFD1D2D6);
        // One dp truncated to whole pixels: 1px at density 1, 2px at 2.75, 3px at 3.
        int gap = (int) getResources().getDisplayMetrics().density;
        int keyHeight = (int) (52 * getResources().getDisplayMetrics().density);
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (int column = 0; column < 3; column++) {
                String key = KEYS[row * 3 + column];
                TextView keyView = new TextView(context);
                keyView.setText(key);
                keyView.setGravity(Gravity.CENTER);
                keyView.setTextColor(Color.BLACK);
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, key.equals(DELETE) ? 16 : 24);
                // The blank key in the bottom row has no action.
                if (!key.isEmpty()) {
                    keyView.setBackgroundColor(Color.WHITE);
                    keyView.setTag(key);
                    keyView.setOnClickListener(this);
                }
                LayoutParams params = new LayoutParams(0, keyHeight, 1);
                // Every key gets the gap above it, and all but the first column get it on the
                // left, so each row starts flush with the left edge.
                params.setMargins(column == 0 ? 0 : gap, gap, 0, 0);
                line.addView(keyView, params);
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onClick(View v) {
        // Taps made before a listener is set are dropped.
        if (mListener == null) {
            return;
        }
        // Only non-blank keys have this handler, and each carries its label as its tag.
        String key = (String) v.getTag();
        if (DELETE.equals(key)) {
            mListener.delete();
        } else {
            mListener.click(key);
        }
    }

    public void setOnCustomerKeyboardClickListener(CustomerKeyboardClickListener listener) {
        this.mListener = listener;
    }

    public interface CustomerKeyboardClickListener {
        void click(String number);

        void delete();
    }
}
