/*
 * Drives the loading indicator of a WebViewWithProgress from page progress. At 100 it hides
 * whichever indicator exists. Below 100 it shows either the horizontal bar with the current
 * percent or the circle layout, chosen by progressStyle.
 */
package com.qualaza.jingtemai.view;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressWebChromeClient extends WebChromeClient
{
	final WebViewWithProgress progress;
	ProgressWebChromeClient(WebViewWithProgress progress){
		this.progress=progress;
	}
	@Override
	public void onProgressChanged(WebView view, int newProgress)
	{
		super.onProgressChanged(view, newProgress);
		if (newProgress == 100)
		{
			if (progress.progressBar!=null)progress.progressBar.setVisibility(View.GONE);
			if (progress.circleProgress!=null)progress.circleProgress.setVisibility(View.GONE);
		}
		else
		{
			// Only the view for the chosen style was created, so only that reference is used here;
			// the other is null.
			if (progress.progressStyle == ProgressStyle.Horizontal.ordinal())
			{
				progress.progressBar.setVisibility(View.VISIBLE);
				progress.progressBar.setProgress(newProgress);
			}
			else
			{
				progress.circleProgress.setVisibility(View.VISIBLE);
			}
		}
	}
}
