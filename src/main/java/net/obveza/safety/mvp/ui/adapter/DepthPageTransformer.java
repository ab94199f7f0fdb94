package net.obveza.safety.mvp.ui.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The left page slides as usual. The page on the right stays in place while it fades and shrinks,
 * giving a depth effect.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    /**
     * Scale reached when the right page is at position 1.
     */
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {

        int pageWidth = page.getWidth();

        if (position < -1){
            //[-Infinity, -1]
            //This page is way off-screen to the left.
            page.setAlpha(0f);

        }else if (position <= 0){
            //[-1, 0]
            // Use the default slide transition when moving to the left page
            page.setAlpha(1f);
            // The same page may have been shifted and scaled while it was in (0, 1], so every
            // transform is reset here.
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);

        }else if (position <= 1){
            //(0, 1]

            // Fade the page out.
            page.setAlpha(1 - position);

            // Counteract the default slide transition
            page.setTranslationX(pageWidth * -position);

            // Scale the page down (between MIN_SCALE and 1)
            float scaleFactor = MIN_SCALE
                    + (1 - MIN_SCALE) * (1 - Math.abs(position));
            // E.g. position 0.5 gives scale 0.75 + 0.25 × 0.5 = 0.875 and alpha 0.5.
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

        }else {
            // This page is way off-screen to the right.
            page.setAlpha(0f);
        }
    }
}
