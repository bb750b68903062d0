/*
 * Static helper that reads the external storage state anew on every call; nothing is cached.
 */
package unnamed;

import android.os.Environment;

/**
 * External storage checks.
 */
public class StorageUtils {

    /**
     * True when the external storage is mounted with read and write access.
     */
    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
