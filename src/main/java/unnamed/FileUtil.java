/*
 * Static helper that turns a path string into a File without checking whether the file exists.
 */
package unnamed;

import java.io.File;

/**
 * Files for upload requests.
 */
public class FileUtil {

    /**
     * The file at the path, or null for a null or empty path.
     */
    public static File getFile(String path) {
        if (path == null || path.length() == 0) {
            return null;
        }
        return new File(path);
    }
}
