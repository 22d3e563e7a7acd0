/*
 * Applies the banner request result to HomeFragment. On success it hides the spinner and gives the
 * head item to the adapter. On error it toasts the first message, or "r null" when there is none.
 */
package com.qualaza.jingtemai.update;

import android.view.View;
import android.widget.Toast;

import com.qualaza.jingtemai.entity.item.ItemHomeHead;
import com.qualaza.jingtemai.request.ResultCallback;

class HomeHeadCallback implements ResultCallback<ItemHomeHead> {

    final HomeFragment fragment;

    HomeHeadCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ItemHomeHead item) {
        // swipeRefresh is left alone; GoodListCallback, started by the same refresh, stops it.
        fragment.progressBar.setVisibility(View.GONE);
        fragment.adapter.setHomeHead(item);
    }

    @Override
    public void onError(String... msg) {
        String msgText = "r null";
        if (msg!=null && msg.length>0) {
            msgText = msg[0];
        }
        // The toast needs a context, so it is skipped once the fragment is detached.
        if (fragment.getActivity()!=null) {
            Toast.makeText(fragment.getActivity(),
                    msgText, Toast.LENGTH_SHORT).show();
        }
    }

}
