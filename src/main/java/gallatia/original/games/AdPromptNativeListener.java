/*
 * Relays ad-prompt events to the native engine: the show request and the current and maximum click
 * counts each go straight to a NativeGame call.
 */
package gallatia.original.games;

class AdPromptNativeListener extends AdPromptListener {
	
	final GameActivity activity;
	
	AdPromptNativeListener(GameActivity root) {
		activity = root;
	}
	
	@Override
	public void showAdPrompt() {
		// 通知引擎显示广告提示
		NativeGame.nativeShowAdPrompt();
	}
	
	@Override
	public void showEvaluateGame() {
	}
	
	@Override
	public void adPromptCount(int curClickNum) {
		NativeGame.nativeAdPromptCount(curClickNum);
	}
	
	@Override
	public void maxAdPromptNum(int maxClickNum) {
		NativeGame.nativeMaxAdPromptNum(maxClickNum);
	}
}
