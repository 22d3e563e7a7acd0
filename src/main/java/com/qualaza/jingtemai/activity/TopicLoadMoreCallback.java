/*
 * Handles the result of a next-page request: it appends the goods, advances the page counter, and
 * clears the loading flag so the scroll listener can fire again.
 */
package com.qualaza.jingtemai.activity;

import android.widget.Toast;

import com.qualaza.jingtemai.data.AppState;
import com.qualaza.jingtemai.entity.item.ItemGoodList;
import com.qualaza.jingtemai.request.ResultCallback;

import java.util.List;

class TopicLoadMoreCallback implements ResultCallback<List<ItemGoodList>> {

    final TopicActivity activity;

    TopicLoadMoreCallback(TopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ItemGoodList> goods) {
        if (goods != null && goods.size() >= 0) {
            // topicPageIndex advances only here and in the refresh reset, so loadMore's index + 1
            // names the next unfetched page.
            AppState.getInstance().topicPageIndex++;
            activity.adapter.appendGoods(goods);
        }
        // Same rule as a refresh: exactly 10 items means more may follow, fewer ends paging.
        activity.hasMore = goods == null || goods.size() == 10;
        activity.loading = false;
    }

    @Override
    public void onError(String... errorMsg) {
        // hasMore stays true and topicPageIndex is not advanced, so the next idle scroll at the
        // bottom asks for the same page again.
        activity.hasMore = true;
        activity.loading = false;
        String msg = (errorMsg != null && errorMsg.length > 0) ? errorMsg[0] : "null";
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
