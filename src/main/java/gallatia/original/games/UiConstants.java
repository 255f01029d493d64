package gallatia.original.games;

/**
 * Look of the self-promotion page.
 */
public class UiConstants {
	/**
	 * Alpha (0-255) of the close button over the page's top-left corner: 0, because the page
	 * draws its own close mark there and the button only takes the touch.
	 */
	public static int closeButtonAlpha = 0;
}
