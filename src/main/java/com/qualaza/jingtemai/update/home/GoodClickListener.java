/*
 * Handles a tap on one product row: it logs an analytics event with the network type, product id,
 * title, home tab label and channel, then opens WebActivity on the product's link.
 */
package com.qualaza.jingtemai.update.home;

import android.content.Intent;
import android.view.View;

import com.qualaza.jingtemai.R;
import com.qualaza.jingtemai.activity.WebActivity;
import com.qualaza.jingtemai.data.AppState;
import com.qualaza.jingtemai.entity.item.ItemGoodList;
import com.qualaza.jingtemai.util.NetworkUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

class GoodClickListener implements View.OnClickListener {

    final HomeAdapter adapter;
    /**
     * Fixed when the row is bound, so a recycled row gets a new listener for its new item.
     */
    final ItemGoodList item;

    GoodClickListener(HomeAdapter adapter, ItemGoodList item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        HashMap<String, String> hash = new HashMap<>();
        hash.put("network", NetworkUtil.getNetworkType(adapter.context));
        hash.put("gid", item.getGid() + "");
        hash.put("name", item.getJtm_title());
        hash.put("type", adapter.context.getString(R.string.home_tab1));
        hash.put("channel", AppState.channel);
        MobclickAgent.onEvent(adapter.context, adapter.context.getResources().getString(R.string.event_goods_click), hash);
        // The product id travels as a string in the event and as its raw value under the "id"
        // extra.
        Intent it = new Intent(adapter.context, WebActivity.class);
        it.putExtra("url", item.getLink());
        it.putExtra("notice_type", 1);
        it.putExtra("id", item.getGid());
        adapter.context.startActivity(it);
    }
}
