/*
 * Opens the Facebook app invite dialog on FacebookManager.mActivity, using the app link and the
 * preview image URLs fixed when the task is created.
 */
package gallatia.original.games;

import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;

class FacebookAppInviteTask implements Runnable
{

	private final String strAppLinkUrl;
	private final String strImagUrl;
	
	/**
	 * Both URLs are set once, so each different invite needs a new task.
	 */
	FacebookAppInviteTask(String strAppLinkUrl, String strImagUrl)
	{
		this.strAppLinkUrl = strAppLinkUrl;
		this.strImagUrl = strImagUrl;
	}
	
	@Override
	public void run()
	{
		AppInviteContent content = new AppInviteContent.Builder()
		     .setApplinkUrl(strAppLinkUrl)
		     .setPreviewImageUrl(strImagUrl)
		     .build();
		AppInviteDialog.show(FacebookManager.mActivity, content);
	}
	
}
