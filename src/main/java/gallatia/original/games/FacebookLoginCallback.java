/*
 * Receives the result of a Facebook login. Success is logged and reported to
 * mFacebookListener.loginSuccess, while cancel is only logged and reaches no listener.
 */
package gallatia.original.games;

import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

class FacebookLoginCallback implements FacebookCallback<LoginResult>
{
	
	@Override
	public void onSuccess(LoginResult loginResult) 
	{
		loginResult.getAccessToken();
		GameUtils.log_v("facebook", "onSuccess:"+loginResult.toString());
		if (FacebookManager.mFacebookListener != null)
			FacebookManager.mFacebookListener.loginSuccess();
	}

	@Override
	public void onCancel() 
	{
		GameUtils.log_v("facebook", "onCancel");
	}

	/**
	 * Prefixing "" turns a null message into the text "null", so Log.e always gets a string.
	 */
	@Override
	public void onError(FacebookException e) 
	{
		// Errors are always logged through Log.e, unlike the other callbacks, which use
		// GameUtils.log_v.
		Log.e("facebook", ""+e.getMessage());
	}

}
