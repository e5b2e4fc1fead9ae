/* Stand-in for XPopup's DrawerPopupView (com.lxj.xpopup.core): content full height at the left
   edge, or the right one with popupPosition(PopupPosition.Right). */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        int side = popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        // The drawer appears at once, without the slide-in and drag-to-close of XPopup's
        // DrawerPopupView.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, side);
    }
}
