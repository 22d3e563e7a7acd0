/*
 * Makes the header and footer rows span both grid columns while each goods row takes one column.
 */
package com.qualaza.jingtemai.activity;

import android.support.v7.widget.GridLayoutManager;

class TopicSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final TopicActivity activity;

    TopicSpanSizeLookup(TopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // With 12 items, positions 0 and 11 return 2 and positions 1 to 10 return 1, giving two
        // goods per row between full-width header and footer.
        return (activity.adapter.getItemCount() == position + 1 || position == 0) ? 2 : 1;
    }
}
