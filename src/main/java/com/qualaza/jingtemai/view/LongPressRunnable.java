/*
 * Runs when a press has been held. It marks the list as long-pressed and passes
 * PullDownListView.dispatchCancelEvent an ACTION_CANCEL event. The event is built from the stored
 * down event and timed one long-press timeout after it.
 */
package com.qualaza.jingtemai.view;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

class LongPressRunnable implements Runnable {
	final PullDownListView listView;
	LongPressRunnable(PullDownListView plv)
	{
		listView = plv;
	}
	@Override
	public void run()
	{
		listView.longPressed = true;
		// 长按超时后构造取消事件并分派
		MotionEvent e = MotionEvent.obtain(listView.downEvent.getDownTime(),
				listView.downEvent.getEventTime() + ViewConfiguration.getLongPressTimeout(),
				MotionEvent.ACTION_CANCEL, listView.downEvent.getX(), listView.downEvent.getY(), listView.downEvent.getMetaState());
		PullDownListView.dispatchCancelEvent(listView, e);
	}
}
