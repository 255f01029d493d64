/*
 * Reports share results, and only a success reaches mFacebookListener.shareSuccess. Cancel and
 * error are just logged, so the listener hears of a share only when it succeeds.
 */
package gallatia.original.games;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

class FacebookShareCallback implements FacebookCallback<Sharer.Result> {

	@Override
	public void onCancel() 
	{
		GameUtils.log_v("facebook", "ShareCancel");
	}

	@Override
	public void onError(FacebookException e) 
	{
		GameUtils.log_v("facebook", "ShareError");
	}

	@Override
	public void onSuccess(Sharer.Result result) 
	{
		if (FacebookManager.mFacebookListener != null)
			FacebookManager.mFacebookListener.shareSuccess();
		GameUtils.log_v("facebook", "ShareSuccess:"+result.toString());
	}

}
