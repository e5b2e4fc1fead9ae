/*
 * ViewPager with swipe paging off by default. While isScrollAllowed is false, both touch handlers
 * return false, so the pager neither intercepts nor consumes touches and its children still
 * receive them; setScrollAllowed(true) brings back normal swiping.
 */
package com.dorratec.novel.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

	private boolean isScrollAllowed = false;

	public NoScrollViewPager(Context context) {
		super(context);
	}

	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (isScrollAllowed) {
			return super.onTouchEvent(event);
		} else {
			return false;
		}

	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (isScrollAllowed) {
			return super.onInterceptTouchEvent(event);
		} else {
			return false;
		}
	}

	// 设置ViewPager能否翻页
	public void setScrollAllowed(boolean isScrollAllowed) {
		this.isScrollAllowed = isScrollAllowed;
	}
}
