/*
 * Schedules longPressRunnable 100 ms later, but only when the inner list has an item long-click
 * listener. Without one, no cancel event is ever sent.
 */
package com.qualaza.jingtemai.view;

class LongPressCheckRunnable implements Runnable {
	final PullDownListView listView;
	LongPressCheckRunnable(PullDownListView plv)
	{
		listView = plv;
	}
	@Override
	public void run()
	{
		if (listView.contentListView.getOnItemLongClickListener() != null)
		{
			listView.postDelayed(listView.longPressRunnable, 100);
		}
	}
}
