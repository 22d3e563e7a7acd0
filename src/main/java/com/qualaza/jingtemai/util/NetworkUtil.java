/*
 * Classifies the active connection into a NetworkType constant and returns that constant's name as
 * a plain string.
 */
package com.qualaza.jingtemai.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 当前网络类型，取 NetworkType 的名字
 */
public class NetworkUtil {
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reading the active network needs the ACCESS_NETWORK_STATE permission.
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, counts as NET_NO.
        if (info == null || !info.isConnected()) {
            return NetworkType.NET_NO.name();
        }
        // Wi-Fi is decided before the radio subtype is looked at.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.NET_WIFI.name();
        }
        // Other transports are graded by their TelephonyManager subtype into generations. For
        // example, HSPA gives NET_3G and LTE gives NET_4G.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkType.NET_2G.name();
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return NetworkType.NET_3G.name();
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkType.NET_4G.name();
            // Any subtype not listed here, such as a newer radio type, gives NET_UNKNOWN.
            default:
                return NetworkType.NET_UNKNOWN.name();
        }
    }
}
