package com.qualaza.jingtemai.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.qualaza.jingtemai.activity.TopicActivity;
import com.qualaza.jingtemai.activity.WebActivity;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlerTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private Intent follow(String link, HashMap<String, String> params) {
        DeepLinkHandler.getInstance().handleLink(activity, link, params);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void followsTheFourForms() {
        Intent web = follow("jtm://web/https%3A%2F%2Fitem.example.com%2Fa.html%3Fx%3D1", null);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://item.example.com/a.html?x=1", web.getStringExtra("url"));

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("name", "专题");
        params.put("sub_name", "精选");
        params.put("banner_img", "b.png");
        Intent grid = follow("jtm://doubleTab/phone/7", params);
        assertEquals(TopicActivity.class.getName(), grid.getComponent().getClassName());
        assertTrue(grid.getBooleanExtra("show", false));
        assertEquals("phone", grid.getStringExtra("type"));
        assertEquals("7", grid.getStringExtra("id"));
        assertEquals("专题", grid.getStringExtra("name"));
        assertEquals("精选", grid.getStringExtra("sub_name"));
        assertEquals("b.png", grid.getStringExtra("banner_img"));

        Intent list = follow("jtm://singleTab/%E7%89%B9%E5%8D%96/8", null);
        assertFalse(list.getBooleanExtra("show", true));
        assertEquals("特卖", list.getStringExtra("type"));
        assertNull(list.getStringExtra("name"));

        Intent good = follow("jtm://good/9/https%3A%2F%2Fitem.example.com%2F9.html", null);
        assertEquals(WebActivity.class.getName(), good.getComponent().getClassName());
        assertEquals("https://item.example.com/9.html", good.getStringExtra("url"));
        assertEquals("9", good.getStringExtra("id"));
    }

    @Test
    public void aBrokenLinkToastsAndOtherLinksDoNothing() {
        assertNull(follow("jtm://doubleTab/phone", null));
        assertEquals("解析链接出错", ShadowToast.getTextOfLatestToast());
        assertNull(follow("https://item.example.com/a.html", null));
        assertNull(follow("jtm://shop/1", null));
        assertNull(follow(null, null));
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
