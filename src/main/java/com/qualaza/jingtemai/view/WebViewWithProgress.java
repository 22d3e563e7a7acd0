/*
 * Layout that stacks a BackAwareWebView with one loading indicator: a thin horizontal ProgressBar
 * or a full-size circle layout. The indicator is chosen once, from XML attributes, at
 * construction. initWebView builds the web view, the indicator for the chosen style and the two
 * clients that show and hide it. It then sets up JavaScript, caching, storage, zoom and scroll
 * bars. The style and height fields must be set before initWebView runs, because it reads them to
 * pick and size the indicator.
 */
package com.qualaza.jingtemai.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.qualaza.jingtemai.R;

/**
 * 带加载进度条的webview
 */
public class WebViewWithProgress extends RelativeLayout
{
	/**
	 * Used to inflate the indicator views and by ProgressWebViewClient for its toast.
	 */
	Context context;
	/**
	 * Set through setWebViewLoadingListener. It may be null, and ProgressWebViewClient checks for
	 * that before each call.
	 */
	WebViewLoadingListener loadingListener;
	private Handler handler = new Handler();
	// 进度条默认高度，像素
	public static int defaultHeight = 4;
	// 进度条样式
	int progressStyle = ProgressStyle.Horizontal.ordinal();
	/**
	 * Height in pixels of the horizontal bar: wv_progressHeight if given, otherwise defaultHeight.
	 */
	private int progressHeight = defaultHeight;
	// 浏览器控件
	WebView webView = null;
	/**
	 * Only one of these two indicators is created, matching progressStyle; the other stays null.
	 */
	ProgressBar progressBar = null;
	RelativeLayout circleProgress = null;
	public WebViewWithProgress(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		// 获取属性
		TypedArray type = context.obtainStyledAttributes(attrs, R.styleable.WebViewWithProgress);
		// Stored as an int and compared with the ProgressStyle ordinals, so 0 gives the bar and
		// any other value gives the circle.
		progressStyle = type.getInt(R.styleable.WebViewWithProgress_wv_progressStyle, ProgressStyle.Horizontal.ordinal());
		// getDimensionPixelSize turns a dp or sp value into whole pixels, while defaultHeight is
		// used as raw pixels.
		progressHeight = type.getDimensionPixelSize(R.styleable.WebViewWithProgress_wv_progressHeight, defaultHeight);
		// Both values are already copied into fields, so the array can be recycled before
		// initWebView runs.
		type.recycle();
		initWebView();
	}
	public WebViewWithProgress(Context context)
	{
		super(context);
		this.context = context;
		// This code-only constructor keeps the defaults: a horizontal bar defaultHeight pixels
		// tall.
		initWebView();
	}
	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView()
	{
		// With a null context nothing is created, and getWebView then returns null.
		if (context != null)
		{
			// 初始化WebView
			webView = new BackAwareWebView(this, context);
			addView(webView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			// 判断进度条加载样式
			if (progressStyle == ProgressStyle.Horizontal.ordinal()) // 水平样式
			{
				// Inflated with a null parent, so the layout's own root size is ignored and the
				// sizes given to addView apply.
				progressBar = (ProgressBar) LayoutInflater.from(context).inflate(R.layout.custom_loading_up, null);
				// 设置最大值
				progressBar.setMax(100);
				progressBar.setProgress(0);
				// 设置布局
				addView(progressBar, LayoutParams.MATCH_PARENT, progressHeight);
			}
			else
			{
				circleProgress = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.custom_loading, null);
				addView(circleProgress, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			}
			// 设置样式
			webView.setWebViewClient(new ProgressWebViewClient(this));
			webView.setWebChromeClient(new ProgressWebChromeClient(this));
			// 设置属性
			WebSettings localWebSettings = webView.getSettings();
			localWebSettings.setJavaScriptEnabled(true);
			localWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
			// Below KITKAT images start off, and ProgressWebViewClient turns them on when a page
			// finishes.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				localWebSettings.setLoadsImagesAutomatically(true);
			} else {
				localWebSettings.setLoadsImagesAutomatically(false);
			}
			localWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
			localWebSettings.setDomStorageEnabled(true);
			localWebSettings.setDatabaseEnabled(true);
			localWebSettings.setAppCacheEnabled(true);
			localWebSettings.setAllowFileAccess(true); // 允许访问文件
			localWebSettings.setSavePassword(false);
			localWebSettings.setSupportZoom(true);
			localWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
			localWebSettings.setUseWideViewPort(true);
			webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); // 滚动条风格
			webView.setHorizontalScrollbarOverlay(true);
			webView.setHorizontalScrollBarEnabled(true); // 设置是否显示水平滚动条
			// Focus lets key events, including Back, reach BackAwareWebView.onKeyDown.
			webView.requestFocus();
		}
	}
	public WebView getWebView()
	{
		// Null when the view was built without a context.
		return webView;
	}
	public void setWebViewLoadingListener(WebViewLoadingListener listener)
	{
		this.loadingListener = listener;
	}
}
