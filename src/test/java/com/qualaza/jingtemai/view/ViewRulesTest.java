package com.qualaza.jingtemai.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.qualaza.jingtemai.R;
import com.qualaza.jingtemai.adapter.GoodsAdapter;
import com.qualaza.jingtemai.data.AppState;
import com.qualaza.jingtemai.entity.item.ItemGoodList;
import com.qualaza.jingtemai.entity.item.ItemHomeHeadBanner;
import com.qualaza.jingtemai.util.GsonUtil;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewRulesTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs frames as a drawing window would: the pager scrolls from computeScroll. */
    private void settle(ScrollBannerLayout banner) {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            banner.viewPager.computeScroll();
        }
    }

    private Rect offsets(DividerItemDecoration divider, RecyclerView list, int child) {
        Rect rect = new Rect();
        divider.getItemOffsets(rect, list.getChildAt(child), list, null);
        return rect;
    }

    @Test
    public void dividersGoBetweenGoodsRowsOnly() {
        AppState.getInstance().topicGoodList.clear();
        AppState.getInstance().topicGoodList.add(new ItemGoodList());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new GoodsAdapter(activity, false, "t"));
        activity.setContentView(list);
        idle();
        assertEquals(3, list.getChildCount());
        DividerItemDecoration vertical = new DividerItemDecoration(activity, 1, 5, 0);
        assertEquals(new Rect(), offsets(vertical, list, 0));
        assertEquals(new Rect(0, 0, 0, 5), offsets(vertical, list, 1));
        assertEquals(new Rect(), offsets(vertical, list, 2));
        assertEquals(new Rect(0, 0, 5, 0), offsets(new DividerItemDecoration(activity, 0, 5, 0), list, 1));
        try {
            new DividerItemDecoration(activity, 2, 5, 0);
            throw new AssertionError("orientation 2 accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    private int dot(ScrollBannerLayout banner, int i) {
        return shadowOf(banner.indicators[i].getBackground()).getCreatedFromResId();
    }

    @Test
    public void bannersWrapAroundAndTheDotsFollow() {
        ScrollBannerLayout banner = new ScrollBannerLayout(activity);
        activity.setContentView(banner);
        banner.setBanners(Arrays.asList(GsonUtil.fromJson("[{\"bid\":1},{\"bid\":2}]", ItemHomeHeadBanner[].class)));
        idle();
        assertEquals(4, banner.bannerViews.size());
        assertEquals(2, banner.indicators.length);
        assertEquals(1, banner.viewPager.getCurrentItem());
        assertEquals(R.drawable.indc_selected, dot(banner, 0));

        banner.viewPager.setCurrentItem(3, true);
        settle(banner);
        assertEquals(1, banner.viewPager.getCurrentItem());
        assertEquals(R.drawable.indc_selected, dot(banner, 0));
        assertEquals(R.drawable.indc_unselector, dot(banner, 1));

        banner.viewPager.setCurrentItem(0, true);
        settle(banner);
        assertEquals(2, banner.viewPager.getCurrentItem());
        assertEquals(R.drawable.indc_selected, dot(banner, 1));

        banner.isAutoScrolling = false;
        banner.handler.sendEmptyMessage(2);
        settle(banner);
        assertEquals(1, banner.viewPager.getCurrentItem());
        assertEquals(R.drawable.indc_selected, dot(banner, 0));
        assertTrue(banner.isAutoScrolling);
        banner.handler.sendEmptyMessage(2);
        settle(banner);
        assertEquals(1, banner.viewPager.getCurrentItem());
        banner.handler.sendEmptyMessage(2);
        settle(banner);
        assertEquals(2, banner.viewPager.getCurrentItem());
        banner.stopAutoScroll();
    }
}
