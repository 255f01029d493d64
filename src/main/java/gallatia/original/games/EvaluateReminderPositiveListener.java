/*
 * Confirm button of the reminder dialog: like the plain rating dialog, it marks rating as done,
 * opens the store and dismisses.
 */
package gallatia.original.games;

import android.content.DialogInterface;

class EvaluateReminderPositiveListener implements DialogInterface.OnClickListener 
{

	final EvaluateReminderDialogTask outer;
	
	EvaluateReminderPositiveListener(EvaluateReminderDialogTask ctt) 
	{
		outer = ctt;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		// Once set, this flag ends all further reminders from GameHelper.evaluateDialog(int).
		GameUtils.putBooleanForKey("isEvaluateFinished", true);
		GameHelper.evaluateGame();
		dialog.dismiss();
	}

}
