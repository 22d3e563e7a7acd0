/*
 * Applies the home list's first-page result to HomeFragment. On success it stops both loading
 * indicators, replaces the goods and resets the page index when the page is non-empty, decides
 * whether more pages may follow, then offers the daily tip. On error it stops loading, blocks
 * load-more and shows the message in a toast.
 */
package com.qualaza.jingtemai.update;

import android.view.View;
import android.widget.Toast;

import com.qualaza.jingtemai.data.AppState;
import com.qualaza.jingtemai.entity.item.ItemGoodList;
import com.qualaza.jingtemai.request.ResultCallback;
import com.qualaza.jingtemai.util.AppPrefs;

import java.util.List;

class GoodListCallback implements ResultCallback<List<ItemGoodList>> {

    final HomeFragment fragment;

    GoodListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<ItemGoodList> goods) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.swipeRefresh.setRefreshing(false);
        // A null or empty page leaves the shown goods and pageIndex as they were.
        if (goods != null && goods.size() > 0) {
            // The refresh time is saved only when goods arrive, so a failed or empty load does not
            // delay the next refresh that onResume checks for.
            AppPrefs.saveRefreshTime(fragment.getActivity());
            AppState.getInstance().pageIndex = 1;
            fragment.adapter.setGoods(goods);
        }
        // A full page of 10 means more may follow: 10 items sets true and 7 sets false. A null
        // list also sets true.
        fragment.hasMore = goods == null || goods.size() == 10;
        // The tip is shown only after the first page arrives, and only while the fragment is
        // attached, since showTip reads the activity.
        if (fragment.getActivity() != null) {
            fragment.showTip();
        }

    }

    @Override
    public void onError(String... err) {
        fragment.progressBar.setVisibility(View.GONE);
        fragment.swipeRefresh.setRefreshing(false);
        // Load-more stays off until a later first-page load succeeds.
        fragment.hasMore = false;
        // Falls back to the literal text "null" when no message is passed.
        String errText = "null";
        if (err != null && err.length > 0) {
            errText = err[0];
        }
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), errText, Toast.LENGTH_SHORT).show();
        }
    }

}
