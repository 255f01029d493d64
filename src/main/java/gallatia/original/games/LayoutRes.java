/*
 * Maps layout names to fixed int constants that Java inlines into readers. The 16 values fill
 * 2130903040 to 2130903055, with no gap or repeat.
 */
package gallatia.original.games;

public final class LayoutRes {
    
    public static final int avenue = 2130903040;
    public static final int can = 2130903043;
    public static final int com_facebook_activity_layout = 2130903044;
    public static final int com_facebook_login_fragment = 2130903045;
    public static final int com_facebook_tooltip_bubble = 2130903046;
    /**
     * This list breaks name order: conscious, any and opposite hold the three highest values and
     * sit before director and indeed.
     */
    public static final int conscious = 2130903053;
    public static final int any = 2130903054;
    public static final int opposite = 2130903055;
    public static final int director = 2130903042;
    public static final int indeed = 2130903041;
    public static final int messenger_button_send_blue_large = 2130903047;
    public static final int messenger_button_send_blue_round = 2130903048;
    public static final int messenger_button_send_blue_small = 2130903049;
    public static final int messenger_button_send_white_large = 2130903050;
    public static final int messenger_button_send_white_round = 2130903051;
    public static final int messenger_button_send_white_small = 2130903052;

}
