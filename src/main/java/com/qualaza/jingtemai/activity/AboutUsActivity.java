/*
 * Shows the about page. The toolbar back arrow is the only view given this listener, so any click
 * that arrives simply finishes the activity.
 */
package com.qualaza.jingtemai.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.qualaza.jingtemai.R;

/**
 * 关于我们
 */
public class AboutUsActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        findViewById(R.id.iv_toolbar_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        finish();
    }
}
