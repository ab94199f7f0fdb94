/*
 * A ViewPager whose swiping can be switched on and off with the scrollable flag. While the flag is
 * false, both touch hooks return false without running ViewPager's own handling.
 */
package net.obveza.safety.mvp.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止滑动的ViewPager
 */

public class NoScollViewPager extends ViewPager {

    public boolean isScrollable() {
        return scrollable;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /**
     * Defaults to false, so swiping between pages stays off until setScrollable(true) is called.
     */
    public boolean scrollable = false;
    public NoScollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Because of the short-circuit, ViewPager's intercept logic never runs while the flag is
        // false, so child views keep their touches.
        return scrollable && super.onInterceptTouchEvent(event);
    }

    /**
     * 不可滑动时不响应触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }

}
