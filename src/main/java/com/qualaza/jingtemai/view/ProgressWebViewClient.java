/*
 * Web view client for WebViewWithProgress. It cancels any page load that hits a certificate error
 * and reports page start and finish to the loading listener. After each page finishes, it runs
 * five scripts from JsInjectScripts through loadUrl and makes sure image loading is on.
 */
package com.qualaza.jingtemai.view;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.qualaza.jingtemai.util.JsInjectScripts;

class ProgressWebViewClient extends WebViewClient
{
	final WebViewWithProgress progress;
	ProgressWebViewClient(WebViewWithProgress progress){
		this.progress=progress;
	}
	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
	{
		// 证书错误时不继续加载
		handler.cancel();
	}
	@Override
	public void onPageStarted(WebView view, String url, Bitmap bitmap)
	{
		super.onPageStarted(view, url, bitmap);
		if (progress.loadingListener != null){
			progress.loadingListener.onPageLoadStart();
		}
	}
	@Override
	public void onPageFinished(WebView view, String url) {

		try {
			// Each script is injected by passing it to loadUrl, one after another in this order.
			view.loadUrl(JsInjectScripts.hideDownAppHeader);
			view.loadUrl(JsInjectScripts.hideDownApp);
			view.loadUrl(JsInjectScripts.hideLayoutAppDown);
			view.loadUrl(JsInjectScripts.hideDownAppHeaderCopy);
			view.loadUrl(JsInjectScripts.dispatchBuyClick);

			// The finish callback is inside the try. If any injection throws, the listener is not
			// told and a short toast appears instead.
			if (progress.loadingListener != null){
				progress.loadingListener.onPageLoadFinish();
			}
		} catch (Exception e) {
			Toast.makeText(progress.context,"error js",Toast.LENGTH_SHORT).show();
		}

		// Below KITKAT, setup starts with images off. The first finished page turns them on, and
		// later pages find them already on.
		WebSettings localWebSettings = progress.webView.getSettings();
		if (!localWebSettings.getLoadsImagesAutomatically()) {
			localWebSettings.setLoadsImagesAutomatically(true);
		}
	}

}
