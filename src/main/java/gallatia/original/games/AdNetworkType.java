/*
 * Ad networks; AdConfig.bannerType holds one, defaulting to am.
 */
package gallatia.original.games;

public enum AdNetworkType {
	am,
	fb,
    inmobi,
}
