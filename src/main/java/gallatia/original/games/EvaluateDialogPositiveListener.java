/*
 * Confirm button of the rating dialog: it marks rating as done, opens the store page through
 * GameHelper.evaluateGame and closes the dialog.
 */
package gallatia.original.games;

import android.content.DialogInterface;

class EvaluateDialogPositiveListener implements DialogInterface.OnClickListener 
{

	final EvaluateDialogTask outer;
	
	EvaluateDialogPositiveListener(EvaluateDialogTask ctt) 
	{
		outer = ctt;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		// The flag is set before the store opens, so reminders stop even if opening fails.
		GameUtils.putBooleanForKey("isEvaluateFinished", true);
		GameHelper.evaluateGame();
		dialog.dismiss();
	}

}
