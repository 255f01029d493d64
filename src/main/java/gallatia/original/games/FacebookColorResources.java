/*
 * Holds int constants for colour resources whose names carry the com_facebook prefix, covering
 * like views, like box counts, the share button and button backgrounds; there are no methods.
 */
package gallatia.original.games;

public final class FacebookColorResources
{
    public static final int com_facebook_blue = 2131296256;
    public static final int com_facebook_likeview_text_color = 2131296257;
    public static final int com_facebook_likeboxcountview_border_color = 2131296258;
    public static final int com_facebook_likeboxcountview_text_color = 2131296259;
    public static final int com_facebook_share_button_text_color = 2131296260;
    /**
     * Button background colours come as a base entry with disabled, pressed and selected variants,
     * plus separate silver login and send colours, each with a pressed form.
     */
    public static final int com_facebook_button_background_color = 2131296261;
    public static final int com_facebook_button_background_color_disabled = 2131296262;
    public static final int com_facebook_button_background_color_pressed = 2131296263;
    public static final int com_facebook_button_like_background_color_selected = 2131296264;
    public static final int com_facebook_button_login_silver_background_color = 2131296265;
    public static final int com_facebook_button_login_silver_background_color_pressed = 2131296266;
    public static final int com_facebook_button_send_background_color = 2131296267;
    public static final int com_facebook_button_send_background_color_pressed = 2131296268;
}
