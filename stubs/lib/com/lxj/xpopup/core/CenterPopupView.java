/* Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core): content centred, at most 85% of
   the screen width. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        int margin = (int) (getResources().getDisplayMetrics().widthPixels * 0.075f);
        params.leftMargin = margin;
        params.rightMargin = margin;
        return params;
    }
}
