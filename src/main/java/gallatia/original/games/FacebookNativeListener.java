/*
 * Forwards Facebook results to the native engine. Share success and friend counts go straight
 * through, while login and icon-change events first run the base class handling and then notify
 * the engine.
 */
package gallatia.original.games;

class FacebookNativeListener extends FacebookListener {
	
	final GameActivity activity;
	
	FacebookNativeListener(GameActivity root) {
		activity = root;
	}
	
	@Override
	public void shareSuccess() {
		NativeGame.nativeOnShareSuccess();
	}
	
	@Override
	public void userFriendNumCallback(int friendNum, int gameFriendNum) {
		NativeGame.nativeOnUserFriendNumCallback(friendNum, gameFriendNum);
	}
	
	@Override
	public void loginSuccess() {
		super.loginSuccess();
		
		// 登录回调
		NativeGame.nativeOnLoginSuccess();
	}
	
	@Override
	public void userIconChange() {
		super.userIconChange();
		
		// 头像变更回调
		NativeGame.nativeOnUserIconChange();
	}
}
