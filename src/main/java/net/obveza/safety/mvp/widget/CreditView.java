/*
 * Draws a credit-score gauge: a 300-degree ring of tick marks open at the bottom, a background arc
 * inside it, a progress arc with a pointer at its end, and the formatted score and label at the
 * center. onMeasure sets viewWidth, viewHeight and scaleRadius, which every draw step reads.
 * onDraw then runs drawScale, drawArctProgress and drawProgressText in that order. drawScale must
 * come first because it fills normalArcRectF, which drawArctProgress reuses. Styling is read from
 * XML in config before initPaint builds the paints, and the ObjectAnimator changes the value
 * through setProgress.
 */
package net.obveza.safety.mvp.widget;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import me.jessyan.autosize.utils.LogUtils;

import net.obveza.safety.R;
import net.obveza.safety.mvp.utils.UIUtils;

/**
 * 信用分仪表盘: 刻度线、进度圆弧、指针以及分数和标签文字
 */
public class CreditView extends View {

    public static final String TAG = CreditView.class.getSimpleName();

    /**
     * Drives the "progress" property by calling setProgress on each frame; it is null until
     * startAnimator runs and is set back to null on detach.
     */
    private ObjectAnimator animator;

    private BigDecimal bigDecimal;
    /**
     * Shared by both text lines in drawProgressText and refreshed after each text size change, so
     * it only holds the last measured metrics.
     */
    Paint.FontMetrics fontMetrics;
    /**
     * Defaults to false, so the score shows as a placeholder and the label stays empty until
     * setNoLogin(true) is called.
     */
    private boolean login;

    /**
     * 上下文对象
     */
    private Context mContext;

    /**
     * 小刻度尺的颜色
     */
    private int mSmallScaleColor;

    /**
     * 大刻度尺的颜色
     */
    private int mBigScaleColor;

    /**
     * 标签文字的颜色
     */
    private int mLabelTextColor;

    /**
     * 普通进度的颜色
     */
    private int mNormalProgressColor;
    /**
     * 记录进度的颜色
     */
    private int mProgressColor;

    /**
     * 标签文字的大小
     */
    private float mLabelTextSize;

    /**
     * 指针颜色
     */
    private int mPointerColor;

    /**
     * 小刻度线的长度(dp)
     */
    private float mSmallScaleLength;

    /**
     * 绘制刻度线
     */
    private void drawScale(Canvas canvas) {
        // 从-150度开始, 每3度一个刻度
        canvas.rotate(-150, viewWidth / 2f, viewHeight / 2f);
        // Counts the degrees turned in the loop: 101 ticks reach 303, which is why the canvas is
        // later turned back by 153 (-150 + 303 - 153 = 0).
        int degree = 0;
        // i runs from 0 to 100 inclusive, so 101 ticks 3 degrees apart span exactly 300 degrees
        // (-150 to +150 from straight up) and both ends get a tick; every fifth tick (0, 5, ...,
        // 100) is long, giving 21 long ticks.
        for (int i = 0; i <= 100; i++) {
            float startY, endY;
            // 计算
            Paint paint;
            // Long ticks run inward from the outer radius by mBigScaleLength; short ticks end at
            // the same inner radius and start mSmallScaleLength before it, so all ticks line up on
            // their inner ends.
            if (i % 5 == 0) {
                startY = viewHeight / 2f - scaleRadius;
                endY = viewHeight / 2f - scaleRadius + mBigScaleLength;
                paint = mNormalPaint;
            } else {
                startY = viewHeight / 2f - scaleRadius + mBigScaleLength - mSmallScaleLength;
                endY = viewHeight / 2f - scaleRadius + mBigScaleLength;
                paint = mNormalPaint;
            }
            // x equals viewWidth / 2, so every tick is drawn straight up from the center and only
            // the rotation places it.
            canvas.drawLine(scaleRadius, startY, scaleRadius, endY, paint);
            degree += 3;
            canvas.rotate(3, viewWidth / 2f, viewHeight / 2f);
        }

        LogUtils.d("转动的角度 --> " + degree);

        // 把画布转回初始角度
        canvas.rotate(-153, viewWidth / 2f, viewHeight / 2f);

        canvas.save();
        // 普通进度条的背景圆弧
        normalArcRectF.set(mBigScaleLength + mProgressDistance, mBigScaleLength + mProgressDistance,
                viewWidth - mBigScaleLength - mProgressDistance,
                viewHeight - mBigScaleLength - mProgressDistance);
        mNormalProgressPaint.setColor(mNormalProgressColor);
        // The rect is inset from every edge by mBigScaleLength + mProgressDistance, so the arc
        // sits just inside the ticks. In drawArc, 0 is 3 o'clock and straight up is -90, so -240
        // matches the -150 first tick and a 300-degree sweep ends on the last one.
        canvas.drawArc(normalArcRectF, startProgress, sweepProgress, false, mNormalProgressPaint);

        canvas.restore();
    }


