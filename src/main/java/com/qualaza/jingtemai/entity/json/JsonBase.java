/*
 * Generic Gson envelope for server replies: keys c, d and m hold a status code, a typed payload
 * and a message, and subclasses fix the payload type.
 */
package com.qualaza.jingtemai.entity.json;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * json的基类
 */
public class JsonBase<DATA> {
	@Expose
	@SerializedName("c")
	private int mCode = -1;
	@Expose
	@SerializedName("d")
	private DATA mData;
	@Expose
	@SerializedName("m")
	private String mMsg;

	public int getCode() {
		return mCode;
	}

	public void setCode(int code) {
		this.mCode = code;
	}

	public DATA getData() {
		return mData;
	}

	public void setData(DATA data) {
		this.mData = data;
	}

	public void setMsg(String msg) {
		this.mMsg = msg;
	}

	public String getMsg() {
		// A null or empty message yields "", so callers never get null.
		if (!TextUtils.isEmpty(mMsg)) {
			return mMsg;
		} else {
			return "";
		}
	}
}
