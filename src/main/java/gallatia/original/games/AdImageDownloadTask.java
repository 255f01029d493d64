/*
 * Loads a bitmap from a URI and writes it as a JPEG at quality 100 to facebookAd/<name>.jpg under
 * the app's private files directory. NativeSmallAd starts one on its own thread per image.
 */
package gallatia.original.games;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

class AdImageDownloadTask implements Runnable {
	private final Uri uri;
	private final String name;
	private final Activity activity;

	AdImageDownloadTask(Activity p_act, Uri p_uri, String p_name) {
		activity = p_act;
		uri = p_uri;
		name = p_name;
	}

	@Override
	public void run() {
		try {
			Bitmap bitmap = GameUtils.getBitmapForUri(activity, uri);
			// Nothing is written when decoding gives null or an empty bitmap, so no file appears
			// for that name.
			if (bitmap != null && GameUtils.getBitmapSize(bitmap) > 0) {
				File appDir = new File(activity.getFilesDir(), "facebookAd");
				if (!appDir.exists()) {
					appDir.mkdir();
				}

				String fileName = name + ".jpg";
				File imgFile = new File(appDir, fileName);
				FileOutputStream fOut = new FileOutputStream(imgFile);
				try {
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
					fOut.flush();
				} finally {
					fOut.close();
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
