/*
 * Sends GET requests whose replies are JSON objects. The parameter map becomes a UTF-8 URL-encoded
 * query string after a "?". The request then goes onto the application's shared queue, tagged with
 * the bare URL, and the caller's listeners receive the parsed object or the error.
 */
package com.qualaza.jingtemai.network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.qualaza.jingtemai.ApplicationController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class ApiRequest {

    public static void get(String url, HashMap<String, String> params,
                           Response.Listener<JSONObject> listener, Response.ErrorListener errorListener,
                           Request.Priority priority) {
        StringBuilder sb = new StringBuilder();
        sb.append(url).append("?").append(URLEncodedUtils.format(buildQuery(params), "UTF-8"));
        // The bare url without its query serves as both the log tag inside the request and the
        // queue tag.
        TaggedJsonRequest request = new TaggedJsonRequest(Request.Method.GET, sb.toString(), null, listener, errorListener, url, priority);
        ApplicationController.getInstance().addToRequestQueue(request, url);
    }

    private static List<NameValuePair> buildQuery(HashMap<String, String> params) {
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        // params must not be null, since keySet is called on it directly.
        for (String param : params.keySet()) {
            pairs.add(new BasicNameValuePair(param, params.get(param)));
        }
        return pairs;
    }

}
