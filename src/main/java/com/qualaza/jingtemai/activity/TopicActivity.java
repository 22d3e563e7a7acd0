/*
 * Shows a topic's goods list, loaded a page at a time, above a banner header, using the topic data
 * passed in the launching Intent. onCreate reads the extras, sets up a grid or linear
 * RecyclerView, and requests page 1 at once. TopicScrollListener calls loadMore when the user
 * stops at the bottom. TopicLoadCallback and TopicLoadMoreCallback feed results into the adapter
 * and update the loading and hasMore flags. The goods themselves live in AppState's topicGoodList,
 * which the adapter shares, and AppState's topicPageIndex records the last page fetched.
 */
package com.qualaza.jingtemai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.qualaza.jingtemai.R;
import com.qualaza.jingtemai.adapter.GoodsAdapter;
import com.qualaza.jingtemai.data.AppState;
import com.qualaza.jingtemai.request.ApiRequests;
import com.qualaza.jingtemai.view.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

/**
 * 专题商品列表页面
 */
public class TopicActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private RecyclerView recyclerView;
    /**
     * Declared as LinearLayoutManager so it can hold either manager, since GridLayoutManager
     * extends it; TopicScrollListener reads findLastVisibleItemPosition from it in both modes.
     */
    LinearLayoutManager layoutManager;
    SwipeRefreshLayout refreshLayout;

    private String title;
    private String subTitle;
    private String bannerImg;
    /**
     * Picks a two-column grid over a single-column list; it also chooses the adapter's item and
     * header layouts.
     */
    private boolean showGrid = false;

    private int topicId;
    private String type;

    GoodsAdapter adapter;

    /**
     * Package-private so the callbacks and scroll listener can read and set them. hasMore starts
     * false, so no load-more can start until the first refresh result sets it.
     */
    boolean loading = false, hasMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        // Must run before initTitle and initList, which read title, showGrid, bannerImg and
        // subTitle; it also empties the shared list before the adapter attaches to it.
        initData();
        initTitle();
        initList();
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart("Topic");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd("Topic");
    }

    /**
     * 接收上一个页面传入的数据
     */
    private void initData() {
        // The adapter uses this shared list directly, so clearing it here keeps goods from an
        // earlier topic out of this page.
        AppState.getInstance().topicGoodList.clear();
        Intent intent = getIntent();
        showGrid = intent.getBooleanExtra("show", false);
        bannerImg = intent.getStringExtra("banner_img");
        title = intent.getStringExtra("name");
        subTitle = intent.getStringExtra("sub_name");
        type = intent.getStringExtra("type");
        try {
            // A missing or non-numeric "id" extra (null also throws) falls back to -1 rather than
            // crashing.
            topicId = Integer.valueOf(intent.getStringExtra("id"));
        } catch (Exception e) {
            topicId = -1;
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.tv_topic_title)).setText(title);
        }
        findViewById(R.id.iv_toolbar_back).setOnClickListener(this);
    }

    /**
     * 初始化列表
     */
    private void initList() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.sr_topic_list);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        recyclerView = (RecyclerView) findViewById(R.id.rv_topic_list);
        // 初始化 LinearLayoutManager 或者 GridLayoutManager
        if (showGrid) {
            layoutManager = new GridLayoutManager(this, 2);
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new TopicSpanSizeLookup(this));
            recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL,
                    16, getResources().getColor(R.color.divider_item_good_grid)));
        } else {
            layoutManager = new LinearLayoutManager(this);
            recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL,
                    1, getResources().getColor(R.color.divider_item_good)));
        }
        recyclerView.setLayoutManager(layoutManager);
        // 设置 Adapter 到 RecyclerView
        adapter = new GoodsAdapter(this, showGrid, title);
        recyclerView.setAdapter(adapter);
        adapter.setBanner(bannerImg, subTitle);
        recyclerView.addOnScrollListener(new TopicScrollListener(this));
    }

    /**
     * 从服务器获取数据
     */
    @Override
    public void onRefresh() {
        // Always asks for page 1; TopicLoadCallback resets topicPageIndex to 1 only if the page is
        // non-empty. The callbacks treat a batch of exactly 10 as meaning more pages exist, so
        // this 10 must match theirs.
        ApiRequests.loadGoodList(this, 1, 10, type, topicId, new TopicLoadCallback(this));
    }

    /**
     * Called by TopicScrollListener after it sets loading to true; TopicLoadMoreCallback advances
     * topicPageIndex on success and clears loading.
     */
    public void loadMore() {
        // topicPageIndex holds the last page loaded, so the next request asks for one page past it.
        ApiRequests.loadGoodList(this, AppState.getInstance().topicPageIndex + 1,
                10, type, topicId, new TopicLoadMoreCallback(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
        }
    }
}
