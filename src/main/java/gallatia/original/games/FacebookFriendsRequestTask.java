/*
 * Sends an asynchronous GET for /{id}/friends with the current access token and no extra
 * parameters. FacebookFriendsCallback handles the answer.
 */
package gallatia.original.games;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

class FacebookFriendsRequestTask implements Runnable
{

	private final String id;
	
	FacebookFriendsRequestTask(String id)
	{
		this.id = id;
	}
	
	@Override
	public void run()
	{
		new GraphRequest(
			     AccessToken.getCurrentAccessToken(),
			     "/"+id+"/friends",
			     null,
			     HttpMethod.GET,
			     new FacebookFriendsCallback(this)
			).executeAsync();
	}
	
}
