/*
 * Starts loading the next home-list page when a scroll comes to rest with the last item in view.
 */
package com.qualaza.jingtemai.update;

import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final HomeFragment fragment;
    LoadMoreScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // All four must hold. For example, with 21 items the last visible position must be 20,
        // since 20 + 1 == 21, and scrolling must have stopped.
        if (!fragment.loadingMore && fragment.hasMore
                && fragment.adapter.getItemCount()
                == fragment.layoutManager.findLastVisibleItemPosition()+1 &&
                newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Set before the request so that later idle events do not start a second load; the
            // load-more callback clears it on success or error.
            fragment.loadingMore = true;
            if (fragment.adapter.showFooter()) {
                // The next page is requested only when showFooter returns true.
                fragment.loadNextPage();
            }
        }
    }
}
