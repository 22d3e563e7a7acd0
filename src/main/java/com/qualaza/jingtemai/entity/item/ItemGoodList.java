/*
 * Holds one goods entry as parsed from JSON. Each field name is also its JSON key, since no field
 * renames it. A missing key leaves a number at zero and a reference at null. The getters and
 * setters only read or replace a field and check nothing.
 */
package com.qualaza.jingtemai.entity.item;

import com.google.gson.annotations.Expose;

public class ItemGoodList {
	@Expose
	private int is_new;
	@Expose
	private int gid;
	@Expose
	private String jtm_title;
	@Expose
	private String logo;
	/**
	 * Both prices are float, so decimal amounts from JSON are stored as binary approximations.
	 */
	@Expose
	private float jd_price;
	@Expose
	private float jtm_price;
	@Expose
	private String link;
	@Expose
	private int buy_num;
	@Expose
	private int delivery;
	@Expose
	private String[] tag;

	public int getIs_new() {
		return is_new;
	}

	public void setIs_new(int is_new) {
		this.is_new = is_new;
	}

	public int getGid() {
		return gid;
	}

	public void setGid(int gid) {
		this.gid = gid;
	}

	public String getJtm_title() {
		return jtm_title;
	}

	public void setJtm_title(String jtm_title) {
		this.jtm_title = jtm_title;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public float getJd_price() {
		return jd_price;
	}

	public void setJd_price(float jd_price) {
		this.jd_price = jd_price;
	}

	public float getJtm_price() {
		return jtm_price;
	}

	public void setJtm_price(float jtm_price) {
		this.jtm_price = jtm_price;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public int getBuy_num() {
		return buy_num;
	}

	public void setBuy_num(int buy_num) {
		this.buy_num = buy_num;
	}

	public int getDelivery() {
		return delivery;
	}

	public void setDelivery(int delivery) {
		this.delivery = delivery;
	}

	/**
	 * Returns the stored array itself, so a caller's changes to it show up in this object.
	 */
	public String[] getTag() {
		return tag;
	}

	public void setTag(String[] tag) {
		this.tag = tag;
	}
}
