/*
 * Adds on top of the activity's content a zero-size LinearLayout that holds a dark-framed button,
 * then hides the button. It touches views, so it must run on the UI thread.
 */
package gallatia.original.games;

import android.app.Activity;
import android.widget.Button;
import android.widget.LinearLayout;

class InvisibleButtonTask implements Runnable 
{
	
	private final Activity activity;
	
	InvisibleButtonTask(Activity activity) 
	{
		this.activity=activity;
	}

	@Override
	public void run() 
	{
		LinearLayout layout_bug = new LinearLayout(activity);
		Button button = new Button(activity);
		button.setBackgroundResource(android.R.drawable.alert_dark_frame);
		layout_bug.addView(button);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,0);
		activity.addContentView(layout_bug, params);
		// INVISIBLE keeps the button in the layout but does not draw it, unlike GONE.
		button.setVisibility(Button.INVISIBLE);
	}
	
}
