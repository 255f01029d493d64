package gallatia.original.games;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;

import com.umeng.analytics.game.UMGameAgent;

import java.util.Collections;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: runs GameActivity as Android would (create, start, resume) under Robolectric, with
 * the local stand-in for the maker's hosts answering, lets the start-up work run and prints what
 * the program did. Run it with the README's start command; surefire's default names skip it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	/** Answers for the maker's hosts, in the JSON shapes GameData and PopularizeAd read. */
	static void answerMakerHosts(StandInServer server) {
		server.answer("ads.adhost.example/sdkaccount/wwwsdk/getaccount.php", "{\"uuid\":\"uuid-from-stand-in\"}");
		server.answer("ads.adhost.example/sdkaccount/wwwsdk/gateway.php",
				"{\"adMob_appId\":\"am-app\",\"adMob_banner\":\"am-banner\",\"adMob_interstitial\":{\"2\":\"am-inter-2\"},"
				+ "\"chartBoost_adId\":\"cb-app\",\"chartBoost_addCode\":\"cb-sign\",\"facebook_publisherId\":\"fb-native\","
				+ "\"facebook_interstitialId\":\"fb-inter\",\"adColony_adId\":\"ac-app\",\"adColony_zoneId\":\"ac-zone\"}");
		server.answer("ads.adhost.example/sdkaccount/wwwsdk/getadpos.php",
				"{\"positions\":{"
				+ "\"1\":{\"open\":1,\"startLevel\":0,\"maxCount\":5,\"weights\":{\"admob\":1}},"
				+ "\"2\":{\"open\":1,\"startLevel\":3,\"maxCount\":2,\"interval\":60,\"weights\":{\"chartBoost\":1,\"popularize\":1}}},"
				+ "\"fillOrder\":[\"admob\",\"chartBoost\",\"popularize\"],\"showAdIntervalSec\":0,\"freeVipSec\":0}");
		// Apps in this order: puzzle (adId 7, award 50) first, racing (adId 8, award 20) second,
		// each shown at most 3 times.
		server.answer("analytics.example/appfloor/selfpush/gameframe/www/wwwroot/gateway.php",
				"{\"apps\":[{\"adId\":\"7\",\"packName\":\"com.example.puzzle\",\"url\":\"http://promo.example/puzzle.html\",\"maxShow\":3,\"awardNum\":50,\"awardDescribe\":\"50 gems\"},"
				+ "{\"adId\":\"8\",\"packName\":\"com.example.racing\",\"url\":\"http://promo.example/racing.html\",\"maxShow\":3,\"awardNum\":20,\"awardDescribe\":\"20 gems\"}]}");
		server.answer("promo.example/puzzle.html", "<html><body>puzzle</body></html>");
		server.answer("promo.example/racing.html", "<html><body>racing</body></html>");
		server.answer("analysis2.gateway.example/appfloor/selfpush/gameframe/www/wwwroot/gateway.php", "{}");
	}

	/** The host's part that Robolectric leaves out: the running task with GameActivity on top. */
	static void putOnTop(Context context) {
		// The only task the shadow reports, with GameActivity as its top activity.
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(context, GameActivity.class);
		shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(Collections.singletonList(task));
	}

	/** Lets background threads and the UI thread's queue run for about the given time. */
	static void runFor(long millis) throws InterruptedException {
		// Counts wall-clock time, since the network work runs on real background threads; the last
		// idle runs work posted during the final sleep.
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void start() throws Exception {
		// Sends log lines to standard output, so the run prints what the program did.
		ShadowLog.stream = System.out;
		StandInServer server = new StandInServer();
		server.start();
		answerMakerHosts(server);
		// Set before create so start-up reads it.
		UMGameAgent.setConfigParam("isStatistics", "true");
		putOnTop(RuntimeEnvironment.getApplication());

		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).create();
		GameSdk.setLogMode(true);
		game.start().resume().visible();
		runFor(8000);

		// Level 5 reaches position 2's startLevel of 3.
		GameSdk.um_startLevel("5");
		System.out.println("show ad at 1: button valid = " + GameSdk.showAdReturnIsButtonValid("1"));
		System.out.println("show ad at 2: button valid = " + GameSdk.showAdReturnIsButtonValid("2"));
		runFor(2000);

		// The requests list stays readable after the game ends; the server is stopped only after
		// printing.
		game.pause().stop().destroy();
		System.out.println("--- requests to the maker's hosts (stand-in server) ---");
		for (RecordedRequest r : server.requests) {
			System.out.println(r.getMethod() + " " + StandInServer.url(r));
		}
		server.stop();
	}
}
