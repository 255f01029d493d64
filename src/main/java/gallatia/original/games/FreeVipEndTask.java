/*
 * Ends free VIP by clearing GameData.isFreeVip, then calls GameSdk.isADViewShow(true).
 */
package gallatia.original.games;

// VIP结束
class FreeVipEndTask implements Runnable {
	@Override
	public void run() {
		GameUtils.log_v("sdklog", "freeVipEnd");
		GameData.isFreeVip = false;
		GameSdk.isADViewShow(true);
	}
}
