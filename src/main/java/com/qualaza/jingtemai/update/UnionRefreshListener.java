/*
 * Reloads the union page on a pull and stops the spinner at once; UnionFragment turns pulling off
 * until the reloaded page finishes.
 */
package com.qualaza.jingtemai.update;

import android.support.v4.widget.SwipeRefreshLayout;

class UnionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final UnionFragment fragment;
    UnionRefreshListener(UnionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.webView.reload();
        fragment.refreshLayout.setRefreshing(false);
    }
}
