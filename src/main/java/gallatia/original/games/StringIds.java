/*
 * Holds int constants named after strings. Every field except faith is a compile-time constant
 * copied into the classes that read it. faith is a blank final set in the static initializer, so
 * it is read at run time and cannot be used as a switch case label.
 */
package gallatia.original.games;

public final class StringIds {
    public static final int app_name = 0x7f070011;
    public static final int com_facebook_image_download_unknown_error = 0x7f07000e;
    public static final int com_facebook_internet_permission_error_message = 0x7f07000c;
    public static final int com_facebook_internet_permission_error_title = 0x7f07000b;
    public static final int com_facebook_like_button_liked = 0x7f070002;
    public static final int com_facebook_like_button_not_liked = 0x7f070001;
    public static final int com_facebook_loading = 0x7f07000a;
    public static final int com_facebook_loginview_cancel_action = 0x7f070009;
    public static final int com_facebook_loginview_log_in_button = 0x7f070004;
    public static final int com_facebook_loginview_log_in_button_long = 0x7f070005;
    public static final int com_facebook_loginview_log_out_action = 0x7f070008;
    public static final int com_facebook_loginview_log_out_button = 0x7f070003;
    public static final int com_facebook_loginview_logged_in_as = 0x7f070006;
    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f070007;
    public static final int com_facebook_send_button_text = 0x7f070010;
    public static final int com_facebook_share_button_text = 0x7f07000f;
    public static final int com_facebook_tooltip_default = 0x7f07000d;
    /**
     * Java requires exactly one assignment to this field, made in the static block, before class
     * initialization finishes.
     */
    public static final int faith;
    public static final int horse = 0x7f070012;
    public static final int messenger_send_button_text = 0x7f070000;

    static {
        // Runs when the class is initialized, for example on the first read of faith. Reading one
        // of the constant fields does not run it.
        faith = 0x7f070013;
    }
}
