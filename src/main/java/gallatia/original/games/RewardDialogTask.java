/*
 * Builds the reward message from the award number and unit, adding the no-reward suffix when isHas
 * is false, and shows it in the shared AdManager.dialog. Its confirm button hands the same flag to
 * ChartboostDialogClickListener.
 */
package gallatia.original.games;

import android.app.AlertDialog;

class RewardDialogTask implements Runnable{
	private final boolean isHas;
	RewardDialogTask(boolean isHas){
		this.isHas=isHas;
	}
	
	@Override
	public void run() {
		String message;
		if (isHas) {
			message=DialogStrings.cbHasPrefix+" " + AdManager.getAdAwardNum() + " " +AdManager.getAdAwardUnit();
		} else {
		    message=DialogStrings.cbHasPrefix+" " + AdManager.getAdAwardNum() + " " + AdManager.getAdAwardUnit()
		            + DialogStrings.cbNoHasSuffix;
		}

		// A dialog that is already showing is left alone, so repeated calls do not stack dialogs
		// and the newer message is dropped.
		if ((AdManager.dialog == null) || !AdManager.dialog.isShowing()) {
		    AlertDialog.Builder builder=new AlertDialog.Builder(AdManager.activity);
		    builder.setMessage(message);
			builder.setTitle(DialogStrings.prompt);
		    builder.setPositiveButton(DialogStrings.confirm,new ChartboostDialogClickListener(this,isHas));
		    AdManager.dialog = builder.create();
		    AdManager.dialog.show();
		}
	}
}
