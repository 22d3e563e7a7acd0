/*
 * Animates the header of a PullDownListView. fling starts a Scroller over the given distance and
 * posts this runnable. Each run moves the header by how far the scroller has moved since the last
 * frame, and posts itself again until the scroll ends. At the end, a pullState of 2 is reset to
 * -1.
 */
package com.qualaza.jingtemai.view;

import android.widget.Scroller;

class FlingRunnable implements Runnable {

	final PullDownListView listView;
	private Scroller scroller;
	private int lastOffset;

	public FlingRunnable(PullDownListView plv)
	{
		listView = plv;
		scroller = new Scroller(plv.getContext());
	}
	private void cancelFling()
	{
		listView.removeCallbacks(this);
	}
	public void fling(int distance, int duration)
	{
		int scrollDistance = distance;
		// A zero distance becomes -1, so the scroller always has at least one pixel to move.
		if(scrollDistance==0){
			scrollDistance = distance-1;
		}
		// Removes any frame still queued from an earlier fling before lastOffset and the scroller
		// are reset.
		cancelFling();
		lastOffset = 0;
		scroller.startScroll(0, 0, 0, scrollDistance, duration);
		listView.post(this);
	}
	@Override
	public void run()
	{
		boolean b = scroller.computeScrollOffset();
		int k = scroller.getCurrY();
		// Example: scroller positions 0, 12, 30 give header steps of 12 and then 18.
		int k2 = k - lastOffset;

		if (b)
		{
			listView.offsetHeader(k2, true); //按增量移动
			lastOffset = k;
			listView.post(this);
		}
		else
		{
			listView.removeCallbacks(this);
			if (listView.pullState == 2)
			{
				listView.pullState = -1;
			}
		}
	}
}
