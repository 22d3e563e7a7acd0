/*
 * Callback that receives the banner item whose page was tapped.
 */
package com.qualaza.jingtemai.view;

import com.qualaza.jingtemai.entity.item.ItemHomeHeadBanner;

public interface BannerClickListener {
	public void onBannerClick(ItemHomeHeadBanner banner);
}
