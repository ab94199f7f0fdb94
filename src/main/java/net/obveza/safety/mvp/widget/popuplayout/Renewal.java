/*
 * Shows a dialog whose content sits in a white FrameLayout with optional rounded corners over a
 * transparent window. Width, height and gravity setters only store values, and show() writes them
 * to the window, so they must be called before show() to take effect. By default the window spans
 * the width, wraps the content's height and sits at the bottom.
 */
package net.obveza.safety.mvp.widget.popuplayout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * PopupLayout / RenewalDialog 用的弹窗: 把内容布局放进白色(可圆角)容器, 按设置的宽高和位置显示.
 * 默认铺满宽度、高度随内容、点外部关闭.
 */
public class Renewal extends Dialog {
    private final FrameLayout mContainer;
    private final GradientDrawable mBackground = new GradientDrawable();
    private int mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mGravity = Gravity.BOTTOM;

    public Renewal(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContainer = new FrameLayout(context);
        mBackground.setColor(Color.WHITE);
        mContainer.setBackground(mBackground);
        setUseRadius(true);
        setContentView(mContainer);
        setCanceledOnTouchOutside(true);
    }

    public void setContentLayout(View view) {
        // A view can have only one parent, so it is first detached from any earlier one; then the
        // old content is removed so the container holds just this view.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mContainer.removeAllViews();
        mContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setWindowWidth(int width) {
        this.mWidth = width;
    }

    public void setWindowHeight(int height) {
        this.mHeight = height;
    }

    public void setWindowGravity(int gravity) {
        this.mGravity = gravity;
    }

    /**
     * 设置是否使用圆角
     */
    public void setUseRadius(boolean useRadius) {
        // The radius is 10dp in pixels: at density 2 it is 20px, while false gives square corners.
        mBackground.setCornerRadius(useRadius ? 10 * getContext().getResources().getDisplayMetrics().density : 0);
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the container's rounded corners show instead of
            // the window's own background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(mGravity);
            window.setLayout(mWidth, mHeight);
        }
        super.show();
    }
}
