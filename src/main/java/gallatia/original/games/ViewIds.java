/*
 * Holds view id constants as compile-time ints that callers inline when compiled. Several names
 * match common layout and widget words, such as match_parent, bottom or test, yet each is only an
 * id value here and carries no other meaning within this class.
 */
package gallatia.original.games;

/**
 * View resource ids.
 */

public final class ViewIds {
		/**
		 * The 68 values run from 0x7f060000 to 0x7f060043, with none repeated or skipped. This
		 * first block is listed in name order, not value order, so adjust_height (0x7f060015)
		 * precedes adjust_width (0x7f060014).
		 */
		public static final int adjust_height=0x7f060015;
		public static final int adjust_width=0x7f060014;
		public static final int automatic=0x7f060000;
		public static final int book_now=0x7f060025;
		public static final int bottom=0x7f06000c;
		public static final int box_count=0x7f06000b;
		public static final int button=0x7f06000a;
		public static final int buyButton=0x7f06001f;
		public static final int buy_now=0x7f060024;
		public static final int buy_with_google=0x7f060023;
		public static final int center=0x7f06000f;
		public static final int classic=0x7f060027;
		public static final int display_always=0x7f060001;
		public static final int donate_with_google=0x7f060026;
		public static final int grayscale=0x7f060028;
		public static final int holo_dark=0x7f060019;
		public static final int holo_light=0x7f06001a;
		public static final int hybrid=0x7f060018;
		public static final int inline=0x7f06000d;
		public static final int insect=0x7f060012;
		public static final int large=0x7f060005;
		public static final int left=0x7f060010;
		public static final int match_parent=0x7f060021;
		public static final int monochrome=0x7f060029;
		public static final int never_display=0x7f060002;
		public static final int none=0x7f060013;
		public static final int normal=0x7f060004;
		public static final int open_graph=0x7f060007;
		public static final int page=0x7f060008;
		public static final int pile=0x7f06002b;
		public static final int production=0x7f06001b;
		public static final int right=0x7f060011;
		public static final int sandbox=0x7f06001d;
		public static final int satellite=0x7f060016;
		public static final int selectionDetails=0x7f060020;
		public static final int slide=0x7f06002a;
		public static final int small=0x7f060003;
		public static final int standard=0x7f060009;
		public static final int strict_sandbox=0x7f06001e;
		public static final int terrain=0x7f060017;
		public static final int test=0x7f06001c;
		public static final int top=0x7f06000e;
		public static final int unknown=0x7f060006;
		public static final int wrap_content=0x7f060022;
	/**
	 * This group holds 0x7f060037 to 0x7f06003e, between any (0x7f060036) and supply (0x7f06003f),
	 * both of which are declared below it.
	 */
	public static final int com_facebook_body_frame=0x7f060039;
	public static final int com_facebook_button_xout=0x7f06003b;
	public static final int com_facebook_fragment_container=0x7f060037;
	public static final int com_facebook_login_activity_progress_bar=0x7f060038;
	public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f06003d;
	public static final int com_facebook_tooltip_bubble_view_text_body=0x7f06003c;
	public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f06003a;
	public static final int messenger_send_button=0x7f06003e;
		/**
		 * The remaining ids fill 0x7f06002c to 0x7f060036 and 0x7f06003f to 0x7f060043, split
		 * around the group above; their listing order matches neither name nor value.
		 */
		public static final int any=0x7f060036;
		public static final int but=0x7f060030;
		public static final int perfect=0x7f060031;
		public static final int boast=0x7f06002f;
		public static final int sir=0x7f06002d;
		public static final int opposite=0x7f06002e;
		public static final int slow=0x7f06002c;
		public static final int merchant=0x7f060032;
		public static final int price=0x7f060041;
		public static final int prison=0x7f060034;
		public static final int rare=0x7f060040;
		public static final int read=0x7f060042;
		public static final int supply=0x7f06003f;
		public static final int care=0x7f060035;
		public static final int wet=0x7f060043;
		/**
		 * worth, at 0x7f060033, is the last field declared, while wet (0x7f060043) holds the
		 * highest value.
		 */
		public static final int worth=0x7f060033;
}
