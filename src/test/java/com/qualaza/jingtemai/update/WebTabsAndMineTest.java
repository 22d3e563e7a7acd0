package com.qualaza.jingtemai.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.qualaza.jingtemai.AppTestBase;
import com.qualaza.jingtemai.MainActivity;
import com.qualaza.jingtemai.R;
import com.qualaza.jingtemai.activity.AboutUsActivity;
import com.qualaza.jingtemai.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WebTabsAndMineTest extends AppTestBase {

    private MainActivity activity;

    private void tab(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void unionAndShopTabsLoadTheirPagesAndRefresh() {
        activity = Robolectric.setupActivity(MainActivity.class);
        tab(R.id.rb_fc);
        UnionFragment union = (UnionFragment) activity.getFragmentManager().findFragmentById(R.id.fragment_content);
        tab(R.id.rb_phone);
        ShopWebFragment shop = (ShopWebFragment) activity.getFragmentManager().findFragmentById(R.id.fragment_content);
        assertTrue(shadowOf(union.webView).getLastLoadedUrl().startsWith("http://union.click.jd.com/jdc?e=&p=AyIBZRprFDJWWA1FBCVbV0IUEEULXg1E"));
        assertTrue(shadowOf(shop.webView).getLastLoadedUrl().startsWith("http://union.click.jd.com/jdc?e=&p=AyIBZRprFDJWWA1FBCVbV0IUEEULQEJa"));
        new UnionRefreshListener(union).onRefresh();
        new ShopRefreshListener(shop).onRefresh();
        assertEquals(1, shadowOf(union.webView).getReloadInvocations());
        assertEquals(1, shadowOf(shop.webView).getReloadInvocations());
    }

    @Test
    public void mineRowsOpenTheirPagesOrToast() {
        activity = Robolectric.setupActivity(MainActivity.class);
        tab(R.id.rb_me);
        assertEquals("当前版本：1.1.1", ((TextView) activity.findViewById(R.id.tv_mine_version)).getText().toString());
        Intent login = tap(R.id.tv_mine_login);
        assertEquals(WebActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getStringExtra("url").startsWith("https://plogin.m.jd.com/user/login.action"));
        assertEquals("http://p.m.jd.com/cart/cart.action", tap(R.id.tv_mine_shoppingcart).getStringExtra("url"));
        assertEquals(AboutUsActivity.class.getName(), tap(R.id.tv_mine_aboutus).getComponent().getClassName());
        tap(R.id.tv_mine_official_website);
        tap(R.id.tv_mine_update);
        assertEquals("当前已经是最新版本", ShadowToast.getTextOfLatestToast());

        waitFor(() -> activity.configKey != null);
        assertTrue(tap(R.id.tv_mine_qq_group).getDataString().endsWith("%26k%3DsampleGroupKey"));
        assertEquals("market://details?id=com.qualaza.jingtemai", tap(R.id.tv_mine_new_functions).getDataString());
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(R.id.tv_mine_qq_group);
        assertEquals("未安装手Q或安装的版本不支持", ShadowToast.getTextOfLatestToast());
        tap(R.id.tv_mine_new_functions);
        assertEquals("打开应用商场失败", ShadowToast.getTextOfLatestToast());
    }
}
