package gallatia.original.games;

import android.content.DialogInterface;

// Dismisses the dialog when the user taps the confirm button.
class DismissDialogListener implements DialogInterface.OnClickListener
{
	/**
	 * Closes the dialog on confirm.
	 */
	final AwardDialogRunnable owner;

	DismissDialogListener(AwardDialogRunnable dialogRunnable)
	{
		this.owner = dialogRunnable;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
