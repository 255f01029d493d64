package gallatia.original.games;

/**
 * SDK callbacks to the game (GameSdk.setRedSdkListener); all bodies are empty, so subclasses
 * override only the ones they need.
 */
public abstract class RedSdkListener {
	/** New level data has been saved. */
	public void levelUpdateFinished() {
	}

	/** Asks the game to join/decrypt the downloaded level file into its place. */
	public void levelUpdateEncrypt(String pszFromFilePath, String pszToFilePath, String type, String tmpName,
			String projectPath) {
	}

	public void flappySecFinished(int sec) {
	}

	/** An ad at adPosition was clicked. */
	public void adClicked(String adPosition) {
	}
}
