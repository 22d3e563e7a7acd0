/*
 * Shows one fixed web page inside a pull-to-refresh layout. The WebView wrapper reports when a
 * page starts and finishes loading, and the fragment turns the pull gesture off for that time. The
 * layout asks canScroll before each pull, so a pull only starts when the page is at its top, and
 * ShopRefreshListener handles the reload.
 */
package com.qualaza.jingtemai.update;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.qualaza.jingtemai.R;
import com.qualaza.jingtemai.view.CustomSwipeRefreshLayout;
import com.qualaza.jingtemai.view.ScrollChecker;
import com.qualaza.jingtemai.view.WebViewLoadingListener;
import com.qualaza.jingtemai.view.WebViewWithProgress;

public class ShopWebFragment extends Fragment implements ScrollChecker, WebViewLoadingListener {

    CustomSwipeRefreshLayout refreshLayout;

    WebView webView;

    private WebViewWithProgress webViewContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        webViewContainer = (WebViewWithProgress) view.findViewById(R.id.wv_container);
        // webView is package-private so that ShopRefreshListener can reload it.
        webView = webViewContainer.getWebView();
        webView.loadUrl("http://union.click.jd.com/jdc?e=&p=AyIBZRprFDJWWA1FBCVbV0IUEEULQEJaAQQAQB1AWQkFBwtSQEJLZFtJUkp%2FJxIvEh1LQglGVVZWUFkRWAlBZ1pGARcCS15GaQJGBUtBBUQBWQVRQUBTMksGUVYeB1EcUhMVQFoNTwRQDk4QF0MOGQsVU1UeUhJWFgZUH15FUkJSBU4IE1cTAVBMWRECQVUCKy1zVhtBA2wnd0VgcS5oAX16dlgUHA0ZDiIEXRtfEAsVB1MrWB0CFgJSHFocMiJhKCtr&t=W1dCFBBFC0BCWgEEAEAdQFkJBQcLUkBCS2RbSVJKfycSLxIdS0IJRlVWVlBZEVgJQWdaRgEXAkteRmkCRgVLQQVEAVkFUUFAUzJLBlFWHgdRHFITFUBaDU8EUA5OEBdDDhkLFVNVHlISVhYGVB9eRVJCUgVOCBNXEwFQTFkRAkFVAg%3D%3D");
        refreshLayout = (CustomSwipeRefreshLayout)view.findViewById(R.id.pull_to_refresh);
        refreshLayout.setOnRefreshListener(new ShopRefreshListener(this));
        // The layout calls canScroll on this fragment to decide whether a downward drag scrolls
        // the page or starts a refresh.
        refreshLayout.setCanChildScrollUpCallback(this);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        webViewContainer.setWebViewLoadingListener(this);
    }

    @Override
    public void onPageLoadStart() {
        // Pulling is turned off while the page loads, so a reload cannot start on top of one
        // already running.
        refreshLayout.setEnabled(false);
    }

    @Override
    public void onPageLoadFinish() {
        refreshLayout.setEnabled(true);
    }

    /**
     * True when the page can scroll up or is scrolled away from the top, which blocks the pull.
     */
    @Override
    public boolean canScroll() {
        // -1 asks about the upward direction; the scrollY check also covers a page moved down by
        // some other means.
        return webView.canScrollVertically(-1) || webView.getScrollY()>0;
    }
}
