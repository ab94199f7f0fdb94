// Stand-in for the NewbieGuide library (com.app.hubert.guide), written from the app's callers
// (StartFragment, UserFragment): shows the guide pages one after another over the activity, with
// the highlighted views cut out of a dim layer, once per label (kept in SharedPreferences).
package com.app.hubert.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {

    private static final String PREFS = "NewbieGuide";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity mActivity;
        private final List<GuidePage> mPages = new ArrayList<>();
        private String mLabel;

        Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setLabel(String label) {
            mLabel = label;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            mPages.add(page);
            return this;
        }

        /** Shows the guide unless this label was shown before. */
        public void show() {
            SharedPreferences prefs = mActivity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            // A missing label is not checked here. The NewbieGuide library's show throws
            // IllegalArgumentException when setLabel was not called.
            if (mPages.isEmpty() || prefs.getBoolean(mLabel, false)) {
                return;
            }
            prefs.edit().putBoolean(mLabel, true).apply();
            ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
            new GuideLayout(mActivity, decor, mPages).showPage(0);
        }
    }

    /** Full-window dim layer; a tap moves to the next page, the last tap removes it. */
    private static class GuideLayout extends FrameLayout {
        private final ViewGroup mParent;
        private final List<GuidePage> mPages;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int[] mLocation = new int[2];
        private int mIndex;
        // Highlighted views may be laid out only after the guide is shown: redraw then.
        private final ViewTreeObserver.OnGlobalLayoutListener mRelayout =
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        invalidate();
                    }
                };

        GuideLayout(Context context, ViewGroup parent, List<GuidePage> pages) {
            super(context);
            mParent = parent;
            mPages = pages;
            mPaint.setColor(0xB0000000);
            setWillNotDraw(false);
            setClickable(true);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIndex + 1 < mPages.size()) {
                        showPage(mIndex + 1);
                    } else {
                        mParent.removeView(GuideLayout.this);
                    }
                }
            });
        }

        void showPage(int index) {
            mIndex = index;
            removeAllViews();
            int layoutRes = mPages.get(index).getLayoutRes();
            if (layoutRes != 0) {
                LayoutInflater.from(getContext()).inflate(layoutRes, this, true);
            }
            if (getParent() == null) {
                mParent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            invalidate();
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            getViewTreeObserver().addOnGlobalLayoutListener(mRelayout);
        }

        @Override
        protected void onDetachedFromWindow() {
            getViewTreeObserver().removeOnGlobalLayoutListener(mRelayout);
            super.onDetachedFromWindow();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            getLocationInWindow(mLocation);
            int ownX = mLocation[0];
            int ownY = mLocation[1];
            for (View view : mPages.get(mIndex).getHighLights()) {
                if (view == null || view.getWidth() == 0) {
                    continue;
                }
                view.getLocationInWindow(mLocation);
                float left = mLocation[0] - ownX;
                float top = mLocation[1] - ownY;
                path.addRect(left, top, left + view.getWidth(), top + view.getHeight(), Path.Direction.CW);
            }
            canvas.drawPath(path, mPaint);
            super.onDraw(canvas);
        }
    }
}
