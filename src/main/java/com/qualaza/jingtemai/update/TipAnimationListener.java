/*
 * Runs when the tip's fade-out ends: it hides the tip, saves today as the day the tip was shown,
 * and reloads tipShown from preferences so that later calls to showTip skip it.
 */
package com.qualaza.jingtemai.update;

import android.view.View;
import android.view.animation.Animation;

import com.qualaza.jingtemai.util.AppPrefs;

class TipAnimationListener implements Animation.AnimationListener {

    final HomeFragment fragment;

    TipAnimationListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The fade leaves no lasting change on the view, so GONE is needed to keep the tip out of
        // sight.
        fragment.tipView.setVisibility(View.GONE);
        AppPrefs.saveTipDate(fragment.getActivity());
        // tipShown is read back from preferences rather than set to true.
        fragment.tipShown = AppPrefs.isTipShownToday(fragment.getActivity());
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
