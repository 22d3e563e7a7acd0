/*
 * Shows one fixed web page inside a pull-to-refresh layout, like ShopWebFragment but with another
 * link. The wrapper reports page start and finish, and the fragment turns pulling off between
 * them. The layout consults canScroll so a drag scrolls the page unless it is at its top, and
 * UnionRefreshListener performs the reload.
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

public class UnionFragment extends Fragment implements ScrollChecker, WebViewLoadingListener {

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
        // webView is package-private so that UnionRefreshListener can reload it.
        webView = webViewContainer.getWebView();
        webView.loadUrl("http://union.click.jd.com/jdc?e=&p=AyIBZRprFDJWWA1FBCVbV0IUEEULXg1EAU5ETlcNVQtHRVdUF1wASxpUHEpYAE8SCltXWwgVGU1XHg5ST1sQCxVTURpaEQdCVwVOC0BRFFJUHV5CABYHBkkMJWVgdTdAUkxWcHpSQQ4PBGVuF0U%2FSlQeC2UYUxUGFw5SG10lARoHUR5cEgMbN2V9JiUy&t=W1dCFBBFC14NRAFORE5XDVULR0VXVBdcAEsaVBxKWABPEgpbV1sIFRlNVx4OUk9bEAsVU1EaWhEHQlcFTgtAURRSVB1eQgAWBwZJDA%3D%3D");
        refreshLayout = (CustomSwipeRefreshLayout)view.findViewById(R.id.pull_to_refresh);
        refreshLayout.setOnRefreshListener(new UnionRefreshListener(this));
        // Makes the layout ask canScroll before treating a downward drag as a pull.
        refreshLayout.setCanChildScrollUpCallback(this);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        webViewContainer.setWebViewLoadingListener(this);
    }

    @Override
    public void onPageLoadStart() {
        // Pulling stays off until the page finishes, so a second reload cannot overlap the first.
        refreshLayout.setEnabled(false);
    }

    @Override
    public void onPageLoadFinish() {
        refreshLayout.setEnabled(true);
    }

    /**
     * True when the page can scroll up or is scrolled away from the top. Only at the top does it
     * return false, so a pull there refreshes.
     */
    @Override
    public boolean canScroll() {
        // -1 means upward; the scrollY check also catches a page offset from its top.
        return webView.canScrollVertically(-1) || webView.getScrollY()>0;
    }
}
