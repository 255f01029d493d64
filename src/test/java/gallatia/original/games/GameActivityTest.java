/*
 * Checks that launching GameActivity registers it and the native listeners with GameSdk and the
 * managers and puts a GameView first in the content view. Once start-up has set up the ads, a uuid
 * must also be in GameData.
 */
package gallatia.original.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;

public class GameActivityTest extends GameTestBase {

	@Test
	public void startsWithSdkInitialisedAndGameViewAsContent() throws Exception {
		startGame();
		assertSame(activity, GameSdk.mActivity);
		assertEquals("online_xmlName", GameData.mXmlName);
		assertTrue(GameSdk.mRedSdkListener instanceof NativeSdkListener);
		assertTrue(GameSdk.mAdPromptListener instanceof AdPromptNativeListener);
		assertTrue(PopularizeAd.mPopularizeListener instanceof DownloadNativeListener);
		assertTrue(FacebookManager.mFacebookListener instanceof FacebookNativeListener);
		assertTrue(GameSdk.preferencesFiles.contains("Cocos2dxPrefsFile"));
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof GameView);
		// waitFor idles the main looper until start-up sets isInitAd.
		waitFor("start-up to reach the ads", () -> AdManager.isInitAd);
		assertNotNull(GameData.mUuid);
	}
}
