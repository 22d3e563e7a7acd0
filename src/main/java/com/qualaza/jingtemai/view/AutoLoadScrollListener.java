/*
 * Triggers loading of more rows in a PullDownListView. onScroll records whether the visible window
 * reaches the last row or the one before it. onScrollStateChanged then calls loadMore once
 * scrolling has stopped there, more data remains and no load is running.
 */
package com.qualaza.jingtemai.view;

import android.widget.AbsListView;

class AutoLoadScrollListener implements AbsListView.OnScrollListener {
	
	final PullDownListView listView;
	AutoLoadScrollListener(PullDownListView plv)
	{
		listView = plv;
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		if (listView.reachedBottom && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
		{

			if (listView.hasMore && listView.loading == false)
			{
				listView.loadMore();
			}

		}
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		// Example: first 10 plus 9 visible is 19, and 20 total minus 1 is also 19, so the flag is
		// set one row before the true end.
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
