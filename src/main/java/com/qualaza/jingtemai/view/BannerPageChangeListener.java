/*
 * Keeps a wrapping banner pager in step with its indicator dots. The pager has an extra page at
 * each end: page 0 copies the last banner and page size+1 copies the first. onPageSelected works
 * out the real page to rest on and lights its dot. onPageScrollStateChanged waits for idle and
 * then jumps to that page. Setting isAutoScrolling makes BannerHandler skip its next tick.
 */
package com.qualaza.jingtemai.view;

import android.support.v4.view.ViewPager;

import com.qualaza.jingtemai.R;

class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

	// 滚到最后时自动滚动到第一页，保证不会被用户感知
	private boolean      autoPlayPending;

	/**
	 * Page to jump to at idle: 1 for the trailing wrap page, banners.size() for page 0, otherwise
	 * the selected page itself.
	 */
	private int          pendingPosition;
	
	final ScrollBannerLayout bannerLayout;
	
	BannerPageChangeListener(ScrollBannerLayout layout){
		bannerLayout=layout;
		autoPlayPending = false;
		pendingPosition = 1;
	}
	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		if (bannerLayout.bannerViews == null || bannerLayout.bannerViews.size() == 0)
		{ // 为null时的处理
			return;
		}
		int index=0;
		bannerLayout.isAutoScrolling=true;
		autoPlayPending = true;
		// Example: 3 banners make 5 pages. Selecting 4 sets pending to 1, and selecting 0 sets
		// pending to 3.
		if (position > bannerLayout.banners.size())
		{ // 到达回绕页，包括两个回绕页，[0]和[size+1],0对应着banners的最后一个，size+1对应着0
			pendingPosition = 1;
		}
		else if (position < 1)
		{
			pendingPosition = bannerLayout.banners.size();
		}
		else
		{
			pendingPosition = position;
		}
		// 处理圆点
		if (position == 0)
		{ // 第一页对应着圆点index[length-1]
			index = bannerLayout.indicators.length - 1;
		}
		else
		{
			// bannerViews.size()-1 is the trailing wrap page. With 5 views, position 4 lights dot
			// 0 and position 2 lights dot 1.
			if (position == bannerLayout.bannerViews.size() - 1)
			{ // 最后一页对应着圆点index[0]
				index = 0;
			}
			else
			{
				index = position - 1;
			} // 其余页依次对应第2,3,4,...个圆点[1,2,3,...]
		}
		bannerLayout.indicators[index].setBackgroundResource(R.drawable.indc_selected);
		for (int i = 0; i < bannerLayout.indicators.length; i++)
		{
			// 选中不操作，其余不选中
			if (index != i)
			{
				bannerLayout.indicators[i].setBackgroundResource(R.drawable.indc_unselector);
			}
		}

	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// 0为空闲状态
		if (state == ViewPager.SCROLL_STATE_IDLE && autoPlayPending)
		{
			autoPlayPending = false;
			// The jump waits for idle so it does not cut into the settle animation of the swipe
			// that reached the wrap page.
			bannerLayout.viewPager.setCurrentItem(pendingPosition, false);
		}
	}

}
