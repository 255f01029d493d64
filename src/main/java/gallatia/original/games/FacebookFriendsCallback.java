/*
 * Turns the answer of the friends Graph request into a short cached name list and two counts. The
 * total comes from summary.total_count, and the number of entries in data is passed on as the game
 * friend count. Up to five names are copied into FacebookManager.mUserFrindNameList and saved
 * under mUserFrindNameListKey. Then both counts go to mFacebookListener.
 */
package gallatia.original.games;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONArray;
import org.json.JSONObject;

class FacebookFriendsCallback implements GraphRequest.Callback
{
	
	final FacebookFriendsRequestTask outer;
	
	FacebookFriendsCallback(FacebookFriendsRequestTask task) 
	{
		outer = task;
	}
	
	@Override
	public void onCompleted(GraphResponse response) 
	{
		try
		{
			// A null response does nothing. A missing field or a parse error is caught below, so
			// nothing is saved and the listener is not called.
			if (response != null){
				GameUtils.log_v("facebook", "friends:"+response.toString());
				JSONObject graphObject = response.getJSONObject();
				JSONObject summary = graphObject.getJSONObject("summary");
				int friendNum = summary.getInt("total_count");
				JSONArray data = graphObject.getJSONArray("data");
				int gameFriendNum = data.length();
				int n = gameFriendNum;
				// With 8 entries in data, only indices 0 to 4 are copied, while gameFriendNum
				// still reports 8.
				if (n>5)
					n = 5;
				for (int i=0; i<n; i++){
					JSONObject object = data.getJSONObject(i);
					String name = object.getString("name");
					FacebookManager.mUserFrindNameList[i] = name;
				}
				// Slots past the names are cleared, so no name of an earlier answer stays.
				for (int i=n; i<FacebookManager.mUserFrindNameList.length; i++)
					FacebookManager.mUserFrindNameList[i] = null;
				GameUtils.putStringArrayForKey(FacebookManager.mActivity, FacebookManager.settingName, 
						FacebookManager.mUserFrindNameListKey, FacebookManager.mUserFrindNameList);
				if (FacebookManager.mFacebookListener != null)
					FacebookManager.mFacebookListener.userFriendNumCallback(friendNum,gameFriendNum);
			}
		}catch(Exception e){
			GameUtils.log_v("facebook", "friends:error");
		}
	}

	
	
}
