/*
 * Holds int constants named after layouts. As compile-time constants their values are copied into
 * every class that reads them, so a changed value needs those classes recompiled.
 */
package gallatia.original.games;

public final class LayoutIds {
    public static final int com_facebook_activity_layout = 0x7f030004;
    public static final int com_facebook_login_fragment = 0x7f030005;
    public static final int com_facebook_tooltip_bubble = 0x7f030006;
    public static final int messenger_button_send_blue_large = 0x7f030007;
    public static final int messenger_button_send_blue_round = 0x7f030008;
    public static final int messenger_button_send_blue_small = 0x7f030009;
    public static final int messenger_button_send_white_large = 0x7f03000a;
    public static final int messenger_button_send_white_round = 0x7f03000b;
    public static final int messenger_button_send_white_small = 0x7f03000c;
}
