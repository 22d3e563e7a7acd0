package com.qualaza.jingtemai.view;

/**
 * Callbacks for pull-to-refresh and load-more.
 */
public interface PullStateListener {
	// 加载刷新监听器
	public void onRefresh();//主布局刷新监听
	public void onLoadMore();//主布局加载数据监听
}
