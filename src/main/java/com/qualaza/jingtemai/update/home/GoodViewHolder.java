/*
 * Caches the views of one product row so HomeAdapter can fill the image, title, up to three tags,
 * both prices, the sales count and the delivery and new badges without repeated lookups.
 */
package com.qualaza.jingtemai.update.home;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.qualaza.jingtemai.R;

class GoodViewHolder extends RecyclerView.ViewHolder {

    final HomeAdapter adapter;

    NetworkImageView image;
    TextView title;
    TextView tag1;
    TextView tag2;
    TextView tag3;
    TextView price;
    TextView originalPrice;
    TextView salesCount;
    TextView deliveryTag;
    ImageView newTag;

    public GoodViewHolder(HomeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        image = (NetworkImageView) view.findViewById(R.id.good_image);
        title = (TextView) view.findViewById(R.id.good_title);
        tag1 = (TextView) view.findViewById(R.id.tag1);
        tag2 = (TextView) view.findViewById(R.id.tag2);
        tag3 = (TextView) view.findViewById(R.id.tag3);
        price = (TextView) view.findViewById(R.id.price);
        originalPrice = (TextView) view.findViewById(R.id.originalPrice);
        salesCount = (TextView) view.findViewById(R.id.salesCount);
        deliveryTag = (TextView) view.findViewById(R.id.deliveryTag);
        newTag = (ImageView) view.findViewById(R.id.newTag);
        // setFlags replaces the paint's whole flag set, leaving strike-through and anti-aliasing
        // as its only flags, so the original price shows crossed out; doing it once here is enough
        // because the paint stays with the recycled view.
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
