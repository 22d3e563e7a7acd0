/*
 * Handles the Back key for the web view of a WebViewWithProgress so that Back steps through page
 * history instead of leaving the screen. When the previous page's URL starts with one fixed
 * prefix, the default key handling runs instead.
 */
package com.qualaza.jingtemai.view;

import android.content.Context;
import android.view.KeyEvent;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;

class BackAwareWebView extends WebView
{
	final WebViewWithProgress owner;
	public BackAwareWebView(WebViewWithProgress owner,Context context)
	{
		super(context);
		this.owner=owner;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			try {
				// owner.getWebView() returns this same instance, because WebViewWithProgress
				// stores the view it creates. canGoBack being true means the current index is at
				// least 1, so index minus 1 below is valid.
				if (owner.getWebView().canGoBack())
				{ // 如果可以返回，则返回
					WebBackForwardList backForwardList = copyBackForwardList(); //获取Webview的历史栈
					WebHistoryItem previousItem = backForwardList.getItemAtIndex(backForwardList.getCurrentIndex() - 1); //获取历史栈之前的一个页面
					if (!previousItem.getUrl().startsWith("http://re.m.jd.com"))
					{
						owner.getWebView().goBack();
						return true;
					} //上一页是京东广告页时交给默认处理
				}
			} catch (Exception e) {
				return true; //出现异常时直接消费返回键
			}
		}

		return super.onKeyDown(keyCode, event);
	}
}
