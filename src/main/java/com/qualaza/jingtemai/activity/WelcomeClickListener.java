package com.qualaza.jingtemai.activity;

import android.content.Intent;
import android.view.View;

import com.qualaza.jingtemai.MainActivity;
import com.qualaza.jingtemai.util.AppPrefs;

/**
 * The enter button on the last page: the guide counts as seen from now on.
 */
class WelcomeClickListener implements View.OnClickListener {

    final WelcomeActivity activity;

    WelcomeClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Saved before leaving, so the next splash skips the guide and opens MainActivity.
        AppPrefs.saveWelcomeShown(activity);
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing keeps the guide out of the back stack.
        activity.finish();
    }
}
