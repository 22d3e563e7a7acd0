/*
 * Read-only holder of one activity entry: an int id, display texts, two image addresses and a
 * link. Gson fills the @Expose fields, and the getters return them unchanged.
 */
package com.qualaza.jingtemai.entity.item;

import com.google.gson.annotations.Expose;

public class ItemHomeHeadAct {
	@Expose
	private int aid;
	@Expose
	private String name;
	@Expose
	private String sub_name;
	@Expose
	private String img;
	@Expose
	private String banner_img;
	@Expose
	private String link;

	public int getAid() {
		return aid;
	}

	public String getName() {
		return name;
	}

	public String getSub_name() {
		return sub_name;
	}

	public String getImg() {
		return img;
	}

	public String getBanner_img() {
		return banner_img;
	}

	public String getLink() {
		return link;
	}
}
