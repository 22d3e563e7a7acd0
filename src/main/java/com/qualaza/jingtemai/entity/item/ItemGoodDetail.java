/*
 * Goods notice text and its end time, kept as a string until formatted.
 */
package com.qualaza.jingtemai.entity.item;

import com.google.gson.annotations.Expose;

public class ItemGoodDetail {
	@Expose
	private String notice;
	@Expose
	private String end_time;

	public String getNotice() {
		return notice;
	}

	public String getEnd_time() {
		return end_time;
	}
}
