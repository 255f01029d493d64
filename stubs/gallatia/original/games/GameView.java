// Plain stand-in for the game engine, not the real one (see README).
package gallatia.original.games;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * Plain stand-in for the game engine's view (the cocos2d-x GL surface), not the real one:
 * an empty View that draws nothing.
 */
public class GameView extends View {

	public GameView(Context context) {
		super(context);
		Log.v("GameEngine", "GameView created");
	}
}
