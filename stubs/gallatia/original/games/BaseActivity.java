// Plain stand-in for the game engine, not the real one (see README).
package gallatia.original.games;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/**
 * Plain stand-in for the game engine's activity (cocos2d-x), not the real one: onCreate makes
 * the view returned by onCreateView() the content view.
 */
public class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v("GameEngine", "BaseActivity onCreate");
		setContentView(onCreateView());
	}

	/** Builds the engine's view; subclasses may wrap it. */
	public GameView onCreateView() {
		Log.v("GameEngine", "BaseActivity onCreateView");
		return new GameView(this);
	}
}
