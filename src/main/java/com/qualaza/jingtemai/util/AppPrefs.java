/*
 * Keeps small app flags in the SharedPreferences file DEFAULT_CONFIG: the last refresh time, a
 * welcome-shown flag and the date of the last daily tip. Each save method writes one key with
 * apply(), which updates memory at once and writes to disk in the background. Each check method
 * reads the same key back. With a null context, save methods do nothing and check methods return
 * false.
 */
package com.qualaza.jingtemai.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * app相关共享数据
 */
public class AppPrefs {
     //保存刷新数据的时间
     public static void saveRefreshTime(Context context) {
          if (context != null) {
               SharedPreferences.Editor editor = context.getSharedPreferences(
                       "DEFAULT_CONFIG",
                       Context.MODE_APPEND).edit();
               editor.putLong("key_refresh_data", System.currentTimeMillis());
               editor.apply();
          }
     }

     //是否到刷新数据的时间(1小时)
     public static boolean isRefreshDue(Context context) {
          if (context != null) {
               SharedPreferences sp = context.getSharedPreferences("DEFAULT_CONFIG",
                       Context.MODE_APPEND);
               // The default of 0 makes a refresh due before any save, since the current time
               // minus 0 is far more than an hour.
               long saveTime = sp.getLong("key_refresh_data", 0);
               long nowTime = System.currentTimeMillis();
               long dt = (nowTime - saveTime);
               // The limit is 3,600,000 ms. A save at 1,000,000 checked at 4,600,001 gives
               // 3,600,001, which is due. A gap of exactly one hour is not due, and a clock set
               // back gives a negative gap, which is also not due.
               if (dt > (60 * 60 * 1000)) {
                    return true;
               }
          }
          return false;
     }

     //是否显示问候语
     public static void saveWelcomeShown(Context context) {
          if (context != null) {
               SharedPreferences.Editor editor = context.getSharedPreferences(
                       "DEFAULT_CONFIG",
                       Context.MODE_APPEND).edit();
               editor.putBoolean("key_welcome110", true);
               editor.apply();
          }
     }

     public static boolean isWelcomeShown(Context context) {
          if (context != null) {
               SharedPreferences sp = context.getSharedPreferences("DEFAULT_CONFIG",
                       Context.MODE_APPEND);
               return sp.getBoolean("key_welcome110", false);
          }
          return false;
     }

     //每日提示
     public static void saveTipDate(Context context) {
          if (context != null) {
               SharedPreferences.Editor editor = context.getSharedPreferences(
                       "DEFAULT_CONFIG",
                       Context.MODE_APPEND).edit();
               SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
               Date date = new Date();
               editor.putString("key_show_tip", sdf.format(date));
               editor.apply();
          }
     }

     public static boolean isTipShownToday(Context context) {
          if (context != null) {
               SharedPreferences sp = context.getSharedPreferences("DEFAULT_CONFIG",
                       Context.MODE_APPEND);
               // The empty default never equals a formatted date, so this returns false until
               // saveTipDate has run. Both dates use the device's time zone.
               String lastDate = sp.getString("key_show_tip", "");
               SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
               return sdf.format(new Date()).equals(lastDate);
          }
          return false;
     }
}
