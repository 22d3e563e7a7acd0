/*
 * Checks the start path. The manifest's Application is ApplicationController, AppState carries the
 * test build's version and channel, and the splash hands over to the welcome guide until AppPrefs
 * records it as seen, then to MainActivity.
 */
package com.qualaza.jingtemai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.qualaza.jingtemai.activity.WelcomeActivity;
import com.qualaza.jingtemai.data.AppState;
import com.qualaza.jingtemai.util.AppPrefs;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTestBase {

    private Intent splashHandsOver() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Two seconds of looper time pass the splash's 1500 ms delay, so the redirect has already
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void startsTheApplicationThenTheGuideOnceThenTheMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationController);
        assertEquals("1.1.1", AppState.version);
        assertEquals("local", AppState.channel);
        assertEquals(WelcomeActivity.class.getName(), splashHandsOver().getComponent().getClassName());
        // Writes the preference directly, as the guide's enter button would.
        AppPrefs.saveWelcomeShown(RuntimeEnvironment.getApplication());
        assertEquals(MainActivity.class.getName(), splashHandsOver().getComponent().getClassName());
    }
}
