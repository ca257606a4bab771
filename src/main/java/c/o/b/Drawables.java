/*
 * Holds 192 named int constants and nothing else: there are no methods and no mutable state. Every
 * field is public static final with a literal initializer, so each is a compile-time constant that
 * javac copies into any class that references it; a changed value here reaches callers only when
 * they are recompiled. The values fall into four runs of consecutive integers, each rising by one
 * per field and separated by unassigned gaps, so no two fields share a value.
 */
package c.o.b;

/**
 * Final, so it cannot be subclassed; with no explicit constructor Java still supplies a public
 * no-argument one, although an instance carries nothing because every member is static.
 */
public final class Drawables {
    /**
     * First of 45 consecutive values, 2131231083 through 2131231127, so a value minus 2131231083
     * gives the field's position in this run; for example jz_loading is 2131231112, position 29.
     */
    public static final int jz_add_volume = 2131231083;
    public static final int jz_back_normal = 2131231084;
    public static final int jz_back_pressed = 2131231085;
    public static final int jz_back_tiny_normal = 2131231086;
    public static final int jz_back_tiny_pressed = 2131231087;
    public static final int jz_backward_icon = 2131231088;
    /**
     * The level suffixes are ordered as text, not as numbers, so the values do not track battery
     * level: _10 is 2131231089, _100 is 2131231090 and _30 is 2131231091, and no offset
     * proportional to the percentage reaches the right field.
     */
    public static final int jz_battery_level_10 = 2131231089;
    public static final int jz_battery_level_100 = 2131231090;
    public static final int jz_battery_level_30 = 2131231091;
    public static final int jz_battery_level_50 = 2131231092;
    public static final int jz_battery_level_70 = 2131231093;
    public static final int jz_battery_level_90 = 2131231094;
    /**
     * Being compile-time constants, any of these fields can serve as a case label in a switch, and
     * because every value is distinct, two of them in one switch never clash as duplicate labels.
     */
    public static final int jz_bottom_bg = 2131231095;
    public static final int jz_bottom_progress = 2131231096;
    public static final int jz_bottom_seek_progress = 2131231097;
    public static final int jz_bottom_seek_thumb = 2131231098;
    public static final int jz_brightness_video = 2131231099;
    public static final int jz_clarity_popwindow_bg = 2131231100;
    public static final int jz_click_back_selector = 2131231101;
    public static final int jz_click_back_tiny_selector = 2131231102;
    /**
     * The selector fields sit apart from the normal and pressed fields that share their middle
     * name: jz_click_pause_selector is 2131231103 while jz_pause_normal is 2131231114, so no fixed
     * offset links a selector to its states.
     */
    public static final int jz_click_pause_selector = 2131231103;
    public static final int jz_click_play_selector = 2131231104;
    public static final int jz_click_replay_selector = 2131231105;
    public static final int jz_click_share_selector = 2131231106;
    public static final int jz_close_volume = 2131231107;
    public static final int jz_dialog_progress = 2131231108;
    public static final int jz_dialog_progress_bg = 2131231109;
    public static final int jz_enlarge = 2131231110;
    public static final int jz_forward_icon = 2131231111;
    public static final int jz_loading = 2131231112;
    public static final int jz_loading_bg = 2131231113;
    /**
     * Each normal and pressed pair in this stretch takes two adjacent values, normal first: pause
     * 2131231114 and 2131231115, play 2131231116 and 2131231117, and restart, seek thumb and share
     * follow the same pattern up to 2131231123.
     */
    public static final int jz_pause_normal = 2131231114;
    public static final int jz_pause_pressed = 2131231115;
    public static final int jz_play_normal = 2131231116;
    public static final int jz_play_pressed = 2131231117;
    public static final int jz_restart_normal = 2131231118;
    public static final int jz_restart_pressed = 2131231119;
    public static final int jz_seek_thumb_normal = 2131231120;
    public static final int jz_seek_thumb_pressed = 2131231121;
    public static final int jz_share_normal = 2131231122;
    public static final int jz_share_pressed = 2131231123;
    public static final int jz_shrink = 2131231124;
    public static final int jz_title_bg = 2131231125;
    public static final int jz_volume_icon = 2131231126;
    /**
     * Ends the first run; the 97 values from 2131231128 through 2131231224 match no field in this
     * class, so a lookup by value in that range finds nothing here.
     */
    public static final int jz_volume_progress_bg = 2131231127;
    /**
     * Starts a run of 36 frames, loading_anim_img_00 at 2131231225 through loading_anim_img_35 at
     * 2131231260, where the two-digit suffix equals the offset from this value; for example
     * loading_anim_img_00 + 17 is 2131231242, the value of loading_anim_img_17.
     */
    public static final int loading_anim_img_00 = 2131231225;
    public static final int loading_anim_img_01 = 2131231226;
    public static final int loading_anim_img_02 = 2131231227;
    public static final int loading_anim_img_03 = 2131231228;
    public static final int loading_anim_img_04 = 2131231229;
    public static final int loading_anim_img_05 = 2131231230;
    public static final int loading_anim_img_06 = 2131231231;
    public static final int loading_anim_img_07 = 2131231232;
    public static final int loading_anim_img_08 = 2131231233;
    public static final int loading_anim_img_09 = 2131231234;
    public static final int loading_anim_img_10 = 2131231235;
    public static final int loading_anim_img_11 = 2131231236;
    public static final int loading_anim_img_12 = 2131231237;
    public static final int loading_anim_img_13 = 2131231238;
    public static final int loading_anim_img_14 = 2131231239;
    public static final int loading_anim_img_15 = 2131231240;
    public static final int loading_anim_img_16 = 2131231241;
    public static final int loading_anim_img_17 = 2131231242;
    public static final int loading_anim_img_18 = 2131231243;
    public static final int loading_anim_img_19 = 2131231244;
    public static final int loading_anim_img_20 = 2131231245;
    public static final int loading_anim_img_21 = 2131231246;
    public static final int loading_anim_img_22 = 2131231247;
    public static final int loading_anim_img_23 = 2131231248;
    public static final int loading_anim_img_24 = 2131231249;
    public static final int loading_anim_img_25 = 2131231250;
    public static final int loading_anim_img_26 = 2131231251;
    public static final int loading_anim_img_27 = 2131231252;
    public static final int loading_anim_img_28 = 2131231253;
    public static final int loading_anim_img_29 = 2131231254;
    public static final int loading_anim_img_30 = 2131231255;
    public static final int loading_anim_img_31 = 2131231256;
    public static final int loading_anim_img_32 = 2131231257;
    public static final int loading_anim_img_33 = 2131231258;
    public static final int loading_anim_img_34 = 2131231259;
    /**
     * Last frame; the next integer, 2131231261, belongs to no field, so stepping past offset 35
     * from loading_anim_img_00 leaves the declared set.
     */
    public static final int loading_anim_img_35 = 2131231260;

