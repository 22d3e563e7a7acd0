/*
 * Loads more rows automatically. While autoLoadMore is on, onScroll tracks whether the list is
 * within one row of its end. onScrollStateChanged calls loadMore when scrolling stops there and
 * hasMore is true.
 */
package com.qualaza.jingtemai.view;

import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	final PullDownListView listView;
	LoadMoreScrollListener(PullDownListView plv)
	{
		listView = plv;
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		
		// 滚动到底部且停止滚动时
		if (listView.reachedBottom && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
		{
			if (listView.hasMore && listView.autoLoadMore)
			{
				listView.loadMore();
			}
		}
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		// 自动加载时记录是否滚动到底部
		if (listView.autoLoadMore)
		{
			// Example: first 10 plus 9 visible reaches 20 total minus 1, so this counts as the
			// bottom. When autoLoadMore is off, reachedBottom keeps its last value.
			if ((firstVisibleItem + visibleItemCount) >= (totalItemCount - 1))
			{
				listView.reachedBottom = true;
			}
			else
			{
				listView.reachedBottom = false;
			}
		}
	}
}
