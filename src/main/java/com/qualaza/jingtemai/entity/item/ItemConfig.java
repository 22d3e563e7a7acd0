/*
 * Read-only holder of the config call's key and index tip, filled by Gson.
 */
package com.qualaza.jingtemai.entity.item;

import com.google.gson.annotations.Expose;

public class ItemConfig {
	@Expose
	private String key;
	@Expose
	private String index_tip;

	public String getKey() {
		return key;
	}

	public String getIndex_tip() {
		return index_tip;
	}
}
