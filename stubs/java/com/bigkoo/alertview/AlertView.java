// Stand-in for the AlertView library (com.bigkoo.alertview), written from the app's callers
// (UserInfoActivity): a dialog with an optional title and message, one button per entry of
// destructive then others (indexed from 0 in that order) and an optional cancel button (-1).
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {

    public enum Style {
        ActionSheet,
        Alert
    }

    private final Dialog mDialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, final OnItemClickListener onItemClickListener) {
        // The panel is shown in its own Dialog window. The AlertView library instead adds its
        // views to the activity's content view.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics());
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        if (title != null) {
            panel.addView(makeText(context, title, Color.BLACK, 18, pad));
        }
        if (msg != null) {
            panel.addView(makeText(context, msg, Color.DKGRAY, 15, pad));
        }
        List<String> buttons = new ArrayList<>();
        if (destructive != null) {
            buttons.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            buttons.addAll(Arrays.asList(others));
        }
        for (int i = 0; i < buttons.size(); i++) {
            int color = destructive != null && i < destructive.length ? Color.RED : Color.parseColor("#007AFF");
            addButton(context, panel, buttons.get(i), color, pad, i, onItemClickListener);
        }
        if (cancel != null) {
            addButton(context, panel, cancel, Color.parseColor("#007AFF"), pad, -1, onItemClickListener);
        }
        mDialog.setContentView(panel);
        if (style == Style.ActionSheet && mDialog.getWindow() != null) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    private static TextView makeText(Context context, String text, int color, int sizeSp, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void addButton(Context context, LinearLayout panel, String text, int color, int pad,
                           final int position, final OnItemClickListener listener) {
        TextView button = makeText(context, text, color, 17, pad);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (listener != null) {
                    listener.onItemClick(AlertView.this, position);
                }
            }
        });
        panel.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void show() {
        mDialog.show();
    }
}
