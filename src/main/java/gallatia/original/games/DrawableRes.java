/*
 * Maps drawable names to fixed int constants. Each field is a static final int set from a
 * constant, so Java copies its value into every class that reads it at compile time, and changing
 * a number means recompiling those readers too. The 67 values fill the range 2130837504 to
 * 2130837570 once each, with no gap or repeat. The fields are listed in name order, so value order
 * and line order differ.
 */
package gallatia.original.games;

public final class DrawableRes {

    /**
     * bargain comes first by name but holds 2130837553, the value right after the last
     * common_signin_ id.
     */
    public static final int bargain = 2130837553;
    /**
     * The 18 com_facebook_ fields take the consecutive values 2130837509 through 2130837526, in
     * the same order as their names.
     */
    public static final int com_facebook_button_background = 2130837509;
    public static final int com_facebook_button_icon = 2130837510;
    public static final int com_facebook_button_like_background = 2130837511;
    public static final int com_facebook_button_like_icon_selected = 2130837512;
    public static final int com_facebook_button_login_silver_background = 2130837513;
    public static final int com_facebook_button_send_background = 2130837514;
    public static final int com_facebook_button_send_icon = 2130837515;
    public static final int com_facebook_close = 2130837516;
    public static final int com_facebook_profile_picture_blank_portrait = 2130837517;
    public static final int com_facebook_profile_picture_blank_square = 2130837518;
    public static final int com_facebook_tooltip_black_background = 2130837519;
    public static final int com_facebook_tooltip_black_bottomnub = 2130837520;
    public static final int com_facebook_tooltip_black_topnub = 2130837521;
    public static final int com_facebook_tooltip_black_xout = 2130837522;
    public static final int com_facebook_tooltip_blue_background = 2130837523;
    public static final int com_facebook_tooltip_blue_bottomnub = 2130837524;
    public static final int com_facebook_tooltip_blue_topnub = 2130837525;
    public static final int com_facebook_tooltip_blue_xout = 2130837526;
    /**
     * The 24 common_signin_ fields run on from 2130837529 to 2130837552, one step per name.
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
     * fix holds the lowest value, 2130837504; hang, suppose, skin and hand take the next four,
     * 2130837505 to 2130837508.
     */
    public static final int fix = 2130837504;
    public static final int hand = 2130837508;
    public static final int hang = 2130837505;
    /**
     * The plusone and messenger fields continue the block after bargain, from 2130837554 to
     * 2130837566.
     */
    public static final int ic_plusone_medium_off_client = 2130837554;
    public static final int ic_plusone_small_off_client = 2130837555;
    public static final int ic_plusone_standard_off_client = 2130837556;
    public static final int ic_plusone_tall_off_client = 2130837557;
    public static final int messenger_bubble_large_blue = 2130837558;
    public static final int messenger_bubble_large_white = 2130837559;
    public static final int messenger_bubble_small_blue = 2130837560;
    public static final int messenger_bubble_small_white = 2130837561;
    public static final int messenger_button_blue_bg_round = 2130837562;
    public static final int messenger_button_blue_bg_selector = 2130837563;
    public static final int messenger_button_send_round_shadow = 2130837564;
    public static final int messenger_button_white_bg_round = 2130837565;
    public static final int messenger_button_white_bg_selector = 2130837566;
    /**
     * put and wall fill the two values between the com_facebook_ and common_signin_ runs,
     * 2130837527 and 2130837528.
     */
    public static final int put = 2130837527;
    public static final int skin = 2130837507;
    /**
     * spend, sport, time and wonder hold the four highest values, with sport the largest at
     * 2130837570.
     */
    public static final int spend = 2130837569;
    public static final int sport = 2130837570;
    public static final int suppose = 2130837506;
    public static final int time = 2130837568;
    public static final int wall = 2130837528;
    public static final int wonder = 2130837567;

}
