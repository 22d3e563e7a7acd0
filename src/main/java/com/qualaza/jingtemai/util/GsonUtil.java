/*
 * Parses JSON into a given class with one shared Gson instance, which Gson allows across threads.
 */
package com.qualaza.jingtemai.util;

import com.google.gson.Gson;

public class GsonUtil {
    private static Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

}
