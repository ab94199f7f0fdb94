/*
 * Adds a clear button to a text field: a right-hand icon that appears only while the field is
 * focused and non-empty, and empties the text when tapped. Two paths drive the icon, the text
 * watcher and focus changes, and they share the hasFoucs flag. Taps are detected in onTouchEvent
 * by x position alone. Every text change is also passed to an optional listener.
 */
package net.obveza.safety.mvp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带清除按钮的输入框: 获得焦点且有内容时右侧显示清除图标, 点击清空; 每次内容变化回调 OnEditTextWatchChanged
 */
public class ClearEditText extends EditText {
    /**
     * Either the layout's right drawable or the built-in ClearDrawable; it is moved in and out of
     * the right slot to show or hide it.
     */
    private Drawable mClearDrawable;
    private boolean hasFoucs;
    private OnEditTextWatchChanged mWatchChanged;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // A right drawable from the layout is used as the icon, else a drawn grey circle with a cross.
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = new ClearDrawable();
        }
        // setCompoundDrawables needs explicit bounds; a drawable without an intrinsic size, such
        // as ClearDrawable, gets 18dp, e.g. 54px at density 3.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth() > 0 ? mClearDrawable.getIntrinsicWidth() : size,
                mClearDrawable.getIntrinsicHeight() > 0 ? mClearDrawable.getIntrinsicHeight() : size);
        // Starts hidden, which also removes a right drawable from the layout until the field is
        // focused and holds text.
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                // Text set while unfocused leaves the icon unchanged; gaining focus checks it
                // again.
                if (hasFoucs) {
                    setClearIconVisible(s.length() > 0);
                }
                // Runs for every change, including programmatic ones and the clear tap.
                if (mWatchChanged != null) {
                    mWatchChanged.onEditextTextWatchChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        hasFoucs = focused;
        if (mClearDrawable != null) {
            setClearIconVisible(focused && getText().length() > 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Slot 2 is non-null only while the icon shows, so taps are ignored when it is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int right = getWidth() - getPaddingRight();
            // Only x is tested: with width 1000, right padding 30 and a 54px icon, a release
            // strictly between 916 and 970 clears.
            boolean touchable = event.getX() > right - mClearDrawable.getBounds().width() && event.getX() < right;
            if (touchable) {
                // Clearing fires the watcher, which hides the icon and reports an empty string;
                // the event still goes to super, so normal touch handling continues.
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        Drawable[] drawables = getCompoundDrawables();
        // The left, top and bottom drawables are kept as they are.
        setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }

    public void setOnEditTextWatchChanged(OnEditTextWatchChanged watchChanged) {
        this.mWatchChanged = watchChanged;
    }

    public interface OnEditTextWatchChanged {
        void onEditextTextWatchChanged(String text);
    }

    /**
     * 默认清除图标: 灰色圆点加白色叉
     */
    private static class ClearDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // The radius is half the shorter side; the cross half-length r/2.5 and stroke r/5
            // scale with it: at 54px, r = 27, d = 10.8 and the stroke is 5.4.
            float r = Math.min(b.width(), b.height()) / 2f;
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFBBBBBB);
            canvas.drawCircle(cx, cy, r, mPaint);
            mPaint.setColor(0xFFFFFFFF);
            mPaint.setStrokeWidth(r / 5);
            float d = r / 2.5f;
            canvas.drawLine(cx - d, cy - d, cx + d, cy + d, mPaint);
            canvas.drawLine(cx - d, cy + d, cx + d, cy - d, mPaint);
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
            // Translucent because the corners outside the circle stay unpainted.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
