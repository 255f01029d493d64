/*
 * Forwards SDK level-update and countdown events to the native engine. A finished update clears
 * its buffer, an encrypt request passes all five path and name strings unchanged, and a seconds
 * value sets the countdown.
 */
package gallatia.original.games;

class NativeSdkListener extends RedSdkListener {
	
	final GameActivity activity;
	
	NativeSdkListener(GameActivity root) {
		activity = root;
	}
	
	@Override
	public void levelUpdateFinished() {
		// 关卡更新完成，通知引擎清理缓冲
		NativeGame.nativeClearBuffer();
	}
	
	@Override
	public void levelUpdateEncrypt(String pszFromFilePath, String pszToFilePath, String type, String tmpName,
			String projectPath) {
		// 通知引擎合并关卡文件
		NativeGame.nativeDoJoinFile(pszFromFilePath, pszToFilePath, type, tmpName, projectPath);
	}
	
	@Override
	public void flappySecFinished(int sec) {
		NativeGame.nativeSetFlappyCountdownSce(sec);
	}
 
}