    /**
     * The rating words that drawNormalText picks by index.
     */
    public String[] normalStr = {"较差", "中等", "良好", "优秀", "极好"};

    /**
     * 控制文字绘制间距
     */
    private float mLabelTextDistance;

    /**
     * 绘制文本
     */
    private void drawNormalText(Canvas canvas, int progress) {
        // Only the exact values 10, 30, 50, 70 and 90 map to a word; any other progress draws an
        // empty string.
        String textStr = "";
        if (progress == 10) {
            textStr = normalStr[0];
        } else if (progress == 30) {
            textStr = normalStr[1];
        } else if (progress == 50) {
            textStr = normalStr[2];
        } else if (progress == 70) {
            textStr = normalStr[3];
        } else if (progress == 90) {
            textStr = normalStr[4];
        }

        // 文本的绘制高度
        float centerY = mBigScaleLength + mProgressDistance + mLabelTextDistance;
        // Subtracting half of ascent + descent shifts the baseline so the glyphs are vertically
        // centered on centerY; the paint is center-aligned, so x is the middle of the view.
        canvas.drawText(textStr, viewWidth / 2f, centerY - (mNormalTextPaint.ascent() +
                mNormalTextPaint.descent()) / 2, mNormalTextPaint);
    }


    private void drawArctProgress(Canvas canvas) {
        mNormalProgressPaint.setColor(mProgressColor);
        // Maps progress onto the 300-degree span as a share of maxProgress: progress 50 gives 150
        // degrees and 20 gives 60.
        float sweepAngle = (progress / maxProgress) * sweepProgress;

        /**
         * 构造指针的路径
         * 起点和终点均指的是距离圆心往上的距离
         */
        pointerPath.reset();
        // The pointer is built pointing straight up: a 6dp-wide half-circle starting 16dp inside
        // the arc, then a line out to the arc itself. It is rebuilt on each draw because its
        // coordinates depend on the measured size.
        pointerPath.moveTo(viewWidth / 2f, viewHeight / 2f - scaleRadius + mBigScaleLength + mProgressDistance + UIUtils.dp2px(16));
        pointerRectF.set(viewWidth / 2f - UIUtils.dp2px(3), (viewHeight / 2f) - scaleRadius + mBigScaleLength + mProgressDistance + UIUtils.dp2px(16), viewWidth / 2f + UIUtils.dp2px(3), (viewHeight / 2f) - scaleRadius + mBigScaleLength + mProgressDistance + UIUtils.dp2px(16) + UIUtils.dp2px(6));
        // Starting at -180 and sweeping -180 runs from the left side of pointerRectF through its
        // bottom to its right side, giving the pointer a rounded inner end.
        pointerPath.addArc(pointerRectF, -180, -180);
        pointerPath.lineTo(viewWidth / 2f, viewHeight / 2f - scaleRadius + mBigScaleLength + mProgressDistance);
        pointerPath.close();

        canvas.drawArc(normalArcRectF, startProgress, sweepAngle, false, mNormalProgressPaint);

        canvas.save();
        // Both branches turn the canvas by sweepAngle - 150 degrees (half of sweepProgress) from
        // straight up. For example, progress 20 turns it by -90, to the 9 o'clock end of a
        // 60-degree arc, and progress 50 leaves the pointer upright.
        if (sweepAngle < (sweepProgress / 2f)) {
            //1  进度在中心点的左边
            float minus = (sweepProgress / 2f) - sweepAngle;
            canvas.rotate(-minus, viewWidth / 2f, viewHeight / 2f);

            // The 5dp round-capped dot marks the end point of the progress arc, at the same radius
            // as the arc.
            canvas.drawPoint(viewWidth / 2f, viewHeight / 2f - scaleRadius + mBigScaleLength + mProgressDistance, mPointPaint);
            // 绘制另外一个图形
            canvas.drawPath(pointerPath, pathPaint);

            //2   将画布转回去
            canvas.rotate(minus, viewWidth / 2f, viewHeight / 2f);
        } else {
            //1  进度在中心点的右边 要转正
            float add = sweepAngle - (sweepProgress / 2f);
            // This is the same rotation on the right side: progress 80 gives 240 - 150 = 90
            // degrees.
            canvas.rotate(add, viewWidth / 2f, viewHeight / 2f);
            // 绘制点
            canvas.drawPoint(viewWidth / 2f, viewHeight / 2f - scaleRadius + mBigScaleLength + mProgressDistance, mPointPaint);
            // 绘制另外一个图形
            canvas.drawPath(pointerPath, pathPaint);
            // 画布一定要转回去
            canvas.rotate(-add, viewWidth / 2f, viewHeight / 2f);
        }

        canvas.restore();
    }


