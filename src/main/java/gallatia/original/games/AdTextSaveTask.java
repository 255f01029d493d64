/*
 * Writes a string in the platform default charset to facebookAd/<name>.txt under the app's files
 * directory, replacing any earlier file. NativeSmallAd runs one per text on its own thread.
 */
package gallatia.original.games;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;

class AdTextSaveTask implements Runnable {
	private final String adTxt;
	private final String name;
	private final Activity activity;

	AdTextSaveTask(String p_txt, Activity p_act, String p_name) {
		adTxt = p_txt;
		activity = p_act;
		name = p_name;
	}

	@Override
	public void run() {
		try {
			GameUtils.log_v(NativeSmallAd.TAG, "adTxt:" + adTxt);
			File appDir = new File(activity.getFilesDir(), "facebookAd");
			if (!appDir.exists()) {
				appDir.mkdir();
			}

			String txtName = name + ".txt";
			File txtFile = new File(appDir, txtName);

			FileOutputStream fOut = new FileOutputStream(txtFile);
			try {
				// The file already exists at this point, so a null text leaves an empty file
				// behind.
				byte[] bytes = adTxt.getBytes();
				fOut.write(bytes);
			} finally {
				fOut.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
