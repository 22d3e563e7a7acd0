/*
 * Displays any web page passed by URL, with pull-to-refresh and, for goods, a detail notice.
 * parseIntent reads the URL and notice data first, then the toolbar is wired, then the WebView
 * loads the URL and loadNotice may request goods details. The refresh gesture is turned off while
 * a page loads and back on when it finishes, through the WebViewLoadingListener callbacks, and
 * canScroll reports the WebView's scroll position to the refresh layout.
 */
package com.qualaza.jingtemai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.qualaza.jingtemai.ApplicationController;
import com.qualaza.jingtemai.R;
import com.qualaza.jingtemai.data.AppState;
import com.qualaza.jingtemai.request.ApiRequests;
import com.qualaza.jingtemai.view.CustomSwipeRefreshLayout;
import com.qualaza.jingtemai.view.ScrollChecker;
import com.qualaza.jingtemai.view.WebViewLoadingListener;
import com.qualaza.jingtemai.view.WebViewWithProgress;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 任意网页显示页面
 */
public class WebActivity extends AppCompatActivity implements View.OnClickListener, ScrollChecker, WebViewLoadingListener {

    private Toolbar toolbar;
    /**
     * Package-private so WebRefreshListener can stop its spinner.
     */
    CustomSwipeRefreshLayout refreshLayout;
    View noticeLayout;
    View noticeContainer;
    TextView noticeTextLeft;
    TextView noticeTextRight;
    private WebViewWithProgress webContainer;
    /**
     * Package-private so WebRefreshListener can reload it.
     */
    WebView webView;

    private String url;
    /**
     * Only values 1 to 3 trigger a goods-detail request in loadNotice; the default 0 loads nothing
     * extra.
     */
    int noticeType;
    private int goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent);
        parseIntent();
        initToolbar();
        initWebView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart("Web");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd("Web");
    }

    @Override
    public void onPageLoadStart() {
        // Blocks a new pull-to-refresh while the current page is still loading.
        refreshLayout.setEnabled(false);
    }

    @Override
    public void onPageLoadFinish() {
        refreshLayout.setEnabled(true);
    }

    /**
     * 解析上一个页面传给本页面的数据
     */
    private void parseIntent() {
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            // 没有链接，直接结束本页
            finish();
            return;
        }
        // Only URLs that already carry a query string get the channel parameter, for example
        // "a?x=1" becomes "a?x=1&e=" plus the channel, while a URL with no "?" is loaded
        // unchanged.
        if (url.contains("?")) {
            url = url + "&e=" + AppState.channel;
        }
        noticeType = intent.getIntExtra("notice_type", 0);
        goodsId = intent.getIntExtra("id", 0);
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_transparent);
        findViewById(R.id.iv_toolbar_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_toolbar_title)).setTypeface(ApplicationController.getInstance().getTypeface());
        ((TextView) findViewById(R.id.tv_toolbar_jdw)).setTypeface(ApplicationController.getInstance().getTypeface());
    }

    private void initWebView() {
        noticeLayout = findViewById(R.id.transparent_rl_notice);
        noticeContainer = findViewById(R.id.transparent_rl_container);
        noticeTextLeft = (TextView) findViewById(R.id.transparent_tv_notice_1);
        noticeTextRight = (TextView) findViewById(R.id.transparent_tv_notice_2);
        noticeTextLeft.setTypeface(ApplicationController.getInstance().getTypeface());
        noticeTextRight.setTypeface(ApplicationController.getInstance().getTypeface());
        webContainer = (WebViewWithProgress) findViewById(R.id.transparent_wv_webview);
        // Loading starts before the refresh layout and the loading listener are set up.
        webContainer.getWebView().loadUrl(url);
        webView = webContainer.getWebView();

        loadNotice();

        // 下拉刷新
        refreshLayout = (CustomSwipeRefreshLayout) findViewById(R.id.transparent_sr_refresh);
        refreshLayout.setOnRefreshListener(new WebRefreshListener(this));
        refreshLayout.setCanChildScrollUpCallback(this);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        webContainer.setWebViewLoadingListener(this);
    }

    /**
     * 加载商品详情提示部分
     */
    private void loadNotice() {
        if (noticeType >= 1 && noticeType <= 3) {
            // Hands the detail response to GoodDetailCallback along with this activity.
            ApiRequests.loadGoodDetail(this, goodsId, new GoodDetailCallback(this));
        }
    }

    /**
     * Treats the text as Unix seconds and appends "000" to turn it into milliseconds, so "1"
     * becomes 1000 ms. Only day of month, hour, minute and second are shown. Any parse failure,
     * including null, returns an empty string.
     */
    String formatTime(String timestamp) {
        String time = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd日 HH时mm分ss秒", Locale.getDefault());
            Date date = new Date(Long.valueOf(timestamp + "000"));
            time = format.format(date);
        } catch (Exception e) {
        }
        return time;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_back:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * Registered as the refresh layout's scroll check through setCanChildScrollUpCallback.
     */
    @Override
    public boolean canScroll() {
        // Returns true when the page can scroll up or is already scrolled away from the top.
        return webView.canScrollVertically(-1) || webView.getScrollY() > 0;
    }
}
