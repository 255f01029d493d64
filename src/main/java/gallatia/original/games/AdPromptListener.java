package gallatia.original.games;

/**
 * Ad prompt callbacks (set through GameSdk.setAdPromptListener); all bodies are empty, so
 * subclasses override only the ones they need.
 */
public abstract class AdPromptListener {
	/** The user has clicked ads often enough that a prompt should be shown. */
	public void showAdPrompt() {
	}

	/**
	 * Empty like the others; a subclass that does not override it ignores the call.
	 */
	public void showEvaluateGame() {
	}

	/** The current ad click count, after a click. */
	public void adPromptCount(int curClickNum) {
	}

	/** The click count at which the prompt is shown. */
	public void maxAdPromptNum(int maxClickNum) {
	}
}
