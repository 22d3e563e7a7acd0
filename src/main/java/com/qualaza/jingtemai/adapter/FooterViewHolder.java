/*
 * Holds the footer row of the goods list together with its loading indicator view.
 */
package com.qualaza.jingtemai.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qualaza.jingtemai.R;

class FooterViewHolder extends RecyclerView.ViewHolder {

    final GoodsAdapter adapter;
    View loadingView;

    public FooterViewHolder(GoodsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // GoodsAdapter toggles this view's visibility in onBindViewHolder based on its loadingMore
        // flag.
        loadingView = itemView.findViewById(R.id.tv_loading);
    }
}
