/*
 * Builds a vertical top bar in code: a strip as tall as the system status bar, then a 48dp
 * FrameLayout with a back arrow at the start, a centred title, and a text button and an icon
 * button both placed at the end and hidden until their visibility setters show them. The back
 * arrow finishes the Activity found by unwrapping the view's context. The two end buttons forward
 * clicks to listeners that may be null. The colour setters take resource ids, not colour values.
 */
package net.obveza.safety.mvp.widget.stormwidget.statusbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 页面顶部栏: 上面一条状态栏高度的色块, 下面是返回键(关闭页面)、居中标题、右侧文字按钮和图标按钮(默认隐藏)
 */
public class StatusBarView extends LinearLayout {
    private View mStateBar;
    private FrameLayout mActionBar;
    private ImageView mBackView;
    private TextView mTitleView;
    private TextView mConfirmView;
    private ImageView mShareView;
    private OnConfirmClickListener mConfirmClickListener;
    private OnShareClickListener mShareClickListener;

    public StatusBarView(Context context) {
        this(context, null);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mStateBar = new View(context);
        mStateBar.setBackgroundColor(Color.WHITE);
        // The status bar height is read once, here, when the bar is built.
        addView(mStateBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight()));

        mActionBar = new FrameLayout(context);
        mActionBar.setBackgroundColor(Color.WHITE);
        addView(mActionBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        mBackView = new ImageView(context);
        mBackView.setScaleType(ImageView.ScaleType.CENTER);
        // The arrow is drawn in code in a 10dp box with a 2dp stroke, and the CENTER scale type
        // places it unscaled in the 24dp view.
        mBackView.setImageDrawable(new BackArrowDrawable(dp(10), dp(2)));
        mBackView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's context may be a wrapper around the Activity, so it is unwrapped; if
                // no Activity is found the click does nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        FrameLayout.LayoutParams backParams = new FrameLayout.LayoutParams(dp(24), dp(24),
                Gravity.START | Gravity.CENTER_VERTICAL);
        backParams.leftMargin = dp(15);
        mActionBar.addView(mBackView, backParams);

        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setSingleLine(true);
        // Centred across the whole bar width, independent of the side buttons, because FrameLayout
        // stacks its children on top of each other.
        mActionBar.addView(mTitleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mConfirmView = new TextView(context);
        mConfirmView.setTextColor(Color.BLACK);
        mConfirmView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mConfirmView.setGravity(Gravity.CENTER);
        mConfirmView.setPadding(dp(15), 0, dp(15), 0);
        mConfirmView.setVisibility(GONE);
        mConfirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfirmClickListener != null) {
                    mConfirmClickListener.onClick();
                }
            }
        });
        // Spans the full bar height so all of it is clickable, and it shares the end position with
        // the share icon.
        mActionBar.addView(mConfirmView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        mShareView = new ImageView(context);
        mShareView.setVisibility(GONE);
        mShareView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShareClickListener != null) {
                    mShareClickListener.onShare();
                }
            }
        });
        FrameLayout.LayoutParams shareParams = new FrameLayout.LayoutParams(dp(24), dp(24),
                Gravity.END | Gravity.CENTER_VERTICAL);
        shareParams.rightMargin = dp(15);
        mActionBar.addView(mShareView, shareParams);
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private int getStatusBarHeight() {
        // Reads the platform's own status_bar_height dimension; getIdentifier gives 0 when it is
        // absent, which falls back to 24dp, for example 72px at density 3.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : dp(24);
    }

    private static Activity findActivity(Context context) {
        // Unwraps one level per pass until an Activity is found; the loop ends with null once it
        // reaches a context that is not a ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    /**
     * @param size 单位 sp
     */
    public void setTitleTextSize(float size) {
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setTitleTextColor(int colorRes) {
        // The colour resource id is resolved here into a colour.
        mTitleView.setTextColor(getResources().getColor(colorRes));
    }

    public void setConfirmText(String text) {
        mConfirmView.setText(text);
    }

    /**
     * @param size 单位 sp
     */
    public void setConfirmTextSize(int size) {
        mConfirmView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setConfirmTextColor(int colorRes) {
        mConfirmView.setTextColor(getResources().getColor(colorRes));
    }

    public void setConfirmVisible(int visibility) {
        mConfirmView.setVisibility(visibility);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.mConfirmClickListener = listener;
    }

    /**
     * 用图片资源替换默认的返回箭头
     */
    public void setBackImageBackground(int drawableRes) {
        // Clears the code-drawn arrow so it is not drawn over the new background; the resource
        // then fills the 24dp square.
        mBackView.setImageDrawable(null);
        mBackView.setBackgroundResource(drawableRes);
    }

    public void setStateBarBackgroundColor(int colorRes) {
        mStateBar.setBackgroundColor(getResources().getColor(colorRes));
    }

    public void setActionBarBackgroundColor(int colorRes) {
        mActionBar.setBackgroundColor(getResources().getColor(colorRes));
    }

    public void setShareVisible(int visibility) {
        mShareView.setVisibility(visibility);
    }

    public void setShareBackground(int drawableRes) {
        // The icon is set as the background, so it is stretched to the 24dp square.
        mShareView.setBackgroundResource(drawableRes);
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        this.mShareClickListener = listener;
    }

    public interface OnConfirmClickListener {
        void onClick();
    }

    public interface OnShareClickListener {
        void onShare();
    }

    /**
     * 默认返回箭头 "<"
     */
    private static class BackArrowDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mSize;

        BackArrowDrawable(int size, int stroke) {
            mSize = size;
            mPaint.setColor(Color.BLACK);
            mPaint.setStrokeWidth(stroke);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float half = mSize / 2f;
            canvas.drawLine(b.left + half, b.top, b.left, b.top + half, mPaint);
            canvas.drawLine(b.left, b.top + half, b.left + half, b.top + mSize, mPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Only the strokes are painted and the rest of the bounds stays transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
