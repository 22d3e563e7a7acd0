package com.qualaza.jingtemai.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.qualaza.jingtemai.activity.TopicActivity;
import com.qualaza.jingtemai.activity.WebActivity;

import java.net.URLDecoder;
import java.util.HashMap;

public class DeepLinkHandler {
    private DeepLinkHandler() {
    }

    private static DeepLinkHandler instance;

    private static final Object lock = new Object();

    /**
     * Creates the one shared handler on first use. The second check inside the lock stops two
     * racing first callers from both building it.
     */
    public static DeepLinkHandler getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new DeepLinkHandler();
                }
            }
        }
        return instance;
    }

    public void handleLink(Context context, String url, HashMap<String, String> params) {
        String link;
        try {
            if (!TextUtils.isEmpty(url) && url.startsWith("jtm://")) {
                link = url.substring(6);
                if (!TextUtils.isEmpty(link)) {
                    if (link.startsWith("web/")) {
                        // Everything after web/ is decoded as one value, so the target URL may
                        // keep its slashes.
                        String webUrl = link.substring(4);
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("url", URLDecoder.decode(webUrl, "UTF-8"));
                        context.startActivity(intent);
                    } else if (link.startsWith("doubleTab/")) {
                        String tmp = link.substring(10);
                        // split drops trailing empty strings and ignores segments after the
                        // second. doubleTab/a%20b/7 gives type "a b" and id 7. doubleTab/a and
                        // doubleTab/a/ each leave one element, so reading index 1 throws and the
                        // toast shows.
                        String[] params_str = tmp.split("/");
                        String type = URLDecoder.decode(params_str[0], "UTF-8");
                        String id = URLDecoder.decode(params_str[1], "UTF-8");
                        Intent intent = new Intent(context, TopicActivity.class);
                        // show is the only extra that differs between the doubleTab and singleTab
                        // routes.
                        intent.putExtra("show", true);
                        intent.putExtra("type", type);
                        intent.putExtra("id", id);
                        // Without params the three display extras are left out, and a key missing
                        // from params is stored as a null extra.
                        if (params != null) {
                            intent.putExtra("banner_img", params.get("banner_img"));
                            intent.putExtra("name", params.get("name"));
                            intent.putExtra("sub_name", params.get("sub_name"));
                        }
                        context.startActivity(intent);
                    } else if (link.startsWith("singleTab/")) {
                        String tmp = link.substring(10);
                        String[] params_str = tmp.split("/");
                        String type = URLDecoder.decode(params_str[0], "UTF-8");
                        String id = URLDecoder.decode(params_str[1], "UTF-8");
                        Intent intent = new Intent(context, TopicActivity.class);
                        intent.putExtra("show", false);
                        intent.putExtra("type", type);
                        intent.putExtra("id", id);
                        if (params != null) {
                            intent.putExtra("banner_img", params.get("banner_img"));
                            intent.putExtra("name", params.get("name"));
                            intent.putExtra("sub_name", params.get("sub_name"));
                        }
                        context.startActivity(intent);
                    } else if (link.startsWith("good/")) {
                        String tmp = link.substring(5);
                        // Here the target URL is one path segment, so its slashes must be
                        // percent-encoded. good/15/x/y yields the URL x.
                        String[] params_str = tmp.split("/");
                        String id = URLDecoder.decode(params_str[0], "UTF-8");
                        String web_url = URLDecoder.decode(params_str[1], "UTF-8");
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("url", web_url);
                        intent.putExtra("id", id);
                        context.startActivity(intent);
                    }
                }
            }
        } catch (Exception e) {
            Toast.makeText(context, "解析链接出错", Toast.LENGTH_SHORT).show();
        }
    }
}
