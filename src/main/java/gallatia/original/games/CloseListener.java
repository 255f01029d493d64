/*
 * Abstract set of ad callbacks for interstitial show, close, clicked close and failure, and for
 * banner close; a subclass must implement all six.
 */
package gallatia.original.games;

public abstract class CloseListener {
	
	public abstract void interstitialAdClose(String networkName);
	
	public abstract void interstitialAdShow(String networkName);
	
	public abstract void interstitialAdCloseForClicked(String networkName);
	
	public abstract void interstitialAdCloseForClickedFb(String networkName, String adUnitId);
	
	public abstract void bannerAdClose();
	
	public abstract void interstitialAdFail(String networkName, String adUnitId, boolean isForeground);
	
}
