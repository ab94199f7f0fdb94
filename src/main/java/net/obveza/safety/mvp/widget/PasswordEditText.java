/*
 * Draws a six-cell code field itself instead of showing the text: an outer frame, five dividers
 * and one filled dot per entered character. The constructor limits input to a numeric password
 * type, caps the length at six with a LengthFilter, and hides the cursor and the default
 * background. Digits arrive through addPassword and leave through deleteLastPassword. Both replace
 * the whole text with setText, which leads to a redraw. Only addPassword notifies the listener,
 * when the text reaches six characters.
 */
package net.obveza.safety.mvp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 6 位支付密码框: 画 6 个格子, 每输入一位显示一个圆点, 输满 6 位回调 PasswordFullListener.
 * 内容由 CustomerKeyboard 通过 addPassword / deleteLastPassword 输入.
 */
public class PasswordEditText extends EditText {
    private static final int PASSWORD_NUMBER = 6;
    private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private PasswordFullListener mListener;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Line widths and the minimum height are scaled from dp by density; at density 3 that
        // gives 3 px lines and a 144 px minimum height.
        float density = getResources().getDisplayMetrics().density;
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setStrokeWidth(density);
        mRectPaint.setColor(0xFFD1D2D6);
        mDividerPaint.setStrokeWidth(density);
        mDividerPaint.setColor(0xFFD1D2D6);
        mDotPaint.setColor(Color.BLACK);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_NUMBER)});
        setCursorVisible(false);
        setBackground(null);
        setMinHeight((int) (48 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke width keeps the whole frame line inside the view, so no
        // half of it is clipped at the edges.
        float half = mRectPaint.getStrokeWidth() / 2;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRect(mRect, mRectPaint);
        // Cells are equal slices of the width. At 600 px wide each cell is 100 px, dividers fall
        // at 100 to 500, and dot centers fall at 50, 150 and so on up to 550.
        float cell = (float) getWidth() / PASSWORD_NUMBER;
        for (int i = 1; i < PASSWORD_NUMBER; i++) {
            canvas.drawLine(cell * i, 0, cell * i, getHeight(), mDividerPaint);
        }
        // The radius is an eighth of the smaller of cell width and view height, so dots fit the
        // tighter side; 100 px cells in an 80 px tall view give a 10 px radius.
        float radius = Math.min(cell, getHeight()) / 8;
        int length = getText().length();
        for (int i = 0; i < length; i++) {
            canvas.drawCircle(cell * i + cell / 2, getHeight() / 2f, radius, mDotPaint);
        }
    }

    /**
     * 添加一位密码, 满 6 位后不再添加
     */
    public void addPassword(String number) {
        String password = getText().toString();
        // Once six characters are present, further calls return before touching the text or the
        // listener.
        if (password.length() >= PASSWORD_NUMBER) {
            return;
        }
        password = password + number;
        setText(password);
        // The listener receives the local string, the same value that was just passed to setText.
        if (password.length() == PASSWORD_NUMBER && mListener != null) {
            mListener.passwordFull(password);
        }
    }

    /**
     * 删除最后一位密码
     */
    public void deleteLastPassword() {
        String password = getText().toString();
        // On empty text nothing is changed.
        if (password.length() > 0) {
            setText(password.substring(0, password.length() - 1));
        }
    }

    public void setOnPasswordFullListener(PasswordFullListener listener) {
        this.mListener = listener;
    }

    public interface PasswordFullListener {
        void passwordFull(String password);
    }
}
