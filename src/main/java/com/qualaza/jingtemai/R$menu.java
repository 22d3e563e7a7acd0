/*
 * Holds four menu resource IDs, consecutive values from global up to menu_web.
 */
package com.qualaza.jingtemai;

public final class R$menu {
    public static final int global = 2131558400;
    public static final int main = 2131558401;
    public static final int menu_splash = 2131558402;
    public static final int menu_web = 2131558403;
}
