/*
 * Shows only the page at exactly position 0 and hides the rest. Pages between -1 and 1 shrink
 * toward 0.75 as they move off center. For example, position 0.5 gives a scale of max(0.75, 0.5) =
 * 0.75 and an alpha of 0.
 */
package com.dorratec.novel.ui.splash.guide;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    public DepthPageTransformer() {
    }

    @Override
    public void transformPage(View view, float position) {
        if (position < -1.0F) {
            view.setAlpha(0.0F);
        } else if (position <= 1.0F) {
            float scaleFactor = Math.max(0.75F, 1.0F - Math.abs(position));
            float vertMargin = position == 0.0F ? 1.0F : 0.0F;
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);
            view.setAlpha(vertMargin);
        } else {
            view.setAlpha(0.0F);
        }

    }
}
