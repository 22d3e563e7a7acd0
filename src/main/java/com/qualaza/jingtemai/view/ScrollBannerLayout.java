/*
 * Home-screen banner carousel: setBanners turns a list of ItemHomeHeadBanner into ViewPager pages
 * plus a row of dot indicators, and a timer drives automatic paging. The pages are the list with
 * its last item copied in front and its first item copied at the end, so page 1 is the first real
 * banner. A rebuild stops the timer, refills bannerViews and indicators, installs a fresh
 * BannerPagerAdapter and BannerPageChangeListener, jumps to page 1 and restarts the timer. The
 * helper classes are all constructed with this layout.
 */
package com.qualaza.jingtemai.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.toolbox.NetworkImageView;
import com.qualaza.jingtemai.ApplicationController;
import com.qualaza.jingtemai.R;
import com.qualaza.jingtemai.entity.item.ItemHomeHeadBanner;
import com.qualaza.jingtemai.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 首页 轮播图 view
 */
public class ScrollBannerLayout extends RelativeLayout {
	private TimerTask timerTask;
	Handler handler = new BannerHandler(this);
	private Context context;
	BannerViewPager viewPager;
	List<ItemHomeHeadBanner> banners = new ArrayList<ItemHomeHeadBanner>();
	/**
	 * Used as the offscreen limit only when there are no banners; otherwise the banner count is
	 * used.
	 */
	private final int offscreenPageLimit = 2;// 缓存图片的数量
	private Timer timer;
	List<View> bannerViews = new ArrayList<View>();
	boolean isAutoScrolling = false;
	private PagerAdapter pagerAdapter;
	private LinearLayout indicatorLayout;// 指示器下面的线性布局
	private int screenWidth;// 屏幕宽度
	BannerClickListener bannerClickListener;
	ImageView[] indicators;
	ResultCallback touchListener;

	public ScrollBannerLayout(Context context) {
		super(context);
		initView(context);
	}

	public ScrollBannerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ScrollBannerLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public void startAutoScroll() {
		if (timer == null) {
			// A daemon timer, so its thread does not keep the process alive; its tasks run off the
			// main thread.
			timer = new Timer(true);
		}
		// Each call schedules another task on the shared timer, so setBanners stops before it
		// starts; the first tick comes after 3000 ms, then one every 3000 ms.
		timerTask = new BannerTimerTask(this);
		timer.schedule(timerTask, 3 * 1000, 3 * 1000);
	}

	public void stopAutoScroll() {
		if (timer != null) {
			// A cancelled Timer cannot schedule again, so it is dropped and startAutoScroll
			// creates a new one.
			timer.cancel();
			timer = null;
		}

		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
	}

