/*
 * Shows the home tab: a pull-to-refresh list with a banner head and pages of 10 goods. Creating
 * the view builds the widgets, then requests the banners and page 1. The callback classes in this
 * package read and write its package-private fields: GoodListCallback fills the list,
 * HomeHeadCallback sets the head, and LoadMoreScrollListener with LoadMoreCallback appends further
 * pages. A once-a-day tip slides in after the first page arrives. TipHideRunnable fades it out
 * after 3 seconds, and TipAnimationListener then records the day.
 */
package com.qualaza.jingtemai.update;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;
import com.qualaza.jingtemai.MainActivity;
import com.qualaza.jingtemai.R;
import com.qualaza.jingtemai.OnDoubleTapListener;
import com.qualaza.jingtemai.data.AppState;
import com.qualaza.jingtemai.request.ApiRequests;
import com.qualaza.jingtemai.update.home.HomeAdapter;
import com.qualaza.jingtemai.util.AppPrefs;
import com.qualaza.jingtemai.view.DividerItemDecoration;

public class HomeFragment extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener, OnDoubleTapListener {


    private RecyclerView recyclerView;

    SwipeRefreshLayout swipeRefresh;

    LinearLayoutManager layoutManager;

    HomeAdapter adapter;

    ProgressBarCircularIndeterminate progressBar;

    private Handler handler = new Handler();

    /**
     * The tip banner above the list; it stays hidden until showTip shows it.
     */
    TextView tipView;

    /**
     * True once the tip was shown today, which stops showTip; TipAnimationListener sets it again
     * after each hide.
     */
    boolean tipShown;

    /**
     * True while a next-page request is in flight; LoadMoreScrollListener sets it and the
     * load-more callback clears it.
     */
    boolean loadingMore = false;

    /**
     * Whether another page may exist. It starts false, so load-more stays off until a first page
     * has been judged full.
     */
    boolean hasMore = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Read before any request, because showTip may run as soon as the first page returns.
        tipShown = AppPrefs.isTipShownToday(getActivity());
        // Views must exist before onRefresh, since the callbacks touch progressBar, swipeRefresh
        // and adapter directly.
        initViews(view);
        onRefresh();
        AppPrefs.saveRefreshTime(getActivity());
        ((MainActivity) getActivity()).setOnDoubleTapListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // When a refresh is due, both the shared list and the adapter are emptied before
            // reloading, so stale goods are not shown while page 1 loads.
            if (AppPrefs.isRefreshDue(getActivity())) {
                AppState.getInstance().clearGoodList();
                // adapter is still null when initViews ran without an attached activity.
                if (adapter != null) {
                    adapter.clearGoods();
                }
                onRefresh();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }




    private void initViews(View view) {
        if (getActivity() != null) {
            tipView = (TextView)view.findViewById(R.id.tv_home_tips);
            tipView.setVisibility(View.GONE);
            progressBar = (ProgressBarCircularIndeterminate)view.findViewById(R.id.progress_bar);
            initRecyclerView(view);
        }
    }


    private void initRecyclerView(View view) {
        if (getActivity() != null) {
            swipeRefresh = (SwipeRefreshLayout)view.findViewById(R.id.swipe_refresh);
            swipeRefresh.setOnRefreshListener(this);
            swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
            recyclerView = (RecyclerView)view.findViewById(R.id.rv_home);
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                    LinearLayoutManager.VERTICAL,
                    1, getResources().getColor(R.color.recyclerView_divider)));
            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            adapter = new HomeAdapter(getActivity());
            recyclerView.setAdapter(adapter);
            // The adapter gets the refresh layout so that it can work with the pull state.
            adapter.setRefreshLayout(swipeRefresh);
            // Paging is driven only by scroll-state changes in this listener.
            recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));

        }
    }

    private void loadHomeHead() {
        if (getActivity() != null) {
            ApiRequests.loadBanners(getActivity(), new HomeHeadCallback(this));
        }
    }

    public void loadNextPage() {
        // Asks for the page after the last one loaded, 10 items per page. LoadMoreCallback
        // captures the same pageIndex + 1 when it is built here, so it can tell if a refresh moved
        // pageIndex while this request was in flight.
        ApiRequests.loadGoodList(getActivity(), AppState.getInstance().pageIndex+1, 10, "", -1, new LoadMoreCallback(this));
    }

    @Override
    public void onDoubleTap() {
        // A double tap on the host activity scrolls the list smoothly back to the first item.
        layoutManager.smoothScrollToPosition(recyclerView, null, 0);
    }

    @Override
    public void onRefresh() {
        if (getActivity() != null) {
            // The banner head and page 1 are requested separately, and their callbacks may arrive
            // in either order.
            loadHomeHead();
            ApiRequests.loadGoodList(getActivity(), 1, 10, "", -1, new GoodListCallback(this));
        }
    }


    final void showTip() {
        // Reads the tip text from MainActivity; null or empty text shows nothing.
        String tipText = ((MainActivity)getActivity()).indexTip;
        if (!tipShown && !TextUtils.isEmpty(tipText)) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(tipText);
            startTipAnimation();
            // handler was created with the fragment, so it runs on that thread's looper, and the
            // hide starts 3000 ms after the tip appears.
            handler.postDelayed(new TipHideRunnable(this), 3000);
        }
    }


    private void startTipAnimation() {
        // true makes both animations share one interpolator.
        AnimationSet set = new AnimationSet(true);
        Animation alphaAnim = new AlphaAnimation(0.1f, 1f);
        alphaAnim.setDuration(500);
        // Slides the tip down from 80 pixels above its place while it fades in from alpha 0.1,
        // both over 500 ms.
        TranslateAnimation ta = new TranslateAnimation(0, 0, -80, 0);
        ta.setDuration(500);
        set.addAnimation(ta);
        set.addAnimation(alphaAnim);
        tipView.startAnimation(set);
    }

    final void hideTip() {
        // A plain fade does not hide the view, so without the listener setting GONE the tip would
        // reappear at full alpha once the animation ends.
        Animation anim = new AlphaAnimation(1f, 0.1f);
        anim.setDuration(500);
        anim.setAnimationListener(new TipAnimationListener(this));
        tipView.startAnimation(anim);
    }
}
