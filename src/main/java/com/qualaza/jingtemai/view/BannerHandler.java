/*
 * Moves the banner ViewPager forward one page for each message 2 sent by the timer task, wrapping
 * to page 0 after the last page.
 */
package com.qualaza.jingtemai.view;

import android.os.Handler;
import android.os.Message;

class BannerHandler extends Handler {

	final ScrollBannerLayout bannerLayout;
	BannerHandler(ScrollBannerLayout banner){
		bannerLayout = banner;
	}
	@Override
	public void handleMessage(Message msg) {
		int       index = 0;
		switch (msg.what) {
		case 2:
			// A page change sets this flag, so the first tick after a swipe or wrap jump is
			// skipped.
			if(bannerLayout.isAutoScrolling){ //是否正在滑动
				bannerLayout.isAutoScrolling=false;
				return;
			}
			// Example: with 5 pages, current 3 goes to 4 and current 4 wraps to 0. With no views
			// the bound is -1, so index stays 0.
			index = bannerLayout.viewPager.getCurrentItem() <( bannerLayout.bannerViews == null ? 0 : bannerLayout.bannerViews.size()) - 1
					? bannerLayout.viewPager.getCurrentItem() + 1 : 0;
			bannerLayout.viewPager.setCurrentItem(index, true);
			break;
		default:
			break;
		}
	}
}
