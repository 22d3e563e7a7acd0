/*
 * Drives TopicActivity against the local backend. It covers grid and list layouts, loading further
 * pages on scroll, and paging stopping after a short or empty page. It also covers refresh
 * reloading only the first page, and a failed first request turning paging off.
 */
package com.qualaza.jingtemai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import backend.BackendServer;

import com.qualaza.jingtemai.AppTestBase;
import com.qualaza.jingtemai.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TopicActivityTest extends AppTestBase {

    /**
     * Extras shape the screen: show picks grid or list, and id travels as a string, so 1 becomes
     * "1".
     */
    private TopicActivity open(boolean grid, String type, int id) {
        Intent intent = new Intent().putExtra("show", grid).putExtra("type", type).putExtra("id", "" + id)
                .putExtra("name", "专题").putExtra("sub_name", "精选").putExtra("banner_img", "http://127.0.0.1:18080/img/banner1.png");
        return Robolectric.buildActivity(TopicActivity.class, intent).setup().get();
    }

    /**
     * Smooth-scrolling to the last item and letting three seconds of looper time pass lets the
     * activity's scroll handling ask for the next page.
     */
    private void scrollToEnd(TopicActivity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_topic_list);
        list.smoothScrollToPosition(activity.adapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void gridShowsTheHeaderAndPagesToAShortLastPage() {
        TopicActivity activity = open(true, "phone", 1);
        assertTrue(activity.layoutManager instanceof GridLayoutManager);
        assertEquals("专题", ((TextView) activity.findViewById(R.id.tv_topic_title)).getText().toString());
        // A count of 12 with hasMore still true means the first page was full. Positions 0 and 11
        // span both columns while goods take one, so the count includes a header row and a type-2
        // row at the end.
        waitFor(() -> activity.adapter.getItemCount() == 12 && activity.hasMore);
        assertEquals("精选", ((TextView) activity.findViewById(R.id.tv_item_header_name)).getText().toString());
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) activity.layoutManager).getSpanSizeLookup();
        assertEquals(2, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(1));
        assertEquals(2, spans.getSpanSize(11));
        assertEquals(2, activity.adapter.getItemViewType(11));
        scrollToEnd(activity);
        // Three more items arrive, 12 to 15. A page shorter than the first ends paging.
        waitFor(() -> activity.adapter.getItemCount() == 15);
        assertFalse(activity.hasMore);
        // Refresh discards the loaded pages and starts from the first again, back to 12.
        activity.onRefresh();
        waitFor(() -> activity.adapter.getItemCount() == 12);
        activity.findViewById(R.id.iv_toolbar_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listStopsAfterAnEmptyPage() {
        TopicActivity activity = open(false, "act", 2);
        assertFalse(activity.layoutManager instanceof GridLayoutManager);
        waitFor(() -> activity.adapter.getItemCount() == 12 && activity.hasMore);
        scrollToEnd(activity);
        // The second page of this topic comes back empty, so loading ends with the count unchanged
        // at 12 and paging off.
        waitFor(() -> !activity.loading);
        assertEquals(12, activity.adapter.getItemCount());
        assertFalse(activity.hasMore);
    }

    @Test
    public void aFailedFirstPageToastsAndStopsPaging() {
        // With the backend stopped, the first request fails; the error is toasted and hasMore
        // turns false.
        BackendServer.stop();
        TopicActivity failed = open(false, "phone", 1);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(failed.hasMore);
    }
}
