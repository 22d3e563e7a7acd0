/*
 * Turns each backend call into a GET on the api_host string resource plus a path, with every query
 * parameter sent as a string. Each public method builds its parameter map and goes through get.
 * That method wraps the callback in one JsonResultListener that serves as both the Volley success
 * listener and the error listener. The listener parses the answer into the given JsonBase
 * subclass. All calls use normal priority, and results only reach the caller through the callback.
 */
package com.qualaza.jingtemai.request;

import android.content.Context;

import com.android.volley.Request;
import com.qualaza.jingtemai.R;
import com.qualaza.jingtemai.entity.item.ItemConfig;
import com.qualaza.jingtemai.entity.item.ItemGoodDetail;
import com.qualaza.jingtemai.entity.item.ItemGoodList;
import com.qualaza.jingtemai.entity.item.ItemHomeHead;
import com.qualaza.jingtemai.entity.json.JsonBase;
import com.qualaza.jingtemai.entity.json.JsonConfig;
import com.qualaza.jingtemai.entity.json.JsonGoodDetail;
import com.qualaza.jingtemai.entity.json.JsonGoodList;
import com.qualaza.jingtemai.entity.json.JsonHomeHead;
import com.qualaza.jingtemai.network.ApiRequest;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 服务器接口：地址取自 api_host，结果经 JsonResultListener 交给回调
 */
public class ApiRequests {

    public static void loadConfig(Context context, ResultCallback<ItemConfig> callback) {
        get(context, "config", new HashMap<String, String>(), JsonConfig.class, callback);
    }

    public static void loadBanners(Context context, ResultCallback<ItemHomeHead> callback) {
        get(context, "home/head", new HashMap<String, String>(), JsonHomeHead.class, callback);
    }

    /**
     * Page numbers start at 1; an empty type and an id of -1 ask for all goods.
     */
    public static void loadGoodList(Context context, int page, int size, String type, int id,
                                    ResultCallback<List<ItemGoodList>> callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Numbers go in as decimal text, so page 2 becomes "2" and an id of -1 becomes "-1".
        params.put("page", "" + page);
        params.put("size", "" + size);
        params.put("type", type);
        params.put("id", "" + id);
        get(context, "goods", params, JsonGoodList.class, callback);
    }

    public static void loadGoodDetail(Context context, int id, ResultCallback<ItemGoodDetail> callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", "" + id);
        get(context, "goods/detail", params, JsonGoodDetail.class, callback);
    }

    /**
     * Fire and forget: the answer is only logged.
     */
    public static void reportAnalysis(Context context, String event, JSONObject data) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("event", event);
        // The whole JSON object travels as its text in one parameter, so data must not be null.
        params.put("data", data.toString());
        get(context, "report", params, JsonBase.class, null);
    }

    /**
     * callback may be null, as reportAnalysis passes, and JsonResultListener then only logs the
     * answer.
     */
    private static <T> void get(Context context, String path, HashMap<String, String> params,
                                Class<? extends JsonBase> type, ResultCallback<T> callback) {
        JsonResultListener<T> listener = new JsonResultListener<T>(type, callback);
        // No separator is added between host and path, so api_host must already end with one. For
        // example, a host ending in "/" plus "goods" gives ".../goods".
        ApiRequest.get(context.getString(R.string.api_host) + path, params, listener, listener,
                Request.Priority.NORMAL);
    }
}
