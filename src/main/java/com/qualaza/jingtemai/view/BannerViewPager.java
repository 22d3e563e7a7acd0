/*
 * Banner pager that decides who gets a touch: itself or the views around it. On down it asks its
 * parents not to intercept. During a move it hands the gesture back when the user drags right on
 * the first page or left on the last, so an outer scrolling view can take over. It also tells the
 * layout's touchListener when a touch starts and ends, and sends false when vertical drift exceeds
 * the pager height.
 */
package com.qualaza.jingtemai.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

class BannerViewPager extends ViewPager {
	private float   downX;

	private float   downY;

	final ScrollBannerLayout bannerLayout;

	private int     slideState  = 1; // 1是正常，0是放弃拦截

	String marker = "@";

	private boolean disallowIntercept = false;

	public BannerViewPager(ScrollBannerLayout layout,Context context) {
		super(context);
		bannerLayout=layout;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		float x = ev.getX();
		float y = ev.getY();
		if (bannerLayout.touchListener != null){
			bannerLayout.touchListener.onResult(true);//通知外部正在触摸
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			bannerLayout.viewPager.requestDisallowInterceptTouchEvent(true);
			slideState = 1;
			downX = x;
			downY = y;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			bannerLayout.viewPager.requestDisallowInterceptTouchEvent(false);
			if (bannerLayout.touchListener != null){
				bannerLayout.touchListener.onResult(false);//父类允许滚动
			}
			break;
		case MotionEvent.ACTION_MOVE:
				if (slideState == 1) // 如果外部不要求不拦截，内部决定是否需要拦截
				{
					// A move of more than 5 pixels counts as a drag. slideState 0 stops this check
					// from running again until the next down.
					if ((x - downX) > 5 && getCurrentItem() == 0) // 第一页向右滑动
					{
						slideState = 0;// 放弃内部拦截
						bannerLayout.viewPager.requestDisallowInterceptTouchEvent(false); // 解除不拦截，拦截交给外部layout
					}
					if ((x - downX) < -5 && getCurrentItem() == (getAdapter().getCount() - 1)) // 最后一页向左滑动
					{
						slideState = 0;// 放弃内部拦截
						bannerLayout.viewPager.requestDisallowInterceptTouchEvent(false); // 解除不拦截，拦截交给外部layout
					}
				}
				 // This check runs on every move whatever slideState is. Example: in a 200 px tall
				 // pager, a 250 px drag down sends false.
				 if((y - downY) > getHeight() ||(y - downY) < -getHeight()){
					 if (bannerLayout.touchListener != null){
						 bannerLayout.touchListener.onResult(false);//垂直移动超过高度时通知外部
					 }
				 }

			break;
		}
		// Every event still goes to ViewPager, so paging works normally; only the parent intercept
		// requests change.
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return super.onTouchEvent(ev);
	}

}
