/*
 * Called once per confirm tap, after the dialog has been dismissed.
 */
package net.obveza.safety.mvp.widget.pickerTime;

import java.util.Date;

/**
 * DatePickDialog 点确定时回调选中的日期
 */
public interface OnSureLisener {
    void onSure(Date date);
}
