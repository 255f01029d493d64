/*
 * GameHelper.evaluateDialog() posts this to the UI thread to build the rating dialog on
 * GameHelper.activity. Its confirm button opens the store and its cancel button only closes it.
 */
package gallatia.original.games;

import android.app.AlertDialog;

class EvaluateDialogTask implements Runnable
{
	
	@Override
	public void run() 
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(GameHelper.activity);
		builder.setMessage(DialogStrings.evaluateContent);
		builder.setTitle(DialogStrings.prompt);
		builder.setPositiveButton(DialogStrings.confirm,
				new EvaluateDialogPositiveListener(this));			
		builder.setNegativeButton(DialogStrings.cancel, new EvaluateDialogNegativeListener(this));
		// The back key and outside taps cannot close it, so a button must be pressed.
		builder.setCancelable(false);
		builder.create().show();
	}
	
	
}
