/*
 * Starts a Facebook login that asks for the public profile and friend-list read permissions, which
 * the friends Graph request needs.
 */
package gallatia.original.games;

import com.facebook.login.LoginManager;

import java.util.Arrays;

class FacebookLoginTask implements Runnable
{

	@Override
	public void run()
	{
		 LoginManager.getInstance().logInWithReadPermissions(
				 FacebookManager.mActivity, Arrays.asList("public_profile","user_friends"));
	}
	
}
