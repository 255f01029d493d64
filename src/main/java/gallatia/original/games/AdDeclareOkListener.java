/*
 * Confirm button of the ad notice dialog: it only dismisses the dialog, and nothing else happens
 * on confirm.
 */
package gallatia.original.games;

import android.content.DialogInterface;

class AdDeclareOkListener implements DialogInterface.OnClickListener 
{

	final AdDeclareDialogTask outer;
	
	AdDeclareOkListener(AdDeclareDialogTask ctt) 
	{
		outer = ctt;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		dialog.dismiss();
	}

}
