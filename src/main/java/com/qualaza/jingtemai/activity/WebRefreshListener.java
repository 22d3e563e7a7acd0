/*
 * Handles pull-to-refresh on WebActivity by reloading the page in its WebView.
 */
package com.qualaza.jingtemai.activity;

import android.support.v4.widget.SwipeRefreshLayout;

class WebRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final WebActivity activity;

    WebRefreshListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.webView.reload();
        // The spinner is cleared right away rather than after the reload; onPageLoadStart
        // meanwhile disables the layout until the page finishes.
        activity.refreshLayout.setRefreshing(false);
    }
}
