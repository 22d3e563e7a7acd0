/*
 * Lets a caller ask an implementing view whether scrolling is possible now.
 */
package com.qualaza.jingtemai.view;

//检查当前能否滚动
public interface ScrollChecker
{
	boolean canScroll();
}
