/*
 * Maps string names to fixed int constants, which Java inlines at compile time into any class that
 * reads them. The 72 values cover 2131165184 to 2131165255 once each, with no gap or repeat.
 * Fields are listed by name, so line order and value order differ, and related names are not
 * always adjacent in value.
 */
package gallatia.original.games;

public final class StringRes {

    /**
     * The one-word names from horse to impossible take the run 2131165202 to 2131165223. across,
     * for example, holds 2131165221, between spare at 2131165220 and salary at 2131165222.
     */
    public static final int across = 2131165221;
    public static final int adventure = 2131165218;
    /**
     * app_name holds 2131165201, the value right after the last com_facebook_ string.
     */
    public static final int app_name = 2131165201;
    public static final int bend = 2131165210;
    public static final int bite = 2131165217;
    public static final int build = 2131165209;
    public static final int church = 2131165211;
    /**
     * The 16 com_facebook_ strings fill 2131165185 to 2131165200, but not in name order:
     * like_button_not_liked is 2131165185 and tooltip_default is 2131165197.
     */
    public static final int com_facebook_image_download_unknown_error = 2131165198;
    public static final int com_facebook_internet_permission_error_message = 2131165196;
    public static final int com_facebook_internet_permission_error_title = 2131165195;
    public static final int com_facebook_like_button_liked = 2131165186;
    public static final int com_facebook_like_button_not_liked = 2131165185;
    public static final int com_facebook_loading = 2131165194;
    public static final int com_facebook_loginview_cancel_action = 2131165193;
    public static final int com_facebook_loginview_log_in_button = 2131165188;
    public static final int com_facebook_loginview_log_in_button_long = 2131165189;
    public static final int com_facebook_loginview_log_out_action = 2131165192;
    public static final int com_facebook_loginview_log_out_button = 2131165187;
    public static final int com_facebook_loginview_logged_in_as = 2131165190;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131165191;
    public static final int com_facebook_send_button_text = 2131165200;
    public static final int com_facebook_share_button_text = 2131165199;
    public static final int com_facebook_tooltip_default = 2131165197;
    /**
     * The common_google_play_services_ strings start at 2131165224 but are interleaved with
     * one-word names: especially, at 2131165232, sits between update_title at 2131165231 and
     * update_text at 2131165233.
     */
    public static final int common_google_play_services_enable_button = 2131165230;
    public static final int common_google_play_services_enable_text = 2131165229;
    public static final int common_google_play_services_enable_title = 2131165228;
    public static final int common_google_play_services_install_button = 2131165227;
    public static final int common_google_play_services_install_text_phone = 2131165225;
    public static final int common_google_play_services_install_text_tablet = 2131165226;
    public static final int common_google_play_services_install_title = 2131165224;
    public static final int common_google_play_services_invalid_account_text = 2131165240;
    public static final int common_google_play_services_invalid_account_title = 2131165239;
    public static final int common_google_play_services_network_error_text = 2131165238;
    public static final int common_google_play_services_network_error_title = 2131165237;
    public static final int common_google_play_services_unknown_issue = 2131165241;
    public static final int common_google_play_services_unsupported_text = 2131165243;
    public static final int common_google_play_services_unsupported_title = 2131165242;
    public static final int common_google_play_services_update_button = 2131165244;
    public static final int common_google_play_services_update_text = 2131165233;
    public static final int common_google_play_services_update_title = 2131165231;
    /**
     * common_signin_button_text and its long form hold 2131165245 and 2131165246, right after
     * update_button at 2131165244.
     */
    public static final int common_signin_button_text = 2131165245;
    public static final int common_signin_button_text_long = 2131165246;
    public static final int could = 2131165234;
    public static final int each = 2131165248;
    public static final int eager = 2131165249;
    public static final int especially = 2131165232;
    public static final int faith = 2131165203;
    public static final int far = 2131165204;
    public static final int further = 2131165252;
    public static final int hay = 2131165250;
    public static final int hesitate = 2131165207;
    public static final int horse = 2131165202;
    public static final int impossible = 2131165223;
    public static final int juice = 2131165247;
    public static final int king = 2131165216;
    /**
     * log holds the highest value, 2131165255.
     */
    public static final int log = 2131165255;
    public static final int lord = 2131165208;
    public static final int may = 2131165206;
    /**
     * messenger_send_button_text holds the lowest value, 2131165184, ahead of every com_facebook_
     * string.
     */
    public static final int messenger_send_button_text = 2131165184;
    public static final int neighborhood = 2131165236;
    public static final int opinion = 2131165205;
    public static final int profit = 2131165215;
    public static final int realize = 2131165253;
    public static final int salary = 2131165222;
    public static final int simple = 2131165212;
    public static final int social = 2131165213;
    public static final int soon = 2131165251;
    public static final int spare = 2131165220;
    public static final int steel = 2131165219;
    public static final int stiff = 2131165235;
    public static final int veil = 2131165214;
    public static final int west = 2131165254;

}
