/*
 * Leaves the splash screen. It opens the main screen if the welcome pages were already shown and
 * the welcome screen otherwise, then finishes the splash activity so back does not return to it.
 */
package com.qualaza.jingtemai;

import android.content.Intent;

import com.qualaza.jingtemai.activity.WelcomeActivity;
import com.qualaza.jingtemai.util.AppPrefs;

class SplashRedirectTask
  implements Runnable
{
  final SplashActivity splashActivity;

  SplashRedirectTask(SplashActivity splashActivity)
  {
    this.splashActivity = splashActivity;
  }

  @Override
  public void run()
  {
    if (AppPrefs.isWelcomeShown(this.splashActivity))
    {
      Intent mainIntent = new Intent(this.splashActivity, MainActivity.class);
      this.splashActivity.startActivity(mainIntent);
    }
    else
    {
      Intent welcomeIntent = new Intent(this.splashActivity, WelcomeActivity.class);
      this.splashActivity.startActivity(welcomeIntent);
    }
    this.splashActivity.finish();
  }
}
