/*
 * Set and clear methods for placeholders and key-value pairs; each body is empty, so calls change
 * nothing.
 */
package com.qualaza.jingtemai.util;

public class PlaceholderHelper {
    public static void setValue(String placeholder) {

    }

    public static void clearValue(String placeholder) {

    }

    public static void setPair(String key, String value) {

    }

    public static void clearPair(String key, String value) {

    }
}
