/*
 * Checks the network layer without the backend. It covers TaggedJsonRequest's header, priority and
 * UTF-8 JSON parsing, and ImageCache sizing in kibibytes with eviction once the limit is passed.
 */
package com.qualaza.jingtemai.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * Both listeners are null because only headers and parsing are exercised, and the request is
     * never sent.
     */
    private final TaggedJsonRequest request = new TaggedJsonRequest(Request.Method.GET, "http://127.0.0.1:18080/api/config?",
            (JSONObject) null, null, null, "config", Request.Priority.HIGH);

    private Response<JSONObject> parse(String body) {
        return request.parseNetworkResponse(new NetworkResponse(body.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void taggedRequestsSendTheAppHeaderAndParseUtf8Json() throws Exception {
        // Exactly one header is sent: User-Agent, carrying platform, version, channel and app id
        // as a query-style string.
        assertEquals("plat=1&ver=1.1.1&channel=local&appid=1", request.getHeaders().get("User-Agent"));
        assertEquals(1, request.getHeaders().size());
        assertEquals(Request.Priority.HIGH, request.getPriority());
        assertEquals("特卖", parse("{\"m\":\"特卖\"}").result.getString("m"));
        // A non-JSON body yields a ParseError response with no result instead of throwing.
        Response<JSONObject> notJson = parse("<html>busy</html>");
        assertNull(notJson.result);
        assertTrue(notJson.error instanceof ParseError);
    }

    @Test
    public void theImageCacheWeighsInKibibytes() {
        ImageCache cache = new ImageCache(100);
        // A 100×100 ARGB_8888 bitmap is 100*100*4 = 40000 bytes, and 40000/1024 truncates to 39.
        cache.putBitmap("a", Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        assertEquals(39, cache.size());
        // A 10×10 bitmap is 400 bytes, which is 0 by integer division, so the size stays 39.
        cache.putBitmap("tiny", Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        assertEquals(39, cache.size());
        cache.putBitmap("b", Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        cache.putBitmap("c", Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // Adding c would make 117, over the limit of 100, so a, the first bitmap put, is evicted
        // and b and c remain at 78.
        assertNull(cache.getBitmap("a"));
        assertEquals(78, cache.size());
    }
}
