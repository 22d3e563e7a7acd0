/*
 * Single Boolean callback; BannerViewPager reports touch start as true and touch end as false.
 */
package com.qualaza.jingtemai.view;

public interface ResultCallback {
	public void onResult(Boolean result);
}
