package gallatia.original.games;

import android.view.View;

// Click listener for the on-screen back button: escapes the host activity
// from the ad view, analogous to the Android "back" button.
class BackButtonListener implements View.OnClickListener
{
	/**
	 * Routes close clicks to the activity's back handling, so timeout cancellation and listeners
	 * run as they do for the system back button.
	 */
	final GifWebView owner;

	BackButtonListener(GifWebView webView)
	{
		this.owner = webView;
	}

	public void onClick(View view)
	{
		this.owner.mActivity.onBackPressed();
	}
}