	/**
	 * 创建viewpager、指示器等，并设置 相关属性
	 */
	private void initView(Context context) {
		this.context = context;
		screenWidth = ScreenUtil.getScreenWidth(this.context);
		RelativeLayout.LayoutParams viewPagerParam = new LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		viewPager = new BannerViewPager(this, this.context);
		viewPagerParam.addRule(RelativeLayout.CENTER_IN_PARENT);
		viewPager.setLayoutParams(viewPagerParam);
		addView(viewPager);
		// 创建 指示器下面的 线形布局，里面可以放置若干指示view
		LinearLayout.LayoutParams indicatorLayoutParam = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, 24);
		indicatorLayout = new LinearLayout(this.context);
		indicatorLayout.setGravity(Gravity.CENTER);
		indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
		indicatorLayout.setLayoutParams(indicatorLayoutParam);
		RelativeLayout.LayoutParams indicatorparentParam = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		indicatorparentParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		indicatorparentParam.bottomMargin = 12;
		addView(indicatorLayout, indicatorparentParam);
	}

	/**
	 * 设置轮播图数据
	 */
	public void setBanners(List<ItemHomeHeadBanner> banners) {
		try {
			if (banners != null) {
				// The rebuild is skipped when the sizes match and every new item is already held,
				// so a reordered list such as [B,A] after [A,B] changes nothing. An empty list on
				// a fresh layout is also skipped, so the placeholder branch only runs when going
				// from some banners to none.
				if (banners.size() != this.banners.size()
						|| (!this.banners.containsAll(banners))) {// 判断是不是相同数据，是相同数据不用再操作
					this.banners.clear();
					this.banners.addAll(banners);
					if (bannerViews != null) {
						bannerViews.clear();
					}
					indicatorLayout.removeAllViews();
					stopAutoScroll();

					if (this.banners != null && this.banners.size() != 0) {
						indicators = new ImageView[this.banners.size()];// 创建指示器的数量
						// banners 前面插入banners的最后一个元素
						addBannerView(this.banners.get(this.banners.size() - 1));
						for (int i = 0; i < this.banners.size(); i++) {
							addBannerView(this.banners.get(i));

							ImageView indicator = new ImageView(this.context);// 创建指示器
							LinearLayout.LayoutParams indicatorParam = new LinearLayout.LayoutParams(
									LayoutParams.WRAP_CONTENT,
									LayoutParams.WRAP_CONTENT);
							indicatorParam.leftMargin = 6;// 设置左边距，让指示器之间有间距
							indicator.setLayoutParams(indicatorParam);
							indicators[i] = indicator;
							// The first dot starts focused because page 1, shown first, is the
							// first real banner.
							if (i == 0) {
								indicators[i]
										.setBackgroundResource(R.drawable.indicator_focused);
							} else {
								indicators[i]
										.setBackgroundResource(R.drawable.indicator_bg);
							}
							indicatorLayout.addView(indicators[i]);// 把指示器放进指示器线形布局
						}
						addBannerView(this.banners.get(0));// banners 后面插入banners的第一个元素
					} else {
						// With no banners, a single gray placeholder page is shown, with no
						// indicators and no click listener.
						RelativeLayout.LayoutParams viewPagerParam = new LayoutParams(
								RelativeLayout.LayoutParams.MATCH_PARENT,
								RelativeLayout.LayoutParams.MATCH_PARENT);
						RelativeLayout bannerView = new RelativeLayout(context);
						viewPagerParam
								.addRule(RelativeLayout.CENTER_IN_PARENT);
						bannerView.setLayoutParams(viewPagerParam);
						NetworkImageView bannerIv = new NetworkImageView(context);
						bannerIv.setScaleType(ScaleType.FIT_XY);
						bannerView.addView(bannerIv, viewPagerParam);
						bannerIv.setDefaultImageResId(R.drawable.default_bg_gray);
						bannerViews.add(bannerView);

					}

					pagerAdapter = new BannerPagerAdapter(this);
					viewPager.setAdapter(pagerAdapter);

					// With n banners the limit is n, which from page 1 reaches all n+2 pages; for
					// 3 banners, 1+3 covers index 4, the last page.
					viewPager
							.setOffscreenPageLimit((this.banners != null && this.banners
									.size() != 0) ? this.banners.size()
									: offscreenPageLimit);
					viewPager
							.setOnPageChangeListener(new BannerPageChangeListener(
									this));

					// Page 0 is the copy of the last banner, so page 1 is shown, without
					// animation.
					viewPager.setCurrentItem(1, false);// 设置默认显示
					startAutoScroll();
				}
			}
		} catch (Exception e) {
			// Any exception during the rebuild is shown as a short toast instead of propagating.
			Toast.makeText(context, "banner 解析出错", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Pages are appended in call order, so the order of addBannerView calls in setBanners sets the
	 * page order. The gray drawable covers both the loading state and a failed load.
	 */
	private void addBannerView(ItemHomeHeadBanner itemBanner) {
		RelativeLayout.LayoutParams viewPagerParam = new LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout bannerView = new RelativeLayout(context);
		viewPagerParam.addRule(RelativeLayout.CENTER_IN_PARENT);
		bannerView.setLayoutParams(viewPagerParam);
		NetworkImageView bannerIv = new NetworkImageView(context);
		bannerIv.setScaleType(ScaleType.FIT_XY);
		bannerView.addView(bannerIv, viewPagerParam);
		bannerIv.setDefaultImageResId(R.drawable.default_bg_gray);
		bannerIv.setErrorImageResId(R.drawable.default_bg_gray);
		// The image URL comes from the banner's getImg() and is loaded through the
		// application-wide ImageLoader.
		bannerIv.setImageUrl(itemBanner.getImg(), ApplicationController
				.getInstance().getImageLoader());
		bannerViews.add(bannerView);
		// Each page's listener carries its own item, so an edge copy reports the same banner as
		// the real page it duplicates.
		bannerView.setOnClickListener(new BannerItemClickListener(this,
				itemBanner));
	}

	public void setBannerClickListener(BannerClickListener bannerClickListener) {
		this.bannerClickListener = bannerClickListener;
	}

	/**
	 * 设置 广告条上面的Touch 事件
	 */
	public void setOnBannerTouchListener(ResultCallback listener) {
		touchListener = listener;
	}
}
