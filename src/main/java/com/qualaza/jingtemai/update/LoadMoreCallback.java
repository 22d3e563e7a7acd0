package com.qualaza.jingtemai.update;

import android.widget.Toast;

import com.qualaza.jingtemai.data.AppState;
import com.qualaza.jingtemai.entity.item.ItemGoodList;
import com.qualaza.jingtemai.request.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles one next-page load and releases the loadingMore lock on success or error.
 */
class LoadMoreCallback  implements ResultCallback<List<ItemGoodList>> {

    final HomeFragment fragment;

    /**
     * The page that loadNextPage asks for along with this callback.
     */
    final int page;

    LoadMoreCallback(HomeFragment fragment) {
        this.fragment = fragment;
        this.page = AppState.getInstance().pageIndex + 1;
    }

    @Override
    public void onSuccess(List<ItemGoodList> goods) {
        // A refresh that landed meanwhile moved pageIndex, so this page no longer follows the
        // list: it only closes the footer, and pageIndex and hasMore stay as the refresh set them.
        if (page != AppState.getInstance().pageIndex + 1) {
            fragment.adapter.addGoods(new ArrayList<ItemGoodList>());
            fragment.loadingMore = false;
            return;
        }
        // size() >= 0 is always true, so an empty page still advances pageIndex.
        if (goods != null && goods.size() >= 0) {
            AppState.getInstance().pageIndex++;
            fragment.adapter.addGoods(goods);
        }
        fragment.hasMore = goods == null || goods.size() == 10;
        fragment.loadingMore = false;
    }

    @Override
    public void onError(String... err) {
        // On error, hasMore stays true so the next idle scroll retries the same page.
        fragment.hasMore = true;
        fragment.loadingMore = false;
        String errText = "null";
        if (err != null && err.length > 0) {
            errText = err[0];
        }
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), errText, Toast.LENGTH_SHORT).show();
        }
    }

}
