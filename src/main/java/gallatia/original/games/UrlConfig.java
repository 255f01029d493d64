package gallatia.original.games;

/**
 * URL of the self-promotion page.
 */
public class UrlConfig {
	/** Page URL ("url" of the list entry) of the app being promoted now; set by PopularizeAd.cacheCurApp. */
	static String mUrlHtml = "";

	/**
	 * Empty, not null, until an app is cached for promotion.
	 */
	public static String getUrlHtml() {
		return mUrlHtml;
	}
}
