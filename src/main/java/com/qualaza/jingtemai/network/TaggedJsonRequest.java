/*
 * A Volley JSON request that adds a log tag, a fixed priority and a custom User-Agent header. The
 * body of each reply is decoded as UTF-8, logged under the tag and parsed into a JSONObject. Any
 * decoding or parse failure goes to the error listener.
 */
package com.qualaza.jingtemai.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.qualaza.jingtemai.data.AppState;
import com.qualaza.jingtemai.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class TaggedJsonRequest extends JsonObjectRequest {

    final String tag;
    final Request.Priority priority;

    TaggedJsonRequest(int method, String url, JSONObject requestObject,
                      Response.Listener<JSONObject> listener,
                      Response.ErrorListener errorListener, String tag, Request.Priority priority) {
        super(method, url, requestObject, listener, errorListener);
        this.tag = tag;
        this.priority = priority;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A new map replaces Volley's default headers, so only this one is sent. With AppState's
        // values it reads "plat=1&ver=1.1.1&channel=test&appid=1".
        Map<String, String> headers = new HashMap<String, String>();
        // The static version and channel are read on every call, so a change to them affects later
        // requests.
        headers.put("User-Agent",
                "plat=1&ver=" + AppState.version + "&channel=" + AppState.channel + "&appid=1");
        return headers;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {

        try {
            // The body is decoded as UTF-8 whatever charset the response headers name.
            String json = new String(response.data, "UTF-8");
            LogUtil.log("Test", tag + "--->" + json);
            // The cache entry is built from the response's HTTP cache headers.
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Both failures become a ParseError result instead of an exception, so Volley calls
            // the error listener.
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

    @Override
    public Request.Priority getPriority() {
        // The queue serves higher-priority requests first; this returns the value the caller
        // passed in.
        return priority;
    }
}
