/*
 * Holds int constants for drawable resources: a few single-word entries, sign-in button icon and
 * text images in several states, and four +1 button images in different sizes. The class has no
 * methods or state.
 */
package gallatia.original.games;

public final class DrawableResources
{
	public static final int fix = 2130837504;
	/**
	 * The first five constants are not declared in value order: fix, hang, suppose, skin and hand
	 * run upward from the lowest value.
	 */
	public static final int hand = 2130837508;
	public static final int hang = 2130837505;
	public static final int skin = 2130837507;
	public static final int suppose = 2130837506;
	public static final int wall = 2130837528;
	/**
	 * Icon variants combine a state (normal, pressed, focus, disabled, or disabled and focused)
	 * with a dark or light theme, plus plain dark and light entries; the text group below repeats
	 * the same twelve names.
	 */
	public static final int common_signin_btn_icon_dark = 2130837529;
	public static final int common_signin_btn_icon_disabled_dark = 2130837530;
	public static final int common_signin_btn_icon_disabled_focus_dark = 2130837531;
	public static final int common_signin_btn_icon_disabled_focus_light = 2130837532;
	public static final int common_signin_btn_icon_disabled_light = 2130837533;
	public static final int common_signin_btn_icon_focus_dark = 2130837534;
	public static final int common_signin_btn_icon_focus_light = 2130837535;
	public static final int common_signin_btn_icon_light = 2130837536;
	public static final int common_signin_btn_icon_normal_dark = 2130837537;
	public static final int common_signin_btn_icon_normal_light = 2130837538;
	public static final int common_signin_btn_icon_pressed_dark = 2130837539;
	public static final int common_signin_btn_icon_pressed_light = 2130837540;
	public static final int common_signin_btn_text_dark = 2130837541;
	public static final int common_signin_btn_text_disabled_dark = 2130837542;
	public static final int common_signin_btn_text_disabled_focus_dark = 2130837543;
	public static final int common_signin_btn_text_disabled_focus_light = 2130837544;
	public static final int common_signin_btn_text_disabled_light = 2130837545;
	public static final int common_signin_btn_text_focus_dark = 2130837546;
	public static final int common_signin_btn_text_focus_light = 2130837547;
	public static final int common_signin_btn_text_light = 2130837548;
	public static final int common_signin_btn_text_normal_dark = 2130837549;
	public static final int common_signin_btn_text_normal_light = 2130837550;
	public static final int common_signin_btn_text_pressed_dark = 2130837551;
	public static final int common_signin_btn_text_pressed_light = 2130837552;
	/**
	 * Four size variants of the same +1 image, each with the off_client suffix.
	 */
	public static final int ic_plusone_medium_off_client = 2130837554;
	public static final int ic_plusone_small_off_client = 2130837555;
	public static final int ic_plusone_standard_off_client = 2130837556;
	public static final int ic_plusone_tall_off_client = 2130837557;
	public static final int wonder = 2130837567;
	public static final int time = 2130837568;
	/**
	 * Declared last but valued one below wall.
	 */
	public static final int put = 2130837527;
}
