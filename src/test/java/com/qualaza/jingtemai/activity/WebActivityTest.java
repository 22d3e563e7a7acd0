/*
 * Exercises WebActivity. The loaded URL gains the channel parameter, and the goods notice appears
 * only for notice types 1 to 3. The progress bar and pull-to-refresh follow page loading, and
 * JsInjectScripts.dispatchBuyClick is loaded when a page finishes. BACK walks the WebView history,
 * and an intent without a URL closes the page.
 */
package com.qualaza.jingtemai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.qualaza.jingtemai.AppTestBase;
import com.qualaza.jingtemai.util.JsInjectScripts;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class WebActivityTest extends AppTestBase {

    private WebActivity open(String url, int noticeType, int id) {
        Intent intent = new Intent().putExtra("url", url).putExtra("notice_type", noticeType).putExtra("id", id);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void loadsThePageWithTheChannelAndShowsTheGoodsNotice() {
        WebActivity activity = open("https://item.example.com/2.html?from=app", 1, 2);
        ShadowWebView web = shadowOf(activity.webView);
        // The existing query gets &e=local appended, taking the channel value of the test build.
        assertEquals("https://item.example.com/2.html?from=app&e=local", web.getLastLoadedUrl());
        // Saved passwords are turned off in the WebView settings.
        assertFalse(activity.webView.getSettings().getSavePassword());
        // Notice type 1 with id 2 makes WebActivity fetch that goods detail. GoodDetailCallback
        // then fills both texts and shows the bar.
        waitFor(() -> activity.noticeLayout.getVisibility() == View.VISIBLE);
        assertEquals("限时特卖 2 号", activity.noticeTextLeft.getText().toString());
        // The expected text comes from formatTime itself, so the check holds in any time zone.
        assertEquals(activity.formatTime("1796090400"), activity.noticeTextRight.getText().toString());

        // The progress bar is found as the WebView parent's second child, so this depends on that
        // layout order.
        ProgressBar progress = (ProgressBar) ((ViewGroup) activity.webView.getParent()).getChildAt(1);
        web.getWebChromeClient().onProgressChanged(activity.webView, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        // At 100 percent the bar is hidden again.
        web.getWebChromeClient().onProgressChanged(activity.webView, 100);
        assertEquals(View.GONE, progress.getVisibility());
        web.getWebViewClient().onPageStarted(activity.webView, "https://item.example.com/2.html", null);
        // Pull-to-refresh is off while a page loads and back on once it finishes.
        assertTrue(!activity.refreshLayout.isEnabled());
        web.getWebViewClient().onPageFinished(activity.webView, "https://item.example.com/2.html");
        assertEquals(JsInjectScripts.dispatchBuyClick, web.getLastLoadedUrl());
        assertTrue(activity.refreshLayout.isEnabled());

        web.pushEntryToHistory("https://item.example.com/1.html");
        web.pushEntryToHistory("https://item.example.com/2.html");
        // With two history entries, BACK calls goBack on the WebView exactly once.
        activity.webView.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, web.getGoBackInvocations());
        // The refresh listener reloads the current page.
        new WebRefreshListener(activity).onRefresh();
        assertEquals(1, web.getReloadInvocations());
    }

    @Test
    public void noticeTypesOutsideOneToThreeAskNothingAndAnUnknownGoodsToasts() {
        WebActivity plain = open("https://item.example.com/plain.html", 0, 2);
        assertEquals("https://item.example.com/plain.html", shadowOf(plain.webView).getLastLoadedUrl());
        // Type 3 with the unknown id 999: the backend's error message is toasted as is.
        open("https://item.example.com/3.html", 3, 999);
        waitFor(() -> "no goods 999".equals(ShadowToast.getTextOfLatestToast()));
        // The type 0 page never showed its notice.
        assertEquals(View.GONE, plain.noticeLayout.getVisibility());
    }

    @Test
    public void anEmptyUrlClosesThePage() {
        // Only create runs; onCreate already finishes when the url extra is missing.
        assertTrue(Robolectric.buildActivity(WebActivity.class).create().get().isFinishing());
    }
}
