package com.qualaza.jingtemai.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import backend.BackendServer;

import com.qualaza.jingtemai.AppTestBase;
import com.qualaza.jingtemai.MainActivity;
import com.qualaza.jingtemai.R;
import com.qualaza.jingtemai.activity.TopicActivity;
import com.qualaza.jingtemai.activity.WebActivity;
import com.qualaza.jingtemai.data.AppState;
import com.qualaza.jingtemai.request.ApiRequests;
import com.qualaza.jingtemai.util.AppPrefs;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class HomeFragmentTest extends AppTestBase {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private HomeFragment home;
    private RecyclerView list;

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        home = (HomeFragment) activity.getFragmentManager().findFragmentById(R.id.fragment_content);
        list = (RecyclerView) activity.findViewById(R.id.rv_home);
        waitFor(() -> home.adapter.getItemCount() == 12 && home.hasMore);
    }

    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void showsTheHeadAndPageOneLoadsPageTwoAtTheEndAndTwoTapsGoBackToTheTop() {
        open();
        assertEquals(View.GONE, home.progressBar.getVisibility());
        list.smoothScrollToPosition(11);
        idle(3);
        waitFor(() -> home.adapter.getItemCount() == 22);
        assertEquals(11, AppState.getInstance().goodList.get(10).getGid());
        assertEquals(20, AppState.getInstance().goodList.get(19).getGid());
        assertEquals(2, AppState.getInstance().pageIndex);
        assertFalse(home.loadingMore);
        activity.findViewById(R.id.toolbar).performClick();
        activity.findViewById(R.id.toolbar).performClick();
        idle(3);
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        home.loadingMore = true;
        LoadMoreCallback pageThree = new LoadMoreCallback(home);
        home.onRefresh();
        waitFor(() -> home.adapter.getItemCount() == 12);
        assertEquals(1, AppState.getInstance().pageIndex);
        // page 3, asked before the refresh, answers after it
        ApiRequests.loadGoodList(activity, 3, 10, "", -1, pageThree);
        waitFor(() -> !home.loadingMore);
        assertEquals(12, home.adapter.getItemCount());
        assertEquals(1, AppState.getInstance().pageIndex);
        assertTrue(home.hasMore);
    }

    @Test
    public void aFirstPageThatLandsAfterTheScreenIsClosedDoesNotCrash() {
        open();
        AppState.getInstance().pageIndex = 2;
        home.onRefresh();
        controller.pause().stop().destroy();
        waitFor(() -> AppState.getInstance().pageIndex == 1);
    }

    private void scrollToEnd() {
        list.smoothScrollToPosition(0);
        idle(3);
        list.smoothScrollToPosition(home.adapter.getItemCount() - 1);
        idle(3);
    }

    @Test
    public void pagingStopsAfterAShortPageAndRetriesAfterAFailedOne() throws Exception {
        open();
        BackendServer.stop();
        scrollToEnd();
        waitFor(() -> !home.loadingMore);
        assertEquals(12, home.adapter.getItemCount());
        assertEquals(1, AppState.getInstance().pageIndex);
        assertTrue(home.hasMore);
        startBackend();
        scrollToEnd();
        waitFor(() -> home.adapter.getItemCount() == 22);
        scrollToEnd();
        waitFor(() -> home.adapter.getItemCount() == 27);
        assertFalse(home.hasMore);
        scrollToEnd();
        assertEquals(3, AppState.getInstance().pageIndex);
    }

    @Test
    public void aFailedFirstPageKeepsTheListAndStopsPaging() {
        open();
        BackendServer.stop();
        home.onRefresh();
        waitFor(() -> !home.hasMore);
        assertEquals(12, home.adapter.getItemCount());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ConnectException"));
    }

    @Test
    public void showsTheTipOnceADayAndReloadsOnResumeAfterAnHour() {
        open();
        assertEquals(View.VISIBLE, home.tipView.getVisibility());
        assertEquals("今日上新 25 件好货", home.tipView.getText().toString());
        idle(5);
        assertEquals(View.GONE, home.tipView.getVisibility());
        assertTrue(AppPrefs.isTipShownToday(activity));
        activity.getSharedPreferences("DEFAULT_CONFIG", 0).edit()
                .putLong("key_refresh_data", System.currentTimeMillis() - 2 * 3600 * 1000).commit();
        controller.pause().resume();
        assertEquals(2, home.adapter.getItemCount());
        waitFor(() -> home.adapter.getItemCount() == 12);
        open();
        assertEquals(View.GONE, home.tipView.getVisibility());
    }

    @Test
    public void bannerTileAndGoodsTapsOpenTheirPages() {
        open();
        ViewGroup head = (ViewGroup) list.findViewHolderForAdapterPosition(0).itemView;
        ViewGroup pager = (ViewGroup) ((ViewGroup) head.findViewById(R.id.banner)).getChildAt(0);
        pager.getChildAt(1).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith("https://item.example.com/"));
        waitFor(() -> BackendServer.reports().stream().anyMatch(r -> r.startsWith("banners_click {")));

        head.findViewById(R.id.act_image1).performClick();
        Intent topic = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), topic.getComponent().getClassName());
        assertTrue(topic.getBooleanExtra("show", false));
        assertEquals("phone", topic.getStringExtra("type"));
        assertEquals("1", topic.getStringExtra("id"));
        assertEquals("专题 1", topic.getStringExtra("name"));
        assertEquals("精选好货 1", topic.getStringExtra("sub_name"));
        assertEquals("http://127.0.0.1:18080/img/banner1.png", topic.getStringExtra("banner_img"));

        list.scrollToPosition(1);
        idle(1);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent good = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), good.getComponent().getClassName());
        assertEquals("https://item.example.com/1.html?from=app", good.getStringExtra("url"));
        assertEquals(1, good.getIntExtra("notice_type", 0));
        assertEquals(1, good.getIntExtra("id", 0));
    }
}
