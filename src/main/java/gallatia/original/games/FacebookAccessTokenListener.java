/*
 * Receives Facebook access token changes and only logs them. Neither token is inspected and no
 * listener is told.
 */
package gallatia.original.games;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

class FacebookAccessTokenListener extends AccessTokenTracker
{

	@Override
	protected void onCurrentAccessTokenChanged(
			AccessToken oldAccessToken, AccessToken currentAccessToken) 
	{
		GameUtils.log_v("facebook", "onCurrentAccessTokenChanged");
	}

}
