/*
 * Reacts to a Facebook profile change by notifying mFacebookListener. It then refreshes the user
 * image when a profile exists and an icon size has been set.
 */
package gallatia.original.games;

import com.facebook.Profile;
import com.facebook.ProfileTracker;

class FacebookProfileListener extends ProfileTracker
{
	
	@Override
	protected void onCurrentProfileChanged(Profile oldProfile,
			Profile currentProfile) 
	{
		GameUtils.log_v("facebook", "onCurrentProfileChanged");
		if (FacebookManager.mFacebookListener != null)
			FacebookManager.mFacebookListener.profileChange();
		// A null profile skips the refresh, and so does a zero width or height.
		if (currentProfile != null){
			if (FacebookManager.mUserIconWidth > 0 && FacebookManager.mUserIconHeight > 0){
				FacebookManager.updateUserImage();
			}
		}
	}
	
}