    /**
     * Resumes at 2131231265 after four unassigned values, 2131231261 to 2131231264, and runs 12
     * fields to notify_panel_notification_icon_bg at 2131231276.
     */
    public static final int notification_action_background = 2131231265;

    public static final int notification_bg = 2131231266;

    public static final int notification_bg_low = 2131231267;

    /**
     * The low and normal background states pair up by adjacency: bg_low_normal 2131231268 with
     * bg_low_pressed 2131231269, and bg_normal 2131231270 with bg_normal_pressed 2131231271.
     */
    public static final int notification_bg_low_normal = 2131231268;

    public static final int notification_bg_low_pressed = 2131231269;

    public static final int notification_bg_normal = 2131231270;

    public static final int notification_bg_normal_pressed = 2131231271;

    public static final int notification_icon_background = 2131231272;

    public static final int notification_template_icon_bg = 2131231273;

    public static final int notification_template_icon_low_bg = 2131231274;

    public static final int notification_tile_bg = 2131231275;

    public static final int notify_panel_notification_icon_bg = 2131231276;

    /**
     * Opens the last and longest run after 121 unassigned values, 2131231277 to 2131231397: 99
     * fields from 2131231398 to 2131231496, each exactly one above the field before it.
     */
    public static final int ydsdk_ad_17_input_suspend_bg = 2131231398;

