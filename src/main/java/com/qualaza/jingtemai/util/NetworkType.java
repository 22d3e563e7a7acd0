/*
 * Six network connection states; ordinal() follows this order.
 */
package com.qualaza.jingtemai.util;

/**
 * 网络状态
 */
public enum NetworkType {
    NET_NO,
    NET_2G,
    NET_3G,
    NET_4G,
    NET_WIFI,
    NET_UNKNOWN
}
