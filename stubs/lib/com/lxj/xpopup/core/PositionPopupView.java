/* Stand-in for XPopup's PositionPopupView (com.lxj.xpopup.core): content offsetY pixels from the
   top, at the left edge or centred with isCenterHorizontal(true). */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        int horizontal = popupInfo.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | horizontal);
        params.topMargin = popupInfo.offsetY;
        return params;
    }
}
