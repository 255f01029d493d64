/*
 * Holds layout resource ids as compile-time int constants, which are copied into callers when they
 * compile. The fourteen values cover 0x7f030000 to 0x7f03000d once each, though they are declared
 * out of order; indeed and director (0x7f030001, 0x7f030002) come last.
 */
package gallatia.original.games;

/**
 * Layout resource ids.
 */

public final class LayoutIds2 {
		public static final int avenue=0x7f030000;
		public static final int can=0x7f030003;
		public static final int conscious=0x7f03000d;
	public static final int com_facebook_activity_layout=0x7f030004;
	public static final int com_facebook_login_fragment=0x7f030005;
	public static final int com_facebook_tooltip_bubble=0x7f030006;
	public static final int messenger_button_send_blue_large=0x7f030007;
	public static final int messenger_button_send_blue_round=0x7f030008;
	public static final int messenger_button_send_blue_small=0x7f030009;
	public static final int messenger_button_send_white_large=0x7f03000a;
	public static final int messenger_button_send_white_round=0x7f03000b;
	public static final int messenger_button_send_white_small=0x7f03000c;
		public static final int indeed=0x7f030001;
		public static final int director=0x7f030002;
}
