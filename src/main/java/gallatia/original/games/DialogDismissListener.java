/*
 * Dismisses the dialog it was clicked in, whichever button was pressed.
 */
package gallatia.original.games;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener{
	final MessageDialogTask owner;
	DialogDismissListener(MessageDialogTask owner){
		this.owner=owner;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
