/*
 * Holds style resource ids as compile-time int constants that callers inline when compiled. The 26
 * values run from 0x7f080000 to 0x7f080019, each used once, but declaration order differs from
 * value order. The MessengerButton variants are listed after the text styles even though their
 * ids, 0x7f080001 to 0x7f080006, are lower.
 */
package gallatia.original.games;

/**
 * Style resource ids.
 */

public final class StyleIds {
	public static final int MessengerButton=0x7f080000;
	public static final int MessengerButtonText=0x7f080007;
	public static final int MessengerButtonText_Blue=0x7f080008;
	public static final int MessengerButtonText_Blue_Large=0x7f080009;
	public static final int MessengerButtonText_Blue_Small=0x7f08000a;
	public static final int MessengerButtonText_White=0x7f08000b;
	public static final int MessengerButtonText_White_Large=0x7f08000c;
	public static final int MessengerButtonText_White_Small=0x7f08000d;
	public static final int MessengerButton_Blue=0x7f080001;
	public static final int MessengerButton_Blue_Large=0x7f080002;
	public static final int MessengerButton_Blue_Small=0x7f080003;
	public static final int MessengerButton_White=0x7f080004;
	public static final int MessengerButton_White_Large=0x7f080005;
	public static final int MessengerButton_White_Small=0x7f080006;
	public static final int com_facebook_button=0x7f08000f;
	public static final int com_facebook_button_like=0x7f080010;
	public static final int com_facebook_button_send=0x7f080013;
	public static final int com_facebook_button_share=0x7f080014;
	public static final int com_facebook_loginview_default_style=0x7f080011;
	public static final int com_facebook_loginview_silver_style=0x7f080012;
	public static final int tooltip_bubble_text=0x7f08000e;
	/**
	 * The wallet styles and Theme_IAPTheme hold the top of the range, with
	 * WalletFragmentDefaultStyle at 0x7f080019 as the largest value; the first three wallet
	 * entries are listed in reverse value order.
	 */
	public static final int WalletFragmentDefaultButtonTextAppearance=0x7f080018;
	public static final int WalletFragmentDefaultDetailsHeaderTextAppearance=0x7f080017;
	public static final int WalletFragmentDefaultDetailsTextAppearance=0x7f080016;
	public static final int WalletFragmentDefaultStyle=0x7f080019;
	public static final int Theme_IAPTheme=0x7f080015;
}
