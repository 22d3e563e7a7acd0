/*
 * Robolectric checks of the main screen against the local backend. They cover the tab bar swapping
 * fragment, title and toolbar colours, and the back key first returning to the first tab. They
 * also check that two back presses are needed to leave, that the config answer lands in activity
 * fields, and that a link extra opens WebActivity.
 */
package com.qualaza.jingtemai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.qualaza.jingtemai.activity.WebActivity;
import com.qualaza.jingtemai.update.HomeFragment;
import com.qualaza.jingtemai.update.UnionFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestBase {

    /**
     * Sends a lone BACK key-down straight to onKeyDown rather than through the window's key
     * dispatch.
     */
    private void back(MainActivity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void tabsSwitchFragmentTitleAndColoursAndAKeyReturnsToTabOne() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TextView title = (TextView) activity.findViewById(R.id.tv_title);
        activity.findViewById(R.id.rb_fc).performClick();
        // Idling the main looper runs whatever the click posted, such as a pending fragment
        // commit, before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("联盟优惠", title.getText().toString());
        // Colours are compared as ARGB ints. The second tab has dark text on a white toolbar with
        // the divider line shown.
        assertEquals(0xFF333333, title.getCurrentTextColor());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.line_title).getVisibility());
        UnionFragment union = (UnionFragment) activity.getFragmentManager().findFragmentById(R.id.fragment_content);
        assertTrue(union.isVisible());
        // On the second tab BACK goes back to the first tab instead of starting the exit hint.
        back(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_jtm)).isChecked());
        assertEquals("今日特卖", title.getText().toString());
        assertEquals(0xFFE53935, ((ColorDrawable) activity.findViewById(R.id.toolbar).getBackground()).getColor());
        assertFalse(union.isVisible());
        // Still running, so the key was spent on the tab switch.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backTwiceWithinTheIntervalLeavesOnceShowsTheHint() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The first press only toasts the hint. The second press follows at once, well inside the
        // interval, and finishes the activity.
        back(activity);
        assertEquals("亲，再按一次就退出咯", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadsTheConfigIntoTheActivity() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The config arrives through Volley on other threads, so the test polls until indexTip is
        // set, then checks both values from the sample data.
        waitFor(() -> activity.indexTip != null);
        assertEquals("sampleGroupKey", activity.configKey);
        assertEquals("今日上新 25 件好货", activity.indexTip);
    }

    @Test
    public void followsTheLinkExtra() {
        Intent intent = new Intent().putExtra("link", "jtm://web/https%3A%2F%2Fitem.example.com%2Fa.html");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Reads the intent Robolectric recorded when the activity called startActivity during
        // setup.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://item.example.com/a.html", web.getStringExtra("url"));
    }
}
