/*
 * Builds a rounded white dialog entirely in code: an optional title, a message and up to two
 * side-by-side buttons under a thin divider. The constructor creates every part hidden; setters
 * record what was asked for in four flags and fill in text and listeners, and show() turns those
 * flags into visibility through setLayout before displaying. Because setLayout only ever makes
 * parts visible, reusing one instance for a different layout needs setGone first. The window is
 * transparent so the rounded background shows, and spans 80% of the screen width.
 */
package net.obveza.safety.mvp.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * iOS 风格的提示框: 标题、内容、左右两个按钮. 所有 set 方法可链式调用, 点击按钮先关闭再回调.
 * 只设置过的部分才显示; 一个按钮都没设时显示一个"确定".
 */
public class AlertDialog {
    /**
     * Default button text colour, used by the setters without a colour argument; COLOR_LINE fills
     * both divider lines.
     */
    private static final int COLOR_BUTTON = 0xFF45A4F7;
    private static final int COLOR_LINE = 0xFFE5E5E5;

    private Context context;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_msg;
    private TextView btn_neg;
    private TextView btn_pos;
    private View img_line;
    /**
     * Set by the matching setters and read only by setLayout; setGone resets all four.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public AlertDialog(Context context) {
        this.context = context;
        // Built here, so a chain that skips builder() still works.
        build();
    }

    public AlertDialog builder() {
        return this;
    }

    private void build() {
        LinearLayout lLayout_bg = new LinearLayout(context);
        lLayout_bg.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        lLayout_bg.setBackground(bg);

        txt_title = new TextView(context);
        txt_title.setGravity(Gravity.CENTER);
        txt_title.setTextColor(Color.BLACK);
        txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        txt_title.setTypeface(Typeface.DEFAULT_BOLD);
        txt_title.setPadding(dp(15), dp(15), dp(15), 0);
        txt_title.setVisibility(View.GONE);
        lLayout_bg.addView(txt_title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        txt_msg = new TextView(context);
        txt_msg.setGravity(Gravity.CENTER);
        txt_msg.setTextColor(Color.BLACK);
        txt_msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txt_msg.setPadding(dp(15), dp(10), dp(15), 0);
        txt_msg.setVisibility(View.GONE);
        lLayout_bg.addView(txt_msg, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // This 1px full-width line, 15dp below the text, is never hidden and separates the text
        // from the buttons.
        View topLine = new View(context);
        topLine.setBackgroundColor(COLOR_LINE);
        LinearLayout.LayoutParams topLineParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 1);
        topLineParams.topMargin = dp(15);
        lLayout_bg.addView(topLine, topLineParams);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btn_neg = newButton();
        img_line = new View(context);
        img_line.setBackgroundColor(COLOR_LINE);
        img_line.setVisibility(View.GONE);
        btn_pos = newButton();
        btn_pos.setTypeface(Typeface.DEFAULT_BOLD);
        // Both buttons have weight 1 on zero width, so when one is GONE the other fills the row;
        // the 1px divider between them shows only when both do.
        buttons.addView(btn_neg, new LinearLayout.LayoutParams(0, dp(45), 1));
        buttons.addView(img_line, new LinearLayout.LayoutParams(1, dp(45)));
        buttons.addView(btn_pos, new LinearLayout.LayoutParams(0, dp(45), 1));
        lLayout_bg.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        // requestWindowFeature must come before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(lLayout_bg);
        Window window = dialog.getWindow();
        if (window != null) {
            // Clearing the window background lets the rounded corners show; the width is 80% of
            // the screen, e.g. 1080px gives 864px.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Buttons start GONE and get text, colour and click handling from setButton.
     */
    private TextView newButton() {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(COLOR_BUTTON);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setVisibility(View.GONE);
        return button;
    }

    private int dp(int dp) {
        // Truncates toward zero: at density 2.75, 15dp gives 41px and the 12dp corner radius 33px.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * 隐藏所有部分, 复用同一个对话框前调用
     */
    public AlertDialog setGone() {
        // Resets both the views and the flags, so the next show() reflects only setters called
        // afterwards.
        txt_title.setVisibility(View.GONE);
        txt_msg.setVisibility(View.GONE);
        btn_neg.setVisibility(View.GONE);
        btn_pos.setVisibility(View.GONE);
        img_line.setVisibility(View.GONE);
        showTitle = false;
        showMsg = false;
        showPosBtn = false;
        showNegBtn = false;
        return this;
    }

    public AlertDialog setTitle(String title) {
        showTitle = true;
        txt_title.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        showMsg = true;
        txt_msg.setText(msg);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        setButton(btn_pos, text, COLOR_BUTTON, listener);
        return this;
    }

    public AlertDialog setPositiveButton(String text, int colorRes, final View.OnClickListener listener) {
        showPosBtn = true;
        // colorRes is a colour resource id resolved here; the overload without it keeps
        // COLOR_BUTTON.
        setButton(btn_pos, text, context.getResources().getColor(colorRes), listener);
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        setButton(btn_neg, text, COLOR_BUTTON, listener);
        return this;
    }

    public AlertDialog setNegativeButton(String text, int colorRes, final View.OnClickListener listener) {
        showNegBtn = true;
        setButton(btn_neg, text, context.getResources().getColor(colorRes), listener);
        return this;
    }

    private void setButton(TextView button, String text, int color, final View.OnClickListener listener) {
        button.setText(text);
        button.setTextColor(color);
        // A null listener only closes the dialog.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the listener sees a closed dialog and can open another
                // one straight away.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    private void setLayout() {
        // With neither title nor message set, a default title is shown so the box is never empty.
        if (!showTitle && !showMsg) {
            txt_title.setText("提示");
            txt_title.setVisibility(View.VISIBLE);
        }
        if (showTitle) {
            txt_title.setVisibility(View.VISIBLE);
        }
        if (showMsg) {
            txt_msg.setVisibility(View.VISIBLE);
        }
        // With no button set, the positive slot gets a default label whose click only dismisses;
        // showPosBtn stays false.
        if (!showPosBtn && !showNegBtn) {
            setButton(btn_pos, "确定", COLOR_BUTTON, null);
        }
        // Cases: positive only shows positive; negative only shows negative; both show both plus
        // the divider; none shows positive with the default label.
        btn_pos.setVisibility(showPosBtn || !showNegBtn ? View.VISIBLE : View.GONE);
        btn_neg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        img_line.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
    }

    public void show() {
        setLayout();
        // Visibility changes from setters called after this wait for the next show().
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
