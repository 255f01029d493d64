/*
 * Cancel button of the rating dialog: it only dismisses, so isEvaluateFinished stays unset and
 * reminders can still appear.
 */
package gallatia.original.games;

import android.content.DialogInterface;

class EvaluateDialogNegativeListener implements DialogInterface.OnClickListener 
{

	final EvaluateDialogTask outer;
	
	EvaluateDialogNegativeListener(EvaluateDialogTask ctt) 
	{
		outer = ctt;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
	}

}
