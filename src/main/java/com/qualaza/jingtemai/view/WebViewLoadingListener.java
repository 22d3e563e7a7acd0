/*
 * ProgressWebViewClient calls these; finish is skipped if script injection throws.
 */
package com.qualaza.jingtemai.view;

public interface WebViewLoadingListener{
	void onPageLoadStart();
	void onPageLoadFinish();
}
