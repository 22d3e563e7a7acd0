/*
 * Posted by showTip with a 3000 ms delay; when run, it starts the tip's fade-out through hideTip.
 */
package com.qualaza.jingtemai.update;

class TipHideRunnable implements Runnable {

    final HomeFragment fragment;

    TipHideRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.hideTip();
    }
}
