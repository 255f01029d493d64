/*
 * Supplies the save-file name lists by returning GameSdk's static lists themselves, so entries
 * added to them, such as Cocos2dxPrefsFile in GameActivity, show through.
 */
package gallatia.original.games;

import java.util.List;

class StorageFileNamesProvider implements StorageFileNameSource {
	
	final GameActivity activity;
	
	StorageFileNamesProvider(GameActivity root) {
		activity = root;
	}
	
	@Override
	public List<String> sharedPreferencesFileNames() {
		return GameSdk.preferencesFiles;
	}
	
	@Override
	public List<String> fileFileNames() {
		return GameSdk.fileFiles;
	}
	
	@Override
	public List<String> databaseFileNames() {
		return GameSdk.databaseFiles;
	}
}
