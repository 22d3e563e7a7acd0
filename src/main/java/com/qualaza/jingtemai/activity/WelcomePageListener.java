/*
 * Forwards each newly selected guide page index to WelcomeActivity.selectIndicator, which
 * highlights the matching dot. Scroll offsets and scroll-state changes are deliberately ignored,
 * so the dot only moves once a page settles as selected.
 */
package com.qualaza.jingtemai.activity;

import android.support.v4.view.ViewPager;

/**
 * Moves the selected dot along with the page.
 */
class WelcomePageListener implements ViewPager.OnPageChangeListener {

    final WelcomeActivity activity;

    WelcomePageListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
