/*
 * Draws a five-sided radar chart. onDraw strokes five nested pentagons and five spokes from the
 * centre. It then fills a pentagon whose corners sit at each part's share of the radius, and
 * writes the rounded total in the middle. All shapes share one Path, which buildPolygon rebuilds
 * before each draw call. setScore and setScoreArray only store values and invalidate, so the
 * drawing happens on the next frame.
 */
package net.obveza.safety.mvp.ui.activity.PassCheck;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 信用分五边形雷达图: 五层网格, 按五项分数(每项满分 20)画出覆盖区域, 中间显示总分
 */
public class CreditScoreView extends View {
    private static final int COUNT = 5;
    private static final float MAX_PART = 20f;
    private final Paint mWebPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRegionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mScorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private float mScore;
    /**
     * Starts as five zeros, so before any setScoreArray call the filled area collapses to the
     * centre point.
     */
    private float[] mScoreArray = new float[COUNT];

    public CreditScoreView(Context context) {
        this(context, null);
    }

    public CreditScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mWebPaint.setStyle(Paint.Style.STROKE);
        mWebPaint.setStrokeWidth(density);
        mWebPaint.setColor(0xFFCCCCCC);
        mRegionPaint.setColor(0x9945A4F7);
        mScorePaint.setColor(0xFF45A4F7);
        mScorePaint.setTextAlign(Paint.Align.CENTER);
        mScorePaint.setFakeBoldText(true);
        mScorePaint.setTextSize(28 * getResources().getDisplayMetrics().scaledDensity);
        setClickable(true);
    }

    /**
     * 设置中间显示的总分
     */
    public void setScore(float score) {
        this.mScore = score;
        invalidate();
    }

    /**
     * 设置五项分数, 每项满分 20
     */
    public void setScoreArray(float[] scoreArray) {
        // The array is kept by reference, not copied, so a later change to it shows at the next
        // redraw. A shorter array draws zero for the missing corners, extra entries are ignored,
        // and null makes onDraw fill the full outer pentagon.
        this.mScoreArray = scoreArray;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // 90% of half the smaller side keeps the outer corners inside the view.
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.9f;
        for (int level = 1; level <= COUNT; level++) {
            // Integer level times radius, divided by 5: level 1 gives one fifth of the radius and
            // level 5 gives the full radius.
            buildPolygon(cx, cy, radius * level / COUNT, null);
            canvas.drawPath(mPath, mWebPaint);
        }
        for (int i = 0; i < COUNT; i++) {
            double angle = angle(i);
            canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), mWebPaint);
        }
        buildPolygon(cx, cy, radius, mScoreArray);
        canvas.drawPath(mPath, mRegionPaint);
        String text = String.valueOf(Math.round(mScore));
        // Subtracting half of ascent plus descent centres the text vertically on cy. Ascent is
        // negative, so for example ascent -30 and descent 8 put the baseline 11 px below the
        // centre.
        canvas.drawText(text, cx, cy - (mScorePaint.ascent() + mScorePaint.descent()) / 2, mScorePaint);
    }

    /**
     * First corner points straight up; the rest follow clockwise.
     */
    private static double angle(int i) {
        return -Math.PI / 2 + 2 * Math.PI * i / COUNT;
    }

    private void buildPolygon(float cx, float cy, float radius, float[] parts) {
        mPath.reset();
        for (int i = 0; i < COUNT; i++) {
            float r = radius;
            if (parts != null) {
                float part = i < parts.length ? parts[i] : 0;
                // Each part is clamped to 0..20 and then scaled: a part of 15 gives r = 0.75 ×
                // radius, 25 is capped at the full radius, and a negative value sits at the
                // centre.
                r = radius * Math.max(0, Math.min(part, MAX_PART)) / MAX_PART;
            }
            float x = cx + (float) (r * Math.cos(angle(i)));
            float y = cy + (float) (r * Math.sin(angle(i)));
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        mPath.close();
    }
}
