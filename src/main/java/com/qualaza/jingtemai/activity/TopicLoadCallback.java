/*
 * Handles the result of a page-1 refresh: it stops the pull-to-refresh spinner, replaces the list
 * contents, and decides whether more pages may follow.
 */
package com.qualaza.jingtemai.activity;

import android.widget.Toast;

import com.qualaza.jingtemai.data.AppState;
import com.qualaza.jingtemai.entity.item.ItemGoodList;
import com.qualaza.jingtemai.request.ResultCallback;

import java.util.List;

class TopicLoadCallback implements ResultCallback<List<ItemGoodList>> {

    final TopicActivity activity;

    TopicLoadCallback(TopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ItemGoodList> goods) {
        activity.refreshLayout.setRefreshing(false);
        // An empty or null result keeps the goods already shown and leaves topicPageIndex
        // unchanged.
        if (goods != null && goods.size() > 0) {
            AppState.getInstance().topicPageIndex = 1;
            activity.adapter.setGoods(goods);
        }
        // A full batch of 10 means another page may follow; 7 items sets hasMore false. A null
        // list also leaves hasMore true.
        activity.hasMore = goods == null || goods.size() == 10;
    }

    @Override
    public void onError(String... errorMsg) {
        activity.refreshLayout.setRefreshing(false);
        activity.hasMore = false;
        // The literal text "null" is shown when the server gives no message.
        String msg = (errorMsg != null && errorMsg.length > 0) ? errorMsg[0] : "null";
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
