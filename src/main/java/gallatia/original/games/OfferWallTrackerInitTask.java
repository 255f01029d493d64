/*
 * Reads the tracker keys and URLs from online config and hands them to OfferWallTracker, calling
 * init with the activity before startOfferWallTrack.
 */
package gallatia.original.games;

// 初始化第三方统计
class OfferWallTrackerInitTask implements Runnable {
	@Override
	public void run() {
		OfferWallTracker.init(GameSdk.mActivity,
				GameSdk.um_getConfigParams("appsflyerId"));
		OfferWallTracker
				.startOfferWallTrack(GameSdk.mActivity,
						GameSdk.um_getConfigParams("tapjoyKey"),
						GameSdk.um_getConfigParams("fyberKey"),
						GameSdk.um_getConfigParams("fyberUrl"),
						GameSdk.um_getConfigParams("heyzapKey"),
						GameSdk.um_getConfigParams("heyzapUrl"));
	}
}
