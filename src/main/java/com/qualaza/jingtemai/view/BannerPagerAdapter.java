/*
 * Gives the ViewPager the banner views built in advance. Each view is added to the container when
 * its position is created and removed when it is destroyed. With no views, the adapter reports one
 * page but creates nothing for it.
 */
package com.qualaza.jingtemai.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class BannerPagerAdapter extends PagerAdapter {
	
	final ScrollBannerLayout bannerLayout;
	BannerPagerAdapter(ScrollBannerLayout layout){
		bannerLayout=layout;
	}
	@Override
	public int getCount() {
		// 没有数据时保留一页
		return bannerLayout.bannerViews == null || bannerLayout.bannerViews.size() == 0 ? 1 : bannerLayout.bannerViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Matches because instantiateItem returns the view itself as the page key.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		if (bannerLayout.bannerViews == null || bannerLayout.bannerViews.size() == 0)
		{ // 为null时的处理
			// The single placeholder page that getCount reports when empty gets a null key and no
			// view.
			return null;
		}
		
		container.addView(bannerLayout.bannerViews.get(position));
		return bannerLayout.bannerViews.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
	
	
}
