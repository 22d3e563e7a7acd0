/*
 * Maps 91 string names to int resource IDs, the kind that Android calls such as Context.getString
 * or TextView.setText take to fetch text. Unlike the other classes here, declaration order does
 * not follow value: app_name is 2131099687, yet the lowest value, 2131099648, belongs to
 * abc_action_bar_home_description further down. The values still cover 2131099648 to 2131099738
 * with none repeated or skipped, a span of 90 plus one for the 91 fields. As compile-time
 * constants they are inlined into every reader, so edits take effect only after those readers are
 * recompiled, and they have to match the packaged resource table.
 */
package com.qualaza.jingtemai;

/**
 * Final and holding only static constants, so no instance is needed to read any ID.
 */
public final class R$string {
    /**
     * app_name at 2131099687 lies mid-range; to find which IDs sit next to it, sort by value, not
     * by line.
     */
    public static final int app_name = 2131099687;
    public static final int hello_world = 2131099693;
    /**
     * UMGprsCondition through UMUpdateTitle take 2131099664 to 2131099673 in order, while the
     * three UM fields declared after them hold the lower values 2131099661 to 2131099663.
     */
    public static final int UMGprsCondition = 2131099664;
    public static final int UMIgnore = 2131099665;
    public static final int UMNewVersion = 2131099666;
    public static final int UMNotNow = 2131099667;
    public static final int UMTargetSize = 2131099668;
    public static final int UMToast_IsUpdating = 2131099669;
    public static final int UMUpdateContent = 2131099670;
    public static final int UMUpdateNow = 2131099671;
    public static final int UMUpdateSize = 2131099672;
    public static final int UMUpdateTitle = 2131099673;
    public static final int UMAppUpdate = 2131099661;
    public static final int UMBreak_Network = 2131099662;
    public static final int UMDialog_InstallAPK = 2131099663;
    /**
     * abc_action_bar_home_description has the smallest value in the class, 2131099648; the
     * thirteen abc_ fields from here run up to 2131099660.
     */
    public static final int abc_action_bar_home_description = 2131099648;
    public static final int abc_action_bar_up_description = 2131099649;
    public static final int abc_action_menu_overflow_description = 2131099650;
    public static final int abc_action_mode_done = 2131099651;
    public static final int abc_activity_chooser_view_see_all = 2131099652;
    public static final int abc_activitychooserview_choose_application = 2131099653;
    public static final int abc_searchview_description_clear = 2131099654;
    public static final int abc_searchview_description_query = 2131099655;
    public static final int abc_searchview_description_search = 2131099656;
    public static final int abc_searchview_description_submit = 2131099657;
    public static final int abc_searchview_description_voice = 2131099658;
    public static final int abc_shareactionprovider_share_with = 2131099659;
    public static final int abc_shareactionprovider_share_with_application = 2131099660;
    /**
     * From about_us_1 at 2131099678 the values follow declaration order up to title_section4 at
     * 2131099710, except that app_name (2131099687), hello_world (2131099693) and
     * tb_munion_tip_download_prefix (2131099704), declared elsewhere, fill the gaps at those
     * values.
     */
    public static final int about_us_1 = 2131099678;
    public static final int about_us_2 = 2131099679;
    public static final int about_us_3 = 2131099680;
    public static final int about_us_content = 2131099681;
    public static final int about_us_other1 = 2131099682;
    public static final int about_us_other2 = 2131099683;
    public static final int about_us_other3 = 2131099684;
    public static final int action_example = 2131099685;
    public static final int action_settings = 2131099686;
    /**
     * The lookup goes by this number, 2131099688, so the spelling of the field name has no effect
     * on which string is fetched.
     */
    public static final int drop_dowm = 2131099688;
    public static final int event_banner_click = 2131099689;
    public static final int event_goods_click = 2131099690;
    public static final int event_home_tab = 2131099691;
    public static final int event_topic_click = 2131099692;
    public static final int home_tab1 = 2131099694;
    public static final int home_tab2 = 2131099695;
    public static final int home_tab3 = 2131099696;
    public static final int home_tab4 = 2131099697;
    public static final int loading = 2131099698;
    public static final int navigation_drawer_close = 2131099699;
    public static final int navigation_drawer_open = 2131099700;
    public static final int release_update = 2131099701;
    public static final int seen_more = 2131099702;
    public static final int status_bar_notification_info_overflow = 2131099703;
    public static final int title_activity_main = 2131099705;
    public static final int title_activity_web = 2131099706;
    public static final int title_section1 = 2131099707;
    public static final int title_section2 = 2131099708;
    public static final int title_section3 = 2131099709;
    public static final int title_section4 = 2131099710;
    /**
     * These four fields, 2131099674 to 2131099677, fill the gap between UMUpdateTitle at
     * 2131099673 and about_us_1 at 2131099678.
     */
    public static final int abc_action_bar_home_description_format = 2131099674;
    public static final int abc_action_bar_home_subtitle_description_format = 2131099675;
    public static final int abc_search_hint = 2131099676;
    public static final int abc_toolbar_collapse_description = 2131099677;
    public static final int tb_munion_tip_download_prefix = 2131099704;
    /**
     * The umeng_ block is the final run, 28 consecutive values from 2131099711 to 2131099738,
     * ending at umeng_fb_title, the highest ID in the class.
     */
    public static final int umeng_common_action_cancel = 2131099711;
    public static final int umeng_common_action_continue = 2131099712;
    public static final int umeng_common_action_info_exist = 2131099713;
    public static final int umeng_common_action_pause = 2131099714;
    public static final int umeng_common_download_failed = 2131099715;
    public static final int umeng_common_download_finish = 2131099716;
    public static final int umeng_common_download_notification_prefix = 2131099717;
    public static final int umeng_common_icon = 2131099718;
    public static final int umeng_common_info_interrupt = 2131099719;
    public static final int umeng_common_network_break_alert = 2131099720;
    public static final int umeng_common_patch_finish = 2131099721;
    public static final int umeng_common_pause_notification_prefix = 2131099722;
    public static final int umeng_common_silent_download_finish = 2131099723;
    public static final int umeng_common_start_download_notification = 2131099724;
    public static final int umeng_common_start_patch_notification = 2131099725;
    public static final int umeng_fb_back = 2131099726;
    public static final int umeng_fb_contact_info = 2131099727;
    public static final int umeng_fb_contact_info_hint = 2131099728;
    public static final int umeng_fb_contact_title = 2131099729;
    public static final int umeng_fb_contact_update_at = 2131099730;
    public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131099731;
    public static final int umeng_fb_notification_content_formatter_single_msg = 2131099732;
    public static final int umeng_fb_notification_ticker_text = 2131099733;
    public static final int umeng_fb_reply_content_default = 2131099734;
    public static final int umeng_fb_reply_content_hint = 2131099735;
    public static final int umeng_fb_reply_date_default = 2131099736;
    public static final int umeng_fb_send = 2131099737;
    public static final int umeng_fb_title = 2131099738;
}
