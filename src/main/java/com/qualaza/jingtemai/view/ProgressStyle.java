/*
 * Loading indicator styles. WebViewWithProgress compares its int style against these ordinals
 * (Horizontal 0, Circle 1), so the order here must stay fixed.
 */
package com.qualaza.jingtemai.view;

//进度条加载样式
public enum ProgressStyle{
	Horizontal,Circle;
}
