/*
 * Builds a dialog in code that sits at the bottom of the screen: a header with cancel, title and
 * confirm, a line with the formatted selection, and three NumberPicker columns for year, month and
 * day. The pickers exist only after onCreate, which runs on the first show, so getSelectDate needs
 * the dialog to have been shown. Each wheel change goes through onDateChanged, which trims the day
 * column to the chosen month, refreshes the message line and notifies OnChangeLisener. Confirm
 * dismisses the dialog first and then reports the date.
 */
package net.obveza.safety.mvp.widget.pickerTime;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import net.obveza.safety.mvp.widget.pickerTime.bean.DateType;

/**
 * 底部弹出的日期选择框: 年/月/日三列滚轮, 上方显示按 messageFormat 格式化的当前选择.
 * 年份范围为今年前后 yearLimt 年. 点确定关闭并回调 OnSureLisener(当天 0 点); 复用时保留上次选择.
 */
public class DatePickDialog extends Dialog {
    /**
     * Years on either side of the current one; 10 gives 21 selectable years, from ten before the
     * current year to ten after.
     */
    private int yearLimt = 10;
    private String title;
    private DateType type = DateType.TYPE_YMD;
    /**
     * SimpleDateFormat pattern for the message line; an invalid pattern makes updateMessage throw.
     */
    private String messageFormat = "yyyy-MM-dd";
    private OnChangeLisener onChangeLisener;
    private OnSureLisener onSureLisener;
    private TextView titleView;
    private TextView messageView;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;

    public DatePickDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = newText("取消", 0xFF999999);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // title may still be null here; once this view exists, setTitle updates it directly.
        titleView = newText(title, Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        TextView sure = newText("确定", 0xFF45A4F7);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the dialog is dismissed first, the sure listener runs after it is gone;
                // the pickers keep their values, so getSelectDate still reads them.
                dismiss();
                if (onSureLisener != null) {
                    onSureLisener.onSure(getSelectDate());
                }
            }
        });
        header.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        header.addView(titleView, new LinearLayout.LayoutParams(0, dp(48), 1));
        header.addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        root.addView(header);

        messageView = newText(null, 0xFF666666);
        messageView.setGravity(Gravity.CENTER);
        root.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(30)));

        Calendar today = Calendar.getInstance();
        LinearLayout wheels = new LinearLayout(context);
        // The year range is fixed here from the current year and yearLimt, and all three wheels
        // start on today's date.
        yearPicker = newPicker(today.get(Calendar.YEAR) - yearLimt, today.get(Calendar.YEAR) + yearLimt, today.get(Calendar.YEAR));
        monthPicker = newPicker(1, 12, today.get(Calendar.MONTH) + 1);
        // The day column starts with the current month's length; onDateChanged adjusts it once any
        // wheel moves.
        dayPicker = newPicker(1, today.getActualMaximum(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_MONTH));
        wheels.addView(yearPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(monthPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(dayPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Fills the message line before any wheel moves, so it shows today's date.
        updateMessage();
    }

    private TextView newText(String text, int color) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(dp(15), 0, dp(15), 0);
        return textView;
    }

    private NumberPicker newPicker(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        // Blocking descendant focus keeps the picker's inner edit field from taking focus and
        // raising the keyboard.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        // Without wrapping, scrolling past 12 does not jump to 1, and the year wheel stops at both
        // ends of its range.
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                onDateChanged();
            }
        });
        return picker;
    }

    private int dp(int dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density);
    }

    private void onDateChanged() {
        // The day column follows the length of the chosen month.
        Calendar calendar = Calendar.getInstance();
        // clear() drops today's time fields. The picker holds months 1 to 12 while Calendar counts
        // from 0, hence the -1.
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        // Lowering the maximum clamps the chosen day: with day 31 picked, moving to February of a
        // non-leap year sets the maximum to 28 and the day wheel shows 28.
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        updateMessage();
        if (onChangeLisener != null) {
            onChangeLisener.onChanged(getSelectDate());
        }
    }

    private void updateMessage() {
        // A new formatter on each call picks up the current messageFormat.
        messageView.setText(new SimpleDateFormat(messageFormat, Locale.getDefault()).format(getSelectDate()));
    }

    /**
     * 当前选中的日期, 时间为当天 0 点
     */
    public Date getSelectDate() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the hour, minute, second and millisecond, so the result is local midnight
        // of the chosen day.
        calendar.clear();
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
        return calendar.getTime();
    }

    /**
     * 设置今年前后可选的年数
     */
    public void setYearLimt(int yearLimt) {
        // Only onCreate reads this, so it changes the year range only if set before the dialog is
        // first shown.
        this.yearLimt = yearLimt;
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setType(DateType type) {
        this.type = type;
    }

    /**
     * 设置上方日期文字的格式, 如 yyyy-MM-dd
     */
    public void setMessageFormat(String messageFormat) {
        // Takes effect the next time updateMessage runs, on the first show or the next wheel
        // change.
        this.messageFormat = messageFormat;
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        this.onChangeLisener = onChangeLisener;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }
}