    private void drawProgressText(Canvas canvas) {
        // The score and the label share mProgressTextPaint, so color, size and bold are set again
        // before each string is measured and drawn.
        mProgressTextPaint.setColor(progressTextColor);
        mProgressTextPaint.setTextSize(mProgressTextSize);
        mProgressTextPaint.setFakeBoldText(true);
        // 进度的绘制
        String progressStr = detailProgress(getProgress());
        if (!login) {
            progressStr = "- - -";
        }
        // textRect takes the tight bounds of the string, and x subtracts half its width because
        // the paint keeps the default left alignment.
        mProgressTextPaint.getTextBounds(progressStr, 0, progressStr.length(), textRect);
        fontMetrics = mProgressTextPaint.getFontMetrics();
        // -(ascent + descent) / 2 is the baseline shift that centers a line on a given y; the
        // score ends up centered half its bounds height above the view center.
        yOffset = (-(fontMetrics.ascent + fontMetrics.descent) / 2);
        canvas.drawText(progressStr, viewWidth / 2f - textRect.width() / 2f, viewHeight / 2f - textRect.height() / 2f + yOffset, mProgressTextPaint);

        // ----------------

        mProgressTextPaint.setColor(progressDesTextColor);
        mProgressTextPaint.setTextSize(progressDesTextSize);
        mProgressTextPaint.setFakeBoldText(false);

        // 绘制标签文字, 未登录时不展示
        String labelStr = login ? getLabelText() : "";
        fontMetrics = mProgressTextPaint.getFontMetrics();
        yOffset = -(fontMetrics.ascent + fontMetrics.descent) / 2;
        mProgressTextPaint.getTextBounds(labelStr, 0, labelStr.length(), textRect);
        // The label is centered half its bounds height below the view center, plus textSpace, so
        // the score and the label sit on either side of the center line.
        canvas.drawText(labelStr, viewWidth / 2f - textRect.width() / 2f, viewHeight / 2f + textRect.height() / 2f + textSpace + yOffset, mProgressTextPaint);
    }

    private float yOffset;

    private int progressTextColor;
    private float mProgressTextSize;
    private int progressDesTextColor;
    private float progressDesTextSize;

    private float mProgressDistance;

    private String detailProgress(float progress) {
        return format.format(progress);
    }

    /**
     * Extra gap between the center line and the label (attribute fallback 2dp).
     */
    private float textSpace;


    private String labelText = "信用良好";

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    /**
     * Created in initPaint with the pattern "0.0" and used only by detailProgress.
     */
    DecimalFormat format;

    Rect textRect;

    /**
     * 大刻度线的长度(dp)
     */
    private float mBigScaleLength;

    /**
     * 刻度线的画笔
     */
    private Paint mNormalPaint;

    /**
     * 刻度文字的画笔
     */
    private Paint mNormalTextPaint;

    /**
     * 普通进度弧形区域
     */
    private RectF normalArcRectF;

    /**
     * 指针尾部圆弧区域
     */
    private RectF pointerRectF;

    /**
     * Pointer shape rebuilt by drawArctProgress on each draw.
     */
    private Path pointerPath;

    /**
     * 普通的进度的画笔
     */
    private Paint mNormalProgressPaint;

    /**
     * 绘制指针端点的画笔
     */
    private Paint mPointPaint;


    private Paint pathPaint;
    /**
     * 评分文字画笔
     */
    private Paint mProgressTextPaint;
    /**
     * 计算出来view的宽度
     */
    private float viewWidth;

    /**
     * 得到大刻线半径
     */
    private float scaleRadius;
    /**
     * 计算出来view的高度
     */
    private float viewHeight;


    /**
     * 进度(默认直接为0, 从底部开始显示)
     */
    private float progress = 0;
    /**
     * progress is divided by this value, so progress 100 fills the whole 300 degrees.
     */
    private float maxProgress = 100;

    /**
     * 普通进度开始的角度
     */
    private float startProgress = -240;

