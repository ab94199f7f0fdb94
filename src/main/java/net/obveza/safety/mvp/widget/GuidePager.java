/*
 * Covers the whole activity window with an inflated layout by adding it to the decor view, and
 * takes it off again on request. The Builder collects the activity, layout id, close-view id,
 * tap-anywhere flag and tag, and build() passes them to a GuidePager whose settings never change
 * afterwards. apply() inflates the overlay only on its first call and reuses that view later, so
 * listeners are wired once. dismiss() detaches the view from its current parent.
 */
package net.obveza.safety.mvp.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 引导蒙层: 把引导布局盖在当前页面上, 点"知道了"按钮(或设置后点空白处)关闭.
 * pageTag 标记蒙层, 同一个蒙层正在显示时不会重复添加.
 */
public class GuidePager {
    private final Activity mActivity;
    private final int mLayoutId;
    private final int mKnowViewId;
    private final boolean mCloseOnTouchOutSide;
    private final String mPageTag;
    /**
     * Created on the first apply() and kept after that; null means apply() has never run.
     */
    private View mGuideView;

    private GuidePager(Builder builder) {
        this.mActivity = builder.activity;
        this.mLayoutId = builder.layoutId;
        this.mKnowViewId = builder.knowViewId;
        this.mCloseOnTouchOutSide = builder.closeOnTouchOutSide;
        this.mPageTag = builder.pageTag;
    }

    /**
     * 显示引导蒙层
     */
    public void apply() {
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        if (mGuideView == null) {
            // With attachToRoot false this only inflates; the view is attached by addView below,
            // after the duplicate check.
            mGuideView = LayoutInflater.from(mActivity).inflate(mLayoutId, decor, false);
            mGuideView.setTag(mPageTag);
            // Only layouts without their own background get this default backdrop color.
            if (mGuideView.getBackground() == null) {
                mGuideView.setBackgroundColor(0x99000000);
            }
            // Clickable, so touches never reach the page underneath.
            mGuideView.setClickable(true);
            View.OnClickListener close = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            };
            // A layout without a view for mKnowViewId is tolerated; the overlay then closes only
            // by an outside tap, if enabled, or by a direct dismiss() call.
            View know = mGuideView.findViewById(mKnowViewId);
            if (know != null) {
                know.setOnClickListener(close);
            }
            if (mCloseOnTouchOutSide) {
                mGuideView.setOnClickListener(close);
            }
        }
        // Adding is skipped if this view is already attached, or if any view in the window carries
        // the same tag, such as another GuidePager built with the same pageTag. A null tag skips
        // the tag search.
        if (mGuideView.getParent() != null || (mPageTag != null && decor.findViewWithTag(mPageTag) != null)) {
            return;
        }
        decor.addView(mGuideView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 关闭引导蒙层
     */
    public void dismiss() {
        // Before apply(), or once the overlay is detached, this does nothing, so a second call has
        // no effect.
        if (mGuideView != null && mGuideView.getParent() != null) {
            ((ViewGroup) mGuideView.getParent()).removeView(mGuideView);
        }
    }

    /**
     * Ids left unset stay 0 and the flag stays false; build() checks nothing, so setLayoutId must
     * be called before apply() inflates the stored id.
     */
    public static class Builder {
        private final Activity activity;
        private int layoutId;
        private int knowViewId;
        private boolean closeOnTouchOutSide;
        private String pageTag;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setKnowViewId(int knowViewId) {
            this.knowViewId = knowViewId;
            return this;
        }

        public Builder setCloseOnTouchOutSide(boolean closeOnTouchOutSide) {
            this.closeOnTouchOutSide = closeOnTouchOutSide;
            return this;
        }

        public Builder setPageTag(String pageTag) {
            this.pageTag = pageTag;
            return this;
        }

        public GuidePager build() {
            return new GuidePager(this);
        }
    }
}
