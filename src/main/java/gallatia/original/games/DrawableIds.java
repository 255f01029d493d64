/*
 * Holds public int constants, one per drawable name, in a final class that nothing can extend.
 * Each field is static final with a constant initializer, so the compiler copies its value into
 * every class that reads it. Changing a value therefore takes effect in those classes only after
 * they are recompiled.
 */
package gallatia.original.games;

public final class DrawableIds {
    /**
     * Within each of the two groups of names, the values rise by one per field. The groups are not
     * contiguous, so no value can be worked out from a field's position.
     */
    public static final int com_facebook_button_background = 0x7f020005;
    public static final int com_facebook_button_icon = 0x7f020006;
    public static final int com_facebook_button_like_background = 0x7f020007;
    public static final int com_facebook_button_like_icon_selected = 0x7f020008;
    public static final int com_facebook_button_login_silver_background = 0x7f020009;
    public static final int com_facebook_button_send_background = 0x7f02000a;
    public static final int com_facebook_button_send_icon = 0x7f02000b;
    public static final int com_facebook_close = 0x7f02000c;
    public static final int com_facebook_profile_picture_blank_portrait = 0x7f02000d;
    public static final int com_facebook_profile_picture_blank_square = 0x7f02000e;
    public static final int com_facebook_tooltip_black_background = 0x7f02000f;
    public static final int com_facebook_tooltip_black_bottomnub = 0x7f020010;
    public static final int com_facebook_tooltip_black_topnub = 0x7f020011;
    public static final int com_facebook_tooltip_black_xout = 0x7f020012;
    public static final int com_facebook_tooltip_blue_background = 0x7f020013;
    public static final int com_facebook_tooltip_blue_bottomnub = 0x7f020014;
    public static final int com_facebook_tooltip_blue_topnub = 0x7f020015;
    public static final int com_facebook_tooltip_blue_xout = 0x7f020016;
    public static final int messenger_bubble_large_blue = 0x7f020036;
    public static final int messenger_bubble_large_white = 0x7f020037;
    public static final int messenger_bubble_small_blue = 0x7f020038;
    public static final int messenger_bubble_small_white = 0x7f020039;
    public static final int messenger_button_blue_bg_round = 0x7f02003a;
    public static final int messenger_button_blue_bg_selector = 0x7f02003b;
    public static final int messenger_button_send_round_shadow = 0x7f02003c;
    public static final int messenger_button_white_bg_round = 0x7f02003d;
    public static final int messenger_button_white_bg_selector = 0x7f02003e;
}
