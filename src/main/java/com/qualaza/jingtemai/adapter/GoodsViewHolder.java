/*
 * Holds the views of one goods row, used by both the grid and the list item layouts.
 */
package com.qualaza.jingtemai.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.qualaza.jingtemai.R;

class GoodsViewHolder extends RecyclerView.ViewHolder {
    final GoodsAdapter adapter;
    NetworkImageView image;
    TextView title;
    /**
     * tag1 to tag3 and newBadge are used only when binding in list mode.
     */
    TextView tag1;
    TextView tag2;
    TextView tag3;
    TextView price;
    TextView jdPrice;
    TextView sales;
    TextView deliveryTag;
    ImageView newBadge;

    public GoodsViewHolder(GoodsAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        image = (NetworkImageView) v.findViewById(R.id.iv_item_good_image);
        title = (TextView) v.findViewById(R.id.tv_topic_title);
        tag1 = (TextView) v.findViewById(R.id.tv_item_good_tag_1);
        tag2 = (TextView) v.findViewById(R.id.tv_item_good_tag_2);
        tag3 = (TextView) v.findViewById(R.id.tv_item_good_tag_3);
        price = (TextView) v.findViewById(R.id.tv_item_good_price);
        jdPrice = (TextView) v.findViewById(R.id.tv_item_jd_price);
        sales = (TextView) v.findViewById(R.id.tv_item_good_sale);
        deliveryTag = (TextView) v.findViewById(R.id.tv_item_good_delivery_tag);
        newBadge = (ImageView) v.findViewById(R.id.iv_new_badge);
        // setFlags replaces the whole paint flag set, so anti-aliasing is set again along with the
        // strike-through on the original price.
        jdPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
