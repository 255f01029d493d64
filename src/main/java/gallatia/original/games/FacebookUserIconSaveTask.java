/*
 * Loads the image behind a URI and saves it as a full-quality JPEG named name+".jpg" in a
 * facebookUserIcon folder under the app's files directory. Then it tells mFacebookListener that
 * the icon changed.
 */
package gallatia.original.games;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

class FacebookUserIconSaveTask implements Runnable
{

	private final Activity activity;
	private final Uri uri;
	private final String name;
	
	FacebookUserIconSaveTask(Activity activity, Uri uri, String name)
	{
		this.activity = activity;
		this.uri = uri;
		this.name = name;
	}
	
	@Override
	public void run()
	{
		try 
		{
			Bitmap bitmap = GameUtils.getBitmapForUri(activity, uri);
			// A null or empty bitmap writes nothing and sends no notice.
			if (bitmap != null && GameUtils.getBitmapSize(bitmap)>0){
				File dir = new File(activity.getFilesDir(), "facebookUserIcon");
				// mkdir creates only one level, which is enough because getFilesDir itself already
				// exists.
				if (!dir.exists()){
					dir.mkdir();
				}
				String fileName = name+".jpg";
				File iconFile = new File(dir, fileName);
				// Opening the stream replaces any icon saved earlier under the same name.
				FileOutputStream fos = new FileOutputStream(iconFile);
				try {
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
					fos.flush();
				} finally {
					fos.close();
				}
				// The listener is told only after the stream is closed, so the file is complete
				// when it is read. Any exception skips this notice.
				if (FacebookManager.mFacebookListener != null)
					FacebookManager.mFacebookListener.userIconChange();
			}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
}
