/*
 * Posted to the UI thread by GameHelper.showAdDeclare, it builds a non-cancelable ad notice on
 * GameHelper.activity whose single confirm button closes it.
 */
package gallatia.original.games;

import android.app.AlertDialog;

class AdDeclareDialogTask implements Runnable
{
	
	@Override
	public void run() 
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(GameHelper.activity);
		builder.setMessage(DialogStrings.adDeclare);
		builder.setTitle(DialogStrings.prompt);
		builder.setPositiveButton(DialogStrings.confirm,
				new AdDeclareOkListener(this));	
		builder.setCancelable(false);
		builder.create().show();
	}
	
	
}
