package gallatia.original.games;

import java.util.List;

/**
 * This interface provides a way for fetching lists of storage file names.
 */
public interface StorageFileNameSource {

    /**
     * Returns a list of the names of shared preferences files.
     */
    public List<String> sharedPreferencesFileNames();

    /**
     * Returns a list of file names.
     */
    public List<String> fileFileNames();

    /**
     * Returns a list of database names.
     */
    public List<String> databaseFileNames();
}
