package com.qualaza.jingtemai.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.qualaza.jingtemai.entity.json.JsonBase;
import com.qualaza.jingtemai.util.GsonUtil;
import com.qualaza.jingtemai.util.LogUtil;

import org.json.JSONObject;

/**
 * "c" 0 hands "d" to onSuccess, any other code hands "m" to onError; a Volley error hands its
 * message to onError. Without a callback the answer is only logged.
 */
class JsonResultListener<T> implements Response.Listener<JSONObject>, Response.ErrorListener {

    final Class<? extends JsonBase> type;
    final ResultCallback<T> callback;

    JsonResultListener(Class<? extends JsonBase> type, ResultCallback<T> callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(JSONObject response) {
        // Parsed as the concrete JsonBase subtype so Gson fills "d" with the right item type; the
        // cast to JsonBase<T> is unchecked.
        JsonBase<T> json = GsonUtil.fromJson(response.toString(), type);
        // Reports pass no callback; their code and message are only logged.
        if (callback == null) {
            LogUtil.log("ApiRequests", json.getCode() + " " + json.getMsg());
        } else if (json.getCode() == 0) {
            callback.onSuccess(json.getData());
        } else {
            callback.onError(json.getMsg());
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (callback == null) {
            LogUtil.log("ApiRequests", "" + error);
        } else {
            // The Volley message may be null; the callback receives it as given.
            callback.onError(error.getMessage());
        }
    }
}
