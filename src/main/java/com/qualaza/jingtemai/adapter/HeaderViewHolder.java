/*
 * Holds the banner header row and sizes its image from the screen width.
 */
package com.qualaza.jingtemai.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.qualaza.jingtemai.R;

class HeaderViewHolder extends RecyclerView.ViewHolder {

    final GoodsAdapter adapter;
    NetworkImageView bannerImage;
    TextView bannerName;

    public HeaderViewHolder(GoodsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        bannerImage = (NetworkImageView) itemView.findViewById(R.id.iv_item_header_image);
        // The height is three eighths of the screen width: at width 720 it is 270 pixels.
        bannerImage.getLayoutParams().height = adapter.screenWidth * 3 / 8;
        bannerImage.setDefaultImageResId(R.drawable.ic_holder_rz);
        // The same placeholder is used while loading and on error, and it stays in place when no
        // banner URL is ever set.
        bannerImage.setErrorImageResId(R.drawable.ic_holder_rz);
        bannerName = (TextView) itemView.findViewById(R.id.tv_item_header_name);
    }
}
