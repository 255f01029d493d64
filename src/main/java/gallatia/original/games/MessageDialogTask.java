/*
 * Shows an alert with the given message, the prompt title and one confirm button that dismisses
 * it. AdManager.activity must be set and DialogStrings initialised before it runs.
 */
package gallatia.original.games;

import android.app.AlertDialog;

class MessageDialogTask implements Runnable{
	private final String message;
	MessageDialogTask(String message){
		this.message=message;
	}
	
	@Override
	public void run() {
		AlertDialog.Builder builder=new AlertDialog.Builder(AdManager.activity);
		builder.setMessage(message);
		builder.setTitle(DialogStrings.prompt);
		builder.setPositiveButton(DialogStrings.confirm,new DialogDismissListener(this));
		builder.create().show();
	}
}
