package gallatia.original.games;

/**
 * Facebook callbacks (GameSdk.setFacebookListener); all bodies are empty, so subclasses override
 * only the ones they need.
 */
public abstract class FacebookListener {
	/**
	 * Runs after a share started by FacebookManager.share() succeeds.
	 */
	public void shareSuccess() {
	}

	/** friendNum: all friends of the user; gameFriendNum: friends who play this game. */
	public void userFriendNumCallback(int friendNum, int gameFriendNum) {
	}

	/**
	 * Runs after a login started by FacebookManager.logIn() succeeds.
	 */
	public void loginSuccess() {
	}

	/** The user icon file (FacebookManager.getUserIconPath()) has been rewritten. */
	public void userIconChange() {
	}

	/** The current Facebook profile changed (also on logout). */
	public void profileChange() {
	}
}
