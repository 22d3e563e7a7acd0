/*
 * Click handler for one banner page that passes the item bound at construction to the layout's
 * bannerClickListener. It throws NullPointerException when no listener is set, so one must be
 * registered before pages are tapped.
 */
package com.qualaza.jingtemai.view;

import android.view.View;

import com.qualaza.jingtemai.entity.item.ItemHomeHeadBanner;

class BannerItemClickListener implements View.OnClickListener {
	
	final ScrollBannerLayout bannerLayout;
	final ItemHomeHeadBanner banner;
	BannerItemClickListener(ScrollBannerLayout layout,ItemHomeHeadBanner item){
		bannerLayout=layout;
		banner=item;
	}
	@Override
	public void onClick(View v) {
		if (bannerLayout.bannerClickListener == null)
			throw new NullPointerException("you must implements OnBannerClickListner");
		bannerLayout.bannerClickListener.onBannerClick(banner);
	}

}
