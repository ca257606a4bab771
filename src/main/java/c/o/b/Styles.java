/*
 * Holds integer identifiers for style resources as public static final int constants, with no
 * methods or state. The values share the upper half 0x7f10 and rise with the alphabetical order of
 * the names, with gaps between several of the entries before the ydsdk_ ones. Like any constant
 * variable, each value is copied into the classes that read it.
 */
package c.o.b;

public final class Styles {
	/**
	 * NightTheme, at 0x00d1, is far below the rest; the TextAppearance_Compat_Notification entries
	 * skip numbers, for example 0x0123 then 0x0125.
	 */
	public static final int NightTheme  =  0x7f1000d1;
	public static final int TextAppearance_Compat_Notification  =  0x7f100122;
	public static final int TextAppearance_Compat_Notification_Info  =  0x7f100123;
	public static final int TextAppearance_Compat_Notification_Line2  =  0x7f100125;
	public static final int TextAppearance_Compat_Notification_Time  =  0x7f100128;
	public static final int TextAppearance_Compat_Notification_Title  =  0x7f10012a;
	public static final int Widget_Compat_NotificationActionContainer  =  0x7f1001d5;
	public static final int Widget_Compat_NotificationActionText  =  0x7f1001d6;
	/**
	 * From here the ydsdk_ entries are consecutive, from 0x0233 through 0x0247, one per line.
	 */
	public static final int ydsdk_BlueTheme  =  0x7f100233;
	public static final int ydsdk_BottomDialog  =  0x7f100234;
	public static final int ydsdk_DefaultTheme  =  0x7f100235;
	public static final int ydsdk_DialogAnimation  =  0x7f100236;
	public static final int ydsdk_SimpleDialog  =  0x7f100237;
	public static final int ydsdk_ad_divider_style  =  0x7f100238;
	public static final int ydsdk_ad_download_btn  =  0x7f100239;
	public static final int ydsdk_ad_fb_popup_from_right  =  0x7f10023a;
	public static final int ydsdk_ad_fb_popup_zoom_in_out_down_left  =  0x7f10023b;
	public static final int ydsdk_ad_fb_popup_zoom_in_out_down_right  =  0x7f10023c;
	public static final int ydsdk_ad_fb_popup_zoom_in_out_up_left  =  0x7f10023d;
	public static final int ydsdk_ad_fb_popup_zoom_in_out_up_right  =  0x7f10023e;
	public static final int ydsdk_bg  =  0x7f10023f;
	public static final int ydsdk_divider_style  =  0x7f100240;
	public static final int ydsdk_empty_img  =  0x7f100241;
	public static final int ydsdk_popup_toast_anim  =  0x7f100242;
	public static final int ydsdk_popup_zoom_in_out_down_left  =  0x7f100243;
	public static final int ydsdk_popup_zoom_in_out_down_right  =  0x7f100244;
	public static final int ydsdk_popup_zoom_in_out_up_left  =  0x7f100245;
	public static final int ydsdk_popup_zoom_in_out_up_right  =  0x7f100246;
	public static final int ydsdk_style_dialog_progress  =  0x7f100247;
}
