package gallatia.original.games;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Restores saved game data from its backup on external storage. Layout of the backup, with
 * <ext> = Environment.getExternalStorageDirectory() and <pkg> = the package name:
 * <ext>/<pkg>/shared_prefs/<name>.xml  for each preferences file name,
 * <ext>/<pkg>/files/<name>             for each file name,
 * <ext>/<pkg>/databases/<name>         for each database name.
 * Each backup that exists replaces the app's own copy; a name without a backup leaves the app's
 * file as it is.
 */
public class SdCardReader {
	private final Activity activity;
	private final StorageFileNameSource names;

	public SdCardReader(Activity activity, StorageFileNameSource names) {
		this.activity = activity;
		this.names = names;
	}

	/**
	 * Blocking file I/O on the calling thread.
	 */
	public void readDataFromSDCard() {
		// Backups are looked up by package name, e.g. <ext>/com.x.y/files/save.dat for the file
		// save.dat.
		File backup = new File(Environment.getExternalStorageDirectory(), activity.getPackageName());
		File dataDir = new File(activity.getApplicationInfo().dataDir);
		for (String name : names.sharedPreferencesFileNames()) {
			copy(new File(backup, "shared_prefs/" + name + ".xml"),
					new File(dataDir, "shared_prefs/" + name + ".xml"));
		}
		for (String name : names.fileFileNames()) {
			copy(new File(backup, "files/" + name), new File(activity.getFilesDir(), name));
		}
		for (String name : names.databaseFileNames()) {
			// getDatabasePath gives the app's own databases folder, where a database of that name
			// is opened.
			copy(new File(backup, "databases/" + name), activity.getDatabasePath(name));
		}
	}

	private static void copy(File from, File to) {
		// A missing backup, or a directory of that name, leaves the target alone.
		if (!from.isFile()) {
			return;
		}
		try {
			// The target folder, e.g. shared_prefs, may not exist yet on a fresh install.
			to.getParentFile().mkdirs();
			InputStream in = new FileInputStream(from);
			// FileOutputStream truncates, so the old copy is replaced, not appended to.
			OutputStream out = new FileOutputStream(to);
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			in.close();
			out.close();
			GameUtils.log_v("SdCardReader", "restored " + to);
		} catch (Exception e) {
			GameUtils.log_e("SdCardReader", "restore " + from + " failed: " + e);
		}
	}
}
