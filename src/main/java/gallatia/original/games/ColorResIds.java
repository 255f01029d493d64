/*
 * Holds forty named int constants with values that run without gaps from 0x7f090000 to 0x7f090027,
 * listed by name rather than by value. Their third byte, 09, keeps them apart from the other
 * constant classes.
 */
package gallatia.original.games;

/**
 * These are compile-time constants, so their values are copied into each reading class. Any change
 * needs those classes recompiled.
 */
public final class ColorResIds {
	public static final int advance=0x7f09001a;
	public static final int anybody=0x7f090016;
	/**
	 * Holds the lowest value in the run. The short single-word names further down fill the upper
	 * part of the range, from 0x7f09000d to 0x7f090023, together with a few longer names such as
	 * common_signin_btn_text_light at 0x7f090025.
	 */
	public static final int com_facebook_blue=0x7f090000;
	public static final int com_facebook_button_background_color=0x7f090005;
	public static final int com_facebook_button_background_color_disabled=0x7f090006;
	public static final int com_facebook_button_background_color_pressed=0x7f090007;
	public static final int com_facebook_button_like_background_color_selected=0x7f090008;
	public static final int com_facebook_button_login_silver_background_color=0x7f090009;
	public static final int com_facebook_button_login_silver_background_color_pressed=0x7f09000a;
	public static final int com_facebook_button_send_background_color=0x7f09000b;
	public static final int com_facebook_button_send_background_color_pressed=0x7f09000c;
	public static final int com_facebook_likeboxcountview_border_color=0x7f090002;
	public static final int com_facebook_likeboxcountview_text_color=0x7f090003;
	public static final int com_facebook_likeview_text_color=0x7f090001;
	public static final int com_facebook_share_button_text_color=0x7f090004;
	public static final int common_signin_btn_text_dark=0x7f090024;
	public static final int common_signin_btn_text_light=0x7f090025;
	public static final int defend=0x7f09001c;
	public static final int distant=0x7f09000f;
	public static final int division=0x7f09001e;
	public static final int dot=0x7f090027;
	public static final int good=0x7f090010;
	public static final int help=0x7f09001f;
	public static final int hot=0x7f09000d;
	public static final int meanwhile=0x7f09000e;
	public static final int number=0x7f090023;
	public static final int pin=0x7f090018;
	public static final int plan=0x7f090013;
	public static final int produce=0x7f090011;
	public static final int repair=0x7f090021;
	public static final int rule=0x7f090012;
	public static final int saddle=0x7f090020;
	public static final int safety=0x7f09001b;
	public static final int single=0x7f09001d;
	public static final int stroke=0x7f090017;
	public static final int study=0x7f090026;
	public static final int treasure=0x7f090022;
	public static final int trip=0x7f090019;
	public static final int wash=0x7f090014;
	/**
	 * The highest value, 0x7f090027, belongs to dot, not to this last field.
	 */
	public static final int weigh=0x7f090015;
}
