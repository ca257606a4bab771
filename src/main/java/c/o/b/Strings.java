/*
 * Holds integer identifiers for string resources, one public static final int per name, with no
 * methods or state. Every value shares the upper half 0x7f0f. The lower half rises in the same
 * alphabetical order as the names, by one per line except for the jump before the first ydsdk_
 * entry. Because each field is a constant variable set from a literal, the Java compiler copies
 * its value into any class that reads it, so a changed value reaches other classes only when they
 * are recompiled too.
 */
package c.o.b;

/**
 * The class is final and declares no constructor, so it gets the implicit public no-argument one;
 * all fields are static, so nothing here depends on an instance.
 */
public final class Strings {
	/**
	 * Stands apart from the ydsdk_ names: its lower half 0x040a sits well below the next value
	 * 0x0441, so the consecutive run that follows does not continue from it.
	 */
	public static final int status_bar_notification_info_overflow  =  0x7f0f040a;
	/**
	 * From here down the values step by exactly one per line, for example 0x0441 here and 0x0442
	 * next; any new entry needs a value no other field uses, since code that receives only the int
	 * cannot tell two equal values apart.
	 */
	public static final int ydsdk_ad_begin_download  =  0x7f0f0441;
	public static final int ydsdk_ad_cancel  =  0x7f0f0442;
	public static final int ydsdk_ad_default_tag  =  0x7f0f0443;
	public static final int ydsdk_ad_dialog_text  =  0x7f0f0444;
	public static final int ydsdk_ad_dislike  =  0x7f0f0445;
	public static final int ydsdk_ad_dislike_frequency  =  0x7f0f0446;
	public static final int ydsdk_ad_dislike_irrelevance  =  0x7f0f0447;
	public static final int ydsdk_ad_dislike_poor_quality  =  0x7f0f0448;
	public static final int ydsdk_ad_dislike_reason_hint  =  0x7f0f0449;
	public static final int ydsdk_ad_dislike_seen  =  0x7f0f044a;
	/**
	 * These fields hold numbers, not text; the wording for each lives wherever the matching
	 * resource is defined, so editing a field here changes no displayed words.
	 */
	public static final int ydsdk_ad_download_default  =  0x7f0f044b;
	public static final int ydsdk_ad_download_failed  =  0x7f0f044c;
	public static final int ydsdk_ad_download_install  =  0x7f0f044d;
	public static final int ydsdk_ad_download_installing  =  0x7f0f044e;
	public static final int ydsdk_ad_download_open  =  0x7f0f044f;
	public static final int ydsdk_ad_download_pasued  =  0x7f0f0450;
	public static final int ydsdk_ad_download_pending  =  0x7f0f0451;
	public static final int ydsdk_ad_download_to_continue  =  0x7f0f0452;
	public static final int ydsdk_ad_download_to_pause  =  0x7f0f0453;
	public static final int ydsdk_ad_feedback_dislike_tip  =  0x7f0f0454;
	public static final int ydsdk_ad_forbid_src  =  0x7f0f0455;
	public static final int ydsdk_ad_ok  =  0x7f0f0456;
	public static final int ydsdk_ad_template_116_error_name  =  0x7f0f0457;
	public static final int ydsdk_ad_template_116_error_phone  =  0x7f0f0458;
	public static final int ydsdk_ad_template_116_name_input  =  0x7f0f0459;
	public static final int ydsdk_ad_template_116_phone_input  =  0x7f0f045a;
	public static final int ydsdk_ad_template_116_sign_up_defualt  =  0x7f0f045b;
	public static final int ydsdk_ad_tip_download_auto  =  0x7f0f045c;
	public static final int ydsdk_app_name  =  0x7f0f045d;
	public static final int ydsdk_brvah_load_end  =  0x7f0f045e;
	public static final int ydsdk_brvah_load_failed  =  0x7f0f045f;
	public static final int ydsdk_brvah_loading  =  0x7f0f0460;
	public static final int ydsdk_channel_load_error  =  0x7f0f0461;
	public static final int ydsdk_click_to_restart  =  0x7f0f0462;
	public static final int ydsdk_comment_empty  =  0x7f0f0463;
	public static final int ydsdk_comment_not_available  =  0x7f0f0464;
	/**
	 * Relative-time names are not grouped by value: ydsdk_days_ago is 0x0465, ydsdk_hours_ago
	 * 0x047a and ydsdk_one_day_ago 0x0483, because the order follows the spelling of the names,
	 * not their meaning.
	 */
	public static final int ydsdk_days_ago  =  0x7f0f0465;
	public static final int ydsdk_dislike  =  0x7f0f0466;
	public static final int ydsdk_dislike_option1  =  0x7f0f0467;
	public static final int ydsdk_dislike_option2  =  0x7f0f0468;
	public static final int ydsdk_dislike_option3  =  0x7f0f0469;
	public static final int ydsdk_dislike_option4  =  0x7f0f046a;
	public static final int ydsdk_dislike_reason_hint  =  0x7f0f046b;
	public static final int ydsdk_doc_view_source  =  0x7f0f046c;
	public static final int ydsdk_empty_data  =  0x7f0f046d;
	public static final int ydsdk_empty_network_error  =  0x7f0f046e;
	public static final int ydsdk_empty_no_data  =  0x7f0f046f;
	public static final int ydsdk_empty_response  =  0x7f0f0470;
	public static final int ydsdk_error_view_hint  =  0x7f0f0471;
	public static final int ydsdk_feed_error_empty  =  0x7f0f0472;
	public static final int ydsdk_feed_error_error  =  0x7f0f0473;
	public static final int ydsdk_feedback_dislike_tip  =  0x7f0f0474;
	public static final int ydsdk_feedback_dislike_tip_leshi  =  0x7f0f0475;
	public static final int ydsdk_feedback_like_recommend_tip  =  0x7f0f0476;
	public static final int ydsdk_feedback_like_tip  =  0x7f0f0477;
	public static final int ydsdk_feedback_thanks_tip  =  0x7f0f0478;
	public static final int ydsdk_forbid_src  =  0x7f0f0479;
	public static final int ydsdk_hours_ago  =  0x7f0f047a;
	public static final int ydsdk_minutes_ago  =  0x7f0f047b;
	public static final int ydsdk_months_ago  =  0x7f0f047c;
	public static final int ydsdk_network_disconnected  =  0x7f0f047d;
	public static final int ydsdk_network_error_retry  =  0x7f0f047e;
	public static final int ydsdk_network_timeout  =  0x7f0f047f;
	public static final int ydsdk_news_load_failed_tip  =  0x7f0f0480;
	public static final int ydsdk_news_load_failed_tip2  =  0x7f0f0481;
	public static final int ydsdk_no_url  =  0x7f0f0482;
	/**
	 * The one_ forms run from 0x0483 to 0x0488 (day, hour, minute, month, week, year), while
	 * plural forms such as ydsdk_weeks_ago at 0x049c are separate fields, so singular and plural
	 * each need their own constant.
	 */
	public static final int ydsdk_one_day_ago  =  0x7f0f0483;
	public static final int ydsdk_one_hour_ago  =  0x7f0f0484;
	public static final int ydsdk_one_minute_ago  =  0x7f0f0485;
	public static final int ydsdk_one_month_ago  =  0x7f0f0486;
	public static final int ydsdk_one_week_ago  =  0x7f0f0487;
	public static final int ydsdk_one_year_ago  =  0x7f0f0488;
	public static final int ydsdk_picture_gallery_unit  =  0x7f0f0489;
	public static final int ydsdk_refresh_no_network  =  0x7f0f048a;
	public static final int ydsdk_refresh_no_response  =  0x7f0f048b;
	/**
	 * The two server_error_code names differ only by the trailing 2 and by one in value, 0x048c
	 * against 0x048d, so mixing them up still compiles and selects the other entry.
	 */
	public static final int ydsdk_refresh_server_error_code  =  0x7f0f048c;
	public static final int ydsdk_refresh_server_error_code2  =  0x7f0f048d;
	public static final int ydsdk_related_video_next_video_toast  =  0x7f0f048e;
	public static final int ydsdk_replay  =  0x7f0f048f;
	public static final int ydsdk_select_operation  =  0x7f0f0490;
	public static final int ydsdk_select_operation_failed  =  0x7f0f0491;
	public static final int ydsdk_server_error  =  0x7f0f0492;
	public static final int ydsdk_server_failed  =  0x7f0f0493;
	public static final int ydsdk_tips_not_wifi  =  0x7f0f0494;
	public static final int ydsdk_tips_not_wifi_cancel  =  0x7f0f0495;
	public static final int ydsdk_tips_not_wifi_confirm  =  0x7f0f0496;
	public static final int ydsdk_video_loading_faild  =  0x7f0f0497;
	public static final int ydsdk_web_dialog_cancel  =  0x7f0f0498;
	public static final int ydsdk_web_dialog_confirm  =  0x7f0f0499;
	public static final int ydsdk_webres_unsupport_download  =  0x7f0f049a;
	public static final int ydsdk_webservice_issue  =  0x7f0f049b;
	public static final int ydsdk_weeks_ago  =  0x7f0f049c;
	public static final int ydsdk_years_ago  =  0x7f0f049d;
}
