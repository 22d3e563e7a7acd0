package com.qualaza.jingtemai.activity;

import android.support.v7.widget.RecyclerView;

class TopicScrollListener extends RecyclerView.OnScrollListener {

    final TopicActivity activity;

    TopicScrollListener(TopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // A load starts only when idle, nothing is loading, more pages are expected, and the value
        // from layoutManager.findLastVisibleItemPosition() plus one equals the row count.
        if (!activity.loading
                && activity.hasMore
                && activity.adapter.getItemCount() == activity.layoutManager.findLastVisibleItemPosition() + 1
                && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Set before the request so further idle events cannot start a second load.
            activity.loading = true;
            if (activity.adapter.startLoadMore()) {
                activity.loadMore();
            }
        }
    }
}