    public static final int ydsdk_ad_arrow_right = 2131231399;

    public static final int ydsdk_ad_btn_corner = 2131231400;

    public static final int ydsdk_ad_btn_corner_disable = 2131231401;

    public static final int ydsdk_ad_btn_corner_hl = 2131231402;

    public static final int ydsdk_ad_dynamic_tag = 2131231403;

    public static final int ydsdk_ad_flag_bg = 2131231404;

    public static final int ydsdk_ad_list_tag = 2131231405;

    public static final int ydsdk_ad_selector_download_btn = 2131231406;

    public static final int ydsdk_ad_template_116_input_bg = 2131231407;

    public static final int ydsdk_ad_template_116_input_error_bg = 2131231408;

    public static final int ydsdk_ad_template_116_sign_up_bg = 2131231409;

    public static final int ydsdk_ad_tencent_logo = 2131231410;

    public static final int ydsdk_article_more = 2131231411;

    public static final int ydsdk_article_more_h = 2131231412;

    public static final int ydsdk_article_video_back = 2131231413;

    /**
     * The two state fields and their _nt variants take four successive values, 2131231414 to
     * 2131231417, each _nt directly after its base name.
     */
    public static final int ydsdk_badfeedback_state = 2131231414;

    public static final int ydsdk_badfeedback_state_nt = 2131231415;

    public static final int ydsdk_badfeedback_textcolor_state = 2131231416;

    public static final int ydsdk_badfeedback_textcolor_state_nt = 2131231417;

    public static final int ydsdk_big_back = 2131231418;

    public static final int ydsdk_big_back_h = 2131231419;

    public static final int ydsdk_brvah_sample_footer_loading = 2131231420;

    public static final int ydsdk_brvah_sample_footer_loading_progress = 2131231421;

    public static final int ydsdk_card_bg = 2131231422;

    public static final int ydsdk_card_bg_hl = 2131231423;

    /**
     * Three variants of one name take three successive values: ch_button_bg 2131231424, _h
     * 2131231425 and _nt 2131231426.
     */
    public static final int ydsdk_ch_button_bg = 2131231424;

    public static final int ydsdk_ch_button_bg_h = 2131231425;

    public static final int ydsdk_ch_button_bg_nt = 2131231426;

    public static final int ydsdk_comment_count_bg = 2131231427;

    public static final int ydsdk_empty_ch = 2131231428;

    public static final int ydsdk_fab_shadow = 2131231429;

    public static final int ydsdk_fab_shadow_mini = 2131231430;

    public static final int ydsdk_feedback_bg = 2131231431;

    /**
     * Fields here come in name order, so _down and _down_nt land between ydsdk_feedback_bg at
     * 2131231431 and ydsdk_feedback_bg_nt at 2131231434; a variant's value cannot be derived from
     * its base by a fixed offset.
     */
    public static final int ydsdk_feedback_bg_down = 2131231432;

    public static final int ydsdk_feedback_bg_down_nt = 2131231433;

    public static final int ydsdk_feedback_bg_nt = 2131231434;

    public static final int ydsdk_feedback_bg_up = 2131231435;

    public static final int ydsdk_feedback_bg_up_nt = 2131231436;

    public static final int ydsdk_floating_refresh = 2131231437;

    public static final int ydsdk_floating_refresh_blue = 2131231438;

    public static final int ydsdk_ic_blank_smile = 2131231439;

    public static final int ydsdk_ic_failed = 2131231440;

    public static final int ydsdk_ic_share_highlight = 2131231441;

    public static final int ydsdk_ic_share_normal = 2131231442;

