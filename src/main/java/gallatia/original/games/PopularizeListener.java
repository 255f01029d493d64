package gallatia.original.games;

/**
 * Self-promotion ad callbacks (PopularizeAd.setListener / setCloseListener); all bodies are empty,
 * so subclasses override only the ones they need.
 */
public abstract class PopularizeListener {
	/** The ad page was closed after the user clicked it. */
	public void popularizeCloseForClick(String adPosition) {
	}

	/**
	 * RedSdkPopularizeListener restarts the show interval here.
	 */
	public void popularizeClose(String adPosition) {
	}

	/**
	 * RedSdkPopularizeListener counts each call as a show for its interval and per-day counts.
	 */
	public void popularizeShow(String adPosition) {
	}

	/** No ad could be shown at adPosition; fillAd says whether a fill ad should be tried. */
	public void popularizeFail(String adPosition, boolean fillAd) {
	}

	/** A promoted app was installed; num is the reward. */
	public void downloadFinished(int num) {
	}

	/** No promoted app is available from the server. */
	public void requestFail() {
	}
}
