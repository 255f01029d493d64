/*
 * On return to the foreground, calls GameSdk.showAdReturnIsButtonValid with position "6".
 */
package gallatia.original.games;

class RedSdkBackgroundListener extends BackgroundListener {

	@Override
	public void enterForeground() {
		GameUtils.log_v("redsdk", "进入前台");
		// 看是否要变化广告位置
		GameSdk.showAdReturnIsButtonValid("6");
	}
}
