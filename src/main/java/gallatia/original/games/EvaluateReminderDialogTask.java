/*
 * Shows the same rating text as EvaluateDialogTask, and GameHelper.evaluateDialog(int) posts it
 * once its call counter passes the interval. It is wired to the reminder listeners.
 */
package gallatia.original.games;

import android.app.AlertDialog;

class EvaluateReminderDialogTask implements Runnable
{
	
	@Override
	public void run() 
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(GameHelper.activity);
		builder.setMessage(DialogStrings.evaluateContent);
		builder.setTitle(DialogStrings.prompt);
		builder.setPositiveButton(DialogStrings.confirm,
				new EvaluateReminderPositiveListener(this));			
		builder.setNegativeButton(DialogStrings.cancel, new EvaluateReminderNegativeListener(this));
		// It cannot be cancelled, so the user must pick confirm or cancel.
		builder.setCancelable(false);
		builder.create().show();
	}
	
	
}
