package com.qualaza.jingtemai.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void refreshedAgo(long millis) {
        app.getSharedPreferences("DEFAULT_CONFIG", 0).edit()
                .putLong("key_refresh_data", System.currentTimeMillis() - millis).commit();
    }

    @Test
    public void aRefreshIsDueAfterAnHour() {
        assertTrue(AppPrefs.isRefreshDue(app));
        AppPrefs.saveRefreshTime(app);
        assertFalse(AppPrefs.isRefreshDue(app));
        refreshedAgo(3600 * 1000 - 5000);
        assertFalse(AppPrefs.isRefreshDue(app));
        refreshedAgo(3600 * 1000 + 5000);
        assertTrue(AppPrefs.isRefreshDue(app));
        assertFalse(AppPrefs.isRefreshDue(null));
    }

    @Test
    public void theWelcomeFlagAndTheTipDayAreKept() {
        assertFalse(AppPrefs.isWelcomeShown(app));
        AppPrefs.saveWelcomeShown(app);
        assertTrue(AppPrefs.isWelcomeShown(app));
        assertFalse(AppPrefs.isTipShownToday(app));
        app.getSharedPreferences("DEFAULT_CONFIG", 0).edit().putString("key_show_tip", "2000-01-01").commit();
        assertFalse(AppPrefs.isTipShownToday(app));
        AppPrefs.saveTipDate(app);
        assertTrue(AppPrefs.isTipShownToday(app));
    }
}
