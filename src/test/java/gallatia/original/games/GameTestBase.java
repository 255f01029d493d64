package gallatia.original.games;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as StartGame does: the stand-in server for the maker's hosts answering, then
 * GameActivity through create, start and resume.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	protected StandInServer server;
	protected ActivityController<GameActivity> game;
	protected GameActivity activity;

	@Before
	public void startServer() throws Exception {
		server = new StandInServer();
		server.start();
		StartGame.answerMakerHosts(server);
		StartGame.putOnTop(RuntimeEnvironment.getApplication());
	}

	@After
	public void stopServer() throws Exception {
		// Lets this start-up chain end (its last step logs "MMA"), so it does not run into the next test.
		long end = System.currentTimeMillis() + 20000;
		// Skipped when the test never started the game; otherwise gives up after 20 s of wall time
		// and goes on to destroy anyway.
		while (game != null && ShadowLog.getLogsForTag("MMA").isEmpty() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		// Ends the activity, so its listeners (e.g. the Facebook trackers) do not reach the next test.
		if (game != null && !activity.isDestroyed()) {
			game.destroy();
		}
		server.stop();
	}

	/** Starts GameActivity; logging on, so the log shows what it did. */
	protected GameActivity startGame() {
		// Logging is switched on before start and resume, so the log lines the tests count include
		// those steps.
		game = Robolectric.buildActivity(GameActivity.class).create();
		GameSdk.setLogMode(true);
		game.start().resume().visible();
		activity = game.get();
		return activity;
	}

	/** How many log lines of tag contain part. */
	protected static int logLines(String tag, String part) {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.contains(part)) {
				n++;
			}
		}
		return n;
	}

	protected static boolean inLog(String tag, String part) {
		return logLines(tag, part) > 0;
	}

	/** Runs the UI thread's queue while background threads work, until the condition holds. */
	protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.call()) {
			// The condition is tried before the deadline, so one already true passes at once; a
			// false one fails with the given name after 20 s.
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		// One last idle runs the UI work posted by whatever made the condition true, before the
		// caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
