/*
 * Debug-level logging: pair formats its arguments under one fixed tag, and log uses the caller's
 * tag.
 */
package com.qualaza.jingtemai.util;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtil {
    private static final String TAG = "jingtemai";

    public static void pair(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
