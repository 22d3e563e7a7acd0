/*
 * Checks the welcome guide. It has four pages, the selected dot follows the pager, and
 * out-of-range positions leave the dots alone. The enter button records the guide as seen and
 * opens MainActivity.
 */
package com.qualaza.jingtemai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;

import com.qualaza.jingtemai.AppTestBase;
import com.qualaza.jingtemai.MainActivity;
import com.qualaza.jingtemai.R;
import com.qualaza.jingtemai.util.AppPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WelcomeActivityTest extends AppTestBase {

    /**
     * Tells a dot's state by the drawable resource its background was created from.
     */
    private int dot(WelcomeActivity activity, int i) {
        return shadowOf(activity.indicators[i].getBackground()).getCreatedFromResId();
    }

    @Test
    public void dotsFollowThePagesAndEnterRecordsTheGuide() {
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager_welcome);
        assertEquals(4, pager.getAdapter().getCount());
        // Jumping without animation still fires onPageSelected, so dot 3 is selected and dot 0 is
        // reset.
        pager.setCurrentItem(3, false);
        assertEquals(R.drawable.bg_dot_select, dot(activity, 3));
        assertEquals(R.drawable.bg_dot_unselect, dot(activity, 0));
        activity.findViewById(R.id.tv_welcome_enter).performClick();
        assertTrue(AppPrefs.isWelcomeShown(activity));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ignoresPagesOutOfRange() {
        WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);
        // Positions 4 and -1 fall outside the four dots and change nothing, so dot 0 stays
        // selected.
        activity.selectIndicator(4);
        activity.selectIndicator(-1);
        assertEquals(R.drawable.bg_dot_select, dot(activity, 0));
    }
}
