/*
 * Maps each of 86 layout names to an int resource ID, the kind that Android calls such as
 * setContentView or LayoutInflater.inflate take to build a view tree. The class holds no state and
 * no methods. Every field is a compile-time constant, so javac copies the value into any class
 * that reads it, and a changed number reaches those callers only after they are recompiled. The
 * values run without gaps from 2130968576 to 2130968661 in declaration order. Each one has to keep
 * matching the entry of the same name in the packaged resource table, or a lookup lands on another
 * resource or on none.
 */
package com.qualaza.jingtemai;

/**
 * Declared final with only static fields, so it cannot be subclassed and no instance is needed to
 * read an ID.
 */
public final class R$layout {
    /**
     * This is the lowest value in the run: 2130968661 − 2130968576 = 85, plus one, gives the 86
     * fields, so no two layouts share an ID.
     */
    public static final int abc_action_bar_title_item = 2130968576;
    public static final int abc_action_bar_up_container = 2130968577;
    public static final int abc_action_bar_view_list_nav_layout = 2130968578;
    public static final int abc_action_menu_item_layout = 2130968579;
    public static final int abc_action_menu_layout = 2130968580;
    public static final int abc_action_mode_bar = 2130968581;
    public static final int abc_action_mode_close_item_material = 2130968582;
    public static final int abc_activity_chooser_view = 2130968583;
    public static final int abc_activity_chooser_view_list_item = 2130968584;
    public static final int abc_alert_dialog_material = 2130968585;
    public static final int abc_dialog_title_material = 2130968586;
    public static final int abc_expanded_menu_layout = 2130968587;
    public static final int abc_list_menu_item_checkbox = 2130968588;
    public static final int abc_list_menu_item_icon = 2130968589;
    public static final int abc_list_menu_item_layout = 2130968590;
    public static final int abc_list_menu_item_radio = 2130968591;
    public static final int abc_popup_menu_item_layout = 2130968592;
    public static final int abc_screen_content_include = 2130968593;
    public static final int abc_screen_simple = 2130968594;
    public static final int abc_screen_simple_overlay_action_mode = 2130968595;
    public static final int abc_screen_toolbar = 2130968596;
    public static final int abc_search_dropdown_item_icons_2line = 2130968597;
    public static final int abc_search_view = 2130968598;
    public static final int abc_select_dialog_material = 2130968599;
    public static final int abc_simple_dropdown_hint = 2130968600;
    /**
     * The activity_ entries start at 2130968601, right after the last abc_ entry at 2130968600;
     * values keep declaration order through the whole class.
     */
    public static final int activity_aboutus = 2130968601;
    public static final int activity_main = 2130968602;
    public static final int activity_splash = 2130968603;
    public static final int activity_topic = 2130968604;
    public static final int activity_web = 2130968605;
    public static final int activity_welcome = 2130968606;
    public static final int color_selector = 2130968607;
    public static final int common_bottom_progressbar = 2130968608;
    public static final int common_listview_more = 2130968609;
    public static final int common_listviewaddfooterview_empty = 2130968610;
    public static final int common_listviewaddview_empty = 2130968611;
    public static final int common_refresh_bar = 2130968612;
    public static final int common_title_default_back = 2130968613;
    public static final int common_title_main = 2130968614;
    public static final int common_title_web = 2130968615;
    public static final int dialog = 2130968616;
    /**
     * The fragment_ layouts fill 2130968617 to 2130968625, so giving a new fragment layout the
     * next number, 2130968626, would collide with guide_welcome1 unless every later value shifted
     * too.
     */
    public static final int fragment_fcnew = 2130968617;
    public static final int fragment_fcrob = 2130968618;
    public static final int fragment_fctomorrow = 2130968619;
    public static final int fragment_fullcut = 2130968620;
    public static final int fragment_jtm = 2130968621;
    public static final int fragment_main = 2130968622;
    public static final int fragment_navigation_drawer = 2130968623;
    public static final int fragment_phone = 2130968624;
    public static final int fragment_user = 2130968625;
    /**
     * guide_welcome1 through guide_welcome4 hold four consecutive values, 2130968626 to
     * 2130968629, so offsets 0 to 3 from guide_welcome1 reach each of the four.
     */
    public static final int guide_welcome1 = 2130968626;
    public static final int guide_welcome2 = 2130968627;
    public static final int guide_welcome3 = 2130968628;
    public static final int guide_welcome4 = 2130968629;
    public static final int listitem_jtm = 2130968630;
    public static final int listitem_topic_d = 2130968631;
    public static final int lv_head_jtm = 2130968632;
    public static final int lv_head_topic_d = 2130968633;
    public static final int lv_head_topic_s = 2130968634;
    public static final int lv_sticky_head_jtm = 2130968635;
    public static final int notification_media_action = 2130968636;
    public static final int notification_media_cancel_action = 2130968637;
    public static final int notification_template_big_media = 2130968638;
    public static final int notification_template_big_media_narrow = 2130968639;
    public static final int notification_template_lines = 2130968640;
    public static final int notification_template_media = 2130968641;
    public static final int notification_template_part_chronometer = 2130968642;
    public static final int notification_template_part_time = 2130968643;
    public static final int number_indicator_spinner = 2130968644;
    public static final int progress_circle = 2130968645;
    public static final int progress_dialog = 2130968646;
    public static final int progress_horizontal = 2130968647;
    public static final int select_dialog_item_material = 2130968648;
    public static final int select_dialog_multichoice_material = 2130968649;
    public static final int select_dialog_singlechoice_material = 2130968650;
    public static final int snackbar = 2130968651;
    public static final int support_simple_spinner_dropdown_item = 2130968652;
    public static final int tb_munion_aditem = 2130968653;
    public static final int tb_munion_adview = 2130968654;
    public static final int umeng_common_download_notification = 2130968655;
    public static final int umeng_fb_activity_contact = 2130968656;
    public static final int umeng_fb_activity_conversation = 2130968657;
    public static final int umeng_fb_list_header = 2130968658;
    public static final int umeng_fb_list_item = 2130968659;
    public static final int umeng_fb_new_reply_alert_dialog = 2130968660;
    /**
     * This is the highest value here, 2130968661; no number above it names a layout listed in this
     * class.
     */
    public static final int umeng_update_dialog = 2130968661;
}