    /**
     * 普通进度的角度(进度范围)
     */
    private float sweepProgress = 300;

    /**
     * Fallback size of 50dp per axis; getMeasureSize adds padding to it.
     */
    private int DEFAULT_WIDTH = (int) UIUtils.dp2px(50);
    private int DEFAULT_HEIGHT = (int) UIUtils.dp2px(50);

    public CreditView(Context context) {
        this(context, null);
    }

    public CreditView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 初始化操作
     */
    public void init(Context context, AttributeSet attrs) {
        mContext = context;
        // Without attrs, config is skipped, so colors and sizes keep Java's zero defaults: paints
        // are transparent and lengths and text sizes are zero.
        if (attrs != null) {
            config(context, attrs);
        }
        // 初始化view 画笔等......
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts an animator left by startAnimator if it is not running. After a detach the
        // animator is null, so nothing restarts until startAnimator is called again.
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // Cancelling stops the frames that call setProgress once the view leaves the window;
            // nulling it makes the next startAnimator build a new animator.
            animator.cancel();
            animator = null;
        }
    }

    private void config(Context context, AttributeSet attrs) {
        // The numeric indexes below are positions in R.styleable.CreditView, and each read returns
        // the shown fallback when the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CreditView);
        try {
            // 小刻度线的颜色
            mSmallScaleColor = typedArray.getColor(15, Color.parseColor("#ffffff"));
            // 大刻度线的颜色
            mBigScaleColor = typedArray.getColor(0, Color.parseColor("#FFFFFF"));
            // 标签文字的颜色
            mLabelTextColor = typedArray.getColor(3, Color.parseColor("#000000"));
            // 普通进度的颜色
            mNormalProgressColor = typedArray.getColor(5, Color.parseColor("#000000"));
            // 实际进度的颜色
            mProgressColor = typedArray.getColor(7, Color.parseColor("#FFFFFF"));
            // 标签文字的大小
            mLabelTextSize = typedArray.getDimension(4, UIUtils.sp2px(10));
            // 指针的颜色
            mPointerColor = typedArray.getColor(6, Color.parseColor("#FFFFFF"));
            // 小刻度线的长度
            mSmallScaleLength = typedArray.getDimension(16, UIUtils.dp2px(4));
            // 大刻度线的长度
            mBigScaleLength = typedArray.getDimension(1, UIUtils.dp2px(8));

            // 进度圆弧与刻度线的间距
            mProgressDistance = typedArray.getDimension(10, UIUtils.dp2px(4));

            // 标签文字的间距
            mLabelTextDistance = typedArray.getDimension(2, UIUtils.dp2px(10));

            // 进度的文字颜色
            progressTextColor = typedArray.getColor(11, Color.parseColor("#FFFFFF"));

            // 进度的文字的大小
            mProgressTextSize = typedArray.getDimension(12, UIUtils.sp2px(14));

            progressDesTextColor = typedArray.getColor(8, Color.parseColor("#FFFFFF"));

            progressDesTextSize = typedArray.getDimension(9, UIUtils.sp2px(7));

            textSpace = typedArray.getDimension(17, UIUtils.dp2px(2));


        } finally {
            // Recycling in finally releases the TypedArray even if a read throws.
            typedArray.recycle();
        }
    }

    private void initView() {

        initPaint();


    }

    private void initPaint() {
        mNormalPaint = new Paint();
        mNormalPaint.setAntiAlias(true);
        // All ticks use the small-scale color; stroke width 3 is in pixels, not dp.
        mNormalPaint.setColor(mSmallScaleColor);
        mNormalPaint.setStrokeWidth(3);
        // 刻度文字画笔
        mNormalTextPaint = new Paint();
        mNormalTextPaint.setAntiAlias(true);
        mNormalTextPaint.setTextAlign(Paint.Align.CENTER);
        mNormalTextPaint.setTextSize(mLabelTextSize);
        mNormalTextPaint.setColor(mLabelTextColor);


        normalArcRectF = new RectF();


        // 普通进度画笔
        mNormalProgressPaint = new Paint();
        mNormalProgressPaint.setAntiAlias(true);
        mNormalProgressPaint.setStyle(Paint.Style.STROKE);
        mNormalProgressPaint.setStrokeWidth(UIUtils.dp2px(2));

        //绘制的点的画笔
        mPointPaint = new Paint();
        mPointPaint.setAntiAlias(true);
        mPointPaint.setStrokeWidth(UIUtils.dp2px(5));
        mPointPaint.setStrokeCap(Paint.Cap.ROUND);
        mPointPaint.setColor(mPointerColor);

        // 指针画笔
        pathPaint = new Paint();
        pathPaint.setAntiAlias(true);
        pathPaint.setColor(mPointerColor);
        pathPaint.setStyle(Paint.Style.FILL);

        pointerPath = new Path();
        pointerRectF = new RectF();

        textRect = new Rect();
        mProgressTextPaint = new TextPaint();
        mProgressTextPaint.setAntiAlias(true);
        format = new DecimalFormat("0.0");
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first, and its result is then replaced by setMeasuredDimension
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 确定最终的宽度与高度
        viewWidth = getMeasureSize(widthMeasureSpec, true);
        viewHeight = getMeasureSize(heightMeasureSpec, false);

        // The radius comes from the width only, so the ring fits horizontally; the tick tops touch
        // the top edge only when the height equals the width.
        scaleRadius = (viewWidth / 2f);

        setMeasuredDimension((int) viewWidth, (int) viewHeight);
    }

    private int getMeasureSize(int spec, boolean isWidth) {
        int padding;
        int result;
        // 测量模式
        int specMode = MeasureSpec.getMode(spec);
        // 该spec封装的大小
        int specSize = MeasureSpec.getSize(spec);
        if (isWidth) {
            padding = getPaddingLeft() + getPaddingRight();
        } else {
            padding = getPaddingTop() + getPaddingBottom();
        }


        // 确定最终大小
        switch (specMode) {
            // 代表精确的值 match_parent
            case MeasureSpec.EXACTLY:
                // 和默认大小对比, 取较大者
                result = Math.max((isWidth ? DEFAULT_WIDTH : DEFAULT_HEIGHT) + padding, specSize);
                // An exact size is kept only when it is at least the default plus padding: an
                // exact 40dp with no padding still measures 50dp.
                break;

            case MeasureSpec.UNSPECIFIED:
                result = isWidth ? DEFAULT_WIDTH + padding : DEFAULT_HEIGHT + padding;
                // Default plus padding, capped by a positive spec size: a 30dp spec gives 30dp.
                if (specSize > 0) result = Math.min(result, specSize);
                break;
            // Any other mode, such as AT_MOST from wrap_content, ignores specSize and returns the
            // default plus padding.
            default:
                result = isWidth ? DEFAULT_WIDTH + padding : DEFAULT_HEIGHT + padding;
                break;
        }
        return result;

    }


    /**
     * 绘制
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制刻度线
        canvas.save();
        // The save and restore keep any rotation left by drawScale from reaching the pointer and
        // text.
        drawScale(canvas);
        canvas.restore();

        drawArctProgress(canvas);

        // 评分文字的绘制
        drawProgressText(canvas);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // 设置progress
        this.progress = progress;
        // invalidate schedules a redraw; the animator calls this setter on each frame.
        invalidate();
    }

    /**
     * 设置不登录的不展示
     */
    public void setNoLogin(boolean login) {
        // True shows the score and label; false shows the "- - -" placeholder and an empty label.
        this.login = login;
        invalidate();
    }

    public void startAnimator(float progress, long duration) {
        // Negative targets are logged and rejected, and no animation starts.
        if (progress < 0) {
            net.obveza.safety.mvp.utils.LogUtils.e(TAG, " 进度的值不能小于0");
            return;
        }
        Keyframe scaleFrame1 = Keyframe.ofFloat(0f, 0f);
        // The value runs from 0 to 100 over the first half, then settles from 100 to the target. A
        // target of 72 swings the pointer to full and back to 72, and the interpolator shapes the
        // whole run.
        Keyframe scaleFrame2 = Keyframe.ofFloat(0.5f, 100f);

        Keyframe scaleFrame3 = Keyframe.ofFloat(1f, progress < 0 ? 0 : progress);

        // The animator is created once for this attachment. Later calls reuse it with this
        // call's keyframes and a new duration.
        if (animator == null) {
            animator = ObjectAnimator.
                    ofPropertyValuesHolder(this, PropertyValuesHolder.ofKeyframe("progress", scaleFrame1, scaleFrame2, scaleFrame3));
            animator.setInterpolator(new FastOutSlowInInterpolator());
        } else {
            // setValues replaces the keyframes on the existing animator; start then plays it again
            // from the first keyframe, which is 0.
            animator.setValues(PropertyValuesHolder.ofKeyframe("progress", scaleFrame1, scaleFrame2, scaleFrame3));
        }
        animator.setDuration(duration);
        animator.start();
    }


}
