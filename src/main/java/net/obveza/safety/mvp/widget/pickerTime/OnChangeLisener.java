/*
 * Called with the midnight date after every wheel change in DatePickDialog.
 */
package net.obveza.safety.mvp.widget.pickerTime;

import java.util.Date;

/**
 * DatePickDialog 滚动改变日期时回调
 */
public interface OnChangeLisener {
    void onChanged(Date date);
}
