/*
 * Maps seventeen mipmap image names to int resource IDs, consecutive from fc_comment to whale2,
 * for Android calls that load drawables.
 */
package com.qualaza.jingtemai;

public final class R$mipmap {
    public static final int fc_comment = 2130903040;
    public static final int fc_heart = 2130903041;
    public static final int guide_close = 2130903042;
    public static final int guide_price_1 = 2130903043;
    public static final int guide_price_2 = 2130903044;
    /**
     * ic_launcher sits sixth in the run at 2130903045, five above fc_comment's 2130903040; a
     * hand-edited value would no longer match the packaged resource table.
     */
    public static final int ic_launcher = 2130903045;
    public static final int ic_menu = 2130903046;
    public static final int ic_return = 2130903047;
    public static final int loading_ios = 2130903048;
    public static final int menu_fullcut = 2130903049;
    public static final int menu_logo = 2130903050;
    public static final int menu_phone = 2130903051;
    public static final int menu_seckill = 2130903052;
    public static final int menu_user = 2130903053;
    public static final int web_clock = 2130903054;
    public static final int whale1 = 2130903055;
    public static final int whale2 = 2130903056;
}
