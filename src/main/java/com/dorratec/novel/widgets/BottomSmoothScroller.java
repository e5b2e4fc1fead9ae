/*
 * Smooth scroller that, once given a target position, scrolls until that item's bottom edge, or
 * right edge when horizontal, lines up with the end of the list.
 */
package com.dorratec.novel.widgets;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * 平滑滚动
 */

public class BottomSmoothScroller extends LinearSmoothScroller {

    public BottomSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
//      垂直方向对齐到底部
        return LinearSmoothScroller.SNAP_TO_END;
    }

    @Override
    protected int getHorizontalSnapPreference() {
// 水平方向对齐到末端
        return LinearSmoothScroller.SNAP_TO_END;
    }

}
