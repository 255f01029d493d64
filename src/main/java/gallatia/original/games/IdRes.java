/*
 * Maps id names to fixed int constants, which Java inlines at compile time into any class that
 * reads them. The 68 values cover 2131099648 to 2131099715 once each, with no gap or repeat.
 * Fields are sorted by name in ASCII order, where an uppercase letter precedes the underscore, so
 * buyButton comes before buy_now. Values follow a different order.
 */
package gallatia.original.games;

public final class IdRes {

    /**
     * adjust_height precedes adjust_width by name but holds the higher value, 2131099669 against
     * 2131099668.
     */
    public static final int adjust_height = 2131099669;
    public static final int adjust_width = 2131099668;
    public static final int any = 2131099702;
    /**
     * automatic holds the lowest value, 2131099648. display_always and never_display follow at
     * 2131099649 and 2131099650.
     */
    public static final int automatic = 2131099648;
    public static final int boast = 2131099695;
    public static final int book_now = 2131099685;
    public static final int bottom = 2131099660;
    public static final int box_count = 2131099659;
    public static final int but = 2131099696;
    public static final int button = 2131099658;
    public static final int buyButton = 2131099679;
    public static final int buy_now = 2131099684;
    public static final int buy_with_google = 2131099683;
    public static final int care = 2131099701;
    public static final int center = 2131099663;
    public static final int classic = 2131099687;
    /**
     * The com_facebook_ ids occupy the block 2131099703 to 2131099709, but not in name order:
     * body_frame is 2131099705 while fragment_container is 2131099703.
     */
    public static final int com_facebook_body_frame = 2131099705;
    public static final int com_facebook_button_xout = 2131099707;
    public static final int com_facebook_fragment_container = 2131099703;
    public static final int com_facebook_login_activity_progress_bar = 2131099704;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131099709;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131099708;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131099706;
    public static final int display_always = 2131099649;
    public static final int donate_with_google = 2131099686;
    public static final int grayscale = 2131099688;
    public static final int holo_dark = 2131099673;
    public static final int holo_light = 2131099674;
    public static final int hybrid = 2131099672;
    public static final int inline = 2131099661;
    public static final int insect = 2131099666;
    public static final int large = 2131099653;
    public static final int left = 2131099664;
    public static final int match_parent = 2131099681;
    public static final int merchant = 2131099698;
    /**
     * messenger_send_button, at 2131099710, holds the value right after the last com_facebook_ id.
     */
    public static final int messenger_send_button = 2131099710;
    public static final int monochrome = 2131099689;
    public static final int never_display = 2131099650;
    public static final int none = 2131099667;
    public static final int normal = 2131099652;
    public static final int open_graph = 2131099655;
    public static final int opposite = 2131099694;
    public static final int page = 2131099656;
    public static final int perfect = 2131099697;
    public static final int pile = 2131099691;
    public static final int price = 2131099713;
    public static final int prison = 2131099700;
    public static final int production = 2131099675;
    public static final int rare = 2131099712;
    public static final int read = 2131099714;
    public static final int right = 2131099665;
    public static final int sandbox = 2131099677;
    public static final int satellite = 2131099670;
    public static final int selectionDetails = 2131099680;
    public static final int sir = 2131099693;
    public static final int slide = 2131099690;
    public static final int slow = 2131099692;
    public static final int small = 2131099651;
    public static final int standard = 2131099657;
    public static final int strict_sandbox = 2131099678;
    public static final int supply = 2131099711;
    public static final int terrain = 2131099671;
    public static final int test = 2131099676;
    public static final int top = 2131099662;
    public static final int unknown = 2131099654;
    /**
     * wet holds the highest value, 2131099715, the end of the range.
     */
    public static final int wet = 2131099715;
    public static final int worth = 2131099699;
    public static final int wrap_content = 2131099682;

}
