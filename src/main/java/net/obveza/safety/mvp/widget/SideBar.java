/*
 * Draws a vertical strip of 27 index labels, A to Z and then #, each in a band of equal height,
 * and reports the label under the finger. dispatchTouchEvent maps the touch y to a band index and
 * stores it in choose, which onDraw uses to highlight that label. The listener is called only when
 * the band changes. Lifting or cancelling clears the highlight and the background.
 */
package net.obveza.safety.mvp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 右侧 A-Z 字母索引条: 手指按下或滑到某个字母时回调该字母, 按下时背景变深
 */
public class SideBar extends View {
    private static final String[] b = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Index into b of the highlighted label, or -1 while nothing is touched.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float singleHeight = (float) getHeight() / b.length;
        for (int i = 0; i < b.length; i++) {
            paint.setColor(i == choose ? 0xFF45A4F7 : 0xFF666666);
            paint.setFakeBoldText(i == choose);
            // The baseline is the band center shifted by half of ascent plus descent, which
            // centers the glyphs vertically. In a 540 px view the bands are 20 px, so band 2 is
            // centered at y 50.
            canvas.drawText(b[i], getWidth() / 2f, singleHeight * i + singleHeight / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Maps y to a band: with a 540 px height, y 130 gives 130 / 540 * 27 = 6.5, truncated to
        // 6, which is G. A drag below the view gives an index above 26, and a drag a full band or
        // more above it gives a negative one; the range check ignores both.
        int c = (int) (event.getY() / getHeight() * b.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundColor(Color.TRANSPARENT);
                choose = -1;
                invalidate();
                break;
            default:
                setBackgroundColor(0x22000000);
                // Because the index must differ from choose, dragging within one band calls the
                // listener once, not on every move event.
                if (choose != c && c >= 0 && c < b.length) {
                    choose = c;
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(b[c]);
                    }
                    invalidate();
                }
                break;
        }
        // Returning true for every action consumes the gesture, so later move and up events keep
        // coming to this view.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
