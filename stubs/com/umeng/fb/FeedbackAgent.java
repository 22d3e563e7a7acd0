package com.umeng.fb;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng feedback SDK, which no registry serves: it logs what it is asked.
 */
public class FeedbackAgent {
    private final Context context;

    public FeedbackAgent(Context context) {
        this.context = context;
    }

    public void sync() {
        Log.d("FeedbackAgent", "sync " + context.getPackageName());
    }

    /**
     * Opens no screen, unlike Umeng's.
     */
    public void startFeedbackActivity() {
        Log.d("FeedbackAgent", "feedback asked from " + context.getClass().getSimpleName());
    }
}
