package com.qualaza.jingtemai.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.qualaza.jingtemai.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent opened(String extra) {
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        if (extra != null) {
            push.putExtra("cn.jpush.android.EXTRA", extra);
        }
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void anOpenedNotificationOpensMainActivityWithItsLink() {
        assertEquals("jtm://web/a", opened("{\"ver\":1,\"link\":\"jtm://web/a\"}").getStringExtra("link"));
    }

    @Test
    public void aLinkForANewerVersionOrAPushWithoutExtrasOpensWithoutALink() {
        assertNull(opened("{\"ver\":112,\"link\":\"jtm://web/a\"}").getStringExtra("link"));
        assertEquals("jtm://web/b", opened("{\"ver\":111,\"link\":\"jtm://web/b\"}").getStringExtra("link"));
        assertNull(opened(null).getStringExtra("link"));
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
