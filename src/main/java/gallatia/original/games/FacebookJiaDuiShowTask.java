/*
 * Runnable wrapper that calls AdManager.showFacebookJiaDui with an empty argument.
 */
package gallatia.original.games;

// 显示Facebook加队广告
class FacebookJiaDuiShowTask implements Runnable {
	@Override
	public void run() {
		AdManager.showFacebookJiaDui("");
	}
}
