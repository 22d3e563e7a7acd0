/*
 * One banner entry with an int id, a name, an image address and a link, each returned as parsed.
 */
package com.qualaza.jingtemai.entity.item;

import com.google.gson.annotations.Expose;

public class ItemHomeHeadBanner {
	@Expose
	private int bid;
	@Expose
	private String name;
	@Expose
	private String img;
	@Expose
	private String link;

	public int getBid() {
		return bid;
	}

	public String getName() {
		return name;
	}

	public String getImg() {
		return img;
	}

	public String getLink() {
		return link;
	}
}
