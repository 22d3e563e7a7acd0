/*
 * Runs on the Timer's background thread and only posts message 2. The page change itself happens
 * in BannerHandler on the handler's thread.
 */
package com.qualaza.jingtemai.view;

import java.util.TimerTask;

class BannerTimerTask extends TimerTask {

	final ScrollBannerLayout bannerLayout;
	BannerTimerTask(ScrollBannerLayout scrollBannerLayout){
		bannerLayout=scrollBannerLayout;
	}
	@Override
	public void run() {
		bannerLayout.handler.sendEmptyMessage(2);
			
	}

}
