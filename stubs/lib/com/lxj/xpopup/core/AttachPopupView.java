/* Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core): a menu placed next to the atView
   anchor, below it when it fits (else above), aligned with its left edge, or its right edge when
   the anchor is in the right half. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        // With no atView, this stub just leaves the content centred. XPopup instead throws an
        // IllegalArgumentException when an AttachPopupView is shown without atView or watchView.
        if (anchor == null || contentFrame == null) {
            return;
        }
        int[] popupLocation = new int[2];
        int[] anchorLocation = new int[2];
        getLocationInWindow(popupLocation);
        anchor.getLocationInWindow(anchorLocation);
        int anchorX = anchorLocation[0] - popupLocation[0];
        int anchorY = anchorLocation[1] - popupLocation[1];
        int width = contentFrame.getMeasuredWidth();
        int height = contentFrame.getMeasuredHeight();

        boolean rightHalf = anchorX + anchor.getWidth() / 2 > getWidth() / 2;
        int x = rightHalf ? anchorX + anchor.getWidth() - width : anchorX;
        x = Math.max(0, Math.min(x, getWidth() - width));
        int y = anchorY + anchor.getHeight();
        if (y + height > getHeight() - getPaddingBottom() && anchorY - height >= 0) {
            y = anchorY - height;
        }
        contentFrame.layout(x, y, x + width, y + height);
    }
}
