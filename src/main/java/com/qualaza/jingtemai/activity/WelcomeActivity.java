/*
 * Runs a four-page welcome pager with a row of dot indicators. onCreate measures the screen first,
 * because initViews sizes the indicator margin and the page images from the width and height.
 * initPager then attaches the pages to a WelcomePagerAdapter and registers WelcomePageListener.
 * The indicators array, pageViews and currentPage together track which dot is highlighted, and
 * selectIndicator updates them.
 */
package com.qualaza.jingtemai.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualaza.jingtemai.R;
import com.qualaza.jingtemai.util.ScreenUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class WelcomeActivity extends Activity {

    private ViewPager pager;
    private ArrayList<View> pageViews = new ArrayList<>();
    private WelcomePagerAdapter pagerAdapter;
    private ViewGroup indicatorContainer;
    /**
     * Holds one dot per page, so its length must match the four pages added to pageViews.
     */
    ImageView[] indicators = new ImageView[4];
    /**
     * Starts at 0, matching the dot that initIndicators first draws as selected.
     */
    private int currentPage;
    private int screenWidth, screenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        screenWidth = ScreenUtil.getScreenWidth(WelcomeActivity.this);
        screenHeight = ScreenUtil.getScreenHeight(WelcomeActivity.this);

        initViews();
        initPager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart("Welcome");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd("Welcome");
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        pager = (ViewPager) findViewById(R.id.pager_welcome);
        indicatorContainer = (ViewGroup) findViewById(R.id.ll_welcome_dot);

        // For a 720 by 1280 screen: 720 * 423 / 304 = 1001, plus 115 is 1116, and (1280 - 1116) /
        // 2 = 82. The dots are then pinned to the bottom with an 82-pixel margin.
        int bottomMargin = (screenHeight - (screenWidth * 423 / 304 + 115)) / 2;
        // A zero or negative result, such as on a short screen, keeps the margins from the layout
        // file.
        if (bottomMargin > 0) {
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            p.bottomMargin = bottomMargin;
            indicatorContainer.setLayoutParams(p);
        }

        View page1 = LayoutInflater.from(this).inflate(R.layout.view_welcome_1, null);
        View page2 = LayoutInflater.from(this).inflate(R.layout.view_welcome_2, null);
        View page3 = LayoutInflater.from(this).inflate(R.layout.view_welcome_3, null);
        View page4 = LayoutInflater.from(this).inflate(R.layout.view_welcome_4, null);

        pageViews.add(page1);
        pageViews.add(page2);
        pageViews.add(page3);
        pageViews.add(page4);

        ImageView topImage1 = (ImageView) page1.findViewById(R.id.iv_welcome_page_top);
        ImageView topImage2 = (ImageView) page2.findViewById(R.id.iv_welcome_page_top);
        ImageView topImage3 = (ImageView) page3.findViewById(R.id.iv_welcome_page_top);
        ImageView topImage4 = (ImageView) page4.findViewById(R.id.iv_welcome_page_top);
        ImageView bottomImage1 = (ImageView) page1.findViewById(R.id.iv_welcome_page_bottom);
        ImageView bottomImage2 = (ImageView) page2.findViewById(R.id.iv_welcome_page_bottom);
        ImageView bottomImage3 = (ImageView) page3.findViewById(R.id.iv_welcome_page_bottom);
        ImageView bottomImage4 = (ImageView) page4.findViewById(R.id.iv_welcome_page_bottom);
        TextView enterButton = (TextView) page4.findViewById(R.id.tv_welcome_enter);

        // Image heights scale with this width and use integer division after multiplying: at width
        // 720, WIDTH is 688, so the top images get 688 * 82 / 304 = 185.
        final int WIDTH = screenWidth - 32;

        topImage1.getLayoutParams().height = WIDTH * 82 / 304;
        topImage2.getLayoutParams().height = WIDTH * 82 / 304;
        topImage3.getLayoutParams().height = WIDTH * 82 / 304;
        topImage4.getLayoutParams().height = WIDTH * 82 / 304;

        bottomImage1.getLayoutParams().height = WIDTH * 341 / 304;
        bottomImage2.getLayoutParams().height = WIDTH * 341 / 304;
        bottomImage3.getLayoutParams().height = WIDTH * 341 / 304;
        // The fourth page's bottom image is shorter (261 rather than 341), giving 590 pixels
        // instead of 771 at width 720.
        bottomImage4.getLayoutParams().height = WIDTH * 261 / 304;

        enterButton.setOnClickListener(new WelcomeClickListener(this));
    }

    /**
     * 初始化滚动页面
     */
    private void initPager() {
        pagerAdapter = new WelcomePagerAdapter(this, pageViews);
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(new WelcomePageListener(this));

        initIndicators();
    }

    /**
     * 滚动的指示器
     */
    private void initIndicators() {
        // Clears any views from the layout before the dots are added, so they are not duplicated.
        indicatorContainer.removeAllViews();
        for (int i = 0; i < indicators.length; i++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margin is in raw pixels, not dp.
            p.leftMargin = 16;
            imageView.setLayoutParams(p);
            indicators[i] = imageView;
            if (i == 0) {
                indicators[i].setBackgroundResource(R.drawable.bg_dot_select);
            } else {
                indicators[i].setBackgroundResource(R.drawable.bg_dot_unselect);
            }
            indicatorContainer.addView(indicators[i]);
        }
    }

    /**
     * 选择指示器
     */
    final void selectIndicator(int page) {
        // Ignores pages outside 0 to 3 and a repeat of the current page. For example, moving from
        // 0 to 2 highlights dot 2, dims dot 0 and sets currentPage to 2.
        if (page >= 0 && page <= pageViews.size() - 1 && currentPage != page) {
            indicators[page].setBackgroundResource(R.drawable.bg_dot_select);
            indicators[currentPage].setBackgroundResource(R.drawable.bg_dot_unselect);
            currentPage = page;
        }
    }
}
