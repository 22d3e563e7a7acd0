/*
 * Opens a tapped good in WebActivity after logging an analytics event that describes the tap.
 */
package com.qualaza.jingtemai.adapter;

import android.content.Intent;
import android.view.View;

import com.qualaza.jingtemai.R;
import com.qualaza.jingtemai.activity.WebActivity;
import com.qualaza.jingtemai.data.AppState;
import com.qualaza.jingtemai.entity.item.ItemGoodList;
import com.qualaza.jingtemai.util.NetworkUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

class GoodsClickListener implements View.OnClickListener {

    final ItemGoodList goods;
    final GoodsAdapter adapter;

    GoodsClickListener(GoodsAdapter adapter, ItemGoodList good) {
        this.adapter = adapter;
        this.goods = good;
    }

    @Override
    public void onClick(View view) {
        // 添加统计项
        HashMap<String, String> value = new HashMap<>();
        value.put("network", NetworkUtil.getNetworkType(adapter.context));
        value.put("gid", goods.getGid() + "");
        value.put("name", goods.getJtm_title());
        value.put("type", adapter.type);
        value.put("channel", AppState.channel);
        // The event map records the network type, goods id, title, the adapter's type string and
        // the app channel.
        MobclickAgent.onEvent(adapter.context, adapter.context.getString(R.string.event_goods_click), value);
        // 跳转到详情页
        Intent intent = new Intent(adapter.context, WebActivity.class);
        intent.putExtra("url", goods.getLink());
        // notice_type 1 falls in WebActivity's 1 to 3 range, so the detail notice is loaded for
        // this good.
        intent.putExtra("notice_type", 1);
        intent.putExtra("id", goods.getGid());
        adapter.context.startActivity(intent);
    }
}
