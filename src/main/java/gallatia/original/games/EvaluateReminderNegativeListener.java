/*
 * Cancel button of the reminder dialog: it only dismisses, so isEvaluateFinished stays unset and
 * the counter keeps bringing the reminder back.
 */
package gallatia.original.games;

import android.content.DialogInterface;

class EvaluateReminderNegativeListener implements DialogInterface.OnClickListener 
{

	final EvaluateReminderDialogTask outer;
	
	EvaluateReminderNegativeListener(EvaluateReminderDialogTask ctt) 
	{
		outer = ctt;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
	}

}
