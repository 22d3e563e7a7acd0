/*
 * Wraps the list's trailing footer row; the adapter shows or hides its loading view on each bind,
 * depending on whether a page load is in progress.
 */
package com.qualaza.jingtemai.update.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qualaza.jingtemai.R;

class FooterViewHolder extends RecyclerView.ViewHolder {

    final HomeAdapter adapter;

    View loadingView;

    public FooterViewHolder(HomeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        loadingView = view.findViewById(R.id.loading_view);
    }

}
