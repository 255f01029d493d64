/*
 * Holds nineteen named int constants with values that run without gaps from 0x7f0a0000 to
 * 0x7f0a0012. They are listed by name, so the order does not follow the values. Their third byte,
 * 0a, separates them from the other constant classes.
 */
package gallatia.original.games;

/**
 * As compile-time constants, these values are inlined into every class that reads them, so those
 * classes need recompiling after any change.
 */
public final class DimenResIds {
	public static final int com_facebook_likeboxcountview_border_radius=0x7f0a0005;
	public static final int com_facebook_likeboxcountview_border_width=0x7f0a0006;
	public static final int com_facebook_likeboxcountview_caret_height=0x7f0a0004;
	public static final int com_facebook_likeboxcountview_caret_width=0x7f0a0003;
	public static final int com_facebook_likeboxcountview_text_padding=0x7f0a0008;
	public static final int com_facebook_likeboxcountview_text_size=0x7f0a0007;
	public static final int com_facebook_likeview_edge_padding=0x7f0a0001;
	public static final int com_facebook_likeview_internal_padding=0x7f0a0002;
	/**
	 * Holds the lowest value, 0x7f0a0000, although it appears ninth in the list.
	 */
	public static final int com_facebook_likeview_text_size=0x7f0a0000;
	public static final int com_facebook_profilepictureview_preset_size_large=0x7f0a000b;
	public static final int com_facebook_profilepictureview_preset_size_normal=0x7f0a000a;
	public static final int com_facebook_profilepictureview_preset_size_small=0x7f0a0009;
	public static final int com_facebook_share_button_compound_drawable_padding=0x7f0a000c;
	public static final int com_facebook_share_button_padding_bottom=0x7f0a000d;
	public static final int com_facebook_share_button_padding_left=0x7f0a000e;
	public static final int com_facebook_share_button_padding_right=0x7f0a000f;
	public static final int com_facebook_share_button_padding_top=0x7f0a0010;
	public static final int com_facebook_share_button_text_size=0x7f0a0011;
	public static final int com_facebook_tooltip_horizontal_padding=0x7f0a0012;
}
