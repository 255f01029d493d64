/*
 * Holds drawable resource ids as public static final int constants that other code references by
 * name. Each initializer is a compile-time constant, so its value is copied into any class that
 * reads it. A changed value only takes effect in those callers after they are recompiled.
 */
package gallatia.original.games;

/**
 * Drawable resource ids.
 */

public final class DrawableIds2 {
	/**
	 * Fields are not in numeric order. The values run from 0x7f020000 to 0x7f020042, and each
	 * value is used exactly once across the 67 constants, so a new or changed id has to be checked
	 * against the whole list, not just its neighbours.
	 */
	public static final int bargain=0x7f020031;
	/**
	 * These eighteen consecutive ids, 0x7f020005 through 0x7f020016, sit between hand (0x7f020004)
	 * and put (0x7f020017), which are declared elsewhere in the class.
	 */
	public static final int com_facebook_button_background = 0x7f020005;    
	 public static final int com_facebook_button_icon  = 0x7f020006;    
	 public static final int com_facebook_button_like_background  = 0x7f020007;    
	 public static final int com_facebook_button_like_icon_selected  = 0x7f020008;    
	 public static final int com_facebook_button_login_silver_background  = 0x7f020009;    
	 public static final int com_facebook_button_send_background  = 0x7f02000a;    
	 public static final int com_facebook_button_send_icon  = 0x7f02000b;    
	 public static final int com_facebook_close  = 0x7f02000c;    
	 public static final int com_facebook_profile_picture_blank_portrait  = 0x7f02000d;    
	 public static final int com_facebook_profile_picture_blank_square  = 0x7f02000e;    
	 public static final int com_facebook_tooltip_black_background  = 0x7f02000f;    
	 public static final int com_facebook_tooltip_black_bottomnub  = 0x7f020010;    
	 public static final int com_facebook_tooltip_black_topnub  = 0x7f020011;    
	 public static final int com_facebook_tooltip_black_xout  = 0x7f020012;    
	 public static final int com_facebook_tooltip_blue_background  = 0x7f020013;    
	 public static final int com_facebook_tooltip_blue_bottomnub  = 0x7f020014;    
	 public static final int com_facebook_tooltip_blue_topnub  = 0x7f020015;    
	 public static final int com_facebook_tooltip_blue_xout  = 0x7f020016;    
	 /**
	  * fix, hang and hand take the low values 0x7f020000, 0x7f020001 and 0x7f020004, yet hang is
	  * declared after hand despite its smaller id.
	  */
	 public static final int fix=0x7f020000;
	 public static final int hand=0x7f020004;
	 public static final int hang=0x7f020001;
	 /**
	  * The sign-in group fills 0x7f020019 to 0x7f020030 without gaps, directly after wall and
	  * directly before bargain.
	  */
	 public static final int common_signin_btn_icon_dark = 0x7f020019;                         
	 public static final int common_signin_btn_icon_disabled_dark = 0x7f02001a;                         
	 public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f02001b;                         
	 public static final int common_signin_btn_icon_disabled_focus_light = 0x7f02001c;                         
	 public static final int common_signin_btn_icon_disabled_light = 0x7f02001d;                         
	 public static final int common_signin_btn_icon_focus_dark = 0x7f02001e;                         
	 public static final int common_signin_btn_icon_focus_light = 0x7f02001f;                         
	 public static final int common_signin_btn_icon_light = 0x7f020020;                         
	 public static final int common_signin_btn_icon_normal_dark = 0x7f020021;                         
	 public static final int common_signin_btn_icon_normal_light = 0x7f020022;                         
	 public static final int common_signin_btn_icon_pressed_dark = 0x7f020023;                         
	 public static final int common_signin_btn_icon_pressed_light = 0x7f020024;                         
	 public static final int common_signin_btn_text_dark = 0x7f020025;                         
	 public static final int common_signin_btn_text_disabled_dark = 0x7f020026;                         
	 public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020027;                         
	 public static final int common_signin_btn_text_disabled_focus_light = 0x7f020028;                         
	 public static final int common_signin_btn_text_disabled_light = 0x7f020029;                         
	 public static final int common_signin_btn_text_focus_dark = 0x7f02002a;                         
	 public static final int common_signin_btn_text_focus_light = 0x7f02002b;                         
	 public static final int common_signin_btn_text_light = 0x7f02002c;                         
	 public static final int common_signin_btn_text_normal_dark = 0x7f02002d;                         
	 public static final int common_signin_btn_text_normal_light = 0x7f02002e;                         
	 public static final int common_signin_btn_text_pressed_dark = 0x7f02002f;                         
	 public static final int common_signin_btn_text_pressed_light = 0x7f020030;                         
	 public static final int put=0x7f020017;
	 public static final int wall=0x7f020018;
		/**
		 * These thirteen ids continue the run after bargain, from 0x7f020032 to 0x7f02003e; the
		 * next value, 0x7f02003f, is wonder at the end of the class.
		 */
		public static final int ic_plusone_medium_off_client=0x7f020032;
		public static final int ic_plusone_small_off_client=0x7f020033;
		public static final int ic_plusone_standard_off_client=0x7f020034;
		public static final int ic_plusone_tall_off_client=0x7f020035;
		public static final int messenger_bubble_large_blue=0x7f020036;
		public static final int messenger_bubble_large_white=0x7f020037;
		public static final int messenger_bubble_small_blue=0x7f020038;
		public static final int messenger_bubble_small_white=0x7f020039;
		public static final int messenger_button_blue_bg_round=0x7f02003a;
		public static final int messenger_button_blue_bg_selector=0x7f02003b;
		public static final int messenger_button_send_round_shadow=0x7f02003c;
		public static final int messenger_button_white_bg_round=0x7f02003d;
		public static final int messenger_button_white_bg_selector=0x7f02003e;
	 /**
	  * The last six fields mix low and high values: skin and suppose fill 0x7f020003 and
	  * 0x7f020002, while time, spend, sport and wonder hold the top of the range, with sport's
	  * 0x7f020042 the largest value in the class.
	  */
	 public static final int skin=0x7f020003;
	 public static final int suppose=0x7f020002;
	 public static final int spend=0x7f020041;
	 public static final int sport=0x7f020042;
	 public static final int time=0x7f020040;
		public static final int wonder=0x7f02003f;
}
