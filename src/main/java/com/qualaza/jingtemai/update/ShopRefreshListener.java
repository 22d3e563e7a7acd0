/*
 * Reloads the shop page on a pull and stops the spinner at once; ShopWebFragment turns pulling off
 * until the reloaded page finishes.
 */
package com.qualaza.jingtemai.update;

import android.support.v4.widget.SwipeRefreshLayout;

class ShopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ShopWebFragment fragment;
    ShopRefreshListener(ShopWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.webView.reload();
        fragment.refreshLayout.setRefreshing(false);
    }
}
