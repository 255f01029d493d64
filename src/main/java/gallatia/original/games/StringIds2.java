/*
 * Holds string resource ids as public static final int fields. All but one are compile-time
 * constants that callers inline. log is a blank final set in the static initializer, so readers
 * fetch it from this class at run time, which also runs that initializer first.
 */
package gallatia.original.games;

/**
 * String resource ids.
 */

public final class StringIds2 {
	/**
	 * Declaration order is not value order. Counting log, the 72 values run from 0x7f070000 to
	 * 0x7f070047 with no gaps or repeats, so any added id has to be compared with the whole list.
	 */
	public static final int app_name=0x7f070011;
	public static final int faith=0x7f070013;
	public static final int far=0x7f070014;
	public static final int opinion=0x7f070015;
	public static final int may=0x7f070016;
	public static final int hesitate=0x7f070017;
	public static final int horse=0x7f070012;
	public static final int profit=0x7f07001f;
	public static final int bite=0x7f070021;
	public static final int church=0x7f07001b;
	public static final int simple=0x7f07001c;
	public static final int social=0x7f07001d;
	public static final int veil=0x7f07001e;
	public static final int messenger_send_button_text=0x7f070000;
	public static final int common_signin_button_text=0x7f07003d;
	public static final int common_signin_button_text_long=0x7f07003e;
	/**
	 * The common_google_play_services_ group spans 0x7f070028 to 0x7f07003c but skips 0x7f070030,
	 * 0x7f070032, 0x7f070033 and 0x7f070034, which belong to especially, could, stiff and
	 * neighborhood below.
	 */
	public static final int common_google_play_services_enable_button=0x7f07002e;
	public static final int common_google_play_services_enable_text=0x7f07002d;
	public static final int common_google_play_services_enable_title=0x7f07002c;
	public static final int common_google_play_services_install_button=0x7f07002b;
	public static final int common_google_play_services_install_text_phone=0x7f070029;
	public static final int common_google_play_services_install_text_tablet=0x7f07002a;
	public static final int common_google_play_services_install_title=0x7f070028;
	public static final int common_google_play_services_invalid_account_text=0x7f070038;
	public static final int common_google_play_services_invalid_account_title=0x7f070037;
	public static final int common_google_play_services_network_error_text=0x7f070036;
	public static final int common_google_play_services_network_error_title=0x7f070035;
	public static final int common_google_play_services_unknown_issue=0x7f070039;
	public static final int common_google_play_services_unsupported_text=0x7f07003b;
	public static final int common_google_play_services_unsupported_title=0x7f07003a;
	public static final int common_google_play_services_update_button=0x7f07003c;
	public static final int common_google_play_services_update_text=0x7f070031;
	public static final int common_google_play_services_update_title=0x7f07002f;
	public static final int impossible=0x7f070027;
	public static final int salary=0x7f070026;
	public static final int across=0x7f070025;
	public static final int adventure=0x7f070022;
	public static final int steel=0x7f070023;
	public static final int spare=0x7f070024;
	public static final int king=0x7f070020;
	public static final int could=0x7f070032;
	public static final int especially=0x7f070030;
	public static final int neighborhood=0x7f070034;
	public static final int stiff=0x7f070033;
	public static final int realize=0x7f070045;
	public static final int further=0x7f070044;
	public static final int west=0x7f070046;
	/**
	 * Unlike the other fields, log has no initializer here, so it is not a constant expression. It
	 * cannot serve as a switch case label, and each read goes through this class rather than a
	 * copied value.
	 */
	public static final int log;
	public static final int juice=0x7f07003f;
	public static final int each=0x7f070040;
	public static final int eager=0x7f070041;
	public static final int hay=0x7f070042;
	public static final int soon=0x7f070043;
	public static final int lord=0x7f070018;
	public static final int build=0x7f070019;
	public static final int bend=0x7f07001a;
	/**
	 * The sixteen ids from 0x7f070001 to 0x7f070010 fill the gap between
	 * messenger_send_button_text (0x7f070000) and app_name (0x7f070011).
	 */
	public static final int com_facebook_internet_permission_error_message=0x7f07000c;
	public static final int com_facebook_internet_permission_error_title=0x7f07000b;
	public static final int com_facebook_loading=0x7f07000a;
	public static final int com_facebook_loginview_cancel_action=0x7f070009;
	public static final int com_facebook_loginview_log_out_action=0x7f070008;
	public static final int com_facebook_loginview_logged_in_using_facebook=0x7f070007;
	public static final int com_facebook_loginview_logged_in_as=0x7f070006;
	public static final int com_facebook_loginview_log_in_button=0x7f070004;
	public static final int com_facebook_loginview_log_in_button_long=0x7f070005;
	public static final int com_facebook_loginview_log_out_button=0x7f070003;
	public static final int com_facebook_like_button_not_liked=0x7f070001;
	public static final int com_facebook_like_button_liked=0x7f070002;
	public static final int com_facebook_image_download_unknown_error=0x7f07000e;
	public static final int com_facebook_tooltip_default=0x7f07000d;
	public static final int com_facebook_share_button_text=0x7f07000f;
	public static final int com_facebook_send_button_text=0x7f070010;

	static {
		// This assignment is required, because a blank static final must be set exactly once
		// before class initialization completes; 0x7f070047 is the highest string id in the class.
		log=0x7f070047;
	}
}
