/*
 * SwipeRefreshLayout whose pull-to-refresh check can be replaced at runtime by a ScrollChecker.
 */
package com.qualaza.jingtemai.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {
	private ScrollChecker canScrollUpCallback;

	public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomSwipeRefreshLayout(Context context) {
		super(context);

	}

	public void setCanChildScrollUpCallback(ScrollChecker canScrollUpCallback) {
		this.canScrollUpCallback = canScrollUpCallback;
	}

	@Override
	public boolean canChildScrollUp() {
		// With a checker set, its canScroll() alone decides, and true blocks the pull gesture;
		// passing null restores the built-in check.
		return canScrollUpCallback != null ? canScrollUpCallback.canScroll()
				: super.canChildScrollUp();
	}
}
