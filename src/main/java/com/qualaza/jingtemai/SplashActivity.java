/*
 * Shows the splash layout, then after 1500 ms runs a SplashRedirectTask on the main looper, which
 * chooses and starts the next screen.
 */
package com.qualaza.jingtemai;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * 启动页：稍等片刻后由 SplashRedirectTask 跳转
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler().postDelayed(new SplashRedirectTask(this), 1500);
    }
}
