/*
 * Holds the home list's header row, a scrolling banner and four activity images, sized from the
 * adapter's screen width and wired to the adapter, which fills them when it binds position 0 and
 * handles their clicks.
 */
package com.qualaza.jingtemai.update.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.volley.toolbox.NetworkImageView;
import com.qualaza.jingtemai.R;
import com.qualaza.jingtemai.view.ScrollBannerLayout;

class BannerViewHolder extends RecyclerView.ViewHolder {

    final HomeAdapter adapter;

    ScrollBannerLayout banner;
    NetworkImageView firstActImage;
    NetworkImageView secondActImage;
    NetworkImageView thirdActImage;
    NetworkImageView fourthActImage;

    public BannerViewHolder(HomeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        banner = (ScrollBannerLayout) view.findViewById(R.id.banner);
        // Banner height is three eighths of the screen width; on a 1080-pixel screen that is 1080
        // * 3 / 8 = 405, with integer division rounding down.
        banner.getLayoutParams().height = adapter.screenWidth * 3 / 8;
        // Banner taps go to the adapter's onBannerClick, and touch state goes to its onResult,
        // which switches pull-to-refresh off while the banner is held.
        banner.setBannerClickListener(adapter);
        banner.setOnBannerTouchListener(adapter);

        firstActImage = ((NetworkImageView) view.findViewById(R.id.act_image1));
        secondActImage = ((NetworkImageView) view.findViewById(R.id.act_image2));
        thirdActImage = ((NetworkImageView) view.findViewById(R.id.act_image3));
        fourthActImage = ((NetworkImageView) view.findViewById(R.id.act_image4));

        // Heights are fixed fractions of the screen width, truncated to int; for 1080 pixels they
        // come to 567, 239, 325 and 325.
        firstActImage.getLayoutParams().height = (int) (0.525 * adapter.screenWidth);
        secondActImage.getLayoutParams().height = (int) (0.221875 * adapter.screenWidth);
        thirdActImage.getLayoutParams().height = (int) (0.3015625 * adapter.screenWidth);
        fourthActImage.getLayoutParams().height = (int) (0.3015625 * adapter.screenWidth);


        // Placeholders fill each slot while its image loads, when loading fails, and until
        // setHomeHead supplies activity data.
        firstActImage.setDefaultImageResId(R.drawable.ic_holder_act1);
        firstActImage.setErrorImageResId(R.drawable.ic_holder_act1);
        secondActImage.setDefaultImageResId(R.drawable.ic_holder_act2);
        secondActImage.setErrorImageResId(R.drawable.ic_holder_act2);
        thirdActImage.setDefaultImageResId(R.drawable.ic_holder_act);
        thirdActImage.setErrorImageResId(R.drawable.ic_holder_act);
        fourthActImage.setDefaultImageResId(R.drawable.ic_holder_act);
        fourthActImage.setErrorImageResId(R.drawable.ic_holder_act);

        // All four share the adapter's onClick, which tells them apart by view id.
        firstActImage.setOnClickListener(adapter);
        secondActImage.setOnClickListener(adapter);
        thirdActImage.setOnClickListener(adapter);
        fourthActImage.setOnClickListener(adapter);
    }

}
