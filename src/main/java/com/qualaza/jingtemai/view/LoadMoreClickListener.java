/*
 * Tap handler for the load-more footer. It calls loadMore only in manual mode, when autoLoadMore
 * is false; in auto mode taps do nothing.
 */
package com.qualaza.jingtemai.view;

import android.view.View;

/**
 * 手动触发的点击监听
 */
class LoadMoreClickListener implements View.OnClickListener {
	final PullDownListView listView;
	LoadMoreClickListener(PullDownListView plv)
	{
		listView = plv;
	}
	@Override
	public void onClick(View view)
	{
		if (listView.autoLoadMore == false)
		{
			listView.loadMore();
		}
	}
}