    public static final int ydsdk_list_feedback = 2131231443;

    public static final int ydsdk_list_feedback_trigger = 2131231444;

    public static final int ydsdk_list_picture_more = 2131231445;

    public static final int ydsdk_list_video = 2131231446;

    public static final int ydsdk_list_video_ns = 2131231447;

    public static final int ydsdk_news_comment = 2131231448;

    public static final int ydsdk_news_load_fail = 2131231449;

    public static final int ydsdk_notice_bg = 2131231450;

    public static final int ydsdk_notice_failure = 2131231451;

    public static final int ydsdk_notice_succeed = 2131231452;

    public static final int ydsdk_pic_number_bg = 2131231453;

    public static final int ydsdk_pic_number_bg_ns = 2131231454;

    public static final int ydsdk_pinglun_button = 2131231455;

    public static final int ydsdk_pull_to_refresh_anim = 2131231456;

    public static final int ydsdk_refresh_toast = 2131231457;

    public static final int ydsdk_refresh_toast_blue = 2131231458;

    public static final int ydsdk_retry_bg = 2131231459;

    public static final int ydsdk_selector_big_back_black_button = 2131231460;

    public static final int ydsdk_selector_btn_share = 2131231461;

    public static final int ydsdk_selector_card = 2131231462;

    public static final int ydsdk_selector_news_more = 2131231463;

    public static final int ydsdk_selector_topbar_close = 2131231464;

    public static final int ydsdk_selector_webview_close = 2131231465;

    public static final int ydsdk_selector_webview_next = 2131231466;

    public static final int ydsdk_selector_webview_prev = 2131231467;

    public static final int ydsdk_selector_webview_refresh = 2131231468;

    public static final int ydsdk_server_error = 2131231469;

    public static final int ydsdk_share_img = 2131231470;

    public static final int ydsdk_share_refresh = 2131231471;

    public static final int ydsdk_theme_kuaishou_eye = 2131231472;

    public static final int ydsdk_tips_bg = 2131231473;

    /**
     * The back and front toolbar fields each come as base, _h and _no on three adjacent values,
     * back at 2131231474 to 2131231476 and front at 2131231479 to 2131231481, while close and
     * refresh have only base and _h.
     */
    public static final int ydsdk_toolbar_back = 2131231474;

    public static final int ydsdk_toolbar_back_h = 2131231475;

    public static final int ydsdk_toolbar_back_no = 2131231476;

    public static final int ydsdk_toolbar_close = 2131231477;

    public static final int ydsdk_toolbar_close_h = 2131231478;

    public static final int ydsdk_toolbar_front = 2131231479;

    public static final int ydsdk_toolbar_front_h = 2131231480;

    public static final int ydsdk_toolbar_front_no = 2131231481;

    public static final int ydsdk_toolbar_refresh = 2131231482;

    public static final int ydsdk_toolbar_refresh_h = 2131231483;

    public static final int ydsdk_topbar_close = 2131231484;

    public static final int ydsdk_topbar_close_h = 2131231485;

    public static final int ydsdk_video_ic_more = 2131231486;

    public static final int ydsdk_video_ic_share = 2131231487;

    public static final int ydsdk_video_next = 2131231488;

    public static final int ydsdk_video_pic_number_bg_ns = 2131231489;

    public static final int ydsdk_video_play_icon = 2131231490;

    public static final int ydsdk_video_title_gradient_background = 2131231491;

    public static final int ydsdk_webpage_progressbar = 2131231492;

    public static final int ydsdk_webview_bg = 2131231493;

    public static final int ydsdk_yd_next_video_bg = 2131231494;

    public static final int ydsdk_zoom_in_from_right = 2131231495;

    /**
     * Largest value in the class, 2131231496; it lies about sixteen million below
     * Integer.MAX_VALUE, 2147483647, so adding a small offset to any field here cannot overflow an
     * int.
     */
    public static final int ydsdk_zoom_out_from_right = 2131231496;
}
