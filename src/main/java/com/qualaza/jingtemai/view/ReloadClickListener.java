/*
 * Retry handler that calls loadMore on every tap, without the autoLoadMore check that
 * LoadMoreClickListener applies.
 */
package com.qualaza.jingtemai.view;

import android.view.View;

/**
 * 点击重新加载
 */
class ReloadClickListener implements View.OnClickListener {
	final PullDownListView listView;
	ReloadClickListener(PullDownListView plv)
	{
		listView = plv;
	}
	@Override
	public void onClick(View view)
	{
		listView.loadMore();
	}
}
