package com.qualaza.jingtemai.update;

import android.widget.Toast;

import com.qualaza.jingtemai.data.AppState;
import com.qualaza.jingtemai.entity.item.ItemGoodList;
import com.qualaza.jingtemai.request.ResultCallback;

import java.util.List;

/**
 * Handles one next-page load and releases the loadingMore lock on success or error.
 */
class LoadMoreCallback  implements ResultCallback<List<ItemGoodList>> {

    final HomeFragment fragment;

    LoadMoreCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<ItemGoodList> goods) {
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
